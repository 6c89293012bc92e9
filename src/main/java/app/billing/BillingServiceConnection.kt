/*
 * Turns the binder passed to onServiceConnected into the in-app billing service interface by
 * calling the Stub's asInterface through BillingReflection, then stores the result in
 * BillingServiceTracker. CrashShield gates the reflective call. If BillingReflection is flagged as
 * crashing, or the call throws, null is stored instead of an interface.
 */
package app.billing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import app.crash.CrashShield
import app.sdk.ContextProvider

class BillingServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = ContextProvider.applicationContext
        var billingService: Any? = null
        if (!CrashShield.isObjectCrashing(BillingReflection::class.java)) {
            try {
                billingService = BillingReflection.instance.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any>(service)
                )
            } catch (t: Throwable) {
                CrashShield.handleThrowable(BillingReflection::class.java, t)
            }
        }
        // Keep the billing service interface created from the binder
        BillingServiceTracker.billingService = billingService
    }

    /**
     * Disconnection leaves the stored billing service as it is.
     */
    override fun onServiceDisconnected(name: ComponentName) {}
}
