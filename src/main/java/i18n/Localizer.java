/*
 * Contract for translating an enum key with a fallback string, and for reporting a name.
 */
package i18n;

public interface Localizer {
    String translate(Enum key, String fallback);

    String getName();
}
