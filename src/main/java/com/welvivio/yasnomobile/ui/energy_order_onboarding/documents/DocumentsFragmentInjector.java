package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

/**
 * Marker type. Hilt_DocumentsFragment casts the generated component to it before treating it as a
 * ScreenComponent.
 */
public interface DocumentsFragmentInjector {
}
