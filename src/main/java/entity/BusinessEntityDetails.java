/*
 * Immutable value made of legal data, a mailing address, a list of tax types and the states of the
 * email and tax-number fields. equals, hashCode and toString cover all five fields. copy$default
 * builds a changed copy under a bit mask. The constructor rejects a null tax-type list or field
 * state, while the legal data and address may be null.
 */
package entity;

import unnamed.ComposeHashHelpers;

import app.address.Address;

import com.welvivio.domain.models.energy_order.business_details.LegalData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessEntityDetails {
    public final LegalData legalData;
    public final Address mailingAddress;
    public final List taxTypes;
    public final FieldState emailState;
    public final FieldState taxNumberState;

    public BusinessEntityDetails(LegalData legalData, Address mailingAddress, List taxTypes, FieldState emailState, FieldState taxNumberState) {
        Intrinsics.checkNotNullParameter(taxTypes, "taxTypes");
        Intrinsics.checkNotNullParameter(emailState, "emailState");
        Intrinsics.checkNotNullParameter(taxNumberState, "taxNumberState");
        this.legalData = legalData;
        this.mailingAddress = mailingAddress;
        this.taxTypes = taxTypes;
        this.emailState = emailState;
        this.taxNumberState = taxNumberState;
    }

    // Each set bit of the mask takes that value from the source instead of the argument
    public static BusinessEntityDetails copy$default(BusinessEntityDetails source, LegalData legalData, FieldState emailState, FieldState taxNumberState, int mask) {
        // Example: mask 30 (2+4+8+16) keeps the address, tax types and both states from source,
        // and takes legalData from the argument.
        if((mask & 1) != 0) {
            legalData = source.legalData;
        }
        // Bits 2 and 4 have no argument to fall back on, so a clear bit yields null. For taxTypes
        // the check below then throws, so callers must set bit 4.
        Address mailingAddress = (mask & 2) == 0 ? null : source.mailingAddress;
        List taxTypes = (mask & 4) == 0 ? null : source.taxTypes;
        if((mask & 8) != 0) {
            emailState = source.emailState;
        }
        if((mask & 16) != 0) {
            taxNumberState = source.taxNumberState;
        }
        // Legal data is checked here even though the constructor accepts null, so a copy needs
        // non-null legal data from either the mask or the argument.
        Intrinsics.checkNotNullParameter(legalData, "legalData");
        Intrinsics.checkNotNullParameter(taxTypes, "taxTypes");
        Intrinsics.checkNotNullParameter(emailState, "emailState");
        Intrinsics.checkNotNullParameter(taxNumberState, "taxNumberState");
        return new BusinessEntityDetails(legalData, mailingAddress, taxTypes, emailState, taxNumberState);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BusinessEntityDetails)) {
            return false;
        }
        // areEqual treats two nulls as equal, which covers the nullable legal data and address.
        if(!Intrinsics.areEqual(this.legalData, ((BusinessEntityDetails)other).legalData)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mailingAddress, ((BusinessEntityDetails)other).mailingAddress)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.taxTypes, ((BusinessEntityDetails)other).taxTypes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.emailState, ((BusinessEntityDetails)other).emailState)) {
            return false;
        }
        return Intrinsics.areEqual(this.taxNumberState, ((BusinessEntityDetails)other).taxNumberState);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain in field order, where a null address adds 0. The tax types
        // are mixed in through the helper before the two states are added.
        int result = this.legalData.hashCode() * 0x1F;
        Address address = this.mailingAddress;
        return this.taxNumberState.hashCode() + (this.emailState.hashCode() + ComposeHashHelpers.hashStep(this.taxTypes, (result + (address == null ? 0 : address.hashCode())) * 0x1F, 0x1F)) * 0x1F;
    }

    @Override
    public final String toString() {
        return "BusinessEntityDetails(legalData=" + this.legalData + ", mailingAddress=" + this.mailingAddress + ", taxTypes=" + this.taxTypes + ", emailState=" + this.emailState + ", taxNumberState=" + this.taxNumberState + ")";
    }
}
