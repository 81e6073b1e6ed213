/*
 * Navigation directions for the action from the address fragment to the address action fragment,
 * carrying an optional ShutdownAddress as the "address" argument. Equality and hash use only the
 * address, and getArguments picks Parcelable or Serializable storage by checking the address class
 * at run time.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.yasnomobile.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToAddressActionDirections implements NavDirections {
    /**
     * May be null; the click and result listeners pass null when there is no address, or no id
     * match.
     */
    public final ShutdownAddress address;

    public ToAddressActionDirections(ShutdownAddress address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToAddressActionDirections)) {
            return false;
        }

        ToAddressActionDirections otherDirections = (ToAddressActionDirections) other;
        return Intrinsics.areEqual(this.address, otherDirections.address);
    }

    @Override
    public int hashCode() {
        ShutdownAddress address = this.address;
        int hash;
        // A null address hashes to 0, consistent with equals treating two null addresses as equal.
        if (address == null) {
            hash = 0;
        } else {
            hash = address.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        String text = "ActionAddressFragmentToAddressActionFragment(address=" + this.address + ')';
        return text;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();

       // Parcelable is checked first, so a class implementing both interfaces is stored as
       // Parcelable; a null address is still put under the key.
       boolean isParcelable =  Parcelable.class.isAssignableFrom(ShutdownAddress.class);
        if(isParcelable){
            arguments.putParcelable("address", (Parcelable) (Object) this.address);
        }else{
            boolean isSerializable = Serializable.class.isAssignableFrom(ShutdownAddress.class);
            // A class implementing neither interface cannot go into a Bundle, so every call then
            // throws UnsupportedOperationException.
            if(!isSerializable) {
                throw new UnsupportedOperationException(ShutdownAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            arguments.putSerializable("address", this.address);
        }
        return arguments;
    }

    @Override
    public int getActionId() {
        // The nav controller reads this action id together with getArguments when navigating.
        return R.id.action_addressFragment_to_addressActionFragment;
    }
}
