/*
 * Holds the single Function4 built from ComposableSingletons$MassPayActivityKt$1.INSTANCE and
 * exposes it through getLambda_1$ecomsdk_release.
 */
package com.velvetec.ecomsdk.ui.masspay;

import androidx.compose.runtime.internal.b_2;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$MassPayActivityKt {

   public static final ComposableSingletons$MassPayActivityKt INSTANCE = new ComposableSingletons$MassPayActivityKt();
   /**
    * Wraps INSTANCE in b_2 with the fixed key 455378664 and false. The field is static but not
    * final, so reassigning it changes what the getter returns.
    */
   public static Function4 lambda_1 = new b_2(455378664, ComposableSingletons$MassPayActivityKt$1.INSTANCE, false);


   public final Function4 getLambda_1$ecomsdk_release() {
      return lambda_1;
   }
}
