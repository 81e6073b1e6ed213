package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import java.util.Objects;

/**
 * Delete was chosen in a point's menu: the screen asks the user to confirm before the point is
 * deleted.
 */
public final class ShowDeleteConfirmation extends ObjectsEvent {
    public final ElectricityMeteringPoint meteringPoint;

    public ShowDeleteConfirmation(ElectricityMeteringPoint meteringPoint) {
        this.meteringPoint = meteringPoint;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowDeleteConfirmation
                && Objects.equals(this.meteringPoint, ((ShowDeleteConfirmation) obj).meteringPoint));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.meteringPoint);
    }

    @Override
    public String toString() {
        return "ShowDeleteConfirmation(meteringPoint=" + this.meteringPoint + ")";
    }
}
