/*
 * Plain data holder for one resource version's id, name, url and release date.
 */
package inventivetalent.update.spiget;

public class ResourceVersion {
    public int    id;
    public String name;
    public String url;
    public long   releaseDate;
}
