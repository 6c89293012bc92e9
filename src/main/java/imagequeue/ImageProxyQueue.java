/*
 * Keeps the three most recent camera images under a lock and closes each image pushed out by a
 * newer one.
 */
package imagequeue;

import androidx.camera.core.k_2;

import java.util.ArrayDeque;

import app.tasks2.CameraConfig;

public final class ImageProxyQueue {
    public final CameraConfig owner;
    public final ArrayDeque<k_2> queue;
    public final Object lock;

    public ImageProxyQueue(CameraConfig config) {
        this.owner = config;
        this.lock = new Object();
        this.queue = new ArrayDeque<>(3);
    }

    // Holds at most three images, newest first; when full, the oldest is removed and closed.
    public final void enqueue(k_2 image) {
        k_2 removed = null;

        synchronized (lock) {
            // Monitors are reentrant, so the inner lock on the same object just nests; the oldest
            // item sits at the tail.
            if (queue.size() >= 3) {
                synchronized (lock) {
                    removed = queue.removeLast();
                }
            }
            queue.addFirst(image);
        }

        // Closing happens after the lock is released, and an evicted image is left open when owner
        // is null.
        if (owner != null && removed != null) {
            removed.close();
        }
    }
}
