/*
 * Stateless final CsiResult that offers one shared INSTANCE for reuse.
 */
package com.welvivio.yasnomobile.ui.csi;

public final class CsiDismissResult extends CsiResult {
    public static final CsiDismissResult INSTANCE = new CsiDismissResult();
}
