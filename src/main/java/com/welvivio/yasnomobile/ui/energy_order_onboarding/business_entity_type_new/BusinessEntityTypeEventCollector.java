/*
 * Collects two flows for the business entity type fragment, and the index picks how each value is
 * handled. With index 0, each value is treated as a number and passed to the fragment's scroll
 * animator. With any other index, values are treated as screen events. An error event is shown
 * over the fragment's view. A lookup event hides the keyboard and opens the legal entity or
 * entrepreneur bottom sheet for the event's order id. Every emit finishes without suspending and
 * returns Unit, so the continuation is never used.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

import kotlin.reflect.KProperty;

import android.view.View;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityDialogs;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewBottomSheetDialog;
import com.welvivio.yasnomobile.utils.MessageUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessEntityTypeEventCollector implements FlowCollector
{
    /**
     * 0 selects the scroll-value branch, and any other value selects the event branch.
     */
    public final int index;
    public final BusinessEntityTypeNewFragment fragment;
    
    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // Returning Unit tells the flow that the value was handled without suspending.
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final BusinessEntityTypeNewFragment fragment = this.fragment;
        // 0 collects float updates, any other index collects one-off events
        switch (index) {
            case 0: {
                // The value must be a Number, otherwise a ClassCastException is thrown. For
                // example, 0.5f is passed to update unchanged.
                final float floatValue = ((Number) value).floatValue();
                final KProperty[] viewBindingProperties = BusinessEntityTypeNewFragment.viewBindingProperties;
                fragment.getScrollAnimator().update(floatValue);
                return unit;
            }
            default: {
                // Values that are not screen events throw ClassCastException here. Screen events
                // that match none of the three types below are ignored, and Unit is still
                // returned.
                final BusinessEntityTypeNewEvent businessEntityTypeNewEvent = (BusinessEntityTypeNewEvent) value;
                if (businessEntityTypeNewEvent instanceof ShowErrorEvent) {
                    // getView is null when the fragment has no view. The error is then dropped
                    // instead of failing.
                    final View view = fragment.getView();
                    if (view != null) {
                        MessageUtils.showError(view, ((ShowErrorEvent)businessEntityTypeNewEvent).throwable);
                    }
                }
                else if (businessEntityTypeNewEvent instanceof ShowFindLegalEntityDialogEvent) {
                    final int orderId = ((ShowFindLegalEntityDialogEvent)businessEntityTypeNewEvent).orderId;
                    final KProperty[] viewBindingProperties = BusinessEntityTypeNewFragment.viewBindingProperties;
                    // requireView throws IllegalStateException when no view exists. Unlike the
                    // error branch, this path has no null check.
                    final View view2 = fragment.requireView();
                    Intrinsics.checkNotNullExpressionValue(view2, "requireView(...)");
                    ViewUtilsKt.hideKeyboard(view2);
                    final FindLegalEntityDialogs finding = FindLegalEntityNewBottomSheetDialog.companion;
                    // The callback is built from the fragment and the same order id, and handed to
                    // the dialog helper together with them.
                    final ShowFindLegalEntityDialogCallback callback = new ShowFindLegalEntityDialogCallback(fragment, orderId);
                    finding.getClass();
                    FindLegalEntityDialogs.showFindLegalEntityDialog(fragment, orderId, callback);
                }
                else if (businessEntityTypeNewEvent instanceof ShowFindEntrepreneurDialogEvent) {
                    final int orderId2 = ((ShowFindEntrepreneurDialogEvent)businessEntityTypeNewEvent).orderId;
                    final KProperty[] viewBindingProperties2 = BusinessEntityTypeNewFragment.viewBindingProperties;
                    final View view3 = fragment.requireView();
                    Intrinsics.checkNotNullExpressionValue(view3, "requireView(...)");
                    ViewUtilsKt.hideKeyboard(view3);
                    // The entrepreneur sheet is opened with only the fragment and order id, and no
                    // callback, unlike the legal entity branch.
                    FindEntrepreneurNewBottomSheetDialog.Companion.show(fragment, orderId2);
                }
                return unit;
            }
        }
    }
    
    public BusinessEntityTypeEventCollector(final BusinessEntityTypeNewFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
