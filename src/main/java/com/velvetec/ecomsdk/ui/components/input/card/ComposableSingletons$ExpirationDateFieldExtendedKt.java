/*
 * Holds ExpirationDateFieldExtended's single composable lambda, the invalid-date error, in a
 * static field initialised when the class loads. The getter returns that same object.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

// Composable lambdas of ExpirationDateFieldExtended, created once and shared.
public final class ComposableSingletons$ExpirationDateFieldExtendedKt {
    public static final ComposableSingletons$ExpirationDateFieldExtendedKt INSTANCE = new ComposableSingletons$ExpirationDateFieldExtendedKt();
    /**
     * composableLambdaInstance wraps the singleton body, with the int as key and false as tracked.
     */
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1253169118, false, ComposableSingletons$ExpirationDateFieldExtendedKt$1.INSTANCE);

    /**
     * Returns the current field value; the field is not final.
     */
    public final Function3 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }
}
