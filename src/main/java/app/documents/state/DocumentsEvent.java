package app.documents.state;

/**
 * The state of a document's upload: loading with its progress, success, or a file error.
 */
public abstract class DocumentsEvent {
}
