package com.welvivio.yasnomobile.ui.design_system;

import androidx.lifecycle.x0_2;

import java.util.List;

import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.flow.w0_2;

import oa.y0_2;

public final class DesignSystemStateViewModel extends x0_2 {
    /**
     * Loading starts as false, and loading exposes this same flow.
     */
    public final w0_2 _loading = k_2.b(Boolean.FALSE);
    public String label;
    public final w0_2 loading = _loading;
    public final List tabs = y0_2.S(new String[]{"Test1", "Test2", "Error"});
}
