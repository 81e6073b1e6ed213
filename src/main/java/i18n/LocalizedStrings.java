/*
 * Static facade over one shared StringResources built from DefaultStrings.localizations. get
 * passes the resources' defaultValue as the second lookup argument, and getWithFormat passes
 * formatValue(s).
 */
package i18n;

import localization.DefaultStrings;

import io.card.payment.i18n.StringKey;

public abstract class LocalizedStrings {
    public static final StringResources resources = new StringResources(DefaultStrings.localizations);

    public static String get(StringKey key) {
        StringResources r = resources;
        return r.lookup(key, r.defaultValue);
    }

    public static String getWithFormat(StringKey key, String s) {
        StringResources r = resources;
        return r.lookup(key, r.formatValue(s));
    }
}
