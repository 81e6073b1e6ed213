/*
 * Immutable company record holding a taxation type id, an email, a legal number and a VAT number,
 * with equality, hashing and text form over all four. The constructor takes the id last, while
 * equals, hashCode and toString all handle it first.
 */
package entity;

import unnamed.ComposeHashHelpers;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class CompanyInfo {
    public final int companyTaxationTypeId;
    public final String email;
    public final String legalNumber;
    public final String vatNumber;

    public CompanyInfo(String email, String legalNumber, String vatNumber, int companyTaxationTypeId) {
        // All three strings are passed to a shared helper together with their names, before any
        // field is set.
        ComposeHashHelpers.checkNotNullParameters(email, "email", legalNumber, "legalNumber", vatNumber, "vatNumber");
        this.companyTaxationTypeId = companyTaxationTypeId;
        this.email = email;
        this.legalNumber = legalNumber;
        this.vatNumber = vatNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CompanyInfo)) {
            return false;
        }
        // The int comparison runs first, so differing ids return before any string is compared.
        if(this.companyTaxationTypeId != ((CompanyInfo)other).companyTaxationTypeId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.email, ((CompanyInfo)other).email)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.legalNumber, ((CompanyInfo)other).legalNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.vatNumber, ((CompanyInfo)other).vatNumber);
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the id outward: the id hash times 31, then the email and the legal
        // number folded in through the helper, with the VAT number hash added last.
        return this.vatNumber.hashCode() + ComposeHashHelpers.combineStringHash(this.legalNumber, ComposeHashHelpers.combineStringHash(this.email, Integer.hashCode(this.companyTaxationTypeId) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        // The helper appends the VAT number and the closing parenthesis to the builder that
        // already holds the prefix.
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("CompanyInfo(companyTaxationTypeId=").append(this.companyTaxationTypeId).append(", email=").append(this.email).append(", legalNumber=").append(this.legalNumber).append(", vatNumber="), this.vatNumber, ")");
    }
}
