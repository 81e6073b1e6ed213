package com.velvetec.ecomsdk.util;

public final class LogUtilsKt {
   /**
    * Both arguments are ignored, so any values, null included, are accepted.
    */
   public static final void logD(String tag, String message) {
      // Logging is disabled; the message is discarded.
   }
}
