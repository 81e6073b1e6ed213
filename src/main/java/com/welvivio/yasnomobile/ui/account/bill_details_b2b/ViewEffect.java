package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

/**
 * Base type for one-time effects; EffectCollector handles ShowError and ShareFile.
 */
public abstract class ViewEffect {
}
