/*
 * Holds the shared callback from ComposableSingletons$Verify2dScreenKt$1, wrapped in a b_2 object,
 * in the static lambda_1, and returns it through getLambda_1$ecomsdk_release.
 */
package com.velvetec.ecomsdk.ui.auth2d;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$Verify2dScreenKt {

    public static final ComposableSingletons$Verify2dScreenKt INSTANCE = new ComposableSingletons$Verify2dScreenKt();
    public static Function3 lambda_1 = new androidx.compose.runtime.internal.b_2(-991156183, ComposableSingletons$Verify2dScreenKt$1.INSTANCE, false);

    public final Function3 getLambda_1$ecomsdk_release() {
        return lambda_1;
    }
}
