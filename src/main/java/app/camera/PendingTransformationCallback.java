/*
 * Reacts to the two outcomes of a pending operation for the given owner. Both clear the owner's
 * field e. The failure path b also passes each queued z.g_2 callback to the listener's b, then
 * empties the list so that a second failure passes nothing again.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

import y.m_2;

import z.q_2;

public final class PendingTransformationCallback implements c0.c_2 {
    public final androidx.camera.view.a_2 owner;
    public final List pending;
    public final m_2 listener;

    public PendingTransformationCallback(androidx.camera.view.a_2 streamObserver, ArrayList pending, q_2 cameraInfo) {
        this.owner = streamObserver;
        this.pending = pending;
        this.listener = cameraInfo;
    }

    @Override
    public final void a(Object obj) {
        this.owner.e = null;
    }

    @Override
    public final void b(Throwable th) {
        this.owner.e = null;
        if (!this.pending.isEmpty()) {
            for (z.g_2 callback : (List<z.g_2>) this.pending) {
                ((q_2) this.listener).b(callback);
            }
            this.pending.clear();
        }
    }
}
