package inventivetalent.update.spiget;

/**
 * Public mutable fields filled directly; nothing here checks url or the size values.
 */
public class ResourceFile {
    public String type;
    public String url;
    public int    ize;
    public String sizeUnit;
}
