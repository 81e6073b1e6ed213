package com.welvivio.yasnomobile.databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The balance block of R.layout.fragment_topup (linearLayoutBalance), which the top-up screen
 * shows or hides as a whole.
 */
public final class TopupBalanceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public TopupBalanceBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
