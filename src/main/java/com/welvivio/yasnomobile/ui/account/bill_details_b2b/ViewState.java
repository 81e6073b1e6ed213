package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

/**
 * Base class for screen states; InitialLoadState, LoadingState and LoadedData extend it.
 */
public abstract class ViewState {
}
