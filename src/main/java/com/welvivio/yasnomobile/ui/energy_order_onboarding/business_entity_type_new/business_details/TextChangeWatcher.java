/*
 * Text watcher shared by two inputs and selected at construction: selector 0 sends the edited text
 * to the view model as the email, and any other selector sends it as the tax number. Each edit
 * launches an update coroutine on the view model's scope. Only afterTextChanged does any work; the
 * other two callbacks are empty.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import entity.EmailStateKind;

import oa.y0_2;

public final class TextChangeWatcher implements TextWatcher {
   public final int selector;
   public final BusinessDetailsNewFragment fragment;

   public TextChangeWatcher(BusinessDetailsNewFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Both updates are launched with the ERROR kind, whatever the text contains.
      EmailStateKind state = EmailStateKind.ERROR;
      int selector = this.selector;
      BusinessDetailsNewFragment fragment = this.fragment;
      switch(selector) {
      case 0:
         BusinessDetailsNewViewModel emailViewModel = fragment.createViewModel();
         // String.valueOf turns a null Editable into the text "null" instead of throwing.
         String email = String.valueOf(editable);
         y0_2.Q(ViewModelKt.getViewModelScope(emailViewModel), null, null, new BusinessDetailsNewViewModel$updateEmailState$1(emailViewModel, email, state, null), 3);
         break;
      default:
         BusinessDetailsNewViewModel taxViewModel = fragment.createViewModel();
         // The tax number branch mirrors the email branch, differing only in which view model
         // update it launches.
         String taxNumber = String.valueOf(editable);
         y0_2.Q(ViewModelKt.getViewModelScope(taxViewModel), null, null, new BusinessDetailsNewViewModel$updateTaxNumberState$1(taxViewModel, taxNumber, state, null), 3);
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
   }
}
