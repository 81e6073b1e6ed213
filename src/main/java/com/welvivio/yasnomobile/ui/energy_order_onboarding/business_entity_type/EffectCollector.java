/*
 * Flow collector for the business entity type fragment whose behaviour is chosen by kind. Kind 0
 * treats each value as a number and passes it to the root layout as progress. Any other kind
 * treats each value as an Effect and shows either an error or one of two search dialogs. Effects
 * of other subclasses are ignored, and emit returns Unit in every branch without suspending.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

import kotlin.reflect.KProperty;

import android.view.View;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.FindEntrepreneurBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.LegalEntityDialogLauncher;
import com.google.android.gms.internal.measurement.l4_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class EffectCollector implements FlowCollector {

    public final int kind;
    public final BusinessEntityTypeFragment fragment;
    public EffectCollector(BusinessEntityTypeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BusinessEntityTypeFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Any Number works here, but a value of another type throws ClassCastException.
                float progress = ((Number)value).floatValue();
                final KProperty[] properties = BusinessEntityTypeFragment.$$delegatedProperties;
                fragment.getRootLayout().setProgress(progress);
                return unit;
            }
            default: {
                // For any non-zero kind, every value must be an Effect or this cast throws.
                final Effect effect = (Effect)value;
                if (effect instanceof ShowError) {
                    View view = fragment.getView();
                    // getView is null once the view is gone, so an error that arrives then is
                    // dropped instead of crashing.
                    if (view != null) {
                        l4_2.showError(view, ((ShowError)effect).throwable);
                    }
                } else {
                    if (effect instanceof ShowFindLegalEntityDialog) {
                        int orderId = ((ShowFindLegalEntityDialog)effect).orderId;
                        final KProperty[] properties = BusinessEntityTypeFragment.$$delegatedProperties;
                        // requireView throws IllegalStateException if the view is gone, unlike the
                        // error branch.
                        View view = fragment.requireView();
                        Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
                        // The keyboard is hidden first, and then the dialog is shown for the same
                        // order id.
                        ViewUtilsKt.hideKeyboard(view);
                        // Only the legal entity dialog gets a callback, which is built from the
                        // fragment and the order id.
                        BusinessEntityTypeFragment$showShowFindLegalEntityDialog$1 callback = new BusinessEntityTypeFragment$showShowFindLegalEntityDialog$1(fragment, orderId);
                        LegalEntityDialogLauncher.show(fragment, orderId, callback);
                    } else if (effect instanceof ShowFindEntrepreneurDialog) {
                        int orderId = ((ShowFindEntrepreneurDialog)effect).orderId;
                        final KProperty[] properties = BusinessEntityTypeFragment.$$delegatedProperties;
                        View view = fragment.requireView();
                        Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
                        ViewUtilsKt.hideKeyboard(view);
                        FindEntrepreneurBottomSheetDialog.companion.show(fragment, orderId);
                    }
                }
                return unit;
            }
        }
    }

}
