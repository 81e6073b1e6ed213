/*
 * Page-change callback whose page-selection handler ignores every selected index.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class HomePageCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int i) {
    }
}
