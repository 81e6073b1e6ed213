/*
 * Base type of the business tariff screen states; `Idle`, `Loading` and `LoadedData` extend it.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

public abstract class ViewState {
}
