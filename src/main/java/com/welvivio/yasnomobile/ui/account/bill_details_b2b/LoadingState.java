package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

/**
 * Shared ViewState instance; ButtonClickListener checks for it to ignore share taps while loading.
 */
public final class LoadingState extends ViewState {
    public static final LoadingState INSTANCE = new LoadingState();
}
