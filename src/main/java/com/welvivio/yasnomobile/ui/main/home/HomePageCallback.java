package com.welvivio.yasnomobile.ui.main.home;

public final class HomePageCallback extends h3.l_2 {
    /**
     * Empty override, so calls to c do nothing for this callback.
     */
    @Override
    public final void c(int i) {
    }
}
