/*
 * A Function0 with no captured state that returns an emptyAction result. Kind 0 takes it from
 * MassPayWebViewScreenKt$MassPayWebViewScreen$1, and any other kind from
 * MassPayProcessingScreenKt.
 */
package com.velvetec.ecomsdk.ui.masspay;

import kotlin.jvm.functions.Function0;

public final class MassPayWebViewFunction implements Function0 {
    public final int kind;

  public MassPayWebViewFunction(int kind) {
      this.kind = kind;
  }

    @Override
    public final Object invoke() {
        // kind is the only field, so any two instances with equal kind behave the same.
        switch (this.kind) {
            case 0 -> {
                return MassPayWebViewScreenKt$MassPayWebViewScreen$1.emptyAction();
            }
            default -> {
                return com.velvetec.ecomsdk.ui.masspay.MassPayProcessingScreenKt.emptyAction();
            }
        }
    }
}
