/*
 * Holds demo state for the design-system screen. It has a loading flag that starts false and is
 * exposed through loading as the very same MutableStateFlow. There is also a mutable label that
 * starts null, and three fixed tab titles.
 */
package com.welvivio.yasnomobile.ui.design_system;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

public final class DesignSystemStateViewModel extends ViewModel {
    public final MutableStateFlow _loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public String label;
    public final MutableStateFlow loading = _loading;
    public final List tabs = CollectionsKt.listOf(new String[]{"Test1", "Test2", "Error"});
}
