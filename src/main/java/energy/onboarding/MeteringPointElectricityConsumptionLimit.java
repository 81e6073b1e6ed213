/*
 * Onboarding warning carrying the consumption limit that metering points exceed. Two instances are
 * equal exactly when their limit values match, and the hash comes from that value alone.
 */
package energy.onboarding;

import unnamed.ComposeHashHelpers;

public final class MeteringPointElectricityConsumptionLimit extends OnboardingWarning {
    /**
     * Set from getConsumptionLimit; 0 when the tariff has no capacity.
     */
    public final int limit;

    public MeteringPointElectricityConsumptionLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeteringPointElectricityConsumptionLimit)) {
            return false;
        }
        return limit == ((MeteringPointElectricityConsumptionLimit) obj).limit;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(limit);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("MeteringPointElectricityConsumptionLimit(limit="), limit, ")");
    }
}
