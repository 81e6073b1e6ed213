/*
 * Event wrapping one required EnergyMeterReadingsInput and handing equality, hashing and text to
 * that object.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsInput;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMissingFieldError extends MeterReadingInputEvent {
   public final EnergyMeterReadingsInput energyMeterReadingsInput;

   public ShowMissingFieldError(EnergyMeterReadingsInput energyMeterReadingsInput) {
      super();
      // Null input fails here with an exception, so hashCode can call the input's hashCode
      // directly.
      Intrinsics.checkNotNullParameter(energyMeterReadingsInput, "energyMeterReadingsInput");
      this.energyMeterReadingsInput = energyMeterReadingsInput;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShowMissingFieldError)) {
         return false;
      } else {
         ShowMissingFieldError other = (ShowMissingFieldError)o;
         // Equality is whatever EnergyMeterReadingsInput.equals defines.
         return Intrinsics.areEqual(this.energyMeterReadingsInput, other.energyMeterReadingsInput);
      }
   }

   @Override
   public final int hashCode() {
      return this.energyMeterReadingsInput.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowMissingFieldError(energyMeterReadingsInput=" + this.energyMeterReadingsInput + ")";
   }
}
