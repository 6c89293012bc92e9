/*
 * Packs nine different deferred actions into one Runnable, so that a caller can hand a single
 * object to an executor or handler and have it run later. The constructor stores a receiver, three
 * arguments and an action id. run() switches on the id, casts each stored value to the type that
 * branch expects, and performs the work. The branches cover camera session and surface cleanup,
 * forwarding of capture callbacks, saving an error report, app-event prediction, transport event
 * scheduling, and a cart quantity update. No state is shared between branches, and one instance
 * runs exactly one branch each time it is run.
 */
package app.tasks2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.h_2
import androidx.camera.core.l_2
import androidx.camera.core.q_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.e
import app.async.AsyncResult
import app.auth2.BasePresenter
import app.callbacks.ScheduleCallback
import app.camera.PreviewCallbackHub
import app.capture.CaptureCallbacks
import app.concurrent.ViewFinder
import app.crash.CrashShield
import app.futures.CombinedFuture
import app.json.ViewData
import app.logging.DebugLog
import app.ml.ModelRunner
import app.scheduling.EventScheduler
import app.sdk.SdkContext
import app.telvetec.recipe.CartQuantityPresenter
import app.telvetec.recipe.TelvetecIngredientsFragment
import app.telvetec.recipe.UpdateQuantityCallback
import app.suggestions.FeatureBuilder
import app.suggestions.PredictionStore
import app.suggestions.SuggestedEventListener
import app.support.PreferencesStore
import app.transport.EventRecord
import app.transport.TransportTarget
import app.utils.AppInfo
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.RecipeResponse
import java.util.Arrays
import java.util.concurrent.Executor

/**
 * Fields are untyped, so each caller must pass values in the order and of the types its branch
 * casts to; a mismatch surfaces as a ClassCastException only when run() executes, not at
 * construction.
 */
class ActionRunnable(
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val payload: Any?,
    val actionId: Int
) : Runnable {

    override fun run() {
        // Ids 0 to 8 have their own branches; every other value, negative ones included, falls
        // through to the cart update in the else branch.
        when (actionId) {

            0 -> { // release a session and close its surface, then run the completer
                val self = target as CameraSessionManager
                val surface = argument as CaptureSession
                val output = extra as DeferrableSurface
                val completer = payload as Runnable
                // The session is dropped from releasedSessions before releaseSession is called on
                // it, so that collection no longer lists it while the release is in progress.
                self.releasedSessions.remove(surface)
                val matrix = self.releaseSession(surface)
                output.a()
                // The completer waits for both the result of releaseSession and the value from
                // output.d(); both futures are combined, and the listener runs on
                // ViewFinder.executor() once the combined future finishes.
                val surfaces = ArrayList(Arrays.asList(matrix, output.d()))
                CombinedFuture(surfaces, false, ViewFinder.executor())
                    .addListener(completer, ViewFinder.executor())
            }

            1 -> { // forwards onCaptureProgressed to the wrapped callback
                val self = target as CaptureCallbacks.Forwarder
                // The call runs on whatever thread executes this runnable, so the wrapped callback
                // sees the session, request and result exactly as they were captured.
                self.callback.onCaptureProgressed(
                    argument as CameraCaptureSession,
                    extra as CaptureRequest,
                    payload as CaptureResult
                )
            }

            2 -> { // forwards onCaptureCompleted to the wrapped callback
                val self = target as CaptureCallbacks.Forwarder
                self.callback.onCaptureCompleted(
                    argument as CameraCaptureSession,
                    extra as CaptureRequest,
                    payload as TotalCaptureResult
                )
            }

            3 -> { // forwards onCaptureFailed to the wrapped callback
                val self = target as CaptureCallbacks.Forwarder
                self.callback.onCaptureFailed(
                    argument as CameraCaptureSession,
                    extra as CaptureRequest,
                    payload as CaptureFailure
                )
            }

            4 -> {
                val self = target as h_2
                self.F(
                    argument as h_2.n_2,
                    extra as Executor,
                    payload as h_2.m_2
                )
            }

            5 -> { // reports a save error; the first state maps to error code 1
                val self = target as l_2
                val state = argument as l_2.b_2
                val message = extra as String
                val cause = payload as Throwable
                val callbackProxy = self.r as h_2.d
                // Any state whose ordinal is not 0 maps to code 0; for example, ordinal 2 yields
                // code 0, and only ordinal 0 yields 1.
                val imageCaptureError =
                    if (state.ordinal == 0) 1 else 0
                val helper = callbackProxy.`val$a`
                helper.b(
                    ImageCaptureException(
                        imageCaptureError,
                        message,
                        cause
                    )
                )
            }

            6 -> { // releases the surface and clears the references that still point to it
                val self = target as e
                val nullSurface = argument as Surface
                val tokenHolder = extra as AsyncResult<*>
                val imageEffectHolder = payload as q_2
                DebugLog.debug("TextureViewImpl", "Safe to release surface.")
                val effect = self.l
                // The hub is notified and the field is cleared before the surface is released, so
                // no stale reference to it remains on self.
                if (effect != null) {
                    (effect as PreviewCallbackHub).a()
                    self.l = null
                }
                nullSurface.release()
                // The comparison uses identity, so the field is cleared only if it still holds
                // this exact result object; if another holder was assigned in the meantime, it is
                // left in place.
                if (self.g === tokenHolder) {
                    self.g = null
                }
                if (self.h === imageEffectHolder) {
                    self.h = null
                }
            }

            7 -> { // predicts an event label for the clicked view and records it
                val self = target as ViewData
                val entityId = argument as String
                val userDataStore = extra as SuggestedEventListener
                val email = payload as String
                // When the listener class is shielded, the whole branch is skipped and nothing is
                // predicted or saved.
                if (!CrashShield.isShielded(SuggestedEventListener::class.java)) {
                    try {
                        try {
                            val getContext = AppInfo.getAppName(SdkContext.getApplicationContext())
                            // A null app name throws here and is swallowed by the inner catch, so
                            // the click produces no prediction.
                            if (getContext == null) {
                                throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                            }
                            val getLocale_E =
                                getContext.toLowerCase()

                            // Dense features come from the lower-cased app name plus the view
                            // data; if they are null, no model call is made and nothing is saved.
                            val modelDatasetVersion = FeatureBuilder.buildDenseFeatures(getLocale_E, self)
                            val featuresMap = FeatureBuilder.buildTextFeature(entityId, userDataStore.screenName, getLocale_E)

                            if (modelDatasetVersion != null) {
                                val ss = ModelRunner.predict(
                                    ModelRunner.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(modelDatasetVersion),
                                    arrayOf(featuresMap)
                                )
                                // Only the first label of the result is used; it is saved under
                                // the payload key even when it is "other", but "other" is not
                                // passed on for processing.
                                if (ss != null) {
                                    val s = ss[0]
                                    PredictionStore.save(email, s)
                                    if (s != "other") {
                                        SuggestedEventListener.Processor.processPrediction(s, entityId, modelDatasetVersion)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(SuggestedEventListener::class.java, e)
                    }
                }
            }

            8 -> { // decorates the event through its backend and schedules it
                val self = target as EventScheduler
                val request = argument as TransportTarget
                val transportContext = extra as ScheduleCallback
                val callback = payload as EventRecord
                try {
                    // The backend is looked up by the target's name; an unregistered name is
                    // reported to the callback as an IllegalArgumentException, and the event is
                    // not decorated or stored.
                    val backend = self.backendRegistry.get(request.backendName())
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            request.backendName()
                        )
                        EventScheduler.LOGGER.warning(message)
                        transportContext.onSchedule(IllegalArgumentException(message))
                        return
                    }
                    val encoded = backend.decorate(callback)
                    // The decorated event is written inside the guard's critical section, through
                    // a PreviewCallbackHub with action 3. Success is signalled with a null
                    // argument only after that call returns.
                    self.guard.runCritical(PreviewCallbackHub(3, self, request, encoded))
                    transportContext.onSchedule(null)
                } catch (e: Exception) {
                    EventScheduler.LOGGER.warning(
                        "Error scheduling event " + e.message
                    )
                    transportContext.onSchedule(e)
                }
            }

            else -> { // applies the typed quantity to the cart item and sends it to the server
                val self = target as TelvetecIngredientsFragment
                val view = argument as View
                val item =
                    extra as RecipeResponse.RecipeResponseItem.Item.Ingredient
                val sku = payload as String

                // The keyboard is hidden first, whether or not the cart item is found.
                self.hideKeyboard(view)

                val barcode = item.barcode
                val newQty = Integer.parseInt(sku)
                val cartItem = self.findCartModel(barcode)

                if (cartItem != null) {
                    val qtyText = view.findViewById<AppCompatEditText>(
                        R.id.telvetec_quantity
                    )
                    // The new quantity is read from the quantity field inside the clicked view,
                    // not from the payload. Empty or non-numeric text throws a
                    // NumberFormatException, and nothing is sent.
                    cartItem.quantity =
                        Integer.parseInt(qtyText.text.toString())
                } else {
                    Log.e("updateQuantityOnCart", "cartItem not found")
                }

                val delegate = CartQuantityPresenter(self)

                // The item is looked up again so the request carries the quantity that was just
                // written; the id and quote strings must parse as integers. For example, id "17"
                // and quote "4" become 17 and 4.
                val cartItem2 = self.findCartModel(item.barcode)
                if (cartItem2 != null) {
                    val quoteId =
                        Integer.parseInt(cartItem2.id)
                    val quoteIdInt =
                        Integer.parseInt(cartItem2.quote)
                    val sku2 = cartItem2.sku
                    val qty2 = cartItem2.quantity

                    val request = QuantityCartRequest(
                        QuantityCartRequest.Item(quoteId, quoteIdInt, sku2, qty2)
                    )

                    // A request is sent only when the quantity differs from oldQuantity. For
                    // example, oldQuantity 2 with the field reading "5" sends quantity 5, while
                    // "2" sends nothing.
                    val changed =
                        cartItem2.oldQuantity != cartItem2.quantity

                    if (changed) {
                        val token = PreferencesStore.SessionHolder.getInstance()
                        val jwt = token.getAccessToken()
                        // Without a stored access token, no request is made and nothing is logged.
                        if (jwt != null) {
                            val call = delegate.apiService.updateCartQuantity(
                                BasePresenter.bearerHeader(jwt),
                                cartItem2.id,
                                request
                            )
                            // The call is queued asynchronously. UpdateQuantityCallback receives
                            // the call, the presenter, the view and the cart item, so it can
                            // handle the server's response.
                            call.enqueue(
                                UpdateQuantityCallback(
                                    call,
                                    delegate,
                                    view,
                                    cartItem2,
                                    delegate.view
                                )
                            )
                        }
                    }
                } else {
                    Log.e("requestToUpdateQuantityOfCartItem", "cartItem is null")
                }
            }

        }
    }
}
