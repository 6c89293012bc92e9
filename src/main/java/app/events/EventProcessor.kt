/*
 * Prepares batches of app events for sending. buildEventBundle writes the event type name and app
 * id into a Bundle and, for custom app events, adds the JSON array that filterEvents builds on the
 * shared filter instance. filterEvents runs the deprecated-event filter on a copy of the list and
 * reads the app's implicit-logging setting. It then keeps only events whose checksum matches and
 * that are either explicit or allowed as implicit. The same class also serves the component
 * container as factory, constructor and value supplier, and each entry point returns null when
 * shielded or when an error is caught and reported.
 */
package app.events

import android.os.Bundle
import app.appevents.AppEvent
import app.components.ComponentContainer
import app.components.ComponentDependency
import app.components.ComponentFactory
import app.components.ComponentSource
import app.components.ComposedComponent
import app.components.FlagStore
import app.components.ObjectConstructor
import app.components.ValueSupplier
import app.crash.CrashShield
import eventfilter.DeprecatedEventFilter
import app.internal.AppSettingsLoader
import app.json.EventJsonArray
import java.util.concurrent.ConcurrentSkipListMap

class EventProcessor : ComponentFactory, ObjectConstructor, ValueSupplier {

    /**
     * Supplies the current value held by the shared FlagStore.
     */
    override fun get(): Any = FlagStore.instance.get().value()

    /**
     * Builds a ComposedComponent from the ComponentSource and ComponentDependency registered in
     * the container.
     */
    override fun create(container: ComponentContainer): Any =
        ComposedComponent(container.get(ComponentSource::class.java), container.get(ComponentDependency::class.java))

    fun filterEvents(appId: String, events: List<AppEvent>): EventJsonArray? {
        if (CrashShield.isShielded(this)) {
            return null
        }
        try {
            val eventsJsonArray = EventJsonArray()

            // The deprecated-event filter gets its own mutable copy, so the caller's list is not
            // the one passed to it.
            val eventsCopy = events.toMutableList()
            DeprecatedEventFilter.eventFilter(eventsCopy)

            // Stays false if the settings lookup is shielded, returns null or throws, and then
            // every implicit event is dropped.
            var implicitLoggingEnabled = false

            if (!CrashShield.isShielded(this)) {
                try {
                    val appSettings = AppSettingsLoader.queryAppSettings(appId, false)
                    if (appSettings != null) {
                        implicitLoggingEnabled = appSettings.implicitLoggingEnabled
                    }
                } catch (e: Throwable) {
                    CrashShield.report(this, e)
                }

            }

            // Surviving events keep their input order in the output array.
            for (event in eventsCopy) {
                // events without a checksum are accepted as they are
                val checksumValid: Boolean = event.checksum == null ||
                        AppEvent.computeChecksum(event.jsonObject.toString()) == event.checksum
                // Example: an implicit event with a matching checksum is written only when the
                // settings enabled implicit logging, and an explicit event with a mismatched
                // checksum is skipped.
                if (checksumValid) {
                    // implicit events are only kept when implicit logging is enabled
                    if (!event.isImplicit || (event.isImplicit && implicitLoggingEnabled)) {
                        eventsJsonArray.put(event.jsonObject)
                    }
                } else {
                    val invalidChecksumMessage = "Event with invalid checksum: $event"
                }
            }
            return eventsJsonArray

        } catch (e: Throwable) {
            CrashShield.report(this, e)
        }
        return null
    }

    /**
     * Each call returns a new, empty sorted concurrent map.
     */
    override fun construct(): Any = ConcurrentSkipListMap<Any, Any>()

    companion object {

        @JvmField
        val RESERVED_PARAM_NAMES = arrayOf(
                "firebase_last_notification",
                "first_open_time",
                "first_visit_time",
                "last_deep_link_referrer",
                "user_id",
                "last_advertising_id_reset",
                "first_open_after_install",
                "lifetime_user_engagement",
                "session_user_engagement",
                "non_personalized_ads",
                "ga_session_number",
                "ga_session_id",
                "last_gclid",
                "session_number",
                "session_id"
        )

        @JvmField
        val RESERVED_PARAM_ALIASES = arrayOf(
                "_ln",
                "_fot",
                "_fvt",
                "_ldl",
                "_id",
                "_lair",
                "_fi",
                "_lte",
                "_se",
                "_npa",
                "_sno",
                "_sid",
                "_lgclid",
                "_sno",
                "_sid"
        )

        @JvmField
        var pendingCount = 0

        // Instance that buildEventBundle uses to filter custom events.
        @JvmField
        val filter = EventProcessor()
        @JvmField
        val parser = EventProcessor()
        @JvmField
        val cache = EventProcessor()

        // Lowers pendingCount by one but never below zero, so a call at zero does nothing.
        @JvmStatic
        fun decrementPendingCount() {
            if (pendingCount > 0) {
                pendingCount--
            }
        }

        @JvmStatic
        fun buildEventBundle(eventType: EventServiceConnector.EventType, appId: String, events: List<AppEvent>): Bundle? {
            if (CrashShield.isShielded(EventProcessor::class.java)) {
                return null
            }
            try {
                val bundle = Bundle()
                bundle.putString("event", eventType.eventName)
                bundle.putString("app_id", appId)

                // Only custom app events carry a custom_events payload; other types get just the
                // event name and app id.
                if (EventServiceConnector.EventType.CUSTOM_APP_EVENTS == eventType) {
                    val eventsJsonArray = filter.filterEvents(appId, events)
                    // An empty filtered batch leaves nothing to send, so no bundle is returned.
                    if (eventsJsonArray!!.length() == 0) {
                        return null
                    }
                    bundle.putString("custom_events", eventsJsonArray.toString())
                }

                return bundle
            } catch (e: Throwable) {
                CrashShield.report(EventProcessor::class.java, e)
            }

            return null
        }
    }
}
