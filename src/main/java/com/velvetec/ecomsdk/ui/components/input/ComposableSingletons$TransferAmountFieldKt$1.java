/*
 * Draws the transfer amount error inside an AnimatedVisibility block: an element emitted through
 * z_2.b, then the refill_mobile_sum_min_error message filled with two fixed numbers and shown as
 * field error text.
 */
package com.velvetec.ecomsdk.ui.components.input;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.q0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.components.TextKt;

import java.util.Arrays;

import jd.Unit;

import kotlinx.coroutines.c0_2;

import oa.Intrinsics;

import td.Function3;

final class ComposableSingletons$TransferAmountFieldKt$1 implements Function3 {
    public static final ComposableSingletons$TransferAmountFieldKt$1 INSTANCE = new ComposableSingletons$TransferAmountFieldKt$1();

    public ComposableSingletons$TransferAmountFieldKt$1() {
    }

    @Override // td.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.s($this$AnimatedVisibility, "$this$AnimatedVisibility");
        z_2.b(q0_2.e(androidx.compose.ui.j_2.b, 4), $composer);
        // String.format fills the resource's placeholders in order with 0 and 25000, and
        // Arrays.copyOf of the two-element array passes those same values as the varargs.
        String format = String.format(c0_2.I(R.string.refill_mobile_sum_min_error, $composer), Arrays.copyOf(new Object[]{Integer.valueOf(0), Integer.valueOf(25000)}, 2));
        Intrinsics.q(format, "format(...)");
        TextKt.FieldErrorText(format, null, $composer, 0, 2);
    }
}
