package app.documents.state;

/**
 * A server error that carries no file name, so fileName is null.
 */
public final class ServerFileError extends FileErrorState {
    public ServerFileError() {
        super(null);
    }
}
