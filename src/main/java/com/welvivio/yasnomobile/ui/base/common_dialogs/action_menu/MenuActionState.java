/*
 * Six distinct marker instances stand for the menu's states. The class has no fields, so states
 * are told apart only by reference, using == or the default equals.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

public final class MenuActionState {

    /**
     * Default is the state that MenuActionViewModel starts with.
     */
    public static final  MenuActionState              Default =
            new MenuActionState();
    public static final  MenuActionState              Loading =
            new MenuActionState();
    public static final  MenuActionState              Error   =
            new MenuActionState();
    public static final  MenuActionState              Empty   =
            new MenuActionState();
    public static final  MenuActionState              Success =
            new MenuActionState();
    public static final  MenuActionState              Disabled =
            new MenuActionState();
}
