/*
 * One click listener shared by several controls of the business details screen, where the clickId
 * given at construction picks the action. Id 0 hides the keyboard and shows the delete-entity
 * bottom sheet if it is not already attached. Id 1 hands the view model, its scope, the IO
 * dispatcher and the delete-mailing-address block to the same helper used elsewhere for view model
 * work. Every other id opens the mailing address screen with this screen's order id.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.R;
import entity.BusinessEntityDetails;
import kotlin.jvm.internal.Intrinsics;
import oa.y0_2;

public final class ClickHandler implements View.OnClickListener {

    public final BusinessDetailsFragment fragment;
    /**
     * Picks the branch in onClick; 2 and every value other than 0 and 1 lead to the same
     * navigation.
     */
    public final int clickId;

    public ClickHandler(BusinessDetailsFragment fragment, int clickId) {
        this.fragment = fragment;
        this.clickId = clickId;

    }

    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                BusinessDetailsFragment fragment = this.fragment;
                KProperty[] kPropertyArr = BusinessDetailsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch relies on the view still existing.
                View view2 = fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(view2, "requireView(...)");
                ViewUtilsKt.hideKeyboard(view2);

                DeleteBusinessEntityBottomSheetDialog.Companion.getClass();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                String tag = DeleteBusinessEntityBottomSheetDialog.TAG;
                // Looks up the sheet by tag in the child fragment manager, so a repeated tap does
                // not add a second sheet while one is attached.
                if (!(childFragmentManager.findFragmentByTag(tag) instanceof DeleteBusinessEntityBottomSheetDialog)) {
                    new DeleteBusinessEntityBottomSheetDialog().s(childFragmentManager, tag);
                    return;
                }
                return;
            case 1:
                BusinessDetailsFragment fragment2 = this.fragment;
                KProperty[] kPropertyArr2 = BusinessDetailsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                BusinessDetailsViewModel viewModel = fragment2.createViewModel();
                final BusinessEntityDetails businessEntityDetails = viewModel.getBusinessEntityDetails2();
                // With no loaded details there is nothing to delete, so the click is ignored.
                if (businessEntityDetails != null) {
                    y0_2.Q(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new BusinessDetailsViewModel$deleteMailingAddress$1(viewModel, businessEntityDetails, null), 2);
                    return;
                }
                return;
            case 2:
                BusinessDetailsFragment fragment3 = this.fragment;
                KProperty[] kPropertyArr3 = BusinessDetailsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment3);
                Bundle bundle = new Bundle();
                // Passes on the orderId this screen received, so the mailing address screen works
                // on the same order.
                bundle.putInt("orderId", ((BusinessDetailsFragmentArgs) fragment3.navArgsDelegate.getValue()).orderId);
                navController.navigate(R.id.action_businessDetailsFragment_to_mailingAddressFragment, bundle, null);
                return;
            // Identical to case 2, so any id other than 0 and 1 opens the mailing address screen.
            default:
                BusinessDetailsFragment fragment4 = this.fragment;
                KProperty[] kPropertyArr4 = BusinessDetailsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment4);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("orderId", ((BusinessDetailsFragmentArgs) fragment4.navArgsDelegate.getValue()).orderId);
                navController2.navigate(R.id.action_businessDetailsFragment_to_mailingAddressFragment, bundle2, null);
        }
    }
}
