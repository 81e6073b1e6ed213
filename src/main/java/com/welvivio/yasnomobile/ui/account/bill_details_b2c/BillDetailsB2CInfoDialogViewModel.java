/*
 * View model that starts in the InitialState singleton and adds nothing else.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class BillDetailsB2CInfoDialogViewModel extends BaseViewModel {

    public BillDetailsB2CInfoDialogViewModel() {
        super(InitialState.INSTANCE);
    }

}
