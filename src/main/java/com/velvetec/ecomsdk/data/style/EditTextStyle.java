/*
 * Stores colours and font resource ids for the text, hint and error text of an input field as
 * plain ints. The defaults are black text, a SuvaGrey hint, FreeSpeechRed error text and
 * roboto_400 for all three fonts. Getters and setters read and replace each value as given, with
 * no range check, and the copy constructor makes an independent copy.
 */
package com.velvetec.ecomsdk.data.style;

import com.velvetec.ecomsdk.ui.theme.Colors;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.theme.ColorKt;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextStyle implements Serializable {

    public static final int $stable = 8;

    /**
     * Colours are the int results of Colors.toArgb, and the font fields hold R.font resource ids.
     */
    private int textColor = Colors.toArgb(Colors.getBlack());
    private int hintTextColor = Colors.toArgb(ColorKt.getSuvaGrey());
    private int errorTextColor = Colors.toArgb(ColorKt.getFreeSpeechRed());

    private int textFont = R.font.roboto_400;
    private int hintFont = R.font.roboto_400;
    private int errorFont = R.font.roboto_400;

    public EditTextStyle() {}

    public EditTextStyle(EditTextStyle style) {
        this();
        Intrinsics.checkNotNullParameter(style, "style");

        // All six fields are primitives, so copying the values yields a fully independent style. A
        // field added to the class needs a line here, or copies keep its default.
        textColor = style.textColor;
        hintTextColor = style.hintTextColor;
        errorTextColor = style.errorTextColor;

        textFont = style.textFont;
        hintFont = style.hintFont;
        errorFont = style.errorFont;
    }

    public final int getErrorFont() {
        return errorFont;
    }

    public final int getErrorTextColor() {
        return errorTextColor;
    }

    public final int getHintFont() {
        return hintFont;
    }

    public final int getHintTextColor() {
        return hintTextColor;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getTextFont() {
        return textFont;
    }

    public final void setErrorFont(int errorFont) {
        this.errorFont = errorFont;
    }

    public final void setErrorTextColor(int errorTextColor) {
        this.errorTextColor = errorTextColor;
    }

    public final void setHintFont(int hintFont) {
        this.hintFont = hintFont;
    }

    public final void setHintTextColor(int hintTextColor) {
        this.hintTextColor = hintTextColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextFont(int textFont) {
        this.textFont = textFont;
    }
}
