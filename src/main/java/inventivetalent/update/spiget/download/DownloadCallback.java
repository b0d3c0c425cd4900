/*
 * Callback told either that a download finished or which exception stopped it.
 */
package inventivetalent.update.spiget.download;

public interface DownloadCallback {

    void finished();

    void error(Exception e);
}
