package com.welvivio.yasnomobile.ui.account.topup;

/**
 * Common parent of the initial, loaded and dismissed top-up states.
 */
public abstract class TopupState {
    // The stages of a top-up as the screen's state collector names them.
    public static final class None extends TopupState {}
    public static final class Init extends TopupState {}
    public static final class Started extends TopupState {}
    public static final class Paylist extends TopupState {}
    public static final class Finished extends TopupState {}
}
