/*
 * Runs one of many deferred jobs chosen by an integer type code, with a single untyped payload
 * that each branch casts to the type it needs. Most branches are one-step callbacks for camera,
 * surface, session and activity lifecycle work. Some guard their call behind CrashShield: a
 * shielded class is skipped, and a thrown error is reported instead of propagated. The larger
 * paths are helper methods: relaunching an activity below API 28, checking app indexing status
 * with a POST, attaching click listeners over the view tree, and turning a logged app event into
 * conversions events that are queued, batched and posted as JSON. In that last path
 * sendGraphRequest calls transformEvents, which calls transformCustomEvents for custom events.
 */
package app.tasks2

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.h_2
import androidx.camera.core.impl.DeferrableSurface
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ExecutorService
import org.json.JSONException
import app.tasks3.ScreenFragment
import app.crash.CrashShield
import app.camera.DeferredAction
import app.camera2.CameraCloser
import app.camera2.CameraSessions
import app.futures.ResultHolder
import app.processing.SurfaceResources
import app.events.StateChecks
import app.events.EventQueue
import app.events.FlushReason
import app.recreate.RecreateHelper
import app.recreate.TokenCaptureTask
import app.recreate.UnregisterCallbacksTask
import app.preview.PreviewReleaseCallback
import app.indexing.AppIndexingUtil
import app.indexing.IndexingSession
import app.sdk.SdkConfig
import app.sdk.ApiRequest
import app.sdk.LogCategory
import app.internal.DeviceIdentifiers
import app.internal.SdkUtils
import app.internal.SdkLogger
import app.internal.DiskCache
import app.internal.SettingsFetcher
import app.internal.ConfigFetcher
import app.json.JsonArray
import app.json.JsonObject
import app.util.AppUtils
import app.viewevents.ClickTracker
import app.viewevents.ViewTreeUtils
import app.viewevents.ClickListenerAttacher
import app.privacy.SensitiveViewFilter
import app.worker.BackgroundWorker
import app.capi.ConversionsApiRequests
import app.capi.ConversionsApiTransformer
import app.capi.EventType
import app.capi.AppEventParameter
import app.capi.CustomEventParameter
import app.capi.CapiSection
import app.errors.ThrowableUtils

/**
 * The type must match the payload class its branch expects, or run throws ClassCastException. Any
 * type outside 0 to 28 treats the payload as a BackgroundWorker.
 */
class TaskRunnable(val type: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> (payload as DeferredAction).execute()
            1 -> {
                val scheduledReopen = payload as CameraDeviceController.DeviceStateCallback.ScheduledReopen
                // A reopen cancelled after being scheduled does nothing. Otherwise the owner's
                // state is checked against 6, and shouldForceOpen picks between forceOpenDevice
                // and openDevice, both called with true.
                if (!scheduledReopen.cancelled) {
                    StateChecks.checkState(null, scheduledReopen.parent.owner.state == 6)
                    if (scheduledReopen.parent.shouldForceOpen()) {
                        scheduledReopen.parent.owner.forceOpenDevice(true)
                    } else {
                        scheduledReopen.parent.owner.openDevice(true)
                    }
                }
            }
            2 -> (payload as StateMonitor.Callback).target.finish()
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val sessions = payload as LinkedHashSet<SessionEntry>
                // Sessions are notified in the set's insertion order, each through its own state
                // listener.
                for (session in sessions) {
                    session.stateListener().onSessionEnded(session)
                }
            }
            4 -> {
                for (surface in (payload as SurfaceGroup).surfaces) {
                    surface.b()
                }
            }
            5 -> {
                val surface = payload as DeferrableSurface
                // Removes the surface from the shared activeSurfaces set held on SurfaceGroup.
                SurfaceGroup.activeSurfaces.remove(surface)
            }
            6 -> {
                val session = payload as SynchronizedSession
                session.onSessionReady(session)
            }
            7 -> PendingWork.complete(payload as PendingWork)
            8 -> CameraCloser.close((payload as CameraSessions.Entry).target)
            9 -> {
                (payload as ResultHolder.Resolver).resolve(null)
            }
            10 -> {
                val callbackHub = payload as androidx.camera.core.g_2
                synchronized(callbackHub.H) {
                    callbackHub.J = null
                    val pending = callbackHub.I
                    if (pending != null) {
                        callbackHub.I = null
                        callbackHub.f(pending)
                    }
                }
            }
            11 -> {
                val executor = payload as ExecutorService
                executor.shutdown()
            }
            12 -> {
                val listener = payload as h_2.l_2
                // Builds the cancellation error with code 0 and no cause, and passes it on through
                // the listener.
                val error = ImageCaptureException(0, "Request is canceled", null)
                (listener as h_2.e).`val$e`.b(error)
            }
            13 -> (payload as HandlerThread).quitSafely()
            14 -> {
                val resources = payload as SurfaceResources
                // The released flag is read and set under the lock, so repeated runs close the
                // reader, release the surface and notify the listener only once. The flag is set
                // last, so if one of those calls throws, a later run tries again.
                synchronized(resources.lock) {
                    if (!resources.released) {
                        resources.reader.close()
                        resources.surface.release()
                        resources.listener.onReleased()
                        resources.released = true
                    }
                }
            }
            15 -> {
                (payload as androidx.camera.core.q_2).e.cancel(true)
            }
            16 -> {
                val surface = payload as Surface
                surface.release()
            }
            17 -> {
                val handler = payload as CameraDeviceController.AvailabilityCallback
                // Opens the device, passing false, only when the owner's state is 2; in any other
                // state this notice is ignored.
                if (handler.owner.state == 2) {
                    handler.owner.openDevice(false)
                }
            }
            18 -> {
                val implementation = payload as androidx.camera.view.d_2
                val pending = implementation.g
                // The pending release callback runs once and is then cleared, so a second run
                // finds null and does nothing.
                if (pending != null) {
                    (pending as PreviewReleaseCallback).a()
                    implementation.g = null
                }
            }
            19 -> {
                val context = payload as Activity
                // A finishing activity is left alone. From API 28 a plain recreate is used; below
                // that the relaunch helper is tried first.
                if (!context.isFinishing) {
                    val sdkVersion = Build.VERSION.SDK_INT
                    var restored = false
                    if (sdkVersion < 28) {
                        restored = restoreActivityLifecycle(context, sdkVersion)
                    } else {
                        context.recreate()
                        restored = true
                    }

                    // Fall back to a plain recreate when the relaunch path failed
                    if (!restored) {
                        context.recreate()
                    }
                }
            }
            20 -> {
                val reason = payload as FlushReason
                // Skipped entirely while EventQueue is shielded. Any throwable from the flush is
                // reported to CrashShield rather than thrown out of run.
                if (!CrashShield.isShielded(EventQueue::class.java)) {
                    try {
                        EventQueue.flush(reason)
                    } catch (t: Throwable) {
                        CrashShield.report(EventQueue::class.java, t)
                    }
                }
            }
            21 -> {
                val request = payload as ApiRequest
                // Normal output is logged under APP_EVENTS and failures under DEVELOPER_ERRORS.
                sendGraphRequest(request, LogCategory.APP_EVENTS, LogCategory.DEVELOPER_ERRORS)
            }
            22 -> {
                fetchAppIndexingStatus()
            }
            23 -> {
                val session = payload as IndexingSession
                if (!CrashShield.isShielded(IndexingSession::class.java)) {
                    try {
                        session.update()
                    } catch (t: Throwable) {
                        CrashShield.report(IndexingSession::class.java, t)
                    }
                }
            }
            24 -> {
                collectViewPaths()
            }
            25 -> DiskCache.trim(payload as DiskCache)
            26 -> (payload as SettingsFetcher.Listener).onComplete()
            27 -> (payload as ConfigFetcher.Listener).onComplete()
            28 -> {
                val fragment = payload as ScreenFragment
                fragment.refreshContent()
            }
            else -> {
                val worker = payload as BackgroundWorker
                // Reposts the worker to its own dispatcher as a DeferredTask with type 23.
                worker.dispatcher.post(DeferredTask(23, worker))
            }
        }
    }

    // region helper methods

    // Relaunches the activity through the main thread on API levels below 28.
    // Returns false when the relaunch could not be performed.
    private fun restoreActivityLifecycle(
        activity: Activity,
        sdkVersion: Int
    ): Boolean {
        // API 26 and 27 relaunch through requestRelaunchMethod; lower levels call recreate after
        // the same callback setup.
        val isOreo = sdkVersion == 26 || sdkVersion == 27
        // Gives up before touching the activity when a needed reflective method is missing. On 26
        // or 27 that is requestRelaunchMethod, and on every level below 28 at least one of the two
        // performStop methods must exist.
        if ((isOreo && RecreateHelper.requestRelaunchMethod == null) ||
            (RecreateHelper.performStopMethod == null && RecreateHelper.performStopLegacyMethod == null)
        ) {
            return false
        }

        try {
            // A null token or main thread object also returns false, which makes the caller fall
            // back to a plain recreate.
            val token = RecreateHelper.tokenField.get(activity) ?: return false
            val activityThread = RecreateHelper.mainThreadField.get(activity) ?: return false
            val application = activity.application
            val lifecycleCallbacks = RecreateHelper.LifecycleCheckCallbacks(activity)
            // The callbacks are registered and the TokenCaptureTask is posted before the relaunch
            // call, so it is queued on the main handler ahead of the unregister task posted
            // afterwards.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            val handler = RecreateHelper.mainHandler
            handler.post(TokenCaptureTask(lifecycleCallbacks, token))

            try {
                if (isOreo) {
                    // Invoked reflectively on the activity thread object with the token and fixed
                    // positional arguments.
                    RecreateHelper.requestRelaunchMethod!!.invoke(
                        activityThread, token, null, null, 0, false, null, null, false, false
                    )
                } else {
                    activity.recreate()
                }
            } catch (t: Throwable) {
                // On failure the callbacks are still unregistered through the main handler. The
                // error is then rethrown to the outer catch, which returns false.
                RecreateHelper.mainHandler.post(UnregisterCallbacksTask(application, lifecycleCallbacks))
                throw t
            }
            // Unregistering is posted rather than done here, so it runs after the TokenCaptureTask
            // queued earlier.
            handler.post(UnregisterCallbacksTask(application, lifecycleCallbacks))
            return true
        } catch (t: Throwable) {
            return false
        }
    }

    private fun fetchAppIndexingStatus() {
        // For this path the payload is the application id string, used as the first path segment
        // of the request.
        val applicationId = payload as String
        if (!CrashShield.isShielded(AppIndexingUtil::class.java)) {
            try {
                val params = Bundle()
                val context = SdkConfig.getApplicationContext()
                val identifiers = DeviceIdentifiers.load(context)

                // extinfo is a five-entry JSON array in fixed order: model, device id, the
                // constant "0", an emulator flag and the locale tag. A missing model or device id
                // becomes an empty string, so positions never shift.
                val deviceInfo = JsonArray()
                deviceInfo.put(Build.MODEL ?: "")
                if (identifiers?.deviceId != null) {
                    deviceInfo.put(identifiers.deviceId)
                } else {
                    deviceInfo.put("")
                }
                deviceInfo.put("0")
                deviceInfo.put(if (AppUtils.isEmulator()) "1" else "0")

                // The try covers reading the configuration locale. Either a throw or a null result
                // falls back to Locale.getDefault(), giving tags such as en_US.
                val locale = try {
                    SdkConfig.getApplicationContext().resources.configuration.locale
                } catch (e: Exception) {
                    null
                } ?: Locale.getDefault()
                deviceInfo.put("${locale.language}_${locale.country}")

                val metadata = deviceInfo.toString()
                params.putString("device_session_id", AppIndexingUtil.getDeviceSessionId())
                params.putString("extinfo", metadata)

                // For an id of 123 the endpoint is 123/app_indexing_session.
                val endpoint = String.format(Locale.US, "%s/app_indexing_session", applicationId)
                val response = ApiRequest.newPostRequest(endpoint, params, null).executeAndWait().jsonObject

                // The flag is true only when a response object exists and its
                // is_app_indexing_enabled value reads as true. A missing or non-boolean value
                // counts as false.
                AppIndexingUtil.isAppIndexingEnabled.set(
                    response != null && try {
                        response.getBoolean("is_app_indexing_enabled")
                    } catch (e: Exception) {
                        false
                    }
                )

                // When enabled, the scheduler is started if one is set; when disabled, the stored
                // session id is cleared.
                if (AppIndexingUtil.isAppIndexingEnabled.get()) {
                    AppIndexingUtil.scheduler?.schedule()
                } else {
                    AppIndexingUtil.sessionId = null
                }
                // isCheckingSession is reset only on this path; a throw earlier goes straight to
                // the report.
                AppIndexingUtil.isCheckingSession = false
            } catch (t: Throwable) {
                CrashShield.report(AppIndexingUtil::class.java, t)
            }
        }
    }

    private fun collectViewPaths() {
        val tracker = payload as ClickTracker
        if (!CrashShield.isShielded(ClickTracker::class.java)) {
            try {
                // Ordinary exceptions during the walk are swallowed by the inner catch, so only
                // throwables that are not Exception reach the CrashShield report.
                try {
                    // The root view and the activity both come from the same reference. If either
                    // is gone, the method returns without attaching anything.
                    val rootView = AppUtils.getRootView(tracker.activityReference.get())
                    val activity = tracker.activityReference.get()
                    if (rootView == null || activity == null) return

                    for (view in ViewTreeUtils.getChildViews(rootView)) {
                        // Views flagged as sensitive are skipped before their text is read.
                        if (SensitiveViewFilter.isSensitive(view)) continue
                        val text = ViewTreeUtils.getText(view)
                        // Only views whose text has 1 to 300 characters get a listener, so empty
                        // text or a 301-character label is skipped. The activity's localClassName
                        // is passed along with the view and root.
                        if (text.length in 1..300) {
                            ClickListenerAttacher.attach(view, rootView, activity.localClassName)
                        }
                    }
                } catch (e: Exception) {
                    // Failures while collecting views are ignored
                }
            } catch (t: Throwable) {
                CrashShield.report(ClickTracker::class.java, t)
            }
        }
    }

    private fun sendGraphRequest(
        request: ApiRequest,
        coreEvent: LogCategory,
        errorEvent: LogCategory
    ) {
        // The request path must split into exactly two parts, such as 123/activities. A null path,
        // a single segment or three segments is logged as an error and nothing is sent.
        val pathComponents = request.path?.split("/")
        if (pathComponents == null || pathComponents.size != 2) {
            SdkLogger.log(
                errorEvent,
                "CAPITransformerWebRequests",
                "\n GraphPathComponents Error when logging: \n%s",
                request
            )
            return
        }

        // The URL is built from stored credentials as endpointUrl/capi/datasetId/events. If the
        // credentials were never assigned, the access throws UninitializedPropertyAccessException
        // and the send is abandoned with an error log.
        val url = try {
            val credentials = ConversionsApiRequests.credentials
            "${credentials.endpointUrl}/capi/${credentials.datasetId}/events"
        } catch (e: UninitializedPropertyAccessException) {
            SdkLogger.log(
                errorEvent,
                "CAPITransformerWebRequests",
                "\n Credentials not initialized Error when logging: \n%s",
                e
            )
            return
        }

        val customPrerequisites = request.jsonBody
        // Only requests with a JSON body are transformed. The body becomes a map, custom_events is
        // added from customEventsData, every entry is logged one per line, and transformEvents
        // builds the list. No body or an unsupported event gives null, and the method returns.
        val batchList: List<Map<String, Any>>? = if (customPrerequisites != null) {
            val params = SdkUtils.jsonToMap(customPrerequisites).toMutableMap()
            params["custom_events"] = request.customEventsData as Any

            val builder = StringBuilder()
            for (key in params.keys) {
                builder.append(key)
                builder.append(" : ")
                builder.append(params[key])
                builder.append(System.getProperty("line.separator"))
            }
            SdkLogger.log(coreEvent, "CAPITransformerWebRequests", "\nGraph Request data: \n\n%s \n\n", builder)

            transformEvents(params, coreEvent)
        } else {
            null
        }
        if (batchList == null) return

        // New events join the shared queue behind any left from earlier calls, so older events are
        // sent first.
        ConversionsApiRequests.transformedEvents.addAll(batchList)

        // The queue keeps at most 1000 entries by dropping the oldest. With 1005 queued, prune is
        // 5 and the first 5 are removed; at 1000 or fewer, prune is 0.
        val excessSize = ConversionsApiRequests.transformedEvents.size - 1000
        val prune = Math.max(0, excessSize)
        if (prune > 0) {
            val tail = ConversionsApiRequests.transformedEvents.drop(prune)
            ConversionsApiRequests.transformedEvents = tail as MutableList<Map<String, Any>>
        }

        // At most 10 events go out per call. With 23 queued, the first 10 are copied into subset
        // and removed from the queue, leaving 13; with 3 queued, all 3 are sent.
        val sendCount = kotlin.math.min(ConversionsApiRequests.transformedEvents.size, 10)
        val subset = ConversionsApiRequests.transformedEvents.slice(0 until sendCount)

        ConversionsApiRequests.transformedEvents.subList(0, sendCount).clear()

        val dataJson = JsonArray(subset)
        // The body sent is an object with the batch under data and the credentials' access key
        // beside it.
        val wrappedBody = JsonObject(
            mapOf(
                "data" to dataJson,
                "accessKey" to ConversionsApiRequests.credentials.accessKey
            )
        )

        // The access key is masked in the logged copy of the body
        val loggedBody = JsonObject(
            mapOf(
                "data" to dataJson,
                "accessKey" to "****"
            )
        )
        // Logs the target URL, the original request and the masked body indented by two spaces.
        SdkLogger.log(
            coreEvent,
            "CAPITransformerWebRequests",
            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
            url,
            request,
            loggedBody.toString(2)
        )

        var processedBody = wrappedBody.toString()

        var connection: HttpURLConnection? = null
        try {
            // The connection is passed through FirebasePerfUrlConnection.instrument before use,
            // and its only header is Content-Type application/json.
            connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection

            // Header processing
            val headers = mapOf("Content-Type" to "application/json")
            connection.requestMethod = "POST"
            for ((name, value) in headers) {
                connection.setRequestProperty(name, value)
            }

            // Since the method was just set to POST, doOutput is always true here. The connect
            // timeout is 60 seconds.
            connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
            connection.connectTimeout = 60000

            // Dispatch Request
            val stream: OutputStream = BufferedOutputStream(connection.outputStream)
            // The body is written as UTF-8, and the writer and stream are both closed before the
            // response code is read.
            val writer = BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
            writer.write(processedBody)
            writer.flush()
            writer.close()
            stream.close()

            // Read the response body only for accepted response codes
            val textBuffer = StringBuilder()
            // The response body is read only when the code is in acceptedResponseCodes; for any
            // other code the logged body is empty.
            if (ConversionsApiRequests.acceptedResponseCodes.contains(connection.responseCode)) {
                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { br ->
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        textBuffer.append(line)
                    }
                }
            }
            val respBody = textBuffer.toString()
            SdkLogger.log(
                coreEvent,
                "CAPITransformerWebRequests",
                "\nResponse Received: \n%s\n%s",
                respBody,
                connection.responseCode
            )
            // The response code and the sent batch are handed to a ResultTask with type 23, run
            // off the main thread.
            SdkUtils.runOffMainThread(ResultTask(23, connection.responseCode, subset))
        } catch (e: UnknownHostException) {
            SdkLogger.log(
                coreEvent,
                "CAPITransformerWebRequests",
                "Connection failed, retrying: \n%s",
                e.toString()
            )
            // An unknown host is handed on like a response with code 503 and the same batch. This
            // catch comes before IOException, which UnknownHostException extends.
            SdkUtils.runOffMainThread(ResultTask(23, 503, subset))
        } catch (e: IOException) {
            // Any other I/O failure is only logged as a developer error, and the batch has already
            // been taken off the queue.
            SdkLogger.log(
                errorEvent,
                "CAPITransformerWebRequests",
                "Send to server failed: \n%s",
                e.toString()
            )
        }
    }

    private fun transformEvents(
        params: MutableMap<String, Any>,
        coreEvent: LogCategory
    ): List<Map<String, Any>>? {
        // User data, app data, custom events and recognised common fields are gathered separately
        // and merged into the output events at the end.
        val userData = LinkedHashMap<String, Any>()
        val appData = LinkedHashMap<String, Any>()
        val customEvents = ArrayList<Map<String, Any>>()
        val commonFields = LinkedHashMap<String, Any>()

        // Only the event names MOBILE_APP_INSTALL and CUSTOM_APP_EVENTS are converted. Any other
        // name maps to OTHER and returns null, so nothing is queued.
        val eventName = params["event"] as String
        val eventType = when (eventName) {
            "MOBILE_APP_INSTALL" -> EventType.MOBILE_APP_INSTALL
            "CUSTOM_APP_EVENTS" -> EventType.CUSTOM
            else -> EventType.OTHER
        }
        if (eventType == EventType.OTHER) return null

        for ((key, value) in params) {
            // Each key is matched against AppEventParameter raw values, and a known parameter with
            // no top-level mapping is skipped.
            val parameter = AppEventParameter.values().firstOrNull { it.rawValue == key }
            if (parameter != null) {
                val mapping = ConversionsApiTransformer.topLevelMapping[parameter] ?: continue
                // Section ordinal 0 holds user data, 1 holds app data
                when (mapping.section.ordinal) {
                    0 -> if (parameter == AppEventParameter.USER_DATA) {
                        try {
                            // USER_DATA arrives as a JSON string whose fields are merged into user
                            // data. Malformed JSON is logged and that parameter dropped, while the
                            // rest of the event still proceeds.
                            userData.putAll(SdkUtils.jsonToMap(JsonObject(value as String)))
                        } catch (e: JSONException) {
                            SdkLogger.log(
                                coreEvent,
                                "AppEventsConversionsAPITransformer",
                                "\n transformEvents JSONException: \n%s\n%s",
                                value,
                                e
                            )
                        }
                    } else {
                        // Other user-data parameters are stored unchanged under their mapped
                        // field's raw name.
                        ConversionsApiTransformer.topLevelMapping[parameter]?.field?.let { userData[it.rawValue] = value }
                    }
                    1 -> ConversionsApiTransformer.topLevelMapping[parameter]?.field?.let { appData[it.rawValue] = value }
                }
            } else {
                // An unmapped key is either the custom_events string, used only for custom events,
                // or a CommonField raw name copied as is. Anything else is ignored.
                val isCustomEvents = key == "custom_events"
                val isString = value is String
                if (eventType == EventType.CUSTOM && isCustomEvents && isString) {
                    val events = transformCustomEvents(value as String, coreEvent)
                    if (events != null) {
                        customEvents.addAll(events)
                    }
                } else if (ConversionsApiTransformer.CommonField.values().firstOrNull { it.rawValue == key } != null) {
                    commonFields[key] = value
                }
            }
        }

        // Every output event starts from the same base: action_source app, the user and app data
        // maps, and any common fields.
        val installTimestamp = params["install_timestamp"]
        val baseEvent = LinkedHashMap<String, Any>()
        baseEvent["action_source"] = "app"
        baseEvent["user_data"] = userData
        baseEvent["app_data"] = appData
        baseEvent.putAll(commonFields)

        return when (eventType) {
            // An install needs install_timestamp. With it, one MobileAppInstall event is returned
            // with that timestamp as event_time; without it, the result is null.
            EventType.MOBILE_APP_INSTALL -> if (installTimestamp != null) {
                val event = LinkedHashMap<String, Any>()
                event.putAll(baseEvent)
                event["event_name"] = "MobileAppInstall"
                event["event_time"] = installTimestamp
                listOf(event)
            } else {
                null
            }
            // Each custom event is laid over a copy of the base, so a key present in both takes
            // the custom event's value. No parsed custom events means null.
            EventType.CUSTOM -> if (customEvents.isNotEmpty()) {
                val events = ArrayList<Map<String, Any>>()
                for (customEvent in customEvents) {
                    val event = LinkedHashMap<String, Any>()
                    event.putAll(baseEvent)
                    event.putAll(customEvent)
                    events.add(event)
                }
                events
            } else {
                null
            }
            else -> null
        }
    }

    private fun transformCustomEvents(
        appEvents: String,
        coreEvent: LogCategory
    ): List<Map<String, Any>>? {
        val parsedEvents = ArrayList<Map<String, Any>>()
        try {
            // The string must be a JSON array whose elements each parse as a JSON object. One bad
            // element fails the whole batch with a log and null.
            for (event in SdkUtils.jsonArrayToStringList(JsonArray(appEvents))) {
                parsedEvents.add(SdkUtils.jsonToMap(JsonObject(event)))
            }
        } catch (e: JSONException) {
            SdkLogger.log(
                coreEvent,
                "AppEventsConversionsAPITransformer",
                "\n transformEvents JSONException: \n%s\n%s",
                appEvents,
                e
            )
            return null
        }
        // An empty array, such as [], also returns null.
        if (parsedEvents.isEmpty()) return null

        val result = ArrayList<Map<String, Any>>()
        for (event in parsedEvents) {
            val customData = LinkedHashMap<String, Any>()
            val transformedEvent = LinkedHashMap<String, Any>()
            for (key in event.keys) {
                // Keys without a CustomEventParameter or a custom mapping are dropped.
                val parameter = CustomEventParameter.values().firstOrNull { it.rawValue == key }
                val mapping = parameter?.let { ConversionsApiTransformer.customEventMapping[it] }
                if (parameter == null || mapping == null) continue

                val section = mapping.section
                // Keys with a section go into custom_data only when the section is CUSTOM_DATA,
                // after normalizeValue; keys in any other section are dropped.
                if (section != null) {
                    if (section == CapiSection.CUSTOM_DATA) {
                        customData[mapping.field.rawValue] =
                            ConversionsApiTransformer.normalizeValue(key, event[key] as Any) as Any
                    }
                } else {
                    try {
                        val fieldName = mapping.field.rawValue
                        // Keys without a section become top-level fields. An event name listed in
                        // standardEventNames is replaced by that entry's raw value, and other
                        // names are kept as given.
                        if (parameter == CustomEventParameter.EVENT_NAME && event[key] as String? != null) {
                            var name = event[key] as String
                            if (ConversionsApiTransformer.standardEventNames.containsKey(name)) {
                                name = ConversionsApiTransformer.standardEventNames[name]?.rawValue ?: ""
                            }
                            transformedEvent[fieldName] = name
                            continue
                        }
                        // event_time is copied and normalized only when the value is an Int. A
                        // value of another type throws ClassCastException, which is logged, and
                        // the key is skipped.
                        if (parameter == CustomEventParameter.EVENT_TIME && event[key] as Int? != null) {
                            transformedEvent[fieldName] =
                                ConversionsApiTransformer.normalizeValue(key, event[key] as Any) as Any
                        }
                    } catch (e: ClassCastException) {
                        SdkLogger.log(
                            coreEvent,
                            "AppEventsConversionsAPITransformer",
                            "\n transformEvents ClassCastException: \n %s ",
                            ThrowableUtils.stackTrace(e)
                        )
                    }
                }
            }
            // custom_data is attached only when non-empty. An event is kept even if none of its
            // keys mapped, which adds an empty map to the result.
            if (customData.isNotEmpty()) {
                transformedEvent["custom_data"] = customData
            }
            result.add(transformedEvent)
        }
        return result
    }
    // endregion
}
