/*
 * Row holder for a shutdown list whose only wiring is one button. The constructor takes the card
 * root and the Button from the binding, failing fast with a labelled null check if either is
 * missing. Taps on that button go to a ShutdownAllAddressCallback built around the given
 * DownloadFlowCollector.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.widget.Button;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import app.payment.TitleValueRowBinding;

public final class ShutdownAllAddressViewHolder extends BaseShutdownViewHolder {

    public ShutdownAllAddressViewHolder(DownloadFlowCollector downloadFlowCollector, TitleValueRowBinding titleValueRowBinding) {
        super((MaterialCardView) titleValueRowBinding.rootView);
        Intrinsics.checkNotNullExpressionValue((MaterialCardView) titleValueRowBinding.rootView, "getRoot(...)");
        Button button = (Button) titleValueRowBinding.layoutView;
        Intrinsics.checkNotNullExpressionValue(button, "buttonShowAllAddress");
        ViewUtilsKt.setOnClick(button, new ShutdownAllAddressCallback(downloadFlowCollector));
    }

    @Override
    public final void bind(ShutdownAddressPlan shutdown) {
    }
}
