/*
 * Builds, from one background ExecutorService, a Handler on the main looper, a kind-0
 * SwitchingExecutor that posts to it, a SerialExecutor over the service, and a w0_2 over that
 * serial executor, so field assignment order matters.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.w0_2;

import serial.SerialExecutor;

public final class ThreadDispatcher implements MainThreadDispatcher {

    public final Handler mainHandler;
    public final SwitchingExecutor mainExecutor;
    public final SerialExecutor serialExecutor;
    public final w0_2 coroutineDispatcher;

    public ThreadDispatcher(ExecutorService backgroundService) {
        mainHandler = new Handler(Looper.getMainLooper());
        mainExecutor = new SwitchingExecutor(this, 0);
        serialExecutor = new SerialExecutor(backgroundService);
        coroutineDispatcher = new w0_2(serialExecutor);
    }
}
