/*
 * Holds the email field's error block as one shared composable lambda, wrapped in b_2 with a fixed
 * integer, and exposes it to the module through a getter.
 */
package com.velvetec.ecomsdk.ui.components.input;

import androidx.compose.runtime.internal.b_2;

import td.Function3;

public final class ComposableSingletons$EmailInputFieldKt {
    public static final ComposableSingletons$EmailInputFieldKt INSTANCE = new ComposableSingletons$EmailInputFieldKt();

    public static Function3 lambda_1 = new b_2(-315036974, ComposableSingletons$EmailInputFieldKt$1.INSTANCE, false);

    public final Function3 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }
}
