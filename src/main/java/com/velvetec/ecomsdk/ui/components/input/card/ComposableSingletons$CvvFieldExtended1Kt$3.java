/*
 * Composable body that shows the invalid-CVV error. It takes an AnimatedVisibilityScope first, the
 * receiver type of animated-visibility content. The holder wraps its singleton once, and calls
 * arrive through the boxed bridge. Each call runs z_2.b first and then emits the error text
 * through FieldErrorTextExtended.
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

final class ComposableSingletons$CvvFieldExtended1Kt$3 implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * Shared instance, reused on every call.
     */
    public static final ComposableSingletons$CvvFieldExtended1Kt$3 INSTANCE = new ComposableSingletons$CvvFieldExtended1Kt$3();

    public ComposableSingletons$CvvFieldExtended1Kt$3() {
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
     * Neither i nor getSkipping is checked, so both calls run every time; the scope argument is
     * not used.
     */
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        // z_2.b receives Modifier.Companion passed through q0_2.e with 4, together with the
        // composer, and runs before the text, so swapping the two lines would reverse their order.
        z_2.b(q0_2.e(Modifier.Companion, 4), composer);
        // The text comes from R.string.error_cvv_invalid, and the second argument is passed as
        // null.
        TextKt.FieldErrorTextExtended(StringResources_androidKt.stringResource(R.string.error_cvv_invalid, composer, 0), null, composer, 0, 2);
    }
}
