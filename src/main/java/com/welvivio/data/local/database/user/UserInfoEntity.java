/*
 * Immutable value for one user_info row, which the insert and update adapters bind column by
 * column and UserRecordQuery builds from a cursor. equals, hashCode and toString each cover all
 * seven fields, so two rows with the same id but a different email are unequal.
 */
package com.welvivio.data.local.database.user;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class UserInfoEntity {
    public final String email;
    public final int id;
    public final String userId;
    public final boolean isGoogleIdConnected;
    /**
     * Only nullable field; the adapters store it as SQL NULL when it is absent.
     */
    public final String idGovUaAuthId;
    public final String name;
    public final String phoneNumber;

    /**
     * userId, name, email and phoneNumber are each passed to Intrinsics.checkNotNullParameter with their field name.
     * idGovUaAuthId is not, since it may be null.
     */
    public UserInfoEntity(String userId, String name, String email, String phoneNumber, boolean isGoogleIdConnected, String idGovUaAuthId, int id) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.isGoogleIdConnected = isGoogleIdConnected;
        this.idGovUaAuthId = idGovUaAuthId;
        this.id = id;
    }

    /**
     * Fields are compared in constructor order and the method returns at the first mismatch;
     * Intrinsics.areEqual handles the strings, so a null idGovUaAuthId on both sides counts as
     * equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfoEntity)) {
            return false;
        }
        UserInfoEntity userInfoEntity = (UserInfoEntity) other;
        if (!Intrinsics.areEqual(this.userId, userInfoEntity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userInfoEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userInfoEntity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, userInfoEntity.phoneNumber)) {
            return false;
        }
        if (this.isGoogleIdConnected != userInfoEntity.isGoogleIdConnected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idGovUaAuthId, userInfoEntity.idGovUaAuthId)) {
            return false;
        }
        return this.id == userInfoEntity.id;
    }

    public final int hashCode() {
        // Folds userId, name, email, phoneNumber and isGoogleIdConnected through
        // ComposeHashHelpers with 31 as the multiplier and adds idGovUaAuthId's hash, or 0 when it
        // is null. It then multiplies that sum by 31 and adds id's hash, so a null idGovUaAuthId
        // is hashed without throwing.
        return Integer.hashCode(this.id) + ((ComposeHashHelpers.combineBooleanHash(this.isGoogleIdConnected, ComposeHashHelpers.combineStringHash(this.phoneNumber, ComposeHashHelpers.combineStringHash(this.email, ComposeHashHelpers.combineStringHash(this.name, this.userId.hashCode() * 31, 31), 31), 31), 31) + (this.idGovUaAuthId == null ? 0 : this.idGovUaAuthId.hashCode())) * 31);
    }

    public final String toString() {
        // Builds the text in constructor field order after the class name; id and the ')'
        // character are passed to ComposeHashHelpers.appendIntCharToString for the ending.
        StringBuilder m = new StringBuilder("UserInfoEntity(userId=");
        m.append(this.userId);
        m.append(", name=");
        m.append(this.name);
        m.append(", email=");
        m.append(this.email);
        m.append(", phoneNumber=");
        m.append(this.phoneNumber);
        m.append(", isGoogleIdConnected=");
        m.append(this.isGoogleIdConnected);
        m.append(", idGovUaAuthId=");
        m.append(this.idGovUaAuthId);
        m.append(", id=");
        return ComposeHashHelpers.appendIntCharToString(m, this.id, ')');
    }
}
