/*
 * Keeps the transfer amount field's error block as one shared composable lambda, wrapped in b_2
 * with a fixed integer and returned to the module by the getter.
 */
package com.velvetec.ecomsdk.ui.components.input;

import androidx.compose.runtime.internal.b_2;

import td.Function3;

public final class ComposableSingletons$TransferAmountFieldKt {
    public static final ComposableSingletons$TransferAmountFieldKt INSTANCE = new ComposableSingletons$TransferAmountFieldKt();

    public static Function3 lambda_1 = new b_2(1186595698, ComposableSingletons$TransferAmountFieldKt$1.INSTANCE, false);

    public final Function3 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }
}
