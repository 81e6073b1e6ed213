package app.documents.state;

/**
 * An unknown error for the named file that was attempted.
 */
public final class UnknownFileError extends FileErrorState {
    public UnknownFileError(String attemptedFileName) {
        super(attemptedFileName);
    }
}
