/*
 * A Function2 whose two untyped captures, target and other, change meaning with kind. Kind 0
 * treats them as an m_2 and an a1_2 and renders the content of MassPayProcessingScreenKt. Any
 * other kind treats them as a CardPaymentViewModel and an AnalyticsViewModel and recomposes the
 * success screen. index and both invoke arguments are passed on unchanged.
 */
package com.velvetec.ecomsdk.ui.masspay;

import androidx.compose.foundation.a1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.m_2;

import com.velvetec.ecomsdk.ui.success.SuccessScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import kotlin.jvm.functions.Function2;

public final class MassPayScreenFunction implements Function2 {
    public final int kind;
    public final Object target;
    public final Object other;
    public final int index;

  /**
   * index comes first and kind second here. The other classes in this package with a kind
   * parameter take kind last.
   */
  public MassPayScreenFunction(int index, int kind, Object target, Object other) {
      this.kind = kind;
      this.target = target;
      this.other = other;
      this.index = index;
  }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        int index = this.index;
        Object other = this.other;
        Object target = this.target;
        // The casts happen only at invoke time, so a target or other of the wrong type for the
        // kind fails there with ClassCastException.
        switch (kind) {
            case 0 -> {
                return com.velvetec.ecomsdk.ui.masspay.MassPayProcessingScreenKt.invokeMassPayProcessingScreenContent((m_2) target, (a1_2) other, index, (Composer) p0, (Integer) p1);
            }
            default -> {
                return SuccessScreenKt.recomposeSuccessScreen((CardPaymentViewModel) target, (AnalyticsViewModel) other, index, (Composer) p0, (Integer) p1);
            }
        }
    }
}
