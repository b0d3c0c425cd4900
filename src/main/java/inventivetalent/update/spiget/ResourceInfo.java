/*
 * Plain data holder linking a resource id to its latest version and file.
 */
package inventivetalent.update.spiget;

public class ResourceInfo {
    public int             id;
    public boolean         external;
    public ResourceVersion latestVersion;
    public ResourceFile    file;
}
