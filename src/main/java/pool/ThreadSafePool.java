/*
 * Wraps BoundedPool so acquire and release each run while holding one shared lock, letting threads
 * take and return items one at a time.
 */
package pool;

import app.solver.BoundedPool;

public final class ThreadSafePool<T> extends BoundedPool {
    public final Object lock;

    public ThreadSafePool(int size) {
        super(size, 1);
        this.lock = new Object();
    }

    @Override
    public final boolean release(T item) {
        synchronized (lock) {
            return super.release(item);
        }
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }
}
