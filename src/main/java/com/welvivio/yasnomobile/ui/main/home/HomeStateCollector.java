/*
 * Receives values from a Kotlin flow for HomeViewModel and turns each one into a one-off home
 * event, using one of two modes fixed at construction. In mode 0 each value is a List of shutdown
 * plans, which is stored on the view model before a ShowShutdown event is sent. In the other mode
 * each value is a nullable String that opens the snake game, or, when null, asks the view model
 * for a new group id.
 */
package com.welvivio.yasnomobile.ui.main.home;

import java.util.List;

import core.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class HomeStateCollector implements FlowCollector {
    // 0 collects shutdown plans, any other value collects the snake game event
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeStateCollector(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = this.viewModel.shutdownAddressPlans = (List) obj;
                Object shutdownResult = this.viewModel.sendSingleEvent(new HomeEvent.ShowShutdown(list), continuation);
                // Passing COROUTINE_SUSPENDED back lets the calling coroutine wait until the send
                // finishes; otherwise Unit reports that this emit is done.
                return shutdownResult == CoroutineSingletons.COROUTINE_SUSPENDED ? shutdownResult : unit;
            default:
                String str = (String) obj;
                // A null value never reaches OpenSnakeGameEvent; it triggers the group id request
                // instead.
                if (str == null) {
                    Object newGroupId = HomeViewModel.getNewGroupId(this.viewModel, continuation);
                    return newGroupId == CoroutineSingletons.COROUTINE_SUSPENDED ? newGroupId : unit;
                }
                Object snakeGameResult = this.viewModel.sendSingleEvent(new HomeEvent.OpenSnakeGameEvent(str), continuation);
                return snakeGameResult == CoroutineSingletons.COROUTINE_SUSPENDED ? snakeGameResult : unit;
        }
    }
}
