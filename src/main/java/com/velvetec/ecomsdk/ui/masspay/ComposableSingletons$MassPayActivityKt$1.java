/*
 * A singleton Function4 whose Object invoke casts its four arguments, calls the typed overload and
 * returns Unit. The typed overload null-checks the f_2 receiver and the m_2 argument. It then
 * renders MassPayProcessingScreen with the given Composer and changed 0, and never uses those two
 * values or $changed.
 */
package com.velvetec.ecomsdk.ui.masspay;

import androidx.compose.animation.f_2;
import androidx.compose.runtime.Composer;
import androidx.navigation.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MassPayActivityKt$1 implements Function4 {

   public static final ComposableSingletons$MassPayActivityKt$1 INSTANCE = new ComposableSingletons$MassPayActivityKt$1();

   public ComposableSingletons$MassPayActivityKt$1() {
   }

   @Override
   public Object invoke(Object v1, Object v2, Object v3, Object v4) {
      this.invoke((f_2)v1, (m_2)v2, (Composer)v3, ((Number)v4).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(f_2 $this$composable, m_2 it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
      Intrinsics.checkNotNullParameter(it, "it");
      MassPayProcessingScreenKt.MassPayProcessingScreen($composer, 0);
   }
}
