/*
 * Has no members; Hilt_TermsAndConditionsFragment casts its generated component to this type
 * before injecting.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions;

public interface TermsEntryPoint {
}
