package app.documents.state;

/**
 * A download error that carries no file name, so fileName is null.
 */
public final class DownloadFileError extends FileErrorState {
    public DownloadFileError() {
        super(null);
    }
}
