/*
 * Provides a stateless three-argument callback, shared through INSTANCE, that passes the
 * invalid-CVV message to FieldErrorText. The generic invoke casts its arguments, unboxes the
 * Number to an int, forwards them to the typed invoke and then returns Unit.INSTANCE.
 */
package com.velvetec.ecomsdk.ui.auth2d;

import androidx.compose.animation.n_2;
import androidx.compose.foundation.layout.q0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.j_2;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.c0_2;

final class ComposableSingletons$Verify2dScreenKt$1 implements Function3 {

    public static final ComposableSingletons$Verify2dScreenKt$1 INSTANCE = new ComposableSingletons$Verify2dScreenKt$1();

    @Override
    public Object invoke(Object animatedVisibility, Object composer, Object changed) {
        invoke((n_2) animatedVisibility, (j_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(n_2 AnimatedVisibility, j_2 declarations, int changed) {
        // Only the receiver is null-checked, and changed is never read. z_2.b is called before
        // FieldErrorText receives the error_cvv_invalid string resolved through c0_2.I.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        z_2.b(q0_2.e(androidx.compose.ui.j_2.b, 4), declarations);
        TextKt.FieldErrorText(c0_2.I(R.string.error_cvv_invalid, declarations), null, declarations, 0, 2);
    }

    public ComposableSingletons$Verify2dScreenKt$1() {}
}
