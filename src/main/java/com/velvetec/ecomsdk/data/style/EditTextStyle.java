package com.velvetec.ecomsdk.data.style;

import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.r;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.theme.ColorKt;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colors and font resource ids for a text field's main, hint and error text. Setters accept any
 * int without checks.
 */
public final class EditTextStyle implements Serializable {

    public static final int $stable = 8;

    private int textColor = a0_2.r(r.b);
    private int hintTextColor = a0_2.r(ColorKt.getSuvaGrey());
    private int errorTextColor = a0_2.r(ColorKt.getFreeSpeechRed());

    private int textFont = R.font.roboto_400;
    private int hintFont = R.font.roboto_400;
    private int errorFont = R.font.roboto_400;

    public EditTextStyle() {}

    /**
     * this() runs first, so every field gets its default and is then overwritten. A field added to
     * the class but not copied here silently keeps its default in copies.
     */
    public EditTextStyle(EditTextStyle style) {
        this();
        Intrinsics.checkNotNullParameter(style, "style");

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
