/*
 * One shared instance that TermsAndConditionsViewModel passes as its starting state.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions;

public final class TermsInitialState extends TermsUiState {
    public static final TermsInitialState INSTANCE = new TermsInitialState();
}
