/*
 * Runs one deferred UI or session action, chosen by a type code and applied to the stored target.
 * Each case casts the target to the class it expects and checks it is non-null, then calls into
 * it. The actions are clearing a session, starting camera setup, cancelling an activity result,
 * loading data behind a loading modal, ticking a countdown, routing from the splash screen,
 * running a search or closing a screen. A target of the wrong class fails with a
 * ClassCastException, and codes without a case do nothing.
 */
package app.tasks;



import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import app.auth2.BaseActivity;
import app.auth2.BasePresenter;


import app.cart4.CartPresenter;
import app.cart4.ConstantTrueProvider;



import com.bridetix.puregold.global.pojo.model.StoreModel;
import com.bridetix.puregold.ui.activity.landing.LandingActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity;
import com.bridetix.puregold.ui.activity.main.delivery.newaddressbook.AddNewAddressBookActivity;
import com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp.RedeemOtpActivity;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity;
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity;
import com.bridetix.puregold.ui.activity.splash.SplashActivity;
import com.bridetix.puregold.ui.activity.splash.ad.SplashAdActivity;
import com.bridetix.puregold.ui.widget.CountDownView;




import belvivia.BrivaTroPresenter;



import yh.SubscriptionView;



import app.network.ApiCall;
import app.network2.ApiClient;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.installations.FirebaseInstallations;

import kotlin.jvm.internal.Intrinsics;



import app.tasks3.TaskRunnable;

import app.catalog2.CatalogCartPresenter;
import app.catalog2.CatalogShopFragment;

import splash.LoginCallback;
import splash.SplashPresenter;
import splash.SplashView;

import app.support.PreferencesStore;


public final class DispatchRunnable implements java.lang.Runnable {
    /**
     * The object the chosen case acts on; its expected class depends on type.
     */
    public final Object target;
    public final int type;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        switch (type) {
            // 0 (InstallationManager.dispatchRefresh), 1 (PrefsStringSet commit), 2 (ServiceIntentDispatcher.IntentTask
            // timeout) and 3 (AppStartTrace/PerfMetric/TransportManager) are Firebase internals that exist nowhere here.

            case 4: {
                BasePresenter presenter = (BasePresenter) this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The signed-out device drops its Firebase installation before the view is resumed.
                FirebaseInstallations.getInstance().delete();

                // delete() returns a Task that is not awaited, so the view is told while deletion
                // may still be pending.
                presenter.view.onSessionCleared();
                return;
            }
            case 5: {
                IdCaptureActivity activity = (IdCaptureActivity) this.target;
                String[] permissions = IdCaptureActivity.REQUIRED_PERMISSIONS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Requests the camera provider asynchronously. When the future completes, a
                // TaskRunnable of type 10 holding the future and activity runs on the activity's
                // main executor.
                ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(activity);
                providerFuture.addListener(new TaskRunnable(10, providerFuture, activity), ContextCompat.getMainExecutor(activity));
                return;
            }
            case 6: {
                IdScanActivity activity = (IdScanActivity) this.target;
                String[] permissions = IdScanActivity.PERMISSIONS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same flow as case 5 for the scan screen, using task type 11.
                ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(activity);
                providerFuture.addListener(new TaskRunnable(11, providerFuture, activity), ContextCompat.getMainExecutor(activity));
                return;
            }
            case 7: {
                // Cases 7 and 10 differ only in the activity class they cast to.
                BaseActivity activity = (CardApplicationFormOtpActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$this_run");
                activity.getActivityResult().cancel();
                return;
            }
            case 11: {
                BelviViaCategoryListActivity activity = (BelviViaCategoryListActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loading modal is shown before the presenter's load starts.
                activity.getModal().showLoading();
                new BrivaTroPresenter(activity).loadBelviVia();
                return;
            }
            case 18: {
                CountDownView view = (CountDownView) this.target;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Each tick subtracts tickMillis. For example, 3000 with a tick of 1000 becomes
                // 2000 and the tick is reposted, and when 1000 is left the next tick reaches 0.
                view.remainingMillis -= view.tickMillis;
                // A remainder of exactly 0 or below takes the finishing branch. The text is
                // refreshed one last time, the handler is emptied and the optional callback fires.
                if (view.remainingMillis > 0L) {
                    view.updateText();
                    view.tickHandler.postDelayed(view.tickRunnable, view.tickMillis);
                } else {
                    view.updateText();
                    // A null token removes every pending callback and message on this handler, not
                    // only tickRunnable.
                    view.tickHandler.removeCallbacksAndMessages(null);
                    CountDownView.CountDownCallback callback = view.countDownCallback;
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
                return;
            }
            case 10: {
                BaseActivity activity = (RedeemOtpActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$this_run");
                activity.getActivityResult().cancel();
                return;
            }
            case 16: {
                SplashActivity activity = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The API client must already be set, otherwise this throws before any routing.
                if (ApiClient.instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }

                PreferencesStore.InstanceProvider provider = PreferencesStore.provider;
                String token = provider.getInstance().getCustomerToken();
                // No saved customer token and no guest session.
                boolean loggedOut =
                        !(token != null && token.length() != 0)
                        && !provider.getInstance().isGuestLogin();

                // The checks run in order. Logged out goes to landing; otherwise a PICKER flag
                // wins, then guest mode opens main, and a customer token is validated. For
                // example, a guest with no token and PICKER true goes to the picker.
                if (loggedOut) {
                    activity.navigateAndFinish(LandingActivity.class, false);
                } else if (provider.getInstance().prefs.getBoolean("PICKER", false)) {
                    activity.navigateAndFinish(PickerMainActivity.class, true);
                } else if (provider.getInstance().isGuestLogin()) {
                    activity.openMainScreen();
                } else {
                    SplashPresenter router = new SplashPresenter(activity);
                    String customerToken = provider.getInstance().getCustomerToken();
                    // The token is read again and used only when non-null, then sent as a bearer
                    // header. LoginCallback handles the response, and a null token leaves the
                    // screen without navigation or request.
                    if (customerToken != null) {
                        ApiCall call = router.apiService.request(
                                BasePresenter.bearerHeader(
                                customerToken
                        ));
                        SplashView splashView = router.view;
                        call.enqueue(
                                new LoginCallback(call, router, splashView)
                        );
                    }
                }
                return;
            }
            case 13: {
                CatalogShopFragment fragment = (CatalogShopFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same pattern as case 11, with a fragment's modal and a catalog presenter.
                fragment.getFragmentModal().showLoading();
                new CatalogCartPresenter(
                        fragment
                ).loadFeaturedProducts();
                return;
            }
            case 17: {
                SplashAdActivity activity = (SplashAdActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openMainActivity();
                return;
            }
            case 12: {
                BaseActivity activity = (DonationDriveCartActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getModal().dismiss();
                return;
            }
            case 14: {
                SearchItemsActivity activity = (SearchItemsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Text length decides the action. Two or more characters update the store cart
                // with the store code and text, exactly one shows an error, and empty text does
                // nothing.
                if (String.valueOf(activity.getBinding().toolbarSearchView.editText.getText()).length() > 1) {
                    CartPresenter presenter = new CartPresenter(activity);
                    StoreModel model = activity.store;

                    // store is a late-set field; if it is unset, this throws before any request is
                    // made.
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }

                    presenter.updateStoreCart(
                            model.getCode(),
                            String.valueOf(activity.getBinding().toolbarSearchView.editText.getText())
                    );
                } else if (String.valueOf(activity.getBinding().toolbarSearchView.editText.getText()).length() == 1) {
                    activity.getModal().showMessage(
                            "Error",
                            "Search text must be greater than 1.",
                            ConstantTrueProvider.INSTANCE
                    );
                }
                return;
            }
            case 15: {
                BasePresenter presenter = (BasePresenter) this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ((SubscriptionView) presenter.view).showContent();
                return;
            }
            // 8 (DiscountIdVerificationActivity's camera via dispatch.TransportTask): TransportTask exists nowhere.
            case 9: {
                AddNewAddressBookActivity activity = (AddNewAddressBookActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Acts as if the user pressed back on the address screen.
                activity.onBackPressed();
                return;
            }
            // 19 and default (RealConnectionPool / RealWebSocket internals of OkHttp) exist nowhere here.
        }
    }
}
