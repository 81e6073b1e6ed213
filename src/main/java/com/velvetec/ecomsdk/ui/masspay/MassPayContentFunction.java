/*
 * A Function2 that renders the content of a mass-pay screen from a captured modifier, scroll
 * state, view model, params and flags. Its two invoke arguments supply the Composer and an
 * Integer. The constructor chosen fixes the screen: kind 0 goes to
 * MassPayCommissionScreenKt.contentRecompose and kind 1 to
 * MassPayWebViewScreenKt.composeMassPayWebScreenContent.
 */
package com.velvetec.ecomsdk.ui.masspay;

import androidx.compose.foundation.a1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.m_2;

import com.velvetec.ecomsdk.data.PayBillsParams;

import kotlin.jvm.functions.Function2;

public final class MassPayContentFunction implements Function2 {
    public final int kind;
    public final m_2 modifier;
    public final a1_2 scrollState;
    public final MassPayViewModel viewModel;
    public final PayBillsParams params;
    public final int flags;

  /**
   * The order (modifier, scrollState, viewModel, ...) selects kind 1, the web view content.
   * Swapping the two middle arguments quietly selects the other constructor and the other screen.
   */
  public MassPayContentFunction(m_2 modifier, a1_2 scrollState, MassPayViewModel viewModel, PayBillsParams params, int flags) {
      this.kind = 1;
      this.modifier = modifier;
      this.scrollState = scrollState;
      this.viewModel = viewModel;
      this.params = params;
      this.flags = flags;
  }

  /**
   * The order (modifier, viewModel, scrollState, ...) selects kind 0, the commission content.
   */
  public MassPayContentFunction(m_2 modifier, MassPayViewModel viewModel, a1_2 scrollState, PayBillsParams params, int flags) {
    this.kind = 0;
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.scrollState = scrollState;
      this.params = params;
      this.flags = flags;
  }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0 -> {
                m_2 modifier = this.modifier;
                MassPayViewModel viewModel = this.viewModel;
                // Both branches pass their arguments in the same order. p1 is cast to Integer, so
                // a boxed value of any other Number type throws ClassCastException.
                return MassPayCommissionScreenKt.contentRecompose(modifier, scrollState, viewModel, params, flags, (Composer) p0, (Integer) p1);
            }
            default -> {
                return MassPayWebViewScreenKt.composeMassPayWebScreenContent(this.modifier, scrollState, this.viewModel, params, flags, (Composer) p0, (Integer) p1);
            }
        }
    }
}
