/*
 * Describes the navigation from the energy meter reading input screen to the fee screen as
 * NavDirections, carrying one BillDetailsB2CArguments value in a Bundle.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import java.io.Serializable

public data class ActionEnergyMeterReadingInputFragmentToFeeFragment(
  public val billDetailsB2cArguments: BillDetailsB2CArguments
) : NavDirections {
  public override val actionId: Int = R.id.action_energyMeterReadingInputFragment_to_feeFragment

  /**
   * A new Bundle is built on every read. The value goes under the key bill_details_b2c_arguments,
   * as Parcelable when its class implements Parcelable and otherwise as Serializable. Any other
   * class makes the getter throw.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BillDetailsB2CArguments::class.java)) {
      result.putParcelable("bill_details_b2c_arguments", this.billDetailsB2cArguments as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillDetailsB2CArguments::class.java)) {
      result.putSerializable("bill_details_b2c_arguments", this.billDetailsB2cArguments as
          Serializable)
    } else {
      throw UnsupportedOperationException(BillDetailsB2CArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
