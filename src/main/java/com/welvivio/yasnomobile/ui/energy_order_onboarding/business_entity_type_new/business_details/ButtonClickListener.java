/*
 * One click listener class serves several buttons of the business details fragment and picks its
 * action by the selector fixed at construction. Selector 0 hides the keyboard and shows the delete
 * bottom sheet, 1 launches deletion of the mailing address on the view model's scope using the IO
 * dispatcher, and any other value navigates to the mailing address screen. Every branch reads the
 * fragment at click time, so the listener holds no state beyond the selector and the fragment.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.q_2;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details.DeleteBusinessEntityBottomSheetDialog;
import entity.BusinessEntityDetails;

import oa.y0_2;

public final class ButtonClickListener implements View.OnClickListener {
   public final int selector;
   public final BusinessDetailsNewFragment fragment;

   public ButtonClickListener(BusinessDetailsNewFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int selector = this.selector;
      BusinessDetailsNewFragment fragment = this.fragment;
      q_2 navController;
      BusinessDetailsNewFragmentArgs args;
      switch(selector) {
      case 0:
         View rootView = fragment.requireView();
         ViewUtilsKt.hideKeyboard(rootView);
         FragmentManager childFragmentManager = fragment.getChildFragmentManager();
         String tag = DeleteBusinessEntityBottomSheetDialog.TAG;
         // Looking the dialog up by its tag first means repeated taps do not stack a second bottom
         // sheet on top of one already shown.
         if (!(childFragmentManager.findFragmentByTag(tag) instanceof DeleteBusinessEntityBottomSheetDialog)) {
            DeleteBusinessEntityBottomSheetDialog dialog = new DeleteBusinessEntityBottomSheetDialog();
            dialog.s(childFragmentManager, tag);
         }
         break;
      case 1:
         BusinessDetailsNewViewModel viewModel = fragment.createViewModel();
         BusinessEntityDetails details = viewModel.getCurrentBusinessEntityDetails();
         // When no business entity details are loaded yet, the click does nothing.
         if (details != null) {
            y0_2.Q(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new BusinessDetailsNewViewModel$deleteMailingAddress$1(viewModel, details, null), 2);
         }
         break;
      // Case 2 and the default branch do the same thing, so every selector other than 0 and 1
      // opens the mailing address screen.
      case 2:
         navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
         args = (BusinessDetailsNewFragmentArgs)fragment.navArgs.getValue();
         Bundle bundle = new Bundle();
         // Passes the order on under the same orderId key that this screen received it with.
         bundle.putInt("orderId", args.orderId);
         navController.m(R.id.action_businessDetailsNewFragment_to_mailingAddressFragment, bundle, null);
         break;
      default:
         navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
         args = (BusinessDetailsNewFragmentArgs)fragment.navArgs.getValue();
         Bundle defaultBundle = new Bundle();
         defaultBundle.putInt("orderId", args.orderId);
         navController.m(R.id.action_businessDetailsNewFragment_to_mailingAddressFragment, defaultBundle, null);
      }

   }
}
