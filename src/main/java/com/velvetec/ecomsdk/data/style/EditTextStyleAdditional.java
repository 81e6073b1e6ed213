/*
 * Extends input-field styling of text, hint and error colours and fonts with font sizes, a corner
 * radius, focused and unfocused border thicknesses and the two matching border colours. All
 * fourteen instance values are primitive fields with defaults set where they are declared. They
 * are exposed through getters and setters that store whatever they are given. The copy constructor
 * first applies the defaults through this() and then overwrites every field from the source,
 * giving an independent copy.
 */
package com.velvetec.ecomsdk.data.style;

import com.velvetec.ecomsdk.ui.theme.Colors;
import androidx.compose.ui.unit.TextUnitKt;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.theme.ColorKt;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import units.TextUnits;

public final class EditTextStyleAdditional implements Serializable {

    public static final int $stable = 8;

    /**
     * The colour defaults match EditTextStyle: black text, a SuvaGrey hint and FreeSpeechRed error
     * text, stored as ints from Colors.toArgb.
     */
    private int textColor = Colors.toArgb(Colors.getBlack());
    private int hintTextColor = Colors.toArgb(ColorKt.getSuvaGrey());
    private int errorTextColor = Colors.toArgb(ColorKt.getFreeSpeechRed());

    /**
     * Font fields hold R.font resource ids, and roboto_400 is used for all three until a setter
     * replaces it.
     */
    private int textFont = R.font.roboto_400;
    private int hintFont = R.font.roboto_400;
    private int errorFont = R.font.roboto_400;

    /**
     * Each size is the float that TextUnits.getValue returns for a Compose sp unit. The units are
     * built from 18 for entered text, 14 for the hint and 12 for the error line, so the three
     * start in descending order.
     */
    private float sizeTextFont = TextUnits.getValue(TextUnitKt.getSp(18));
    private float sizeHintFont = TextUnits.getValue(TextUnitKt.getSp(14));
    private float sizeErrorFont = TextUnits.getValue(TextUnitKt.getSp(12));

    /**
     * Shape and border sizes are bare floats with no unit attached. The corner radius is 6, and
     * the border is 1 when unfocused and 3 when focused, so focus makes the outline three times as
     * thick.
     */
    private float sizeRoundedCornerShape = 6;
    private float sizeUnfocusedBorderThickness = 1;
    private float sizeFocusedBorderThickness = 3;

    /**
     * Border colours follow the same split as the text: black when focused and SuvaGrey when
     * unfocused.
     */
    private int focusedBorderColor = Colors.toArgb(Colors.getBlack());
    private int unfocusedBorderColor = Colors.toArgb(ColorKt.getSuvaGrey());

    public EditTextStyleAdditional() {}

    public EditTextStyleAdditional(EditTextStyleAdditional style) {
        this();
        // Null is rejected only after this() has set the defaults, so a null style throws before
        // any field is copied.
        Intrinsics.checkNotNullParameter(style, "style");

        textColor = style.textColor;
        hintTextColor = style.hintTextColor;
        errorTextColor = style.errorTextColor;

        textFont = style.textFont;
        hintFont = style.hintFont;
        errorFont = style.errorFont;

        sizeTextFont = style.sizeTextFont;
        sizeHintFont = style.sizeHintFont;
        sizeErrorFont = style.sizeErrorFont;

        sizeRoundedCornerShape = style.sizeRoundedCornerShape;
        sizeUnfocusedBorderThickness = style.sizeUnfocusedBorderThickness;
        sizeFocusedBorderThickness = style.sizeFocusedBorderThickness;

        // Every one of the fourteen fields is copied. A new field needs its own line here, or
        // copies fall back to its declared default.
        focusedBorderColor = style.focusedBorderColor;
        unfocusedBorderColor = style.unfocusedBorderColor;
    }

    public final int getErrorFont() {
        return errorFont;
    }

    public final int getErrorTextColor() {
        return errorTextColor;
    }

    public final int getFocusedBorderColor() {
        return focusedBorderColor;
    }

    public final int getHintFont() {
        return hintFont;
    }

    public final int getHintTextColor() {
        return hintTextColor;
    }

    public final float getSizeErrorFont() {
        return sizeErrorFont;
    }

    public final float getSizeFocusedBorderThickness() {
        return sizeFocusedBorderThickness;
    }

    public final float getSizeHintFont() {
        return sizeHintFont;
    }

    public final float getSizeRoundedCornerShape() {
        return sizeRoundedCornerShape;
    }

    public final float getSizeTextFont() {
        return sizeTextFont;
    }

    public final float getSizeUnfocusedBorderThickness() {
        return sizeUnfocusedBorderThickness;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getTextFont() {
        return textFont;
    }

    public final int getUnfocusedBorderColor() {
        return unfocusedBorderColor;
    }

    public final void setErrorFont(int errorFont) {
        this.errorFont = errorFont;
    }

    public final void setErrorTextColor(int errorTextColor) {
        this.errorTextColor = errorTextColor;
    }

    public final void setFocusedBorderColor(int focusedBorderColor) {
        this.focusedBorderColor = focusedBorderColor;
    }

    public final void setHintFont(int hintFont) {
        this.hintFont = hintFont;
    }

    public final void setHintTextColor(int hintTextColor) {
        this.hintTextColor = hintTextColor;
    }

    public final void setSizeErrorFont(float sizeErrorFont) {
        this.sizeErrorFont = sizeErrorFont;
    }

    public final void setSizeFocusedBorderThickness(float sizeFocusedBorderThickness) {
        this.sizeFocusedBorderThickness = sizeFocusedBorderThickness;
    }

    public final void setSizeHintFont(float sizeHintFont) {
        this.sizeHintFont = sizeHintFont;
    }

    public final void setSizeRoundedCornerShape(float sizeRoundedCornerShape) {
        this.sizeRoundedCornerShape = sizeRoundedCornerShape;
    }

    public final void setSizeTextFont(float sizeTextFont) {
        this.sizeTextFont = sizeTextFont;
    }

    public final void setSizeUnfocusedBorderThickness(float sizeUnfocusedBorderThickness) {
        this.sizeUnfocusedBorderThickness = sizeUnfocusedBorderThickness;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextFont(int textFont) {
        this.textFont = textFont;
    }

    public final void setUnfocusedBorderColor(int unfocusedBorderColor) {
        this.unfocusedBorderColor = unfocusedBorderColor;
    }
}
