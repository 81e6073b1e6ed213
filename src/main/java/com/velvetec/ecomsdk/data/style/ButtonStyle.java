package com.velvetec.ecomsdk.data.style;

import com.velvetec.ecomsdk.ui.theme.Colors;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.theme.ColorKt;

import java.io.Serializable;

public final class ButtonStyle implements Serializable {
    /**
     * The text styling of the button.
     *
     * @param textColor A text color of the button .
     */
    private int textColor;
    /**
     * The text styling of the button.
     *
     * @param textColorPressed A text color of the pressed button .
     */
    private int textColorPressed;
    /**
     * The text styling of the button.
     *
     * @param textColorDisabled A text color of the disabled button .
     */
    private int textColorDisabled;
    /**
     * The background styling of the button.
     *
     * @param backgroundColor A background color of the button .
     */
    private int backgroundColor;
    /**
     * The background styling of the button.
     *
     * @param backgroundColorPressed A background color of the pressed button .
     */
    private int backgroundColorPressed;
    /**
     * The background styling of the button.
     *
     * @param disabledBackgroundColor A background color of the disabled button .
     */
    private int disabledBackgroundColor;
    /**
     * The background styling of the button.
     *
     * @param cornerRadius A radius of the rounding edge of the button .
     */
    private float cornerRadius;
    /**
     * The text styling of the button.
     *
     * @param textFont A font of the button text.
     */
    private int textFont;

    /**
     * The normal, pressed and disabled text colors all share one default, and only the background
     * differs by state.
     */
    public ButtonStyle() {
        int defaultTextColor = Colors.toArgb(Colors.getWhite());
        textColor = defaultTextColor;
        textColorPressed = defaultTextColor;
        textColorDisabled = defaultTextColor;
        // This must be assigned before disabledBackgroundColor, which is derived from it below.
        backgroundColor = Colors.toArgb(Colors.getBlack());
        backgroundColorPressed = Colors.toArgb(ColorKt.getSuvaGrey());
        // The background color at half opacity
        disabledBackgroundColor = Colors.toArgb(Colors.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(backgroundColor), 0.5F));
        cornerRadius = 12.0F;
        textFont = R.font.roboto_500;
    }

    public ButtonStyle(ButtonStyle buttonStyle) {
        // this() computes defaults that are all overwritten here, disabledBackgroundColor
        // included, so a copied disabled color is never recomputed from the copied background. A
        // null argument throws NullPointerException.
        this();
        textColor = buttonStyle.textColor;
        textColorPressed = buttonStyle.textColorPressed;
        textColorDisabled = buttonStyle.textColorDisabled;
        backgroundColor = buttonStyle.backgroundColor;
        backgroundColorPressed = buttonStyle.backgroundColorPressed;
        disabledBackgroundColor = buttonStyle.disabledBackgroundColor;
        cornerRadius = buttonStyle.cornerRadius;
        textFont = buttonStyle.textFont;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getBackgroundColorPressed() {
        return backgroundColorPressed;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final int getDisabledBackgroundColor() {
        return disabledBackgroundColor;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getTextColorDisabled() {
        return textColorDisabled;
    }

    public final int getTextColorPressed() {
        return textColorPressed;
    }

    public final int getTextFont() {
        return textFont;
    }

    /**
     * This does not update disabledBackgroundColor, which was derived once from the default
     * background at construction. Set it separately if the disabled state should follow the new
     * color.
     */
    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setBackgroundColorPressed(int backgroundColorPressed) {
        this.backgroundColorPressed = backgroundColorPressed;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public final void setDisabledBackgroundColor(int disabledBackgroundColor) {
        this.disabledBackgroundColor = disabledBackgroundColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextColorDisabled(int textColorDisabled) {
        this.textColorDisabled = textColorDisabled;
    }

    public final void setTextColorPressed(int textColorPressed) {
        this.textColorPressed = textColorPressed;
    }

    public final void setTextFont(int textFont) {
        this.textFont = textFont;
    }
}
