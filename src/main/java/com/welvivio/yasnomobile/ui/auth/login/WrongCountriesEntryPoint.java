package com.welvivio.yasnomobile.ui.auth.login;

/**
 * Cast target for generatedComponent() in Hilt_WrongCountriesFragment.injectMembers. It declares
 * no methods.
 */
public interface WrongCountriesEntryPoint {
}
