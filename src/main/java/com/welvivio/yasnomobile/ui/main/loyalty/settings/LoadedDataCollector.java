/*
 * Wraps each AccountsSettings value from a flow into a LoadedData UI state. It attaches the
 * needMoveToAddAccount flag fixed at construction and hands the state to the view model's
 * emitState.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import com.welvivio.domain.models.contract.AccountsSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class LoadedDataCollector implements FlowCollector {
    public final LoyaltySettingsViewModel viewModel;
    public final boolean needMoveToAddAccount;

    public LoadedDataCollector(LoyaltySettingsViewModel viewModel, boolean needMoveToAddAccount) {
        this.viewModel = viewModel;
        this.needMoveToAddAccount = needMoveToAddAccount;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // The cast throws ClassCastException if the flow emits anything other than
        // AccountsSettings.
        AccountsSettings settings = (AccountsSettings) value;
        LoyaltySettingsUiState.LoadedData state = new LoyaltySettingsUiState.LoadedData(settings, this.needMoveToAddAccount);
        // emitState's return value is discarded, and emit returns Unit.INSTANCE whatever it is.
        this.viewModel.emitState((LoyaltySettingsUiState) state, $completion);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }
}
