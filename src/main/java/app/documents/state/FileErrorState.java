/*
 * Base for file errors, holding the affected file's name, which this class does not null-check.
 */
package app.documents.state;

public abstract class FileErrorState extends DocumentsEvent {
    public final String fileName;

    public FileErrorState(String fileName) {
        this.fileName = fileName;
    }
}
