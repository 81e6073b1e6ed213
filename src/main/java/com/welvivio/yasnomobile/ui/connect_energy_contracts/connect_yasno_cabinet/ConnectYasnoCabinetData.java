/*
 * Immutable snapshot of the connect form: region list, entered login and password, selected
 * region, whether this emission follows a region change, customer type, and the errors of the last
 * attempt. The collector fills the inputs from it and uses resolveAuthType to choose hints and
 * input modes. Equality compares all seven fields, while hashCode and toString cover only the
 * first five.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import com.welvivio.domain.models.contract.ConnectAuthType;
import com.welvivio.domain.models.contract.ConnectRegion;
import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsState;

import java.util.List;

import app.tasks.HashCombiner;

import unnamed.ComposeHashHelpers;

public final class ConnectYasnoCabinetData extends ConnectYasnoCabinetState {
    /**
     * When true, the collector switches the login input's type and minimum selection to the
     * current auth type and then calls the fragment's onRegionChanged.
     */
    public final boolean isChangeRegion;
    public final String login;
    public final String password;
    public final List<ConnectRegion> regions;
    /**
     * May be null, in which case resolveAuthType falls back to LoginPassword.
     */
    public final ConnectRegion selectedRegion;
    /**
     * The customer type the screen was opened for, and the errors of the last connect attempt that
     * the form shows (null when it shows none).
     */
    public final CustomerType customerType;
    public final ConnectYasnoCabinetErrors fieldErrors;

    /**
     * A non-null ConnectFieldsState is wrapped in ConnectYasnoCabinetErrors, and null stays null.
     * connectRegion and fieldErrors are the only object parameters that are not null-checked.
     */
    public ConnectYasnoCabinetData(List list, String str, String str2, ConnectRegion connectRegion, boolean z, CustomerType customerType, ConnectFieldsState fieldErrors) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "regions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "login");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerType, "customerType");
        this.regions = list;
        this.login = str;
        this.password = str2;
        this.selectedRegion = connectRegion;
        this.isChangeRegion = z;
        this.customerType = customerType;
        this.fieldErrors = fieldErrors == null ? null : new ConnectYasnoCabinetErrors(fieldErrors);
    }

    /**
     * Shorthand that passes isChangeRegion as false through the five-argument constructor.
     */
    public ConnectYasnoCabinetData(List regions, String login, String password, ConnectRegion connectRegion) {
        this(regions, login, password, connectRegion, false);
    }

    /**
     * Bitmask copy where a set bit keeps the source's value and a clear bit takes the argument: 1
     * regions, 2 login, 4 password, 8 selectedRegion, 16 isChangeRegion. Example: mask 29
     * (1+4+8+16) with str "abc" keeps everything except login, which becomes "abc". customerType
     * is always carried over, and fieldErrors is always dropped.
     */
    public static ConnectYasnoCabinetData copy(ConnectYasnoCabinetData connectYasnoCabinetData, String str, String str2, ConnectRegion connectRegion, boolean z, int i) {
        List list;
        if ((i & 1) != 0) {
            list = connectYasnoCabinetData.regions;
        } else {
            list = null;
        }
        String str3;
        if ((i & 2) != 0) {
            str3 = connectYasnoCabinetData.login;
        } else {
            str3 = str;
        }
        String str4;
        if ((i & 4) != 0) {
            str4 = connectYasnoCabinetData.password;
        } else {
            str4 = str2;
        }
        if ((i & 8) != 0) {
            connectRegion = connectYasnoCabinetData.selectedRegion;
        }
        if ((i & 16) != 0) {
            z = connectYasnoCabinetData.isChangeRegion;
        }
        connectYasnoCabinetData.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "regions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "login");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "password");
        return new ConnectYasnoCabinetData(list, str3, str4, connectRegion, z, connectYasnoCabinetData.customerType, null);
    }

    /**
     * Example: a region whose getAuthType() is PhonePassword yields PhonePassword; no region, or a
     * region with a null type, yields LoginPassword.
     */
    public final ConnectAuthType resolveAuthType() {
        ConnectAuthType authType;
        ConnectRegion connectRegion = this.selectedRegion;
        if (!(connectRegion == null || (authType = connectRegion.getAuthType()) == null)) {
            return authType;
        }
        return ConnectAuthType.LoginPassword;
    }

    /**
     * Folds regions, login, password and selectedRegion (0 when null) with multiplier 31 through
     * ComposeHashHelpers, then adds the flag's hash. customerType and fieldErrors are left out,
     * which stays consistent with equals because equals only adds conditions.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isChangeRegion) + ((ComposeHashHelpers.combineStringHash(this.password, ComposeHashHelpers.combineStringHash(this.login, this.regions.hashCode() * 31, 31), 31) + (this.selectedRegion == null ? 0 : this.selectedRegion.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(regions=");
        sb.append(this.regions);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", selectedRegion=");
        sb.append(this.selectedRegion);
        sb.append(", isChangeRegion=");
        return HashCombiner.appendToString(sb, this.isChangeRegion, ")");
    }

    /**
     * Defaults customerType to Consumer and carries no field errors.
     */
    public ConnectYasnoCabinetData(List list, String str, String str2, ConnectRegion connectRegion, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "regions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "login");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "password");
        this.regions = list;
        this.login = str;
        this.password = str2;
        this.selectedRegion = connectRegion;
        this.isChangeRegion = z;
        this.customerType = CustomerType.Consumer;
        this.fieldErrors = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectYasnoCabinetData)) {
            return false;
        }
        ConnectYasnoCabinetData connectYasnoCabinetData = (ConnectYasnoCabinetData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regions, connectYasnoCabinetData.regions)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.login, connectYasnoCabinetData.login)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, connectYasnoCabinetData.password)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedRegion, connectYasnoCabinetData.selectedRegion) || this.isChangeRegion != connectYasnoCabinetData.isChangeRegion) {
            return false;
        }
        if (this.customerType != connectYasnoCabinetData.customerType) {
            return false;
        }
        // Errors are compared by their wrapped state, so two separate wrappers of equal states are
        // equal, and a missing wrapper equals only another missing one.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fieldErrors == null ? null : this.fieldErrors.state, connectYasnoCabinetData.fieldErrors == null ? null : connectYasnoCabinetData.fieldErrors.state)) {
            return false;
        }
        return true;
    }
}
