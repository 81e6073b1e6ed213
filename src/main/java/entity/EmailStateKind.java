/*
 * Declares three shared EmailStateKind instances, EMPTY, FILLED and ERROR, each held in a static
 * final field.
 */
package entity;

public final class EmailStateKind extends FieldState {
    public static final EmailStateKind EMPTY = new EmailStateKind();
    public static final EmailStateKind FILLED = new EmailStateKind();
    public static final EmailStateKind ERROR = new EmailStateKind();
}
