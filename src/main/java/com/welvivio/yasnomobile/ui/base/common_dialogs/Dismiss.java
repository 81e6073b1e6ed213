/*
 * A dialog result carrying no data, exposed as a shared INSTANCE created at class load.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public final class Dismiss extends DialogResult {
    public static final Dismiss INSTANCE;

    static {
        INSTANCE = new Dismiss();
    }
}
