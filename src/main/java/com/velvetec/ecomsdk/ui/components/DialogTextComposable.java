/*
 * Captures the arguments of one of three composable calls (a base dialog, a text element or an
 * email input field) and replays them when invoked with a Composer and a change mask. Each
 * constructor stores its own tag in f$1, and invoke casts the shared slots back to the types that
 * tag implies.
 */
package com.velvetec.ecomsdk.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.o_2;

import com.velvetec.ecomsdk.ui.components.input.EmailInputFieldKt;

import td.Function0;
import td.Function1;
import td.Function2;

public final class DialogTextComposable implements Function2 {
    public final String f$0;
    public final int f$1;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;
    public final int changed;

    /**
     * Tag 0 uses f$0 and arg1 for two strings and arg2 and arg3 for two no-argument callbacks.
     */
    public DialogTextComposable(String str, String str2, Function0 function0, Function0 function02, int i, int i2) {
        this.f$1 = 0;
        this.f$0 = str;
        this.arg1 = str2;
        this.arg2 = function0;
        this.arg3 = function02;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * Tag 1 keeps the Modifier in arg2 and an Integer in arg3.
     */
    public DialogTextComposable(Modifier modifier, String str, String str2, Integer num, int i, int i2) {
        this.f$1 = 1;
        this.arg2 = modifier;
        this.f$0 = str;
        this.arg1 = str2;
        this.arg3 = num;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * Tag 2 moves the Modifier to arg1 and keeps the focus object in arg2, so a slot means
     * different things per tag.
     */
    public DialogTextComposable(Modifier modifier, o_2 focus, String str, Function1 function1, int i, int i2) {
        this.f$1 = 2;
        this.arg1 = modifier;
        this.arg2 = focus;
        this.f$0 = str;
        this.arg3 = function1;
        this.flags = i;
        this.changed = i2;
    }

    @Override // td.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each cast must match the tag its constructor set, and the second argument is unboxed
        // from Integer, so a null there throws.
        switch (this.f$1) {
            case 0:
                return BaseDialogKt.invoke$lambda$4(this.f$0, (String) this.arg1, (Function0) this.arg2, (Function0) this.arg3, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TextKt.invoke$lambda$2((Modifier) this.arg2, this.f$0, (String) this.arg1, (Integer) this.arg3, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EmailInputFieldKt.invoke$lambda$2((Modifier) this.arg1, (o_2) this.arg2, this.f$0, (Function1) this.arg3, this.flags, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
