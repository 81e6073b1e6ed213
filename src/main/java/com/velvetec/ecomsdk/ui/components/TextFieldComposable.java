/*
 * Captures a Modifier, one value and two ints, and when invoked with a Composer and a change mask,
 * replays a call to one of several composables: card mask info, seven TextKt variants or the 2D
 * verification screen. The id picks the target and decides how the captured value is cast back: a
 * String for ids 0 to 7 and a Function1 for any higher id.
 */
package com.velvetec.ecomsdk.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.velvetec.ecomsdk.ui.auth2d.Verify2dScreenKt;

import td.Function1;
import td.Function2;

public final class TextFieldComposable implements Function2 {
    public final int $r8$classId;
    public final Modifier arg;
    public final Object f$1;
    public final int changed;
    public final int flags;

    /**
     * String overload. The id comes last, after changed and flags, and both constructors fill the
     * same fields.
     */
    public TextFieldComposable(String str, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$1 = str;
        this.arg = modifier;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * General overload for a captured value that is not a String, such as the callback the
     * verification screen takes.
     */
    public TextFieldComposable(Modifier modifier, Object obj, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.arg = modifier;
        this.f$1 = obj;
        this.changed = i;
        this.flags = i2;
    }

    @Override // td.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 1 to 7 reach TextKt lambdas in the order 3, 5, 4, 1, 0, 10, 12, so the id is not the
        // lambda index.
        switch (this.$r8$classId) {
            case 0:
                return CardMaskInfoKt.invoke$lambda$2(this.arg, (String) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TextKt.invoke$lambda$3(this.arg, (String) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TextKt.invoke$lambda$5(this.arg, (String) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return TextKt.invoke$lambda$4(this.arg, (String) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return TextKt.invoke$lambda$1(this.arg, (String) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return TextKt.invoke$lambda$0(this.arg, (String) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return TextKt.invoke$lambda$10(this.arg, (String) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return TextKt.invoke$lambda$12(this.arg, (String) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return Verify2dScreenKt.invoke$lambda$15(this.arg, (Function1) this.f$1, this.changed, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
