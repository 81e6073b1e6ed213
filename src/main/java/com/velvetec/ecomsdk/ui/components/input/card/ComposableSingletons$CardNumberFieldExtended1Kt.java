/*
 * Holds the four composable lambdas of CardNumberFieldExtended1 in static fields set when the
 * class loads. Slots one and two draw the hint and the scan-card image, slot three is an empty
 * body, and slot four shows the invalid-number error. Callers read them through the getters, so
 * every use shares the same wrapped objects and none is allocated per composition.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas of CardNumberFieldExtended1, created once and shared.
public final class ComposableSingletons$CardNumberFieldExtended1Kt {
    /**
     * Shared instance on which the getters are called.
     */
    public static final ComposableSingletons$CardNumberFieldExtended1Kt INSTANCE = new ComposableSingletons$CardNumberFieldExtended1Kt();
    /**
     * Each field wraps a singleton body with composableLambdaInstance: the int is passed as its
     * key argument and false as its tracked argument.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1371545628, false, ComposableSingletons$CardNumberFieldExtended1Kt$1.INSTANCE);
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1789024823, false, ComposableSingletons$CardNumberFieldExtended1Kt$2.INSTANCE);
    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(1006412704, false, ComposableSingletons$CardNumberFieldExtended1Kt$3.INSTANCE);
    /**
     * This slot is a Function3 because its body also takes an AnimatedVisibilityScope.
     */
    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(906043482, false, ComposableSingletons$CardNumberFieldExtended1Kt$4.INSTANCE);

    /**
     * The getters return the static fields as they stand; the fields are not final, so a
     * reassignment would show through every getter.
     */
    public final Function2 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$ecomsdk_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$ecomsdk_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$ecomsdk_release() {
        return lambda_4;
    }
}
