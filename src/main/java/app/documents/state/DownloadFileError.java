package app.documents.state;

/**
 * A download error for the named file that was attempted.
 */
public final class DownloadFileError extends FileErrorState {
    public DownloadFileError(String attemptedFileName) {
        super(attemptedFileName);
    }
}
