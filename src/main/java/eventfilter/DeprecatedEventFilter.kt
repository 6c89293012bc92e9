/*
 * Keeps a process-wide set of event names that the cached app settings mark as deprecated, and
 * removes matching events from outgoing lists. loadDeprecatedEvents parses the cached JSON and
 * refills the shared companion collections. filterDeprecated reads those collections only while
 * enabled is true. Both methods return at once if CrashShield reports them as shielded.
 */
package eventfilter

import app.crash.CrashShield
import app.ui.click.JsonListParser
import app.ui.click.PaymentSheetController
import cache.CacheKeys
import events.AppEvent
import json.JsonMap

class DeprecatedEventFilter {
    /**
     * Holds an event that is not deprecated as a whole, together with the parameter names listed
     * under its deprecated_param array.
     */
    class DeprecatedEvent {
        var name: String? = null
        var params: List<String>? = null

        constructor(name: String?, params: ArrayList<String>?) {
            this.name = name
            this.params = params
        }
    }

    /**
     * The lock is on the instance, so reloads through instance run one at a time. filterDeprecated
     * is in the companion and does not take this lock.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            // If the cache entry is missing or its data is null or empty, the method returns
            // before clearing, so the previously loaded lists stay in place.
            val appSettingsResult =
                PaymentSheetController.instance
                    .loadCache(CacheKeys.key(), false) ?: return
            val settingJsonString = appSettingsResult.data
            if (settingJsonString == null || settingJsonString.isEmpty()) {
                return
            }
            val setting = JsonMap(settingJsonString)
            // Both collections are cleared before refilling, so each reload replaces the old
            // contents instead of merging with them.
            deprecatedEvents?.clear()
            deprecatedEventNames.clear()
            val keySet =
                setting.keys()
            while (keySet.hasNext()) {
                val key = keySet.next()
                val eventObject = setting.getObject(key)
                // A key flagged true goes into deprecatedEventNames. For example, "a" with
                // is_deprecated_event true is added to that set, while "b" with false and
                // deprecated_param ["x"] becomes DeprecatedEvent("b", ["x"]).
                if (eventObject.getBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(key)
                } else {
                    val deprecatedParamJSONArray = eventObject.optArray("deprecated_param")
                    val event =
                        DeprecatedEvent(key, ArrayList())
                    if (deprecatedParamJSONArray != null) {
                        event.params = JsonListParser.parseList(deprecatedParamJSONArray)
                    }
                    deprecatedEvents.add(event)
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            // An Exception, such as malformed JSON, ends the load through the first catch without
            // a report, even if the lists were already cleared. Only other Throwables reach
            // CrashShield.
            CrashShield.report(this, t)
        }
    }

    companion object {
        @JvmField
        val instance = DeprecatedEventFilter()

        @JvmStatic
        fun filterDeprecated(events: ArrayList<AppEvent>) {
            if (CrashShield.isShielded(DeprecatedEventFilter::class.java)) {
                return
            }
            try {
                // enabled starts out false, so nothing is removed until other code sets it.
                if (!enabled) {
                    return
                }
                // Events are removed through the iterator so the list can shrink during the loop.
                // Only deprecatedEventNames is checked here, and deprecatedEvents is never read.
                val iter = events.iterator()
                while (iter.hasNext()) {
                    val event = iter.next()
                    if (deprecatedEventNames.contains(event.name)) {
                        iter.remove()
                    }
                }
            } catch (t: Throwable) {
                CrashShield.report(DeprecatedEventFilter::class.java, t)
            }
        }

        @JvmField
        var enabled = false
        @JvmField
        val deprecatedEvents = ArrayList<DeprecatedEvent>()
        @JvmField
        val deprecatedEventNames = HashSet<String>()
    }
}
