package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

/**
 * Type the generated component is cast to before the fields are injected.
 */
public interface DocumentsNewFragmentEntryPoint {
}
