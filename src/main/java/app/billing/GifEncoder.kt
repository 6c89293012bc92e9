/*
 * Writes a GIF drawable's raw decoder bytes to a file as a ResourceEncoder, and supplies a value
 * from ConfigFlags. Its companion holds the billing helpers. initializeBilling creates
 * BillingManager once and, when the service is connected, queries purchase history or purchases.
 * Each query ends in INSTANCE.logPurchases, which passes the pending purchases and product details
 * to BillingCache and then clears them. CrashShield skips every billing step for flagged objects
 * and receives what they throw. queryAllRecords separately reads every SequenceModel from the
 * default Realm.
 */
package app.billing

import android.content.Context
import android.util.Log

import com.google.android.material.behavior.SwipeDismissBehavior
import com.bridetix.puregold.R

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import app.config.ConfigFlags
import app.crash.CrashShield
import app.encoder.EncodeStrategy
import app.encoder.Options
import app.encoder.ResourceEncoder
import app.gif.GifDrawable
import app.model2.SequenceModel
import app.resource.Resource
import app.supplier.ValueSupplier
import app.util.ByteBufferUtil

class GifEncoder() : ResourceEncoder<GifDrawable>, ValueSupplier {

    // Sets the alpha swipe range and the swipe direction of the given behavior
    constructor(behavior: SwipeDismissBehavior<*>) : this() {
        // Both distances are fractions of the view's width, so the fade runs between 10% and 60%
        // of it.
        behavior.setStartAlphaSwipeDistance(0.1f)
        behavior.setEndAlphaSwipeDistance(0.6f)
        behavior.setSwipeDirection(0)
    }

    /**
     * The value is read from the config supplier on every call and is not cached.
     */
    override fun get(): Any? {
        return ConfigFlags.supplier.get().value()
    }

    override fun encode(data: Resource<GifDrawable>, file: File, options: Options?): Boolean {
        val drawable = data.get()
        var encoded: Boolean
        try {
            // The read-only view shares the bytes but keeps its own position, so writing it leaves
            // the decoder buffer's position unchanged.
            ByteBufferUtil.toFile(drawable.state.frameLoader.decoder.data.asReadOnlyBuffer(), file)
            encoded = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            encoded = false
        }
        return encoded
    }

    override fun getEncodeStrategy(options: Options?): EncodeStrategy = EncodeStrategy.SOURCE

    fun logPurchases() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val pending = BillingManager.pendingPurchases
            var productDetails: ConcurrentHashMap<*, *>? = null
            // Product details fall back to null when BillingManager is flagged or reading them
            // throws, and logging still goes ahead.
            if (!CrashShield.isObjectCrashing(BillingManager::class.java)) {
                try {
                    productDetails = BillingManager.productDetails
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(BillingManager::class.java, t)
                }
            }
            BillingCache.logPurchases(pending, productDetails)
            // Clearing happens only after the log call returns. If that call throws, the outer
            // catch runs and the pending purchases are kept.
            BillingManager.pendingPurchases.clear()
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }

    companion object {
        /**
         * This shared instance's logPurchases is what the purchase query callbacks in
         * initializeBilling run.
         */
        @JvmField
        val INSTANCE = GifEncoder()

        @JvmField
        var flags = BooleanArray(3)

        @JvmField
        val OEV_ATTRS = intArrayOf(
            R.attr.oev_box_style, R.attr.oev_length, R.attr.oev_mask_character,
            R.attr.oev_mask_input, R.attr.oev_primary_color, R.attr.oev_secondary_color, R.attr.oev_text_color
        )

        @JvmField
        val DEFAULT = GifEncoder()

        @JvmStatic
        fun initializeBilling(context: Context) {
            if (CrashShield.isObjectCrashing(GifEncoder::class.java)) {
                return
            }
            try {
                // Setup happens only when the billing library's Purchase class can be found.
                if (BillingClassFinder.findClass("com.android.billingclient.api.Purchase") != null) {
                    // The lock on BillingManager.Companion makes the isCreated check and
                    // createInstance one step for callers of this method, so concurrent calls
                    // create the manager once and all get the same instance.
                    val billingManager: BillingManager? = synchronized(BillingManager.Companion) {
                        var isCreated: AtomicBoolean? = null
                        if (!CrashShield.isObjectCrashing(BillingManager::class.java)) {
                            try {
                                isCreated = BillingManager.isCreated
                            } catch (t: Throwable) {
                                CrashShield.handleThrowable(BillingManager::class.java, t)
                            }
                        }
                        if (isCreated!!.get()) {
                            BillingManager.instance
                        } else {
                            BillingManager.createInstance(context)
                            var created: AtomicBoolean? = null
                            if (!CrashShield.isObjectCrashing(BillingManager::class.java)) {
                                try {
                                    created = BillingManager.isCreated
                                } catch (t: Throwable) {
                                    CrashShield.handleThrowable(BillingManager::class.java, t)
                                }
                            }
                            // The flag is set only after createInstance returns. A creation that
                            // throws leaves it false, so a later call tries again.
                            created!!.set(true)
                            BillingManager.instance
                        }
                    }
                    if (billingManager == null) {
                        return
                    }

                    // Without a connected service, no query runs and nothing is logged on this
                    // call.
                    if (BillingManager.isServiceConnected.get()) {
                        // The history query runs inside executeServiceRequest. Errors from that
                        // call go to CrashShield under the manager and do not leave this method.
                        if (BillingCache.isHistoryQueryEnabled()) {
                            val onHistoryQueried = Runnable { INSTANCE.logPurchases() }
                            if (!CrashShield.isObjectCrashing(billingManager)) {
                                try {
                                    billingManager.executeServiceRequest(Runnable {
                                        billingManager.queryPurchaseHistory(onHistoryQueried)
                                    })
                                } catch (t: Throwable) {
                                    CrashShield.handleThrowable(billingManager, t)
                                }
                            }
                        } else {
                            billingManager.queryPurchases(Runnable { INSTANCE.logPurchases() })
                        }
                    }
                }
            } catch (t: Throwable) {
                CrashShield.handleThrowable(GifEncoder::class.java, t)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun queryAllRecords(): ArrayList<SequenceModel> {
            val realm = Realm.getDefaultInstance()
            try {
                val query: RealmQuery<SequenceModel> = realm.where(SequenceModel::class.java)
                query.sort("id", Sort.DESCENDING)
                // Copying detaches the results, which are ordered highest id first, so they stay
                // usable after the Realm is closed in the finally block.
                return realm.copyFromRealm(query.findAll()) as ArrayList<SequenceModel>
            } finally {
                realm.close()
            }
        }
    }
}
