package app.documents.state;

/**
 * An unknown error for the file named fileName.
 */
public final class UnknownFileError extends FileErrorState {
    public UnknownFileError(String fileName) {
        super(fileName);
    }
}
