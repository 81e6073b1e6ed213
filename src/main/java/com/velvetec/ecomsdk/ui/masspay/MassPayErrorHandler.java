/*
 * A Function1 that casts its argument to Throwable, passes it to MassPayViewModel.handleError and
 * returns that result.
 */
package com.velvetec.ecomsdk.ui.masspay;

import kotlin.jvm.functions.Function1;

public final class MassPayErrorHandler implements Function1 {
  @Override
  public final Object invoke(Object p0) {
    return MassPayViewModel.handleError((Throwable) p0);
  }
}
