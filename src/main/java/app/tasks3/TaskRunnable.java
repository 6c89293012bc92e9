/*
 * A single Runnable whose int type picks one deferred task, with target and payload as that task's
 * two inputs, cast in run() to whatever that case needs. The tasks bind CameraX preview, capture
 * and analysis use cases for ID capture on the front camera or ID scan on the back camera. Others
 * show a "Reached Max Quantity" modal on three cart screens, set a donation-drive cart quantity,
 * or send a quantity change to the cart API. The rest load payment methods from an asset JSON
 * file, or refresh a cart adapter item. Any Throwable raised inside, checked ones included, leaves
 * run() unchanged through rethrow$.
 */
package app.tasks3;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.global.pojo.model.DonationLocationModel;
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest;
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity;
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.Unit;

import app.auth2.BaseActivity;
import app.auth2.BasePresenter;
import app.capture.CaptureImageAction;
import app.adapter.CartAdapter;
import catalog.CatalogInvokeThenTrueAction;
import app.donation.cart.RunThenTrueAction;
import app.donation.CartCancelListener;
import cart.CartPresenter;
import cart.CartRemoveItemCallback;
import cart.InvokeThenTrueAction;
import app.tasks.DispatchRunnable;
import com.google.gson.Gson;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import payment.LoadingDialog;
import payment.PaymentModelListType;
import payment.PaymentView;
import app.support.PreferencesStore;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ViewPort;
import androidx.core.util.Preconditions;

/**
 * Each instance is built for one job: the caller must pair a type with a target and payload of the
 * classes that case casts to, or run() fails with a ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 10 through 18 each have their own case, and every other value,
     * 19 or any other, goes to default.
     */
    public final int type;
    /**
     * First input of the task, such as a camera provider future, an activity, a loading dialog or
     * a cart adapter, depending on type.
     */
    public final Object target;
    /**
     * Second input of the task, such as an activity, a callback, a cart model or a quantity
     * watcher, depending on type.
     */
    public final Object payload;

    /**
     * Stores the three values without checks, so a wrong pairing only shows up when run() casts
     * them.
     */
    public TaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs exactly one branch and returns; no branch loops or reschedules itself, except the
     * donation cart case, which posts a separate DispatchRunnable.
     */
    @Override
    public final void run() {
        // The whole switch sits in one try so that checked exceptions from Future.get or
        // AssetManager.open can leave run(), which declares none.
        try {
            switch (type) {
                // Cases 0-9 are copied library internals (Facebook login heartbeat and CrashShield, datatransport job
                // service, firebase-components providers, firebase messaging/iid tasks, firebase-perf): their targets are
                // private library classes and nothing in the app posts these types, so they stay out of the build.
                /*
                case 0: {
                    t_2 logger = (t_2) target;
                    Bundle bundle = (Bundle) payload;
                    // When this check returns true, the heartbeat is skipped entirely. Any
                    // Throwable while logging is handed to s4.a_2.a instead of leaving run().
                    if (!s4.a_2.b(t_2.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(logger, "this$0");
                            Intrinsics.checkNotNullParameter(bundle, "$bundle");
                            logger.b.a(bundle, "fb_mobile_login_heartbeat");
                            return;
                        } catch (Throwable error) {
                            s4.a_2.a(t_2.class, error);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                case 1: {
                    JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) payload;
                    int ignored = JobInfoSchedulerService.m;
                    // Passing false asks JobScheduler not to reschedule the job.
                    service.jobFinished(params, false);
                    return;
                }
                case 2: {
                    q8.o optional = (q8.o) target;
                    m9.b_2 provider = (m9.b_2) payload;
                    // Only the first call finds the initial marker in b. A later call sees the
                    // stored provider and throws.
                    if (optional.b == q8.o.d) {
                        m9.a_2.a_3 handler;
                        // The fields are swapped under the lock, but the handler is called after
                        // the lock is released, so it never runs while holding this object's
                        // monitor.
                        synchronized (optional) {
                            handler = optional.a;
                            optional.a = null;
                            optional.b = provider;
                        }
                        handler.h(provider);
                        return;
                    }
                    throw new IllegalStateException("provide() can be called only once.");
                }
                case 3: {
                    q8.n_2 lazySet = (q8.n_2) target;
                    m9.b_2 provider = (m9.b_2) payload;
                    // While b is null, providers queue in a unresolved. Once b exists, each
                    // provider's value is fetched and added at once. Both paths run under the same
                    // lock, so a provider cannot slip between them.
                    synchronized (lazySet) {
                        if (lazySet.b == null) {
                            lazySet.a.add(provider);
                        } else {
                            lazySet.b.add(provider.get());
                        }
                    }
                    return;
                }
                case 4: {
                    ((j9.b_2) ((Map.Entry) target).getKey()).a((j9.a_2) payload);
                    return;
                }
                case 5: {
                    s9.k_2 receiver = (s9.k_2) target;
                    Intent intent = (Intent) payload;
                    // getClass() throws a NullPointerException on a null receiver before the
                    // static call runs.
                    receiver.getClass();
                    s9.k_2.a(intent);
                    return;
                }
                case 6: {
                    FirebaseMessaging messaging = (FirebaseMessaging) target;
                    c7.h_2 taskSource = (c7.h_2) payload;
                    com.google.firebase.messaging.a_2 storeRef = FirebaseMessaging.m;
                    messaging.getClass();
                    // Any Exception from the call goes to taskSource rather than propagating out
                    // of run().
                    try {
                        taskSource.b(messaging.a());
                        return;
                    } catch (Exception error) {
                        taskSource.a(error);
                        return;
                    }
                }
                case 7: {
                    s9.q_2 source = (s9.q_2) target;
                    c7.h_2 taskSource = (c7.h_2) payload;
                    source.getClass();
                    try {
                        taskSource.b(source.d());
                        return;
                    } catch (Exception error) {
                        taskSource.a(error);
                        return;
                    }
                }
                case 8: {
                    w9.u_2 holder = (w9.u_2) target;
                    Context context = (Context) payload;
                    // The field is filled only once. A null context leaves it null, so a later run
                    // can still fill it.
                    if (holder.a == null && context != null) {
                        holder.a = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                        return;
                    } else {
                        return;
                    }
                }
                case 9: {
                    ea.e manager = (ea.e) target;
                    ea.b_2 entry = (ea.b_2) payload;
                    y9.a_2 logger = ea.e.D;
                    manager.getClass();
                    manager.c(entry.a, entry.b);
                    return;
                }
                */
                case 10: {
                    // The target is a future that yields a ProcessCameraProvider, and the payload
                    // is the ID capture screen that receives the bound camera.
                    Future cameraProviderFuture = (Future) target;
                    IdCaptureActivity activity = (IdCaptureActivity) payload;
                    String[] permissions = IdCaptureActivity.REQUIRED_PERMISSIONS;
                    Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // get() blocks the running thread until the provider future completes. An
                    // interruption or failed future throws, and rethrow$ carries that out of
                    // run().
                    Object provider = cameraProviderFuture.get();
                    Intrinsics.checkNotNullExpressionValue(provider, "cameraProviderFuture.get()");
                    androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) provider;
                    androidx.camera.core.Preview preview = new androidx.camera.core.Preview.Builder().build();
                    // The preview draws into the activity's cameraPreview view through its surface
                    // provider.
                    preview.setSurfaceProvider(activity.getBinding().cameraPreview.getSurfaceProvider());
                    // The new ImageCapture use case is kept on the activity in imageAnalysis. It
                    // is read back from that field below and added to the group.
                    activity.imageAnalysis = new androidx.camera.core.ImageCapture.Builder().build();
                    androidx.camera.core.ImageAnalysis analyzerImg = new androidx.camera.core.ImageAnalysis.Builder().build();
                    ExecutorService executorService = activity.cameraExecutor;
                    // A null cameraExecutor ends the task with an uninitialized-property exception
                    // named "cameraExecutor" before any camera is bound; a null overlay fails the
                    // same way under "overlay".
                    if (executorService != null) {
                        androidx.lifecycle.Lifecycle lifecycle = activity.getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                        IdCaptureActivity.FaceOverlayView faceOverlayView = activity.overlay;
                        if (faceOverlayView != null) {
                            // Frames are analysed on cameraExecutor by a FaceAnalyzer that gets
                            // the lifecycle, the overlay, the binding and a CaptureImageAction
                            // wrapping the activity.
                            analyzerImg.setAnalyzer(executorService, new IdCaptureActivity.FaceAnalyzer(lifecycle, faceOverlayView, activity.getBinding(), new CaptureImageAction(activity)));
                            CameraSelector frontCamera = CameraSelector.DEFAULT_FRONT_CAMERA;
                            Intrinsics.checkNotNullExpressionValue(frontCamera, "DEFAULT_FRONT_CAMERA");
                            final ArrayList useCaseList = new ArrayList();
                            // The view port comes from the preview view. If it is null, the check
                            // below throws and nothing is bound.
                            ViewPort layout = activity.getBinding().cameraPreview.getViewPort();
                            Intrinsics.checkNotNull(layout);
                            useCaseList.add(preview);
                            androidx.camera.core.ImageCapture imageAnalyzer = activity.imageAnalysis;
                            Intrinsics.checkNotNull(imageAnalyzer);
                            useCaseList.add(imageAnalyzer);
                            useCaseList.add(analyzerImg);
                            // The list always holds three use cases here, so this precondition
                            // always passes.
                            boolean present = !useCaseList.isEmpty();
                            Preconditions.checkArgument(present, "UseCase must not be empty.");
                            // Putting the view port on the group makes CameraX crop all three use
                            // cases to the same area the preview shows.
                            UseCaseGroup.Builder useCaseGroupBuilder = new UseCaseGroup.Builder().setViewPort(layout);
                            for (Object useCase : useCaseList) useCaseGroupBuilder.addUseCase((UseCase) useCase);
                            UseCaseGroup useCaseGroup = useCaseGroupBuilder.build();
                            try {
                                // Everything bound earlier is released first, so running this task
                                // again replaces the old use cases instead of adding to them.
                                cameraProvider.unbindAll();
                                cameraProvider.bindToLifecycle(activity, frontCamera, useCaseGroup);
                                return;
                            } catch (Exception e) {
                                Log.e(activity.simpleName, "Use case binding failed", e);
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("overlay");
                            // The call above always throws, so this line is never reached.
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                }
                case 11: {
                    // Same flow as the capture case, but for the ID scan screen: it uses
                    // previewView, stores the ImageCapture in imageCapture and analyses frames
                    // with the activity's own analyzer.
                    Future cameraProviderFuture = (Future) target;
                    IdScanActivity activity = (IdScanActivity) payload;
                    String[] permissions = IdScanActivity.PERMISSIONS;
                    Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Object provider2 = cameraProviderFuture.get();
                    Intrinsics.checkNotNullExpressionValue(provider2, "cameraProviderFuture.get()");
                    androidx.camera.lifecycle.ProcessCameraProvider cameraProvider2 = (androidx.camera.lifecycle.ProcessCameraProvider) provider2;
                    androidx.camera.core.Preview preview2 = new androidx.camera.core.Preview.Builder().build();
                    preview2.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
                    activity.imageCapture = new androidx.camera.core.ImageCapture.Builder().build();
                    androidx.camera.core.ImageAnalysis analyzerImg2 = new androidx.camera.core.ImageAnalysis.Builder().build();
                    ExecutorService executorService2 = activity.cameraExecutor;
                    // A null cameraExecutor ends the task with an uninitialized-property exception
                    // naming "cameraExecutor". A null analyzer ends it with one naming
                    // "textImageAnalyzer".
                    if (executorService2 != null) {
                        IdScanActivity.FrameAnalyzer analyzer2 = activity.analyzer;
                        if (analyzer2 != null) {
                            analyzerImg2.setAnalyzer(executorService2, analyzer2);
                            // The back camera is chosen here, where the capture case uses the
                            // front camera.
                            CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
                            Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
                            final ArrayList useCaseList2 = new ArrayList();
                            ViewPort layout2 = activity.getBinding().previewView.getViewPort();
                            Intrinsics.checkNotNull(layout2);
                            useCaseList2.add(preview2);
                            androidx.camera.core.ImageCapture imageAnalyzer2 = activity.imageCapture;
                            Intrinsics.checkNotNull(imageAnalyzer2);
                            useCaseList2.add(imageAnalyzer2);
                            useCaseList2.add(analyzerImg2);
                            boolean present2 = !useCaseList2.isEmpty();
                            Preconditions.checkArgument(present2, "UseCase must not be empty.");
                            UseCaseGroup.Builder useCaseGroup2Builder = new UseCaseGroup.Builder().setViewPort(layout2);
                            for (Object useCase : useCaseList2) useCaseGroup2Builder.addUseCase((UseCase) useCase);
                            UseCaseGroup useCaseGroup2 = useCaseGroup2Builder.build();
                            try {
                                // As in the capture case, old bindings are dropped first. A
                                // binding failure is only logged.
                                cameraProvider2.unbindAll();
                                cameraProvider2.bindToLifecycle(activity, backCamera, useCaseGroup2);
                                return;
                            } catch (Exception e) {
                                Log.e(activity.simpleName, "Use case binding failed", e);
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textImageAnalyzer");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                }
                case 12: {
                    // Shows a cancellable "Reached Max Quantity" modal on the donation drive cart.
                    // The same callback goes both to the cancel listener and to the OKAY action.
                    BaseActivity activity = (DonationDriveCartActivity) target;
                    Function0<Unit> callback = (Function0<Unit>) payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    activity.getModal().showCancellable("Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY", new CartCancelListener(callback, 1), new RunThenTrueAction(callback));
                    return;
                }
                case 13: {
                    DonationDriveCartActivity donationDriveCartActivity = (DonationDriveCartActivity) target;
                    DonationDriveCartActivity.CartItem cartItem = (DonationDriveCartActivity.CartItem) payload;
                    Intrinsics.checkNotNullParameter(donationDriveCartActivity, "this$0");
                    Intrinsics.checkNotNullParameter(cartItem, "$model");
                    // A DispatchRunnable of type 12 for this activity is posted on timerHandler to
                    // run 500 ms later, and the loading modal appears at once. The cart update
                    // below happens right away, without waiting for that delay.
                    donationDriveCartActivity.timerHandler.postDelayed(new DispatchRunnable(12, donationDriveCartActivity), 500L);
                    donationDriveCartActivity.getModal().showLoading();
                    // cartItems maps each DonationLocationModel to its quantity, so the edited row
                    // is found by SKU among the keys.
                    Set<DonationLocationModel> keySet = donationDriveCartActivity.cartItems.keySet();
                    Intrinsics.checkNotNullExpressionValue(keySet, "cartItems.keys");
                    // Linear search for the first key whose SKU matches the edited item's SKU,
                    // compared with Intrinsics.areEqual.
                    Iterator<DonationLocationModel> iterator = keySet.iterator();
                    // Stays null when no key matches; otherwise holds the first key in iteration
                    // order whose SKU equals the item's. Intrinsics.areEqual counts two null SKUs
                    // as equal.
                    Object candidate;
                    while (true) {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;

                        } else {
                            candidate = iterator.next();
                            if (Intrinsics.areEqual(((DonationLocationModel) candidate).getSku(), cartItem.getCart().getSku())) {
                                break;
                            }
                        }
                    }
                    DonationLocationModel donationDriveCartItem = (DonationLocationModel) candidate;
                    // Example: keys with SKUs "A" and "B" and an edited item with SKU "B" and
                    // quantity 3 leave key "B" mapped to 3. With no match the map is unchanged.
                    if (donationDriveCartItem != null) {
                        // The key object comes from the map itself, so put only replaces its
                        // quantity and adds no entry.
                        donationDriveCartActivity.cartItems.put(donationDriveCartItem, cartItem.getQuantity());
                    }
                    // Totals are recalculated even when no entry changed.
                    donationDriveCartActivity.updateTotals();
                    return;
                }
                case 14: {
                    // Same max-quantity modal as the donation cart, for the catalog cart; the
                    // callback goes to both the cancel listener and a CatalogInvokeThenTrueAction.
                    BaseActivity activity = (CatalogCartActivity) target;
                    Function0<Unit> callback = (Function0<Unit>) payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    activity.getModal().showCancellable("Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY", new CartCancelListener(callback, 4), (Function0) new CatalogInvokeThenTrueAction(callback));
                    return;
                }
                case 15: {
                    ManlessCartActivity manlessCartActivity = (ManlessCartActivity) target;
                    CartModel cartModel = (CartModel) payload;
                    int defaultMinimum = ManlessCartActivity.DEFAULT_MINIMUM;
                    Intrinsics.checkNotNullParameter(manlessCartActivity, "this$0");
                    Intrinsics.checkNotNullParameter(cartModel, "$cart");
                    // A new CartPresenter bound to the manless cart activity is made for each run.
                    // Its API service and view are used below.
                    CartPresenter presenter = new CartPresenter(manlessCartActivity);
                    // The cart id and quote are parsed with Integer.parseInt. For example, id "42"
                    // and quote "7" give the ints 42 and 7, while a non-numeric string throws
                    // NumberFormatException out of run().
                    QuantityCartRequest.Item itemx = new QuantityCartRequest.Item(Integer.parseInt(cartModel.getId()), Integer.parseInt(cartModel.getQuote()), cartModel.getSku(), cartModel.getQuantity());
                    QuantityCartRequest quantityCartRequest = new QuantityCartRequest(itemx);
                    // The server is only called when the quantity differs from the old quantity.
                    // An unchanged quantity just reloads the view.
                    if (cartModel.getOldQuantity() != cartModel.getQuantity()) {
                        String token = PreferencesStore.provider.get().getToken();
                        // Without a stored token, nothing is sent and the view is not reloaded
                        // either.
                        if (token != null) {
                            // The update goes to the cart item's id with a bearer header built
                            // from the token.
                            retrofit2.Call call = presenter.apiService.updateCartItem(BasePresenter.bearerHeader(token), cartModel.getId(), quantityCartRequest);
                            // enqueue sends the request in the background and returns at once.
                            // CartRemoveItemCallback gets the call, presenter, cart model and view
                            // to handle the reply.
                            call.enqueue(new CartRemoveItemCallback(call, presenter, cartModel, presenter.view));
                            return;
                        }
                        return;
                    }
                    presenter.view.reload();
                    return;
                }
                case 16: {
                    // Same max-quantity modal for the manless cart, with an InvokeThenTrueAction
                    // as the OKAY action.
                    BaseActivity activity = (ManlessCartActivity) target;
                    Function0<Unit> callback = (Function0<Unit>) payload;
                    int defaultMinimum = ManlessCartActivity.DEFAULT_MINIMUM;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    activity.getModal().showCancellable("Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY", new CartCancelListener(callback, 7), (Function0) new InvokeThenTrueAction(callback));
                    return;
                }
                case 17: {
                    // The target is a LoadingDialog whose view receives the payment methods. The
                    // payload is the context whose assets hold the JSON list.
                    LoadingDialog presenter = (LoadingDialog) target;
                    Context context = (Context) payload;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    PaymentView view = presenter.view;
                    ArrayList models = new ArrayList();
                    models.clear();
                    Gson jSONHelper = new Gson();
                    // open throws an IOException if paymentModels.json is missing from the assets,
                    // and that exception leaves run() through rethrow$.
                    InputStream open = context.getAssets().open("paymentModels.json");
                    Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(\"paymentModels.json\")");
                    // The asset is read as UTF-8 text.
                    BufferedReader buffer = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8));
                    String fullString;
                    // The reader goes to closeFinally on both paths: with the error on failure, before
                    // the error is rethrown, and with null on success.
                    try {
                        // readText reads the whole stream into one string, so the full file is
                        // held in memory before parsing.
                        fullString = TextStreamsKt.readText(buffer);
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(buffer, error);
                        throw error;
                    }
                    CloseableKt.closeFinally(buffer, null);
                    // The Type from PaymentModelListType tells Gson the list element type to
                    // build. A malformed file makes Gson throw here.
                    Object json = jSONHelper.fromJson(fullString, new PaymentModelListType().getType());
                    // Gson returns null for an empty file, and this check then throws instead of
                    // passing null on.
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().fromJson<MutableL…{}.type\n                )");
                    models.addAll((Collection) json);
                    // The view gets the parsed list in the order it appears in the file.
                    view.showPaymentMethods(models);
                    return;
                }
                case 18: {
                    // Refreshes the adapter's entry for the given cart model through updateItem.
                    CartAdapter cartAdapter = (CartAdapter) target;
                    CartModel cartModel2 = (CartModel) payload;
                    Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(cartModel2, "$cartModel");
                    cartAdapter.updateItem(cartModel2);
                    return;
                }
                // Reached for type 19 and for every value outside 10 to 18, with the target cast
                // to CartAdapter and the payload to QuantityWatcher. The item the watcher holds is
                // passed to updateItem.
                default: {
                    CartAdapter cartAdapter2 = (CartAdapter) target;
                    CartAdapter.QuantityWatcher quantityWatcher = (CartAdapter.QuantityWatcher) payload;
                    Intrinsics.checkNotNullParameter(cartAdapter2, "this$0");
                    Intrinsics.checkNotNullParameter(quantityWatcher, "this$1");
                    cartAdapter2.updateItem(quantityWatcher.getItem());
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns. The throw here only tells the compiler that this path ends.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at run time. The
     * original Throwable, even a checked one, is therefore thrown as it is, without wrapping and
     * without a throws clause on run().
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
