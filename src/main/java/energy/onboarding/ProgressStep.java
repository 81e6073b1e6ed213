/*
 * Immutable row of the onboarding progress list. It holds a step's name, an optional summary of
 * the data entered, the warnings raised for it and whether the step is enabled. Instances are
 * value-compared on all four fields, and the hash combines them with multiplier 31.
 */
package energy.onboarding;

import app.tasks.HashCombiner;

import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressStep {
    public final EnergyOrderOnboarding.ProgressStepName stepName;
    /**
     * Null when the step has nothing to summarise, such as DOCUMENTS or a provider step whose
     * region id is 0.
     */
    public final String filledData;
    public final List errors;
    public final boolean enabled;

    public ProgressStep(EnergyOrderOnboarding.ProgressStepName stepName, String filledData, ArrayList errors, boolean enabled) {
        this.stepName = stepName;
        this.filledData = filledData;
        // Keeps the list passed in rather than a copy, so later changes to that list show through
        // this step.
        this.errors = errors;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressStep)) {
            return false;
        }
        ProgressStep other = (ProgressStep) obj;
        return this.stepName == other.stepName &&
                Intrinsics.areEqual(filledData, other.filledData) &&
                Intrinsics.areEqual(errors, other.errors) &&
                enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        int c = stepName.hashCode() * 31;
        c = c + (filledData == null ? 0 : filledData.hashCode());
        c = c * 31;
        c = HashCombiner.hashStep(errors, c, 31);
        // enabled is added last without a further multiplication.
        return Boolean.hashCode(enabled) + c;
    }

    @Override
    public final String toString() {
        return "ProgressStep(name=" + this.stepName + ", filledData=" + this.filledData + ", errors=" + this.errors + ", isEnabled=" + this.enabled + ")";
    }
}
