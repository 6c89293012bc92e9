/*
 * Bundles several unrelated callback roles in one class. The three Object fields are cast
 * differently by each method, so the constructor used must lay them out as that method expects.
 * apply switches on kind to write one event into SQLite tables, run cleanup SQL, read event rows
 * from a cursor into a list, or build a summary of dropped-event counts. a detaches a stream
 * observer from a preview surface provider, b copies new transformation info into a preview
 * transform, c registers a capture completion callback, d compares a new task's result with a
 * current one before chaining storage work, and execute hands an event to an uploader.
 */
package app.camera;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Size;

import androidx.camera.core.q_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import d5.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import l5.k_2;
import l5.m_2;

import app.ui.click.t_2;

import t6.pa_2;

import y.i0_2;

import z.g0_2;
import z.r_2;

public final class PreviewCallbackHub implements o0.b_2.c_2, q_2.h_2, androidx.camera.view.c_2.a_2, m5.a_2.a_3, m_2.a_2, c7.a_2, x3.q_2.d_2 {

    /**
     * Read only by apply, where 4, 5 and 6 have their own branches and any other value runs the
     * dropped-count summary; a, b, c, d and execute ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object extra;

    public PreviewCallbackHub(int kind, Object owner, Object input, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Lays out owner as the stream observer, input as the surface provider and extra as the r_2,
     * the order in which method a casts them back.
     */
    public PreviewCallbackHub(PreviewView$a surfaceProvider, androidx.camera.view.a_2 streamObserver, r_2 camera) {
        kind = 2;
        this.input = surfaceProvider;
        this.owner = streamObserver;
        this.extra = camera;
    }

    /**
     * Lays out owner as the store, input as the context and extra as the event list, matching the
     * casts in apply's kind-6 branch.
     */
    public PreviewCallbackHub(m_2 store, ArrayList events, d5.q_2 transportContext) {
        kind = 6;
        this.owner = store;
        this.extra = events;
        this.input = transportContext;
    }

    public final void a() {
        androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) this.owner;
        r_2 r = (r_2) this.extra;
        PreviewView$a surfaceProvider = (PreviewView$a) this.input;
        AtomicReference listener = surfaceProvider.this$0.r;
        // Clear the active observer only if it is still this one
        boolean success = false;
        // The loop ends either when compareAndSet swaps the observer out or when the reference
        // already holds another value. Only a successful swap moves this observer to IDLE, so a
        // newer observer set in the meantime is left untouched.
        while (true) {
            if (listener.compareAndSet(streamObserver, null)) {
                success = true;
                break;
            } else if (listener.get() != streamObserver) {
                break;
            }
        }
        if (success) {
            streamObserver.a(PreviewView.f_2.IDLE);
        }
        Future future = streamObserver.e;
        if (future != null) {
            // cancel(false) lets a running task finish instead of interrupting it; the field is
            // then nulled so a later call finds nothing to cancel.
            future.cancel(false);
            streamObserver.e = null;
        }
        g0_2 e = r.e();
        // The registration is removed and its flag m set to false while the lock on e.b is held.
        // s.f_2 then runs on the executor from pa_2.k(), but only if a registration was found.
        synchronized (e.b) {
            g0_2.a_2 registration = (g0_2.a_2) e.b.remove(streamObserver);
            if (registration != null) {
                registration.m.set(false);
                pa_2.k().execute(new s.f_2(9, e, registration));
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        h5.c_2.a_2 cacheFull = h5.c_2.a_2.CACHE_FULL;
        Integer num = 0;
        switch (kind) {
            case 4:
                m_2 store = (m_2) owner;
                d5.m_2 event = (d5.m_2) input;
                d5.q_2 transportContext = (d5.q_2) extra;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                a5.b_2 encoding = m_2.r;
                // Database size in bytes is page_count times page_size, compared against
                // store.p.e(); for example, 100 pages of 4096 bytes give 409600. Reaching that
                // value counts as full.
                boolean isFull = (store.u().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.u().compileStatement("PRAGMA page_size").simpleQueryForLong()) >= store.p.e();
                Long result;
                if (isFull) {
                    // When full, nothing is written: one drop with reason CACHE_FULL is passed to
                    // store.j for the event's transport name, and -1 is returned in place of a row
                    // id.
                    store.j(1L, cacheFull, event.g());
                    result = -1L;
                } else {
                    // An existing transport_contexts row found by m_2.x is reused. Otherwise a new
                    // row is inserted with next_request_ms 0 and, only when the context has
                    // extras, those bytes Base64 encoded with default flags.
                    Long existingId = m_2.x(db, transportContext);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.b());
                        contentValues.put("priority", Integer.valueOf(o5.a_2.a(transportContext.d())));
                        contentValues.put("next_request_ms", num);
                        if (transportContext.c() != null) {
                            contentValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
                        }
                        contextId = db.insert("transport_contexts", null, contentValues);
                    }
                    int maxInlineSize = store.p.d();
                    byte[] payload = event.d().b;
                    // A payload is stored inline when its length is at most store.p.d(); otherwise
                    // the events row gets an empty payload and the bytes go to event_payloads.
                    boolean inline = payload.length <= maxInlineSize;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextId));
                    contentValues2.put("transport_name", event.g());
                    contentValues2.put("timestamp_ms", Long.valueOf(event.e()));
                    contentValues2.put("uptime_ms", Long.valueOf(event.h()));
                    contentValues2.put("payload_encoding", event.d().a.a);
                    contentValues2.put("code", event.c());
                    contentValues2.put("num_attempts", num);
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    contentValues2.put("payload", inline ? payload : new byte[0]);
                    // The new events row id links the chunk and metadata rows below and is the
                    // value returned.
                    long insert = db.insert("events", null, contentValues2);
                    if (!inline) {
                        // Payloads too large to inline are stored in numbered chunks
                        int ceil = (int) Math.ceil(((double) payload.length) / ((double) maxInlineSize));
                        for (int chunk = 1; chunk <= ceil; chunk++) {
                            byte[] copyOfRange = Arrays.copyOfRange(payload, (chunk - 1) * maxInlineSize, Math.min(chunk * maxInlineSize, payload.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(chunk));
                            contentValues3.put("bytes", copyOfRange);
                            db.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the event
                    // id.
                    for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        db.insert("event_metadata", null, contentValues4);
                    }
                    result = insert;
                }
                return result;
            case 5:
                m_2 cleanupStore = (m_2) owner;
                String str = (String) input;
                String str2 = (String) extra;
                SQLiteDatabase cleanupDb = (SQLiteDatabase) obj;
                a5.b_2 cleanupEncoding = m_2.r;
                cleanupStore.getClass();
                // Runs the statement in input first, then the query in extra, whose cursor goes to
                // m_2.O with k_2. Only after both does it delete every event with 16 or more
                // attempts.
                cleanupDb.compileStatement(str).execute();
                m_2.O(cleanupDb.rawQuery(str2, null), new k_2(cleanupStore, 2));
                cleanupDb.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            case 6:
                m_2 readStore = (m_2) owner;
                List list = (List) extra;
                d5.q_2 eventContext = (d5.q_2) input;
                Cursor cursor = (Cursor) obj;
                a5.b_2 readEncoding = m_2.r;
                readStore.getClass();
                // Column layout read here: 0 row id, 1 transport name, 2 and 3 longs for the
                // builder's d and e, 4 encoding name, 5 inline payload, 6 optional code, 7 inline
                // flag.
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;
                    d5.h_2.a_2 eventBuilder = new d5.h_2.a_2();
                    eventBuilder.f = new HashMap();
                    eventBuilder.d(cursor.getString(1));
                    eventBuilder.d = cursor.getLong(2);
                    eventBuilder.e = cursor.getLong(3);
                    String encodingName;
                    if (isInline) {
                        // A null encoding name falls back to m_2.r.
                        eventBuilder.c(new l_2((encodingName = cursor.getString(4)) == null ? m_2.r : new a5.b_2(encodingName), cursor.getBlob(5)));
                    } else {
                        // Non-inline payloads are read back from event_payloads ordered by
                        // sequence_num, the numbering written by kind 4, and are combined by m_2.O
                        // with ia.b_2.
                        eventBuilder.c(new l_2((encodingName = cursor.getString(4)) == null ? m_2.r : new a5.b_2(encodingName), (byte[]) m_2.O(readStore.u().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(rowId)}, null, null, "sequence_num"), new ia.b_2(10))));
                    }
                    // The code is set only when column 6 is not null; otherwise the builder's b
                    // stays unset.
                    if (!cursor.isNull(6)) {
                        eventBuilder.b = Integer.valueOf(cursor.getInt(6));
                    }
                    list.add(new l5.b_2(rowId, eventContext, eventBuilder.b()));
                }
                // Results go into the list held in extra; this branch returns null.
                return null;
            default:
                m_2 metricsStore = (m_2) owner;
                Map map = (Map) input;
                h5.a_2.a_3 builder = (h5.a_2.a_3) extra;
                Cursor cursor2 = (Cursor) obj;
                a5.b_2 metricsEncoding = m_2.r;
                metricsStore.getClass();
                h5.c_2.a_2 unknownReason = h5.c_2.a_2.REASON_UNKNOWN;
                // Each row holds a name, a reason code and a count. Codes 0 to 6 map to fixed
                // reasons, and any other code is logged and treated as REASON_UNKNOWN, so code 3
                // gives PAYLOAD_TOO_BIG and code 9 gives REASON_UNKNOWN.
                while (cursor2.moveToNext()) {
                    String string = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    h5.c_2.a_2 reason;
                    switch (reasonCode) {
                        case 0:
                            reason = unknownReason;
                            break;
                        case 1:
                            reason = h5.c_2.a_2.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = cacheFull;
                            break;
                        case 3:
                            reason = h5.c_2.a_2.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = h5.c_2.a_2.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            reason = h5.c_2.a_2.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = h5.c_2.a_2.SERVER_ERROR;
                            break;
                        default:
                            i5.a_2.a(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                            reason = unknownReason;
                            break;
                    }
                    long droppedCount = cursor2.getLong(2);
                    // Rows are grouped by name in the map passed as input, which is filled in
                    // place. For example, rows ("x", 2, 5), ("x", 6, 1) and ("y", 0, 3) give x
                    // with 5 CACHE_FULL and 1 SERVER_ERROR, and y with 3 REASON_UNKNOWN.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList());
                    }
                    ((List) map.get(string)).add(new h5.c_2(droppedCount, reason));
                }
                // One h5.d_2 per name, holding an unmodifiable view of its list, is added to the
                // builder.
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    int defaultCount = h5.d_2.c;
                    new ArrayList();
                    builder.b.add(new h5.d_2((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
                }
                long now = metricsStore.n.a();
                // The remaining builder parts come from metricsStore.A with the current time from
                // metricsStore.n, the current database byte size paired with l5.e.a.b, and
                // metricsStore.q.
                builder.a = (h5.f_2) metricsStore.A(new l5.l_2(0, now));
                long simpleQueryForLong = metricsStore.u().compileStatement("PRAGMA page_count").simpleQueryForLong() * metricsStore.u().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxCacheSize = l5.e.a.b;
                builder.c = new h5.b_2(new h5.e(simpleQueryForLong, maxCacheSize));
                builder.d = metricsStore.q.get();
                return new h5.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
        }
    }

    public final void b(q_2.g_2 info) {
        PreviewView$a surfaceProvider = (PreviewView$a) this.owner;
        r_2 r = (r_2) this.input;
        q_2 request = (q_2) this.extra;
        surfaceProvider.getClass();
        i0_2.a("PreviewView", "Preview transformation info updated. " + info);
        // The flag passed on is true only when r.m().c() is 0.
        boolean isFrontFacing = r.m().c().intValue() == 0;
        androidx.camera.view.b_2 previewTransformation = surfaceProvider.this$0.o;
        Size size = request.b;
        previewTransformation.getClass();
        i0_2.a("PreviewTransform", "Transformation info set: " + info + " " + size + " " + isFrontFacing);
        // The three info values, the requested size and the flag are written straight into the
        // transform's fields, replacing the previous values.
        previewTransformation.b = info.a();
        previewTransformation.c = info.b();
        previewTransformation.d = info.c();
        previewTransformation.a = size;
        previewTransformation.e_3 = isFrontFacing;
        // When info.c() is -1, p is forced true; otherwise p is true only if the current n is an
        // androidx.camera.view.d_2.
        if (info.c() != -1) {
            surfaceProvider.this$0.p = surfaceProvider.this$0.n instanceof androidx.camera.view.d_2;
        } else {
            surfaceProvider.this$0.p = true;
        }
        // b runs before a, and both run only after p and the transform are updated.
        surfaceProvider.this$0.b();
        surfaceProvider.this$0.a();
    }

    @Override
    public final String c(o0.b_2.a_2 completer) {
        androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) this.owner;
        y.m_2 cameraInfo = (y.m_2) this.input;
        List list = (List) this.extra;
        streamObserver.getClass();
        // The callback is added to the list before it is registered with cameraInfo on the
        // pa_2.e() executor, so it is already in the list when it can first be called.
        CaptureCompletionCallback captureCompletionCallback = new CaptureCompletionCallback(completer, cameraInfo);
        list.add(captureCompletionCallback);
        ((z.q_2) cameraInfo).e(pa_2.e(), captureCompletionCallback);
        return "waitForCaptureResult";
    }

    @Override
    public final Object d(c7.g_2 task) {
        ia.c_2 handler = (ia.c_2) this.owner;
        c7.g_2 newTask = (c7.g_2) this.input;
        c7.g_2 currentTask = (c7.g_2) this.extra;
        handler.getClass();
        c7.g_2 result;
        // A task that did not succeed, or that succeeded with a null result, yields FALSE without
        // touching storage.
        if (newTask.o() && newTask.k() != null) {
            ja.c_2 parsed = (ja.c_2) newTask.k();
            if (currentTask.o()) {
                ja.c_2 current = (ja.c_2) currentTask.k();
                // Nothing to do when the new data matches the current data
                if (current != null && parsed.c.equals(current.c)) {
                    return c7.j_2.e(Boolean.FALSE);
                }
            }
            ja.b_2 storage = handler.d;
            // Work is chained: t_2 runs on storage.a, then ja.a_2 via q on storage.a, then ia.a_2
            // via g on handler.b, and the chain's final task is returned.
            result = c7.j_2.c(storage.a, new t_2(3, storage, parsed)).q(storage.a, new ja.a_2(storage, parsed)).g(handler.b, new ia.a_2(handler));
        } else {
            result = c7.j_2.e(Boolean.FALSE);
        }
        return result;
    }

    @Override
    public final Object execute() {
        j5.a_2 uploader = (j5.a_2) this.owner;
        d5.q_2 transportContext = (d5.q_2) this.input;
        d5.m_2 event = (d5.m_2) this.extra;
        // The event is passed to uploader.d.V before uploader.a.b is called with the same context
        // and 1.
        uploader.d.V(transportContext, event);
        uploader.a.b(transportContext, 1);
        return null;
    }
}
