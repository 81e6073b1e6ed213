/*
 * Composable body that shows the invalid expiration-date error for ExpirationDateFieldExtended1.
 * Its first parameter is an AnimatedVisibilityScope, the receiver type of animated-visibility
 * content. The holder wraps the singleton once, and calls arrive through the boxed bridge, which
 * forwards to the int overload.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ExpirationDateFieldExtended1Kt$1 implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * Shared instance; the body keeps no fields.
     */
    public static final ComposableSingletons$ExpirationDateFieldExtended1Kt$1 INSTANCE = new ComposableSingletons$ExpirationDateFieldExtended1Kt$1();

    public ComposableSingletons$ExpirationDateFieldExtended1Kt$1() {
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
     * Never checks i or getSkipping, so each call emits the error text; the scope argument is not
     * used.
     */
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        // The text comes from R.string.error_expiration_date_invalid, and the second argument of
        // FieldErrorTextExtended is passed as null.
        TextKt.FieldErrorTextExtended(StringResources_androidKt.stringResource(R.string.error_expiration_date_invalid, composer, 0), null, composer, 0, 2);
    }
}
