/*
 * Empty composable body: the holder class wraps the singleton once, and a call does nothing except
 * skip to the end of its group when asked. This lets it fill a content slot without drawing
 * anything.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CardNumberFieldExtended1Kt$3 implements Function2<Composer, Integer, Unit> {
    /**
     * Shared stateless instance used by the holder's lambda_3.
     */
    public static final ComposableSingletons$CardNumberFieldExtended1Kt$3 INSTANCE = new ComposableSingletons$CardNumberFieldExtended1Kt$3();

    public ComposableSingletons$CardNumberFieldExtended1Kt$3() {
    }

    /**
     * Bridge overload: unboxes i (a null Integer throws NullPointerException) and returns
     * Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Composer composer, Integer i) {
        invoke(composer, i.intValue());
        return Unit.INSTANCE;
    }

    // Empty content slot; only honours the skip request.
    public final void invoke(Composer composer, int i) {
        // Example: i = 6 gives 6 & 3 = 2, so a skipping composer calls skipToGroupEnd; every other
        // case returns with nothing emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
