/*
 * Holds ExpirationDateField's single composable lambda, the invalid-date error, in a static field
 * set at class load. The getter returns that shared object.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

// Composable lambdas of ExpirationDateField, created once and shared.
public final class ComposableSingletons$ExpirationDateFieldKt {
    public static final ComposableSingletons$ExpirationDateFieldKt INSTANCE = new ComposableSingletons$ExpirationDateFieldKt();
    /**
     * Wraps the singleton body with composableLambdaInstance, passing the int as key and false as
     * tracked.
     */
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-2049983660, false, ComposableSingletons$ExpirationDateFieldKt$1.INSTANCE);

    /**
     * Returns the field's current value; the field is not final.
     */
    public final Function3 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }
}
