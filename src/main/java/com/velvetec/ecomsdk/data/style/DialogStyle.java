/*
 * Keeps the title, description and button text styles of a dialog as mutable, serializable
 * TextStyle objects. The copy constructor gives each TextStyle its own copy, while the getters and
 * setters share the object reference with the caller.
 */
package com.velvetec.ecomsdk.data.style;

import com.velvetec.ecomsdk.ui.theme.Colors;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.theme.ColorKt;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DialogStyle implements Serializable {

    public static final int $stable = 8;

    private TextStyle title = new TextStyle();
    private TextStyle description = new TextStyle();
    private TextStyle button = new TextStyle();

    public DialogStyle() {
        // Only the changes from TextStyle defaults are applied here: roboto_500 for the title and
        // button, SuvaGrey for the description text and PurpleHeart for the button text.
        title.setFont(R.font.roboto_500);

        description.setTextColor(Colors.toArgb(ColorKt.getSuvaGrey()));

        button.setTextColor(Colors.toArgb(ColorKt.getPurpleHeart()));
        button.setFont(R.font.roboto_500);
    }

    public DialogStyle(DialogStyle style) {
        this();
        Intrinsics.checkNotNullParameter(style, "style");

        // this() has already built default styles, and they are replaced here by copies, so later
        // edits to either dialog style leave the other unchanged.
        title = new TextStyle(style.title);
        description = new TextStyle(style.description);
        button = new TextStyle(style.button);
    }

    public final TextStyle getButton() {
        return button;
    }

    public final TextStyle getDescription() {
        return description;
    }

    public final TextStyle getTitle() {
        return title;
    }

    public final void setButton(TextStyle textStyle) {
        Intrinsics.checkNotNullParameter(textStyle, "<set-?>");
        this.button = textStyle;
    }

    public final void setDescription(TextStyle textStyle) {
        Intrinsics.checkNotNullParameter(textStyle, "<set-?>");
        this.description = textStyle;
    }

    public final void setTitle(TextStyle textStyle) {
        Intrinsics.checkNotNullParameter(textStyle, "<set-?>");
        this.title = textStyle;
    }
}
