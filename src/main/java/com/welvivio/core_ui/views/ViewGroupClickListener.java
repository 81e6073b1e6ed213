/*
 * One click listener class for four views, chosen by i. With 0 it toggles a
 * YasnoExpandableTextLayout between expanded and collapsed. With 1 or 2 it calls the card click
 * callback of an ImageCardView or a StepCardView. Any other value calls a YasnoSettingView's
 * selection callback. For the last three, the callback fires only while the view is enabled, so
 * disabling the view silences clicks without removing the listener. group must match the class of
 * its mode, because it is cast unchecked.
 */
package com.welvivio.core_ui.views;

import android.view.View;
import android.view.ViewGroup;

import app.text2.UrlClickMovementMethod;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupClickListener implements View.OnClickListener {
    public final ViewGroup group;
    public final int i;

    public ViewGroupClickListener(ViewGroup viewGroup, int i) {
        this.i = i;
        this.group = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.i;
        ViewGroup viewGroup = this.group;
        switch (i) {
            case 0:
                YasnoExpandableTextLayout yasnoExpandableTextLayout = (YasnoExpandableTextLayout) viewGroup;
                Intrinsics.checkNotNullParameter(yasnoExpandableTextLayout, "this$0");
                // With no link movement method set, the click counts as unhandled and toggles the
                // layout.
                UrlClickMovementMethod linkMovementMethod = yasnoExpandableTextLayout.getLinkMovementMethod();
                // A click already consumed by a link does not toggle the layout.
                if (!(linkMovementMethod != null ? linkMovementMethod.handled : false)) {
                    yasnoExpandableTextLayout.setExpanded(!yasnoExpandableTextLayout.getExpanded());
                    return;
                }
                return;
            case 1:
                ImageCardView imageCardView = (ImageCardView) viewGroup;
                int i2 = ImageCardView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(imageCardView, "this$0");
                // A disabled card ignores the click rather than calling its callback.
                if (imageCardView.isEnabled()) {
                    imageCardView.getOnCardClick().invoke();
                    return;
                }
                return;
            case 2:
                StepCardView stepCardView = (StepCardView) viewGroup;
                int i3 = StepCardView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(stepCardView, "this$0");
                if (stepCardView.isEnabled()) {
                    stepCardView.getOnCardClick().invoke();
                    return;
                }
                return;
            default:
                // This branch covers every value of i other than 0, 1 and 2.
                YasnoSettingView yasnoSettingView = (YasnoSettingView) viewGroup;
                int i5 = YasnoSettingView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(yasnoSettingView, "this$0");
                if (yasnoSettingView.isEnabled()) {
                    yasnoSettingView.getOnSettingSelected().invoke();
                    return;
                }
                return;
        }
    }
}
