/*
 * Stateless composable body that shows the CVV hint text. The holder class wraps its singleton
 * once, and calls reach the int overload through the boxed bridge. The body then either emits the
 * hint or skips its group.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.foundation.layout.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CvvFieldExtended1Kt$1 implements Function2<Composer, Integer, Unit> {
    /**
     * Single shared instance; no state is kept between calls.
     */
    public static final ComposableSingletons$CvvFieldExtended1Kt$1 INSTANCE = new ComposableSingletons$CvvFieldExtended1Kt$1();

    public ComposableSingletons$CvvFieldExtended1Kt$1() {
    }

    /**
     * Bridge overload: unboxes i, so a null Integer throws NullPointerException, and returns
     * Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Composer composer, Integer i) {
        invoke(composer, i.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits unless the low two bits of i equal 2 and the composer allows skipping. For example, i
     * = 6 with a skipping composer jumps to the group end, while i = 5 gives 1 and emits.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The hint string is resolved from R.string.payment_cvv_hint, and Modifier.Companion
            // is passed through q0_2.m.
            TextKt.HintTextExtended(q0_2.m(Modifier.Companion), StringResources_androidKt.stringResource(R.string.payment_cvv_hint, composer, 0), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
