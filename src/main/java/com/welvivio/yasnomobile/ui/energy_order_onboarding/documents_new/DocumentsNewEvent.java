/*
 * Base type for the events that DocumentsNewEventCollector tells apart by subtype.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

public abstract class DocumentsNewEvent { }
