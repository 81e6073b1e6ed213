/*
 * Applies each emitted AccountInvoicesUiState to the fragment's views. A Loading state shows
 * either a blocking full-screen dialog for a full load or the inline progressIndicator for a
 * load-more. Every other state dismisses the dialog and hides the indicator. LoadedData then
 * switches between the content and empty-state views, picks an empty-state title by selection
 * type, hides the skeleton and submits the items to the fragment's adapter.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.domain.use_case.AccountInvoiceSelectionType;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import app.binding.AccountInvoicesBinding;

import java.util.Collection;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Collector class for [AccountInvoicesUiState].
 */
public final class AccountInvoicesStateCollector implements FlowCollector {
    public final AccountInvoicesFragment fragment;
    public final AccountInvoicesBinding binding;

    public AccountInvoicesStateCollector(AccountInvoicesFragment fragment, AccountInvoicesBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // All the work is synchronous. emit never suspends, ignores completion and returns Unit.
        AccountInvoicesUiState state = (AccountInvoicesUiState) value;
        AccountInvoicesFragment fragment = this.fragment;
        AccountInvoicesBinding binding = this.binding;
        if (state instanceof AccountInvoicesUiState.Loading) {
            // loadMore false means a full load, shown with the blocking dialog. true only makes
            // progressIndicator VISIBLE (0) and leaves the list as it is.
            if (!((AccountInvoicesUiState.Loading) state).getLoadMore()) {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                FullScreenProgressDialog.show(activity);
            } else {
                View progressIndicator = binding.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressIndicator");
                progressIndicator.setVisibility(0);
            }
        } else {
            // Every state that is not Loading, not only LoadedData, dismisses the dialog and sets
            // the indicator to GONE (8).
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FullScreenProgressDialog.dismiss(activity);
            View progressIndicator = binding.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressIndicator");
            progressIndicator.setVisibility(8);
        }

        if (state instanceof AccountInvoicesUiState.LoadedData) {
            AccountInvoicesUiState.LoadedData data = (AccountInvoicesUiState.LoadedData) state;
            View linearLayoutContent = binding.linearLayoutContent;
            Intrinsics.checkNotNullExpressionValue(linearLayoutContent, "linearLayoutContent");
            // Content and empty state are always opposites. With zero items the content is GONE
            // and the empty frame VISIBLE; with one or more items it is the reverse.
            linearLayoutContent.setVisibility(!((Collection) data.getItems()).isEmpty() ? 0 : 8);
            View frameLayoutEmptyState = binding.frameLayoutEmptyState;
            Intrinsics.checkNotNullExpressionValue(frameLayoutEmptyState, "frameLayoutEmptyState");
            boolean isEmpty = data.getItems().isEmpty();
            int emptyStateVisibility = 0;
            if (!isEmpty) {
                emptyStateVisibility = 8;
            }

            frameLayoutEmptyState.setVisibility(emptyStateVisibility);
            Context context = fragment.requireContext();
            AccountInvoiceSelectionType selectionType = data.getSelectionType();
            int emptyTitleResId;
            // The empty-state title follows the active filter. A selection type outside the three
            // cases throws NoWhenBranchMatchedException.
            switch (selectionType) {
                case All:
                    emptyTitleResId = R.string.fragment_account_invoices_all_empty_placeholder_title;
                    break;
                case Paid:
                    emptyTitleResId = R.string.fragment_account_invoices_paid_empty_placeholder_title;
                    break;
                case NotPaid:
                    emptyTitleResId = R.string.fragment_account_invoices_not_paid_empty_placeholder_title;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The title is set on every LoadedData, whether or not the empty frame is currently
            // shown.
            String emptyTitle = context.getString(emptyTitleResId);
            binding.textViewEmptyTitle.setText(emptyTitle);
            View invoicesSkeleton = binding.invoicesSkeleton;
            Intrinsics.checkNotNullExpressionValue(invoicesSkeleton, "invoicesSkeleton");
            // The skeleton is hidden once data arrives, and nothing in this collector shows it
            // again.
            invoicesSkeleton.setVisibility(8);
            // submitList also refreshes the adapter's lastItemCount, which decides when the next
            // load-more request fires.
            fragment.adapter.submitList(data.getItems());
        }

        return Unit.INSTANCE;
    }
}
