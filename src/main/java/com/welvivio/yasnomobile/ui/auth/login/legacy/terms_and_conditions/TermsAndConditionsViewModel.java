/*
 * Holds state for the terms screen, starting from the shared TermsInitialState instance, and adds
 * no behavior of its own.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class TermsAndConditionsViewModel extends BaseViewModel<TermsUiState, Object> {
    public TermsAndConditionsViewModel() {
        super(TermsInitialState.INSTANCE);
    }
}
