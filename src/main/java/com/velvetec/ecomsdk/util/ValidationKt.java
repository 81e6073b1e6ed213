/*
 * Reports whether the whole string matches Android's EMAIL_ADDRESS pattern; matches() rejects
 * extra text such as a trailing space.
 */
package com.velvetec.ecomsdk.util;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class ValidationKt {
   public static final boolean isValidEmail(String $this$isValidEmail) {
      Pattern emailPattern = Patterns.EMAIL_ADDRESS;
      return emailPattern.matcher($this$isValidEmail).matches();
   }
}
