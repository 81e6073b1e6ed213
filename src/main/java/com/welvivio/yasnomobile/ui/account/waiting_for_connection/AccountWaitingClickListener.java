/*
 * Dispatches clicks on the waiting-for-connection screen by clickId. Id 0 closes the host
 * activity. Any other id passes the view model's viewModelScope and a new
 * openSentEnergyOrderDetails block to y0_2.Q.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

import kotlin.reflect.KProperty;

import android.app.Activity;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class AccountWaitingClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen; any other value opens the sent energy order details.
     */
    public final int clickId;
    public final AccountWaitingForConnectionFragment fragment;

    public AccountWaitingClickListener(AccountWaitingForConnectionFragment accountWaitingForConnectionFragment, int i) {
        this.clickId = i;
        this.fragment = accountWaitingForConnectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0: {
                AccountWaitingForConnectionFragment accountWaitingForConnectionFragment = this.fragment;
                KProperty[] delegatedProperties = AccountWaitingForConnectionFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(accountWaitingForConnectionFragment, "this$0");
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                Activity activity = accountWaitingForConnectionFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                AccountWaitingForConnectionFragment accountWaitingForConnectionFragment = this.fragment;
                KProperty[] delegatedProperties = AccountWaitingForConnectionFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(accountWaitingForConnectionFragment, "this$0");
                AccountWaitingForConnectionViewModel accountWaitingForConnectionViewModel = (AccountWaitingForConnectionViewModel) accountWaitingForConnectionFragment.viewModel.getValue();
                // Passing viewModelScope ties the started work to the view model's lifetime, not
                // to the fragment's view.
                y0_2.Q(androidx.lifecycle.ViewModelKt.getViewModelScope(accountWaitingForConnectionViewModel), null, null, new AccountWaitingForConnectionViewModel$openSentEnergyOrderDetails$1(accountWaitingForConnectionViewModel, null), 3);
                return;
            }
        }
    }
}
