/*
 * Draws the email validation error inside an AnimatedVisibility block: an element emitted through
 * z_2.b, then field error text for the email error string resource. One shared instance lives in
 * INSTANCE.
 */
package com.velvetec.ecomsdk.ui.components.input;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.q0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.components.TextKt;

import jd.Unit;

import kotlinx.coroutines.c0_2;

import oa.Intrinsics;

import td.Function3;

final class ComposableSingletons$EmailInputFieldKt$1 implements Function3 {
    public static final ComposableSingletons$EmailInputFieldKt$1 INSTANCE = new ComposableSingletons$EmailInputFieldKt$1();

    public ComposableSingletons$EmailInputFieldKt$1() {
    }

    @Override // td.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // This generic entry point unboxes the third argument as a Number, delegates to the typed
        // overload and returns Unit.
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.s($this$AnimatedVisibility, "$this$AnimatedVisibility");
        z_2.b(q0_2.e(androidx.compose.ui.j_2.b, 4), $composer);
        // The message comes from R.string.payment_success_email_error, looked up with the
        // composer; the null, 0 and 2 fill FieldErrorText's remaining parameters.
        TextKt.FieldErrorText(c0_2.I(R.string.payment_success_email_error, $composer), null, $composer, 0, 2);
    }
}
