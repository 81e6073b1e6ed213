/*
 * Holds CardNumberField's two composable lambdas, the scan-card image and the invalid-number
 * error, in static fields set at class load. The getters return these shared objects to callers.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas of CardNumberField, created once and shared.
public final class ComposableSingletons$CardNumberFieldKt {
    /**
     * Shared instance on which the getters are called.
     */
    public static final ComposableSingletons$CardNumberFieldKt INSTANCE = new ComposableSingletons$CardNumberFieldKt();
    /**
     * Each singleton body is wrapped with composableLambdaInstance, passing the int as key and
     * false as tracked.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1420338384, false, ComposableSingletons$CardNumberFieldKt$1.INSTANCE);
    public static Function3 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1300898470, false, ComposableSingletons$CardNumberFieldKt$2.INSTANCE);

    /**
     * Returns the field's current value; the field is not final.
     */
    public final Function2 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$ecomsdk_release() {
        return lambda_2;
    }
}
