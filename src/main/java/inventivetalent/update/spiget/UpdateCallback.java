/*
 * Callback told either of a newer version with its download link, or that none exists.
 */
package inventivetalent.update.spiget;

public interface UpdateCallback {

    void updateAvailable(String newVersion, String downloadUrl, boolean hasDirectDownload);

    void upToDate();
}
