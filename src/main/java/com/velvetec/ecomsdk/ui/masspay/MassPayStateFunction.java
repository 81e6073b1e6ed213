/*
 * A Function0 that toggles the CVV dialog through a shared d1_2 state: kind 0 calls showCvvDialog,
 * and any other kind calls hideCvvDialog.
 */
package com.velvetec.ecomsdk.ui.masspay;

import androidx.compose.runtime.d1_2;

import kotlin.jvm.functions.Function0;

public final class MassPayStateFunction implements Function0 {
    public final int kind;
    public final d1_2 state;

  public MassPayStateFunction(d1_2 state, int kind) {
      this.kind = kind;
      this.state = state;
  }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        d1_2 state = this.state;
        // A show instance and a hide instance built with the same state both act on that one
        // holder.
        switch (kind) {
            case 0 -> {
                return MassPayCommissionScreenKt.showCvvDialog(state);
            }
            default -> {
                return MassPayCommissionScreenKt.hideCvvDialog(state);
            }
        }
    }
}
