/*
 * Plain data holder for a resource file's type, url, size and size unit.
 */
package inventivetalent.update.spiget;

public class ResourceFile {
    public String type;
    public String url;
    public double size;
    public String sizeUnit;
}
