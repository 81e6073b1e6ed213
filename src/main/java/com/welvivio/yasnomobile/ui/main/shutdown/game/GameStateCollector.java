/*
 * Flow collector that turns values from GameViewModel flows into game states and emits them
 * through the view model, with kind selecting the mapping. emit sends kinds 0 and 1 to
 * collectFetched, which wraps the string as DataRating or DataStats. Kind 2 and every other kind
 * go to collectSelected, which emits the DataPlayer or DataScore singleton. Each path logs the
 * value before emitting.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

import android.util.Log;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class GameStateCollector implements FlowCollector {
    public final int kind;
    public final GameViewModel viewModel;

    public GameStateCollector(GameViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0 yields DataRating, and any other kind that reaches here yields DataStats. The result
     * is the suspension marker when emitState suspends, so the coroutine resumes later; otherwise
     * it is Unit.
     */
    public final Object collectFetched(String value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int func = this.kind;
        BaseViewModel baseViewModel = this.viewModel;
        switch (func) {
            case 0:
                Log.d("kosua", "getRating >> collect >> " + value);
                Object obj = baseViewModel.emitState(new DataRating(value), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            default:
                Log.d("kosua", "getStats >> collect >> " + value);
                Object obj2 = baseViewModel.emitState(new DataStats(value), continuation);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : unit;

        }
    }

    /**
     * Kind 2 yields DataPlayer, and any other kind that reaches here yields DataScore, with the
     * same suspended-or-Unit result. The incoming Unit is only logged.
     */
    public final Object collectSelected(Unit value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int func = this.kind;
        BaseViewModel baseViewModel = this.viewModel;
        switch (func) {
            case 2:
                Log.d("kosua", "setPlayer >> collect >> " + value);
                Object obj = baseViewModel.emitState(DataPlayer.INSTANCE, continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            default:
                Log.d("kosua", "setScore >> collect >> " + value);
                Object obj2 = baseViewModel.emitState(DataScore.INSTANCE, continuation);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : unit;

        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-String value for kinds 0 and 1, or a non-Unit value for the other kinds, throws
        // ClassCastException. A null string fails in the state constructor's null check.
        switch (kind) {
            case 0:
                return collectFetched((String) obj, continuation);
            case 1:
                return collectFetched((String) obj, continuation);
            case 2:
                return collectSelected((Unit) obj, continuation);
            default:
                return collectSelected((Unit) obj, continuation);
        }
    }
}
