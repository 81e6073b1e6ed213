/*
 * Collects flow values on behalf of DocumentsFragment, and collectorType picks the handling. Type
 * 0 takes each value as a Number and pushes it to the fragment's progress view. Any other type
 * takes it as a DocumentsUiEvent and shows an error, navigates or opens a file. Each emit does its
 * work at once and returns Unit without suspending, so the continuation is never used.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.MessageUtils;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsFlowCollector implements FlowCollector {
    /**
     * 0 selects progress handling; every other value selects UI event handling.
     */
    public final int collectorType;
    public final DocumentsFragment fragment;

    public DocumentsFlowCollector(DocumentsFragment documentsFragment, int i) {
        this.collectorType = i;
        this.fragment = documentsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        DocumentsFragment fragment = this.fragment;
        switch (this.collectorType) {
            case 0:
                {
                    // Any Number works; for example, an Integer 1 becomes 1.0f.
                    float floatValue = ((Number) obj).floatValue();
                    fragment.getProgressView().setProgress(floatValue);
                    return result;
                }
            default:
                {
                    DocumentsUiEvent event = (DocumentsUiEvent) obj;
                    if (event instanceof ErrorState) {
                        // getView is null when the fragment has no view, and the error is then
                        // dropped without being shown.
                        View view = fragment.getView();
                        if (view != null) {
                            MessageUtils.showError(view, ((ErrorState) event).throwable);
                        }
                    } else if (event instanceof OpenOrderCompleted) {
                        int orderId = ((OpenOrderCompleted) event).orderId;
                        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        // The key "orderId" must match the argument name the destination reads.
                        bundle.putInt("orderId", orderId);
                        navController.navigate(R.id.action_documentsFragment_to_orderCompleteFragment, bundle, null);
                    } else if (event instanceof OpenFile) {
                        File file = ((OpenFile) event).file;
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached at this moment.
                        Context context = fragment.requireContext();
                        MessageUtils.openFile(context, file);
                    } else if (Intrinsics.areEqual(event, NavigateToOnboardingStart.INSTANCE)) {
                        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        navController.navigate(R.id.action_documentsFragment_to_onboardingStartFragment, bundle, null);
                    }
                    return result;
                }
        }
    }
}
