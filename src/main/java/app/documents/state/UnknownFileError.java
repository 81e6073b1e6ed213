package app.documents.state;

/**
 * An unknown error that carries no file name, so fileName is null.
 */
public final class UnknownFileError extends FileErrorState {
    public UnknownFileError() {
        super(null);
    }
}
