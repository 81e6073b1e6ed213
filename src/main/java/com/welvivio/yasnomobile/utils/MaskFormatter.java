package com.welvivio.yasnomobile.utils;


import com.welvivio.yasnomobile.utils.AppHelpers;

/**
 * The app's mask formatter (AppHelpers.formatWithMask) as the adapters call it: format(text, mask).result.text.
 */
public final class MaskFormatter {
    /** The formatted text. */
    public final Text result;

    private MaskFormatter(Text result) {
        this.result = result;
    }

    public static MaskFormatter format(String text, String mask) {
        return new MaskFormatter(new Text(AppHelpers.formatWithMask(text, mask).formattedText.text));
    }

    /** The formatted text in text. */
    public static final class Text {
        public final String text;

        Text(String text) {
            this.text = text;
        }
    }
}
