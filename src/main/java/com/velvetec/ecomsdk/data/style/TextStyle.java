/*
 * Describes a single run of text by its colour, font size and font resource id, and is the unit
 * DialogStyle combines for its title, description and button. The copy constructor copies the
 * three primitive values, so the copy and the source can change separately.
 */
package com.velvetec.ecomsdk.data.style;

import com.velvetec.ecomsdk.ui.theme.Colors;
import androidx.compose.ui.unit.TextUnitKt;

import com.velvetec.ecomsdk.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import units.TextUnits;

public final class TextStyle implements Serializable {

    public static final int $stable = 8;

    private int textColor = Colors.toArgb(Colors.getBlack());
    /**
     * The size starts as the float TextUnits.getValue yields for 0 sp, and DialogStyle never
     * changes it.
     */
    private float fontSize = TextUnits.getValue(TextUnitKt.getSp(0));

    private int font = R.font.roboto_400;

    public TextStyle() {}

    public TextStyle(TextStyle style) {
        this();
        Intrinsics.checkNotNullParameter(style, "style");

        textColor = style.textColor;
        fontSize = style.fontSize;
        font = style.font;
    }

    public final int getFont() {
        return font;
    }

    public final float getFontSize() {
        return fontSize;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final void setFont(int font) {
        this.font = font;
    }

    public final void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
