/*
 * A memberless base for the events DocumentsFlowCollector handles: errors, file opening and
 * navigation.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

public abstract class DocumentsUiEvent {
}
