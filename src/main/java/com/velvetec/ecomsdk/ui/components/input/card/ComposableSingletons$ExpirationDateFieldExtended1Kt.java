/*
 * Holds ExpirationDateFieldExtended1's single composable lambda, the invalid-date error, in a
 * static field set at class load. The getter returns that shared object.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

// Composable lambdas of ExpirationDateFieldExtended1, created once and shared.
public final class ComposableSingletons$ExpirationDateFieldExtended1Kt {
    public static final ComposableSingletons$ExpirationDateFieldExtended1Kt INSTANCE = new ComposableSingletons$ExpirationDateFieldExtended1Kt();
    /**
     * Wraps the singleton body with composableLambdaInstance, passing the int as key and false as
     * tracked.
     */
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1700337888, false, ComposableSingletons$ExpirationDateFieldExtended1Kt$1.INSTANCE);

    /**
     * Returns the field's current value; the field is not final.
     */
    public final Function3 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }
}
