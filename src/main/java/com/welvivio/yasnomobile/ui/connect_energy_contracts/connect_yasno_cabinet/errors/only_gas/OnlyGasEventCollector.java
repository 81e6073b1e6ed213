/*
 * FlowCollector whose emit checks each value against a type or null expectation chosen by a fixed
 * index, then returns Unit without suspending. Twenty-five shared instances, one per index from 0
 * to 24, are built once in the static initializer, and DISPATCH aliases index 24. A value of the
 * wrong class makes its cast throw ClassCastException, which propagates out of emit into the
 * collecting code.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.ProgressState;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.ShowError;
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrdersUiState;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.AutoPaymentTermsBase;
import com.welvivio.yasnomobile.ui.error_screens.ErrorScreenBase;
import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorDialogState;
import com.welvivio.yasnomobile.ui.main.loyalty.details.ErrorData;
import com.welvivio.yasnomobile.ui.promo.PromoState;
import com.welvivio.yasnomobile.ui.promo.VisaPromoState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ComposeHashHelpers;

/**
 * Collector that accepts emitted values without acting on them; the index selects the expected value type.
 */
public final class OnlyGasEventCollector implements FlowCollector {
    /**
     * Each instance holds only its final index and no mutable state, so one instance can serve
     * several flows at once.
     */
    public static final OnlyGasEventCollector DISPATCH_0;
    public static final OnlyGasEventCollector DISPATCH_1;
    public static final OnlyGasEventCollector DISPATCH_10;
    public static final OnlyGasEventCollector DISPATCH_11;
    public static final OnlyGasEventCollector DISPATCH_12;
    public static final OnlyGasEventCollector DISPATCH_13;
    public static final OnlyGasEventCollector DISPATCH_14;
    public static final OnlyGasEventCollector DISPATCH_15;
    public static final OnlyGasEventCollector DISPATCH_16;
    public static final OnlyGasEventCollector DISPATCH_17;
    public static final OnlyGasEventCollector DISPATCH_18;
    public static final OnlyGasEventCollector DISPATCH_19;
    public static final OnlyGasEventCollector DISPATCH_2;
    public static final OnlyGasEventCollector DISPATCH_20;
    public static final OnlyGasEventCollector DISPATCH_21;
    public static final OnlyGasEventCollector DISPATCH_22;
    public static final OnlyGasEventCollector DISPATCH_23;
    public static final OnlyGasEventCollector DISPATCH_24;
    /**
     * The only-gas sheet's event collector: its events take the default branch (index 24).
     */
    public static final OnlyGasEventCollector DISPATCH;
    public static final OnlyGasEventCollector DISPATCH_3;
    public static final OnlyGasEventCollector DISPATCH_4;
    public static final OnlyGasEventCollector DISPATCH_5;
    public static final OnlyGasEventCollector DISPATCH_6;
    public static final OnlyGasEventCollector DISPATCH_7;
    public static final OnlyGasEventCollector DISPATCH_8;
    public static final OnlyGasEventCollector DISPATCH_9;
    /**
     * Set once by the constructor. Any int is accepted, and values outside 0 to 23, such as 24, -1
     * or 99, all take the default branch.
     */
    public final int index;

    static {
        // Instances are created in ascending index order; the field declarations above are not in
        // numeric order, so match a field to its index here.
        DISPATCH_0 = new OnlyGasEventCollector(0);
        DISPATCH_1 = new OnlyGasEventCollector(1);
        DISPATCH_2 = new OnlyGasEventCollector(2);
        DISPATCH_3 = new OnlyGasEventCollector(3);
        DISPATCH_4 = new OnlyGasEventCollector(4);
        DISPATCH_5 = new OnlyGasEventCollector(5);
        DISPATCH_6 = new OnlyGasEventCollector(6);
        DISPATCH_7 = new OnlyGasEventCollector(7);
        DISPATCH_8 = new OnlyGasEventCollector(8);
        DISPATCH_9 = new OnlyGasEventCollector(9);
        DISPATCH_10 = new OnlyGasEventCollector(10);
        DISPATCH_11 = new OnlyGasEventCollector(11);
        DISPATCH_12 = new OnlyGasEventCollector(12);
        DISPATCH_13 = new OnlyGasEventCollector(13);
        DISPATCH_14 = new OnlyGasEventCollector(14);
        DISPATCH_15 = new OnlyGasEventCollector(15);
        DISPATCH_16 = new OnlyGasEventCollector(16);
        DISPATCH_17 = new OnlyGasEventCollector(17);
        DISPATCH_18 = new OnlyGasEventCollector(18);
        DISPATCH_19 = new OnlyGasEventCollector(19);
        DISPATCH_20 = new OnlyGasEventCollector(20);
        DISPATCH_21 = new OnlyGasEventCollector(21);
        DISPATCH_22 = new OnlyGasEventCollector(22);
        DISPATCH_23 = new OnlyGasEventCollector(23);
        DISPATCH_24 = new OnlyGasEventCollector(24);
        // DISPATCH must be assigned after DISPATCH_24, because Java rejects reading a blank final
        // before it is assigned. Both names hold the same object, so comparing them with == gives
        // true.
        DISPATCH = DISPATCH_24;
    }

    /**
     * Public, so callers can build collectors beyond the shared ones; a new instance is a
     * different object from each of them.
     */
    public OnlyGasEventCollector(int index) {
        this.index = index;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // This case and the other ensureNull branches (3, 6, 8, 10, 11, 14, 16 to 20, 22
                // and default) pass the value to ComposeHashHelpers.ensureNull instead of casting
                // it.
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 1:
                // A cast lets null through and throws ClassCastException for any value that is not
                // a ProgressState or a subtype of it.
                ProgressState progressState = (ProgressState) obj;
                break;
            case 2:
                // Three different ShowError classes are expected at indexes 2, 4 and 5, each from
                // its own package, so swapping indexes makes a valid event fail the cast.
                ShowError showError = (ShowError) obj;
                break;
            case 3:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 4:
                // This is order_complete's ShowError, not the class cast at index 2.
                com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.ShowError showError2 = (com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.ShowError) obj;
                break;
            case 5:
                // This is order_complete_new's ShowError, distinct from the classes at indexes 2
                // and 4.
                com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.ShowError showError3 = (com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.ShowError) obj;
                break;
            case 6:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 7:
                EnergyOrdersUiState energyOrdersUiState = (EnergyOrdersUiState) obj;
                break;
            case 8:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 9:
                AutoPaymentTermsBase autoPaymentTermsBase = (AutoPaymentTermsBase) obj;
                break;
            case 10:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 11:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 12:
                // Accepts ErrorScreenBase or any subclass, while index 13 expects
                // UnknownErrorDialogState instead.
                ErrorScreenBase errorScreenBase = (ErrorScreenBase) obj;
                break;
            case 13:
                UnknownErrorDialogState unknownErrorDialogState = (UnknownErrorDialogState) obj;
                break;
            case 14:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 15:
                ErrorData errorData = (ErrorData) obj;
                break;
            case 16:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 17:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 18:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 19:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 20:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 21:
                // PromoState here and VisaPromoState at index 23 are separate classes, so each
                // index accepts only its own.
                PromoState promoState = (PromoState) obj;
                break;
            case 22:
                ComposeHashHelpers.ensureNull(obj);
                break;
            case 23:
                VisaPromoState visaPromoState = (VisaPromoState) obj;
                break;
            default:
                // Reached by index 24, which DISPATCH uses, and by any index given to the
                // constructor outside 0 to 23.
                ComposeHashHelpers.ensureNull(obj);
                break;
        }
        // Returning Unit rather than the coroutine suspension marker means each emit completes at
        // once.
        return unit;
    }
}
