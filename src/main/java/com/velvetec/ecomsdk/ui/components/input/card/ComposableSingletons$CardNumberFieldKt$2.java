/*
 * Composable body that shows the invalid card-number error for CardNumberField. It takes an
 * AnimatedVisibilityScope, the receiver type of animated-visibility content. It first calls z_2.b
 * and then emits the error text through FieldErrorText rather than the extended variant.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.q0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$CardNumberFieldKt$2 implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * Shared instance, used for every call.
     */
    public static final ComposableSingletons$CardNumberFieldKt$2 INSTANCE = new ComposableSingletons$CardNumberFieldKt$2();

    public ComposableSingletons$CardNumberFieldKt$2() {
    }

    /**
     * Function3 bridge: unboxes i (a null Integer throws NullPointerException) and returns
     * Unit.INSTANCE.
     */
    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer i) {
        invoke(animatedVisibilityScope, composer, i.intValue());
        return Unit.INSTANCE;
    }

    /**
     * No skip test on i or getSkipping, so both calls run on every invocation; the scope argument
     * is not read.
     */
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        // z_2.b runs first with the current composer, receiving Modifier.Companion passed through
        // q0_2.e with 4, so it precedes the text in call order.
        z_2.b(q0_2.e(Modifier.Companion, 4), composer);
        // The text comes from R.string.error_card_number_invalid, and the second argument is
        // passed as null.
        TextKt.FieldErrorText(StringResources_androidKt.stringResource(R.string.error_card_number_invalid, composer, 0), null, composer, 0, 2);
    }
}
