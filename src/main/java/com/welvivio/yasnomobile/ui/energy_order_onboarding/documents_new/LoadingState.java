/*
 * A singleton with no overrides, so it reports every DocumentsNewState default, such as a disabled
 * action button.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

public final class LoadingState extends DocumentsNewState {
    public static final LoadingState INSTANCE = new LoadingState();
}
