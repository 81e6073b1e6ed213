/*
 * Collects flow values for DocumentsNewFragment and turns them into UI actions, choosing the
 * branch by callbackId. With id 0, each value is a DocumentsNewEvent. An error shows a snackbar, a
 * completed order or the onboarding-start event navigates, and a file event opens the file. Any
 * other id treats each value as a number and passes it to the fragment's root layout as progress.
 * emit returns Unit directly, without suspending.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.MessageUtils;
import com.welvivio.core_ui.utils.ViewUtilsKt;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsNewEventCollector implements FlowCollector {
    public final int callbackId;
    public final DocumentsNewFragment fragment;

    public DocumentsNewEventCollector(DocumentsNewFragment fragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation completion) {
        int callbackId = this.callbackId;
        DocumentsNewFragment fragment = this.fragment;
        // Any id other than 0 takes the default branch, so a flow of events must be collected with
        // id 0.
        switch (callbackId) {
            case 0:
                DocumentsNewEvent event = (DocumentsNewEvent) obj;
                if (event instanceof ErrorState) {
                    View view = fragment.getView();
                    // getView is null once the fragment's view is gone; the error is then dropped
                    // without a snackbar.
                    if (view != null) {
                        ViewUtilsKt.showErrorSnackbar(view, ((ErrorState) event).throwable);
                    }
                } else if (event instanceof OrderCompletedEvent) {
                    int orderId = ((OrderCompletedEvent) event).orderId;
                    androidx.navigation.NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle2 = new Bundle();
                    // The id travels in the bundle under the key "orderId"; for example,
                    // OrderCompletedEvent(42) navigates with orderId 42.
                    bundle2.putInt("orderId", orderId);
                    navController2.navigate(R.id.action_documentsFragment_to_orderCompleteNewFragment, bundle2, null);
                } else if (event instanceof OpenFileEvent) {
                    File file = ((OpenFileEvent) event).file;
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    MessageUtils.openFile(requireContext, file);
                } else if (Intrinsics.areEqual(event, NavigateToOnboardingStart.INSTANCE)) {
                    androidx.navigation.NavController $this$navigate$iv = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle4 = new Bundle();
                    $this$navigate$iv.getClass();
                    $this$navigate$iv.navigate(R.id.action_documentsFragment_to_onboardingStartFragment, bundle4, null);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The value must be a Number; for example, 0.5f is passed unchanged to setProgress
                // on the layout from getRootLayout.
                float floatValue = ((Number) obj).floatValue();
                fragment.getRootLayout().setProgress(floatValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
