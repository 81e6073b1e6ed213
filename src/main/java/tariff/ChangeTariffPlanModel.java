/*
 * Immutable pair of integer tariff identifiers compared by value: equals needs both fields equal,
 * and hashCode is 31 times tariffBillingId plus actualTariffId, so (2, 3) hashes to 65.
 */
package tariff;

import unnamed.ComposeHashHelpers;

public final class ChangeTariffPlanModel {
    public final int tariffBillingId;

    public final int actualTariffId;

    public ChangeTariffPlanModel(int tariffBillingId, int actualTariffId) {
        this.tariffBillingId = tariffBillingId;
        this.actualTariffId = actualTariffId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeTariffPlanModel)) {
            return false;
        }
        ChangeTariffPlanModel other = (ChangeTariffPlanModel) o;
        int otherTariffBillingId = other.tariffBillingId;
        if (this.tariffBillingId != otherTariffBillingId) {
            return false;
        }
        // The hash is order-sensitive even though both fields are plain ints: (3, 2) hashes to 95,
        // not 65, and is not equal to (2, 3).
        return this.actualTariffId == other.actualTariffId;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.tariffBillingId) * 31;
        return Integer.hashCode(this.actualTariffId) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeTariffPlanModel(tariffBillingId=").append(this.tariffBillingId)
                .append(", actualTariffId=");
        return ComposeHashHelpers.appendIntStringToString(sb, this.actualTariffId, ")");
    }
}
