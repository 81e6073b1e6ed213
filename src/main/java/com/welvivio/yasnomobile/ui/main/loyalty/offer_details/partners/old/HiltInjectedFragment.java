/*
 * Empty marker interface; the fragment base casts its component to this before injecting.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old;

public interface HiltInjectedFragment {
}
