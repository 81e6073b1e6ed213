/*
 * Two stateless CsiResult singletons, NEGATIVE and POSITIVE, told apart only by reference.
 */
package com.welvivio.yasnomobile.ui.csi;

public final class CsiChoiceResult extends CsiResult {
    public static final CsiChoiceResult NEGATIVE = new CsiChoiceResult();
    public static final CsiChoiceResult POSITIVE = new CsiChoiceResult();
}
