/*
 * A dialog action carrying no data, exposed as a shared INSTANCE created at class load.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public final class NoAction extends DialogAction {
    public static final NoAction INSTANCE;

    static {
        INSTANCE = new NoAction();
    }
}
