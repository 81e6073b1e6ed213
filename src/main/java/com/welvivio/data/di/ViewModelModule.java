/*
 * Static provider methods that each build a fresh object on every call, a new dialog view model or
 * a new feature-toggle holder; nothing is cached between calls.
 */
package com.welvivio.data.di;

import com.welvivio.yasnomobile.ui.account.bill_details_b2b.InvoicePaymentDetailsDialogViewModel;

import dagger.internal.Factory;

import app.features.FeatureToggles;

public abstract class ViewModelModule implements Factory {
    public static InvoicePaymentDetailsDialogViewModel provideInvoicePaymentDetailsDialogViewModel() {
        return new InvoicePaymentDetailsDialogViewModel();
    }

    public static FeatureToggles provideFeatureToggles() {
        return new FeatureToggles();
    }
}
