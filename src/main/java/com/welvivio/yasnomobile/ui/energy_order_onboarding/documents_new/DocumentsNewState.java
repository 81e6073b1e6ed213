package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

/**
 * Root of the screen states: idle, loading and loaded.
 */
public abstract class DocumentsNewState {
}
