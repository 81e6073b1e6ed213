package app.documents.state;

/**
 * A download error for the file named fileName.
 */
public final class DownloadFileError extends FileErrorState {
    public DownloadFileError(String fileName) {
        super(fileName);
    }
}
