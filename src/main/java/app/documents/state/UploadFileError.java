package app.documents.state;

/**
 * An upload error that carries no file name, so fileName is null.
 */
public final class UploadFileError extends FileErrorState {
    public UploadFileError() {
        super(null);
    }
}
