/*
 * Decides whether app events may be handed to an external event service. isEnabled is true only
 * when the SDK feature and the platform are both unrestricted and EventServiceConnector resolves a
 * service for the application context. That lookup result is kept in
 * EventServiceConnector.serviceAvailable and reused on later reads. A shielded class or any thrown
 * error makes the answer false, and the error is passed to CrashShield.report.
 */
package app.events

import app.crash.CrashShield
import app.internal.PlatformUtils
import app.sdk.SdkConfig

object EventLoggingGate {

    @JvmField
    val PURCHASE_EVENT_NAMES = setOf("fb_mobile_purchase", "StartTrial", "Subscribe")

    @JvmStatic
    val isEnabled: Boolean
        get() {
            // A shielded gate returns false at once, without reading settings or touching the
            // connector.
            if (CrashShield.isShielded(EventLoggingGate::class.java)) {
                return false
            }
            try {
                var enabled = false
                if (!SdkConfig.isFeatureRestricted(SdkConfig.getApplicationContext()) && !PlatformUtils.isRestricted()) {
                    // the availability of the service is looked up once and cached
                    var serviceAvailable = false
                    if (!CrashShield.isShielded(EventServiceConnector::class.java)) {
                        try {
                            // Only a null cache calls resolveService; once it is set, the stored
                            // true or false is reused.
                            if (EventServiceConnector.serviceAvailable == null) {
                                val context = SdkConfig.getApplicationContext()
                                EventServiceConnector.serviceAvailable =
                                    EventServiceConnector.resolveService(context) != null
                            }
                            serviceAvailable = EventServiceConnector.serviceAvailable ?: false
                        } catch (e: Throwable) {
                            CrashShield.report(EventServiceConnector::class.java, e)
                            serviceAvailable = false
                        }
                    }
                    if (serviceAvailable) {
                        enabled = true
                    }
                }
                return enabled
            } catch (t: Throwable) {
                CrashShield.report(EventLoggingGate::class.java, t)
                return false
            }
        }
}
