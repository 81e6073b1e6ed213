/*
 * When an animation on the home screen ends, this listener hides the binding's animation view and
 * shows its trailing icon. When the animation starts, it logs an analytics event under the Home
 * tag. Both callbacks act on the same binding passed in at construction.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.binding.HomeScreenBinding;

import logging.AnalyticsTracker;


import kotlin.jvm.internal.Intrinsics;

public final class NotificationAnimationListener extends AnimatorListenerAdapter {
    public final HomeScreenBinding notificationViews;

    public NotificationAnimationListener(HomeScreenBinding notificationViews) {
        this.notificationViews = notificationViews;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // If the animation is null, this throws an exception before any view is touched.
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        HomeScreenBinding homeScreenBinding = this.notificationViews;
        View view = homeScreenBinding.animationView;
        Intrinsics.checkNotNullExpressionValue(view, "notificationAnimationView");
        // 8 is View.GONE, so the finished animation view also gives up its layout space instead of
        // just turning invisible.
        view.setVisibility(8);
        View view2 = homeScreenBinding.trailingIcon;
        Intrinsics.checkNotNullExpressionValue(view2, "notificationImageView");
        // 0 is View.VISIBLE. It brings back the icon that stands in place of the animation.
        view2.setVisibility(0);
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation, isReverse);
        // The shared tracker instance gets its tag set before the start event is logged.
        AnalyticsTracker logTree = AnalyticsTracker.INSTANCE;
        logTree.tag("Home");
        logTree.log("StartedAnimation");
    }
}
