/*
 * Sends each dispatched runnable to the serialExecutor of the implementing ThreadDispatcher.
 */
package app.executor;

public interface MainThreadDispatcher {
    default void dispatch(Runnable runnable) {
        ((ThreadDispatcher) this).serialExecutor.execute(runnable);
    }
}
