/*
 * Base type for the terms screen's states; TermsInitialState extends it.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions;

public abstract class TermsUiState {
}
