/*
 * Shows a string resource, given by its id, as a short Toast on the given context.
 */
package com.velvetec.ecomsdk.util;

import android.content.Context;
import android.widget.Toast;

public final class ScreenUtilsKt {
   public static final void shortToast(Context $this$shortToast, int message) {
      Toast.makeText($this$shortToast, message, 0).show();
   }
}
