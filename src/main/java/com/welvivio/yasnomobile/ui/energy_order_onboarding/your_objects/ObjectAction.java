/*
 * Two shared ObjectsEvent markers that compare by identity, so noForecasts never equals noPoints.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class ObjectAction extends ObjectsEvent {
    public static final ObjectAction noForecasts = new ObjectAction();
    public static final ObjectAction noPoints = new ObjectAction();
}
