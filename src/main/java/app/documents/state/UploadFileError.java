package app.documents.state;

/**
 * An upload error for the file named fileName.
 */
public final class UploadFileError extends FileErrorState {
    public UploadFileError(String fileName) {
        super(fileName);
    }
}
