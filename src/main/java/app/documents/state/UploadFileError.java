package app.documents.state;

/**
 * An upload error for the named file that was attempted.
 */
public final class UploadFileError extends FileErrorState {
    public UploadFileError(String attemptedFileName) {
        super(attemptedFileName);
    }
}
