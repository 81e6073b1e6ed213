/*
 * Holds CvvFieldExtended1's three composable lambdas in static fields set when the class loads:
 * the hint text, the help image and the invalid-CVV error. The getters return the same wrapped
 * objects on every call, so compositions share them.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas of CvvFieldExtended1, created once and shared.
public final class ComposableSingletons$CvvFieldExtended1Kt {
    /**
     * Shared instance through which the getters are called.
     */
    public static final ComposableSingletons$CvvFieldExtended1Kt INSTANCE = new ComposableSingletons$CvvFieldExtended1Kt();
    /**
     * composableLambdaInstance wraps each singleton body; the int is passed as its key argument
     * and false as its tracked argument.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(178262557, false, ComposableSingletons$CvvFieldExtended1Kt$1.INSTANCE);
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(513824765, false, ComposableSingletons$CvvFieldExtended1Kt$2.INSTANCE);
    /**
     * A Function3, since its body also takes an AnimatedVisibilityScope.
     */
    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-2101095277, false, ComposableSingletons$CvvFieldExtended1Kt$3.INSTANCE);

    /**
     * The getters return the static fields as they currently stand; the fields are not final.
     */
    public final Function2 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$ecomsdk_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$ecomsdk_release() {
        return lambda_3;
    }
}
