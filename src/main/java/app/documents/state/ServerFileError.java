package app.documents.state;

/**
 * A server error for the file named fileName.
 */
public final class ServerFileError extends FileErrorState {
    public ServerFileError(String fileName) {
        super(fileName);
    }
}
