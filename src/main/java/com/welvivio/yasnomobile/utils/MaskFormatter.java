package com.welvivio.yasnomobile.utils;

import com.google.android.gms.internal.measurement.f4_2;

/**
 * The app's mask formatter (f4_2.a) as the adapters call it: format(text, mask).result.text.
 */
public final class MaskFormatter {
    /** The formatted text. */
    public final Text result;

    private MaskFormatter(Text result) {
        this.result = result;
    }

    public static MaskFormatter format(String text, String mask) {
        return new MaskFormatter(new Text(f4_2.a(text, mask).a.a));
    }

    /** The formatted text in text. */
    public static final class Text {
        public final String text;

        Text(String text) {
            this.text = text;
        }
    }
}
