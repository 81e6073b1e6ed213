/*
 * Flow collector that applies each ContractsManagementUiState to the contracts screen, using the
 * fragment and view binding captured at construction. Every state first shows or hides the
 * full-screen progress dialog. LoadedData then switches between the content and empty-state
 * layouts and hands its items to the fragment's adapter. Other states change nothing beyond the
 * dialog.
 */
package com.welvivio.yasnomobile.ui.account.management;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.ContractsManagementBinding;

import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import java.util.Collection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class ContractsManagementStateCollector implements FlowCollector {
    public final ContractsManagementBinding $this_withBinding;
    public final ContractsManagementFragment this$0;

    public ContractsManagementStateCollector(ContractsManagementFragment contractsManagementFragment, ContractsManagementBinding contractsManagementBinding) {
        this.this$0 = contractsManagementFragment;
        this.$this_withBinding = contractsManagementBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ContractsManagementUiState contractsManagementUiState = (ContractsManagementUiState) obj;
        boolean z = contractsManagementUiState instanceof ContractsManagementUiState.Loading;
        ContractsManagementFragment contractsManagementFragment = this.this$0;
        // The progress dialog is shown only while loading
        if (z) {
            FullScreenProgressDialog.Companion companion = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity = contractsManagementFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            companion.getClass();
            FullScreenProgressDialog.show(requireActivity);
        } else {
            FullScreenProgressDialog.Companion companion2 = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity2 = contractsManagementFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            companion2.getClass();
            // Any non-loading state dismisses the dialog, so it does not stay up after loading
            // ends.
            FullScreenProgressDialog.dismiss(requireActivity2);
        }
        if (contractsManagementUiState instanceof ContractsManagementUiState.LoadedData) {
            ContractsManagementBinding contractsManagementBinding = this.$this_withBinding;
            View linearLayoutContent = contractsManagementBinding.linearLayoutContent;
            Intrinsics.checkNotNullExpressionValue(linearLayoutContent, "linearLayoutContent");
            // isEmpty() ^ true is the negation, so the content is VISIBLE (0) only when there are
            // items. With 0 items the content is GONE (8) and the empty-state layout is VISIBLE,
            // so exactly one of the two shows.
            linearLayoutContent.setVisibility(((Collection) ((ContractsManagementUiState.LoadedData) contractsManagementUiState).getItems()).isEmpty() ^ true ? 0 : 8);
            View linearLayoutEmptyState = contractsManagementBinding.linearLayoutEmptyState;
            Intrinsics.checkNotNullExpressionValue(linearLayoutEmptyState, "linearLayoutEmptyState");
            linearLayoutEmptyState.setVisibility(((ContractsManagementUiState.LoadedData) contractsManagementUiState).getItems().isEmpty() ? 0 : 8);
            // The list is submitted even when empty, which clears rows left from an earlier load.
            contractsManagementFragment.getAdapter().submitList(((ContractsManagementUiState.LoadedData) contractsManagementUiState).getItems());
        }
        // Returning Unit completes emit at once, letting the flow deliver its next value.
        return Unit.INSTANCE;
    }
}
