/*
 * A Function0 that runs one of three activity actions chosen by kind: 0 navigates back, 1 finishes
 * the activity, and any other value calls MassPayCommissionScreenKt.asActivity.
 */
package com.velvetec.ecomsdk.ui.masspay;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class MassPayActionFunction implements Function0 {
    public final int kind;
    public final Activity activity;

  public MassPayActionFunction(Activity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
  }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        // Kinds 0 and 1 cast activity to MassPayActivity and throw ClassCastException for any
        // other Activity. The default branch passes it uncast.
        switch (kind) {
            case 0 -> {
                return MassPayActivity.navigateBack((MassPayActivity) activity);
            }
            case 1 -> {
                return MassPayErrorScreenKt.finishActivity((MassPayActivity) activity);
            }
            default -> {
                return MassPayCommissionScreenKt.asActivity(activity);
            }
        }
    }
}
