/*
 * Logs one analytics event the first time the watched list scrolls, then unregisters itself from
 * the RecyclerView it was built with, so later scrolls send nothing.
 */
package com.welvivio.yasnomobile.ui.main.home;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.analytics.PersonalAccountsOnMainScrollEvent;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalAccountsScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public PersonalAccountsScrollListener(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        fragment.getAnalyticsService().logEvent(PersonalAccountsOnMainScrollEvent.INSTANCE);

        // The event is reported once, so the listener detaches itself
        RecyclerView listView = this.recyclerView;
        // Removal targets the RecyclerView stored at construction, not the parameter; if that
        // field is null the listener stays registered and logs on every call.
        if (listView != null) {
            listView.removeOnScrollListener(this);
        }
    }
}
