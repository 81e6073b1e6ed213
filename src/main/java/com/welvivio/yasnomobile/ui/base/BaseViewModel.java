/*
 * Base view model holding a state flow seeded with the initial state and two channels, one for
 * single events and one for banners, each exposed through a derived flow. emitState forwards to
 * stateFlow. sendSingleEvent writes to eventChannel and passes back the suspension marker when the
 * send suspends.
 */
package com.welvivio.yasnomobile.ui.base;

import androidx.lifecycle.ViewModel;

import app.tasks.u0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.flow.r;
import kotlinx.coroutines.flow.w0_2;

public abstract class BaseViewModel extends ViewModel {
	public u0_2 delegate;
	public final w0_2 stateFlow;
	public final w0_2 stateReadOnly;
	public final kotlinx.coroutines.channels.b_2 eventChannel;
	public final r singleEventFlow;
	public final kotlinx.coroutines.channels.b_2 bannerChannel;
	public final kotlinx.coroutines.flow.d_2 bannerFlow;

	public BaseViewModel(Object initialState) {
		this.stateFlow = k_2.b(initialState);
		// stateReadOnly refers to the same object as stateFlow, so readers of either see every
		// emitted state.
		this.stateReadOnly = this.stateFlow;
		this.eventChannel = k.f_2.a(-2, null, 6);
		kotlinx.coroutines.flow.d_2 eventFlow = k.f_2.u0(this.eventChannel);
		this.singleEventFlow = k.f_2.q0(new BaseViewModel$singleEvent$1(null), eventFlow);
		// Built with the same arguments as eventChannel. Banners go through bannerChannel and
		// bannerFlow, not through the single-event flow.
		this.bannerChannel = k.f_2.a(-2, null, 6);
		this.bannerFlow = k.f_2.u0(this.bannerChannel);
	}

	public final void emitState(Object newState, Continuation continuation) {
		this.stateFlow.emit(newState, continuation);
		CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	public final Object sendSingleEvent(Object event, Continuation continuation) {
		Object result = this.eventChannel.k(event, continuation);
		// COROUTINE_SUSPENDED is returned unchanged so the caller resumes later. Any other result
		// from the send is replaced with jd.r.a.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : jd.r.a;
	}

}
