/*
 * Flow collector that turns EnergyOrdersFragment's streams into screen effects, with eventType
 * choosing which stream this instance handles. For eventType 0, each OrdersUiState shows or hides
 * the full-screen progress dialog, and loaded data sends the orders list to the fragment's lazily
 * created adapter. For any other eventType, each OrdersEvent shows an error, opens the onboarding
 * activity or shows a bottom sheet offering to continue the last onboarding order. emit does all
 * its work at once and returns Unit without suspending.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;
import com.welvivio.yasnomobile.utils.MessageUtils;

import kotlin.Unit;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyOrdersEventCollector implements FlowCollector {
    public final int eventType;
    public final EnergyOrdersFragment fragment;



    public EnergyOrdersEventCollector(EnergyOrdersFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;

    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.eventType) {
            case 0: {
                // The cast assumes this instance collects the state stream; an OrdersEvent
                // arriving here would throw ClassCastException.
                OrdersUiState it = (OrdersUiState) value;
                ProgressState loading = ProgressState.LOADING;
                // ProgressState does not override equals, so this is an identity check against the
                // LOADING instance.
                if (Intrinsics.areEqual(it, loading)) {
                    FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    FullScreenProgressDialog.show(activity);
                } else {
                    // Every state other than LOADING, including IDLE and OrdersLoaded, dismisses
                    // the dialog, so a dialog opened for LOADING closes when the next state
                    // arrives.
                    FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    FullScreenProgressDialog.dismiss(activity);
                }

                // IDLE only dismisses the dialog and leaves the adapter's list unchanged.
                if (!Intrinsics.areEqual(it, ProgressState.IDLE)) {
                    // The adapter is obtained through adapterLazy, so the first loaded list also
                    // creates it; submitList receives the list object held by OrdersLoaded.
                    if (it instanceof OrdersLoaded) {
                        KProperty[] properties = EnergyOrdersFragment.delegatedProperties;
                        ((EnergyOrdersAdapter) this.fragment.adapterLazy.getValue()).submitList(((OrdersLoaded) it).orders);
                    } else {
                        Intrinsics.areEqual(it, loading);
                    }
                }
                return unit;
            }
            default: {
                // Any eventType other than 0 collects the event stream; an OrdersEvent of a type
                // not handled below falls through and is ignored.
                OrdersEvent event = (OrdersEvent) value;
                if (event instanceof ShowError) {
                    View view = this.fragment.getView();
                    // getView returns null when the fragment has no view, and in that case the
                    // error is dropped instead of shown.
                    if (view != null) {
                        MessageUtils.showError(view, ((ShowError) event).error);
                    }
                } else if (event instanceof NavigateToOnboarding) {
                    KProperty[] properties = EnergyOrdersFragment.delegatedProperties;
                    Context context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Starts OnboardingActivity with an explicit intent that carries no extras.
                    this.fragment.startActivity(new Intent(context, OnboardingActivity.class));
                } else if (event instanceof SuggestContinueLastOrderOnboarding) {
                    // Six arguments are packed: the request key, title, illustration, continue
                    // text as the positive button, create-new text as the negative button, and the
                    // order id under ARG_PAYLOAD.
                    Pair[] pairs = new Pair[6];
                    String title = this.fragment.getString(R.string.dialog_continue_last_energy_onboarding_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    Integer image = R.drawable.vector_illustration_237_200;
                    String continueText = this.fragment.getString(R.string.dialog_continue_last_energy_onboarding_continue);
                    Intrinsics.checkNotNullExpressionValue(continueText, "getString(...)");
                    String createNewText = this.fragment.getString(R.string.dialog_continue_last_energy_onboarding_create_new);
                    Intrinsics.checkNotNullExpressionValue(createNewText, "getString(...)");
                    // The id is boxed to Integer because bundleOf takes pairs with object values.
                    Integer orderId = Integer.valueOf(((SuggestContinueLastOrderOnboarding) event).orderId);
                    QuestionBottomSheetDialog dialog = new QuestionBottomSheetDialog();
                    pairs[0] = new Pair<>(QuestionBottomSheetDialog.ARG_REQUEST_KEY, "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING");
                    pairs[1] = new Pair<>(QuestionBottomSheetDialog.ARG_TITLE, title);
                    pairs[2] = new Pair<>(QuestionBottomSheetDialog.ARG_IMAGE, image);
                    pairs[3] = new Pair<>(QuestionBottomSheetDialog.ARG_POSITIVE_TEXT, continueText);
                    pairs[4] = new Pair<>(QuestionBottomSheetDialog.ARG_NEGATIVE_TEXT, createNewText);
                    pairs[5] = new Pair<>(QuestionBottomSheetDialog.ARG_PAYLOAD, orderId);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    // The child fragment manager ties the dialog to this fragment instead of to
                    // the activity.
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    dialog.show(childFragmentManager, QuestionBottomSheetDialog.Companion.getTAG());
                }
                return unit;
            }
        }
    }




}
