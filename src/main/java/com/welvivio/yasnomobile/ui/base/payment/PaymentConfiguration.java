/*
 * Immutable value bundling eleven settings: a fragment manager, an invoice-check function, payment
 * and Google Pay delegates, two invoice lists, top-up data, and four flags. Equality, hashing and
 * toString cover all eleven fields, so two configurations are equal only when each field matches.
 * A second constructor takes a bit mask and substitutes default values for the flagged arguments.
 * It then delegates to the main constructor, so its inputs get the same null checks.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import androidx.fragment.app.FragmentManager;

import com.welvivio.domain.models.balance.TopUpData;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class PaymentConfiguration {
    public final boolean allowGlobalEdit;

    /**
     * Two-argument function; the mask constructor defaults it to a new
     * BottomPaymentView$Configuration$1 built with null.
     */
    public final kotlin.jvm.functions.Function2 areInvoicesValid;

    /**
     * May be null; equals, hashCode and toString all accept a null value here.
     */
    public final FragmentManager fragmentManager;
    public final boolean hasB2Cs;
    /**
     * Boxed, so null is a third value besides true and false, and hashCode adds 0 for it.
     */
    public final Boolean isFormedAccrual;

    public final GooglePayDelegate googlePayDelegate;

    /**
     * Required non-null by the main constructor, even when the mask constructor is used.
     */
    public final RegionsFlowCollector paymentDelegate;

    /**
     * Compared through List equality, so element order and element equality both matter.
     */
    public final List paymentInvoices;

    public final List selectPaymentInvoices;

    public final TopUpData topUpData;
    /**
     * The mask constructor has no parameter for this flag and always passes false.
     */
    public final boolean showRecommendedAmountHints;

    /**
     * fragmentManager, topUpData and isFormedAccrual go in unchecked. The five other reference
     * arguments go through Intrinsics.checkNotNullParameter before any field is set.
     */
    public PaymentConfiguration(FragmentManager fragmentManager, kotlin.jvm.functions.Function2 areInvoicesValid, RegionsFlowCollector paymentDelegate, GooglePayDelegate googlePayDelegate, boolean allowGlobalEdit, List paymentInvoices, List selectPaymentInvoices, TopUpData topUpData, boolean showRecommendedAmountHints, boolean hasB2Cs, Boolean isFormedAccrual) {
        Intrinsics.checkNotNullParameter(areInvoicesValid, "areInvoicesValid");
        Intrinsics.checkNotNullParameter(paymentDelegate, "paymentDelegate");
        Intrinsics.checkNotNullParameter(googlePayDelegate, "googlePayDelegate");
        Intrinsics.checkNotNullParameter(paymentInvoices, "paymentInvoices");
        Intrinsics.checkNotNullParameter(selectPaymentInvoices, "selectPaymentInvoices");
        // Fields are assigned as given, so the lists are stored by reference.
        this.fragmentManager = fragmentManager;
        this.areInvoicesValid = areInvoicesValid;
        this.paymentDelegate = paymentDelegate;
        this.googlePayDelegate = googlePayDelegate;
        this.allowGlobalEdit = allowGlobalEdit;
        this.paymentInvoices = paymentInvoices;
        this.selectPaymentInvoices = selectPaymentInvoices;
        this.topUpData = topUpData;
        this.showRecommendedAmountHints = showRecommendedAmountHints;
        this.hasB2Cs = hasB2Cs;
        this.isFormedAccrual = isFormedAccrual;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentConfiguration)) {
            return false;
        }
        PaymentConfiguration paymentConfiguration = (PaymentConfiguration) obj;
        // Stops at the first differing field. Functions and delegates compare with their own
        // equals, which is identity unless their class overrides it.
        if (!Intrinsics.areEqual(this.fragmentManager, paymentConfiguration.fragmentManager) || !Intrinsics.areEqual(this.areInvoicesValid, paymentConfiguration.areInvoicesValid) || !Intrinsics.areEqual(this.paymentDelegate, paymentConfiguration.paymentDelegate) || !Intrinsics.areEqual(this.googlePayDelegate, paymentConfiguration.googlePayDelegate) || this.allowGlobalEdit != paymentConfiguration.allowGlobalEdit || !Intrinsics.areEqual(this.paymentInvoices, paymentConfiguration.paymentInvoices) || !Intrinsics.areEqual(this.selectPaymentInvoices, paymentConfiguration.selectPaymentInvoices) || !Intrinsics.areEqual(this.topUpData, paymentConfiguration.topUpData) || this.showRecommendedAmountHints != paymentConfiguration.showRecommendedAmountHints || this.hasB2Cs != paymentConfiguration.hasB2Cs || !Intrinsics.areEqual(this.isFormedAccrual, paymentConfiguration.isFormedAccrual)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null fragmentManager adds 0, since the constructor accepts it.
        int hashCode = (this.fragmentManager == null ? 0 : this.fragmentManager.hashCode()) * 31;
        // From here each step adds the next field's hash and multiplies by 31. Fields the
        // constructor null-checks are hashed directly. For example, with a null fragmentManager
        // the total so far is 0, so this step yields areInvoicesValid.hashCode() times 31.
        int hashCode2 = (this.areInvoicesValid.hashCode() + hashCode) * 31;
        int hashCode3 = (this.paymentDelegate.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.googlePayDelegate.hashCode() + hashCode3) * 31;
        // The boolean and list fields go through helper calls that receive the field, the running
        // total and the factor 31.
        int withGlobalEdit = ComposeHashHelpers.hashBoolean(this.allowGlobalEdit, hashCode4, 31);
        int withInvoices = androidx.compose.ui.graphics.vector.c0_2.a(this.paymentInvoices, withGlobalEdit, 31);
        int withSelectedInvoices = androidx.compose.ui.graphics.vector.c0_2.a(this.selectPaymentInvoices, withInvoices, 31);
        TopUpData topUpData = this.topUpData;
        // topUpData is not checked by the constructor, so a null value adds 0 here.
        int withTopUpData = (withSelectedInvoices + (topUpData == null ? 0 : topUpData.hashCode())) * 31;
        int withHints = ComposeHashHelpers.hashBoolean(this.showRecommendedAmountHints, withTopUpData, 31);
        int withB2Cs = ComposeHashHelpers.hashBoolean(this.hasB2Cs, withHints, 31);
        Boolean bool = this.isFormedAccrual;
        // The last field is added without a final multiply by 31.
        return withB2Cs + (bool != null ? bool.hashCode() : 0);
    }

    /**
     * Appends the fields in declaration order; a null fragmentManager, topUpData or
     * isFormedAccrual prints as null, and lists print through their own toString.
     */
    public final String toString() {
        FragmentManager fragmentManager = this.fragmentManager;
        kotlin.jvm.functions.Function2 areInvoicesValid = this.areInvoicesValid;
        RegionsFlowCollector regionsFlowCollector = this.paymentDelegate;
        GooglePayDelegate googlePayDelegate = this.googlePayDelegate;
        boolean allowGlobalEdit = this.allowGlobalEdit;
        List paymentInvoices = this.paymentInvoices;
        List selectPaymentInvoices = this.selectPaymentInvoices;
        TopUpData topUpData = this.topUpData;
        boolean showRecommendedAmountHints = this.showRecommendedAmountHints;
        boolean hasB2Cs = this.hasB2Cs;
        Boolean bool = this.isFormedAccrual;
        StringBuilder sb2 = new StringBuilder("Configuration(fragmentManager=");
        sb2.append(fragmentManager);
        sb2.append(", areInvoicesValid=");
        sb2.append(areInvoicesValid);
        sb2.append(", paymentDelegate=");
        sb2.append(regionsFlowCollector);
        sb2.append(", googlePayDelegate=");
        sb2.append(googlePayDelegate);
        sb2.append(", allowGlobalEdit=");
        sb2.append(allowGlobalEdit);
        sb2.append(", paymentInvoices=");
        sb2.append(paymentInvoices);
        sb2.append(", selectPaymentInvoices=");
        sb2.append(selectPaymentInvoices);
        sb2.append(", topUpData=");
        sb2.append(topUpData);
        sb2.append(", showRecommendedAmountHints=");
        sb2.append(showRecommendedAmountHints);
        sb2.append(", hasB2Cs=");
        sb2.append(hasB2Cs);
        sb2.append(", isFormedAccrual=");
        sb2.append(bool);
        sb2.append(")");
        return sb2.toString();
    }

    // Bits in defaultsMask mark arguments that take their default value.
    public PaymentConfiguration(FragmentManager fragmentManager, kotlin.jvm.functions.Function2 areInvoicesValid, RegionsFlowCollector regionsFlowCollector, GooglePayDelegate googlePayDelegate, boolean allowGlobalEdit, List paymentInvoices, List selectPaymentInvoices, TopUpData topUpData, boolean hasB2Cs, Boolean isFormedAccrual, int defaultsMask) {
        // Reads only bits 2, 16, 32, 64, 128 and 1024. Bit 2 replaces areInvoicesValid, 16 makes
        // allowGlobalEdit false, 32 and 64 swap the two invoice lists for EmptyList.INSTANCE, and
        // 128 and 1024 make topUpData and isFormedAccrual null. Other bits have no effect, and
        // fragmentManager, both delegates and hasB2Cs always pass through. Example: a mask of 34,
        // which is 2 plus 32, replaces only areInvoicesValid and paymentInvoices.
        this(fragmentManager, (defaultsMask & 2) != 0 ? new BottomPaymentView$Configuration$1(null) : areInvoicesValid, regionsFlowCollector, googlePayDelegate, (defaultsMask & 16) != 0 ? false : allowGlobalEdit, (defaultsMask & 32) != 0 ? EmptyList.INSTANCE : paymentInvoices, (defaultsMask & 64) != 0 ? EmptyList.INSTANCE : selectPaymentInvoices, (defaultsMask & 128) != 0 ? null : topUpData, false, hasB2Cs, (defaultsMask & 1024) != 0 ? null : isFormedAccrual);
    }
}
