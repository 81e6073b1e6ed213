/*
 * Three distinct singleton markers, told apart only by reference identity.
 */
package tariff;

public final class UiEvent {
    public static final UiEvent primary = new UiEvent();

    public static final UiEvent secondary = new UiEvent();

    public static final UiEvent tertiary = new UiEvent();
}
