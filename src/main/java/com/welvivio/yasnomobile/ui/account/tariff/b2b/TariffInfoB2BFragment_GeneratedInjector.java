/*
 * Empty interface; `inject` casts this fragment's generated component to it.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

public interface TariffInfoB2BFragment_GeneratedInjector {
}
