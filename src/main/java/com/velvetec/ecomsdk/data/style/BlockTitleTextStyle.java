/*
 * Holds the text color, background color and font resource for block titles as Serializable
 * values. The no-argument constructor sets black text on a white-smoke background with the
 * roboto_500 font. The copy constructor starts from those defaults and then overwrites all three
 * fields from the source.
 */
package com.velvetec.ecomsdk.data.style;

import com.velvetec.ecomsdk.ui.theme.Colors;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.theme.ColorKt;

import java.io.Serializable;

public final class BlockTitleTextStyle implements Serializable {
    private int textColor;
    private int backgroundColor;
    private int font;

    public BlockTitleTextStyle() {
        // Colors are stored as packed ARGB ints, converted from the theme's color values.
        textColor = Colors.toArgb(Colors.getBlack());
        backgroundColor = Colors.toArgb(ColorKt.getWhiteSmoke());
        font = R.font.roboto_500;
    }

    public BlockTitleTextStyle(BlockTitleTextStyle style) {
        // Every default set by this() is then replaced. A null style throws NullPointerException
        // at the first field read.
        this();
        textColor = style.textColor;
        backgroundColor = style.backgroundColor;
        font = style.font;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getFont() {
        return font;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setFont(int font) {
        this.font = font;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
