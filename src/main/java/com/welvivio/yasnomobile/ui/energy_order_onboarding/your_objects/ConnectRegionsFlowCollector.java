/*
 * Stateless singleton event, a subtype of YourObjectsEvent; every instance equals every other, all
 * hash to one fixed constant, and all print as ScrollToEic.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class ConnectRegionsFlowCollector extends YourObjectsEvent {
    public static final ConnectRegionsFlowCollector INSTANCE = new ConnectRegionsFlowCollector();

    @Override
    public int hashCode() {
        return -299033514;
    }

    @Override
    public String toString() {
        return "ScrollToEic";
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ConnectRegionsFlowCollector;
    }
}
