/*
 * Wraps BoundedQueue so that acquire and release each run under the one lock object, letting
 * concurrent callers use the pool one operation at a time.
 */
package app.pool;

import solver.BoundedQueue;

public final class SynchronizedPool extends BoundedQueue {
    public final Object lock = new Object();

    public SynchronizedPool(int size) {
        super(size, 1);
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object item) {
        synchronized (lock) {
            return super.release(item);
        }
    }
}
