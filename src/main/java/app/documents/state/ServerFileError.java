package app.documents.state;

/**
 * A server error for the named file that was attempted.
 */
public final class ServerFileError extends FileErrorState {
    public ServerFileError(String attemptedFileName) {
        super(attemptedFileName);
    }
}
