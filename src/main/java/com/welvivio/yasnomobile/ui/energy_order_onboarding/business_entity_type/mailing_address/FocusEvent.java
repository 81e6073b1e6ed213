/*
 * Nine fixed event instances for the mailing address screen. navigateBack makes the event
 * collector call s() on the nav controller. Each other instance scrolls to one field, and for text
 * fields it also focuses that field's editor.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

public final class FocusEvent extends MailingAddressEvent {
    /**
     * These have no fields and no equals override, so the collector matches them by identity.
     */
    public static final FocusEvent navigateBack = new FocusEvent();
    public static final FocusEvent focusApartment = new FocusEvent();
    public static final FocusEvent focusBuilding = new FocusEvent();
    public static final FocusEvent focusDistrict = new FocusEvent();
    public static final FocusEvent focusHouse = new FocusEvent();
    public static final FocusEvent focusLocalityName = new FocusEvent();
    public static final FocusEvent focusPostalCode = new FocusEvent();
    public static final FocusEvent focusRegion = new FocusEvent();
    public static final FocusEvent focusStreetName = new FocusEvent();
}
