/*
 * Completes the given completer with null when the overridden b is called with a result, then
 * passes itself to the q_2 listener's b method.
 */
package app.camera;

import y.m_2;

import z.q_2;

public final class CaptureCompletionCallback extends z.g_2 {
    public final o0.b_2.a_2 callback;
    public final m_2 listener;

    public CaptureCompletionCallback(o0.b_2.a_2 completer, m_2 cameraInfo) {
        this.callback = completer;
        this.listener = cameraInfo;
    }

    @Override
    public final void b(z.m_2 result) {
        this.callback.a(null);
        ((q_2) this.listener).b(this);
    }
}
