/*
 * Turns the platform MeasurementManager's callback-style calls into suspending methods. For the
 * status, source and trigger calls, a k_2 is built from the intercepted caller continuation and
 * adapted with asOutcomeReceiver so that the platform's result or error completes it. It is then
 * passed to the manager along with a MeasurementCallback as the executor, and the method returns
 * what t() gives. The manager is fetched once in the constructor and shared by all calls.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import androidx.compose.ui.text.input.c_2;
import androidx.core.os.OutcomeReceiverKt;

import callbacks.MeasurementCallback;

import continuations.ActivityBindingHelper;

import jd.r;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.k_2;

import measurement.MapCapacity;

import oa.y0_2;

public final class MeasurementClient extends MapCapacity {

    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        super();
        // Looked up once here; every method below calls this same instance.
        MeasurementManager systemService = (MeasurementManager) context.getSystemService(MeasurementManager.class);
        y0_2.q(systemService, "context.getSystemService\u2026:class.java\n            )");
        measurementManager = systemService;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        k_2 cancellableContinuationImpl = new k_2(1, ActivityBindingHelper.intercept(continuation));
        cancellableContinuationImpl.u();
        MeasurementCallback executor = new MeasurementCallback(2);
        // asOutcomeReceiver resumes the continuation with the value on onResult and with the
        // exception on onError, so a platform failure reaches the suspended caller as a thrown
        // exception.
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl);
        measurementManager.getMeasurementApiStatus(executor, receiver);
        Object result = cancellableContinuationImpl.t();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returned unchanged, so the caller receives either the suspension marker or the delivered
        // status, unlike the register methods, which replace it.
        return result;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent,
                                 Continuation<? super r> continuation) {
        k_2 cancellableContinuationImpl = new k_2(1, ActivityBindingHelper.intercept(continuation));
        cancellableContinuationImpl.u();
        MeasurementCallback executor = new MeasurementCallback(6);
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl);
        // uri and inputEvent go straight to the platform; this method adds no checks of its own.
        measurementManager.registerSource(uri, inputEvent, executor, receiver);
        Object result = cancellableContinuationImpl.t();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The COROUTINE_SUSPENDED marker must pass through so the caller suspends; any other
        // result becomes r.a, so the platform's own outcome value is dropped.
        return result == coroutineSingletons ? result : r.a;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation<? super r> continuation) {
        k_2 cancellableContinuationImpl = new k_2(1, ActivityBindingHelper.intercept(continuation));
        cancellableContinuationImpl.u();
        MeasurementCallback executor = new MeasurementCallback(3);
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl);
        measurementManager.registerTrigger(uri, executor, receiver);
        Object result = cancellableContinuationImpl.t();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Same completion rule as registerSource: the suspension marker passes through, and
        // anything else becomes r.a.
        return result == coroutineSingletons ? result : r.a;
    }

    public Object registerWebSource(WebSourceRequest request, Continuation<? super r> continuation) {
        new k_2(1, ActivityBindingHelper.intercept(continuation)).u();
        c_2.c();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super r> continuation) {
        new k_2(1, ActivityBindingHelper.intercept(continuation)).u();
        c_2.h();
        throw null;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super r> continuation) {
        new k_2(1, ActivityBindingHelper.intercept(continuation)).u();
        c_2.i();
        throw null;
    }
}
