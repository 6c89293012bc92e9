package app.tasks;

import android.content.SharedPreferences;
import android.util.Log;

import api.ApiClient;

import app.auth2.BaseActivity;
import app.auth2.BasePresenter;

import app.binding.SearchItemsBindingBase;

import app.cart4.CartPresenter;
import app.cart4.ConstantTrueProvider;

import checkout.JaldeTiaCheckoutBindingBase;

import checks.Preconditions;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.bridetix.puregold.global.pojo.model.StoreModel;
import com.bridetix.puregold.ui.activity.landing.LandingActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity;
import com.bridetix.puregold.ui.activity.main.account.discount_id.verification.DiscountIdVerificationActivity;
import com.bridetix.puregold.ui.activity.main.delivery.newaddressbook.AddNewAddressBookActivity;
import com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp.RedeemOtpActivity;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity;
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity;
import com.bridetix.puregold.ui.activity.splash.SplashActivity;
import com.bridetix.puregold.ui.activity.splash.ad.SplashAdActivity;
import com.bridetix.puregold.ui.widget.CountDownView;

import compat.ContextHelper;

import concurrent.TaskUtils;

import dispatch.TransportTask;

import belvivia.BrivaTroPresenter;

import future.ProviderFuture;

import java.util.ArrayList;

import loading.LoadingView;
import loading.LoadingViewContract;

import locator.ServiceLocator;

import messaging.PrefsStringSet;
import messaging.ServiceIntentDispatcher;

import app.network.ApiCall;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

import perf.ApplicationProcessState;
import perf.GaugeMetric;
import perf.PerfMetric;

import app.tasks3.TaskRunnable;

import app.catalog2.CatalogCartPresenter;
import app.catalog2.CatalogShopFragment;

import splash.LoginCallback;
import splash.SplashPresenter;
import splash.SplashView;

import app.support.PreferencesStore;

import transport.TransportManager;

/**
 * One Runnable for unrelated jobs. The type picks the case, and target is cast to that case's
 * class, so a mismatch throws ClassCastException. Each checkNotNull fails early if target is null.
 */
public final class DispatchRunnable implements java.lang.Runnable {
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

            // Reached when an intent took too long. It logs a warning and completes the pending
            // result with null.
            case 2: {
                ServiceIntentDispatcher.IntentTask task = (ServiceIntentDispatcher.IntentTask) this.target;
                // Throws NullPointerException here if the target is null.
                task.getClass();
                Log.w(
                        "FirebaseMessaging",
                        "Service took too long to process intent: "
                                + task.intent.getAction()
                                + " App may get closed.");
                task.result.setResult(null);
                return;
            }
            case 4: {
                BasePresenter presenter = (BasePresenter) this.target;
                Preconditions.checkNotNull("this$0", presenter);
                InstallationManager installations = (InstallationManager) ServiceLocator.getInstance().get(
                        InstallationsApi.class);
                // The work is queued on the installations' background executor before the view is
                // resumed.
                TaskUtils.call(installations.backgroundExecutor,
                        new JaldeTiaCheckoutBindingBase(2, installations)
                );

                presenter.view.onResume3();
                return;
            }
            case 0: {
                InstallationManager manager = (InstallationManager) this.target;
                // Refreshes without forcing.
                manager.dispatchRefresh(false);
                return;
            }
            case 1: {
                PrefsStringSet set = (PrefsStringSet) this.target;
                // The values are joined under the set's own lock, so writers must hold the same
                // lock.
                synchronized (set.values) {
                    SharedPreferences.Editor editor = set.prefs.edit();
                    String key = set.key;
                    // Every value gets a trailing separator, so "a","b" with "," stores "a,b,". An
                    // empty set stores an empty string.
                    StringBuilder builder = new StringBuilder();
                    for (String value : set.values) {
                        builder.append(value);
                        builder.append(set.separator);
                    }
                    // commit() writes synchronously and blocks this thread until it is done.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 3: {
                AppStartTrace trace = (AppStartTrace) this.target;
                AppStartTrace instance = AppStartTrace.y;
                trace.getClass();
                // _as spans r to u, and its three sub-traces split it at s and t. With r=0, s=100,
                // t=250 and u=400 µs, they last 100, 150 and 150, summing to 400.
                PerfMetric.Builder traceBuilder = PerfMetric.newBuilder();
                traceBuilder.setName("_as");
                traceBuilder.setStartTimeUs(trace.r.micros);
                traceBuilder.setDurationUs(trace.r.getDurationMicros(trace.u));

                ArrayList list = new ArrayList<>(3);

                PerfMetric.Builder uiBuilder = PerfMetric.newBuilder();
                uiBuilder.setName("_astui");
                uiBuilder.setStartTimeUs(trace.r.micros);
                uiBuilder.setDurationUs(trace.r.getDurationMicros(trace.s));
                list.add((PerfMetric) uiBuilder.build());

                PerfMetric.Builder drawBuilder = PerfMetric.newBuilder();
                drawBuilder.setName("_astfd");
                drawBuilder.setStartTimeUs(trace.s.micros);
                drawBuilder.setDurationUs(trace.s.getDurationMicros(trace.t));
                list.add((PerfMetric) drawBuilder.build());

                PerfMetric.Builder initBuilder = PerfMetric.newBuilder();
                initBuilder.setName("_asti");
                initBuilder.setStartTimeUs(trace.t.micros);
                initBuilder.setDurationUs(trace.t.getDurationMicros(trace.u));
                list.add((PerfMetric) initBuilder.build());

                // copyOnWrite gives the builder its own message before instance is changed
                // directly. It is repeated before each such change.
                traceBuilder.copyOnWrite();
                PerfMetric.addAllSubtraces(traceBuilder.instance, list);

                GaugeMetric gauge = trace.v.build();

                traceBuilder.copyOnWrite();
                PerfMetric.setGaugeMetric(traceBuilder.instance, gauge);

                TransportManager transport = trace.n;
                PerfMetric metric = traceBuilder.build();

                ApplicationProcessState processState = ApplicationProcessState.FOREGROUND_BACKGROUND;
                // The finished metric is sent on the transport executor, not on this thread.
                transport.executor.execute(new TransportTask(7, transport, metric, processState));
                return;
            }
            case 5: {
                IdCaptureActivity activity = (IdCaptureActivity) this.target;
                String[] permissions = IdCaptureActivity.REQUIRED_PERMISSIONS;
                Preconditions.checkNotNull("this$0", activity);
                // The camera provider is fetched asynchronously. Setup continues on the main
                // thread once it is ready.
                ProviderFuture providerFuture = androidx.camera.lifecycle.c_2.b(activity);
                providerFuture.addListener(new TaskRunnable(10, providerFuture, activity), ContextHelper.getMainExecutor(activity));
                return;
            }
            case 6: {
                IdScanActivity activity = (IdScanActivity) this.target;
                String[] permissions = IdScanActivity.PERMISSIONS;
                Preconditions.checkNotNull("this$0", activity);
                // Same flow as the ID capture case, with its own follow-up task type.
                ProviderFuture providerFuture = androidx.camera.lifecycle.c_2.b(activity);
                providerFuture.addListener(new TaskRunnable(11, providerFuture, activity), ContextHelper.getMainExecutor(activity));
                return;
            }
            case 7: {
                BaseActivity activity = (CardApplicationFormOtpActivity) this.target;
                int i = CardApplicationFormOtpActivity.DEFAULT_CODE;
                Preconditions.checkNotNull("$this_run", activity);
                activity.getActivityResult().start();
                return;
            }
            case 11: {
                BelviViaCategoryListActivity activity = (BelviViaCategoryListActivity) this.target;
                Preconditions.checkNotNull("this$0", activity);
                // The loading modal is shown before the load starts.
                activity.getModal().showLoading();
                new BrivaTroPresenter(activity).loadBelviVia();
                return;
            }
            case 18: {
                CountDownView view = (CountDownView) this.target;
                int v = CountDownView.DEFAULT_INDEX;
                Preconditions.checkNotNull("this$0", view);
                // One tick: subtract the step, redraw, and post again while time remains. With
                // 3000 ms left and 1000 ms steps it ticks at 2000 and 1000, then ends at 0.
                view.remainingMillis -= view.tickMillis;
                if (view.remainingMillis > 0L) {
                    view.updateText();
                    view.tickHandler.postDelayed(view.tickRunnable, view.tickMillis);
                } else {
                    view.updateText();
                    // This clears every pending callback and message on this handler, not only the
                    // tick.
                    view.tickHandler.removeCallbacksAndMessages(null);
                    CountDownView.CountDownCallback callback = view.countDownCallback;
                    // The finish callback is optional.
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
                return;
            }
            case 10: {
                BaseActivity activity = (RedeemOtpActivity) this.target;
                int i = RedeemOtpActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull("$this_run", activity);
                activity.getActivityResult().start();
                return;
            }
            case 16: {
                SplashActivity activity = (SplashActivity) this.target;
                int i = SplashActivity.requestCode;
                Preconditions.checkNotNull("this$0", activity);
                if (ApiClient.instance == null) {
                    // Stops here if the API client has not been created.
                    Preconditions.fail("instance");
                    throw null;
                }

                PreferencesStore.InstanceProvider provider = PreferencesStore.provider;
                String token = provider.getInstance().getCustomerToken();
                // No saved customer token and no guest session.
                boolean loggedOut =
                        !(token != null && token.length() != 0)
                        && !provider.getInstance().isGuestLogin();

                // The order matters. Logged out goes to landing, then the picker flag, then guest.
                // Otherwise the saved token is checked with the server before moving on.
                if (loggedOut) {
                    activity.navigateAndFinish(LandingActivity.class, false);
                } else if (provider.getInstance().prefs.getBoolean("PICKER", false)) {
                    activity.navigateAndFinish(PickerMainActivity.class, true);
                } else if (provider.getInstance().isGuestLogin()) {
                    activity.openMainScreen();
                } else {
                    SplashPresenter router = new SplashPresenter(activity);
                    String customerToken = provider.getInstance().getCustomerToken();
                    if (customerToken != null) {
                        ApiCall call = router.getApiService().request(
                                BasePresenter.bearerHeader(
                                customerToken
                        ));
                        SplashView splashView = router.getView();
                        call.enqueue(
                                new LoginCallback(call, router, splashView)
                        );
                    }
                }
                return;
            }
            case 13: {
                CatalogShopFragment fragment = (CatalogShopFragment) this.target;
                Preconditions.checkNotNull("this$0", fragment);
                int i = CatalogShopFragment.NO_VALUE;
                fragment.getFragmentModal().showLoading();
                new CatalogCartPresenter(
                        fragment
                ).loadFeaturedProducts();
                return;
            }
            case 17: {
                SplashAdActivity activity = (SplashAdActivity) this.target;
                Preconditions.checkNotNull("this$0", activity);
                int i = SplashAdActivity.DEFAULT_INDEX;
                activity.openMainActivity();
                return;
            }
            case 12: {
                BaseActivity activity = (DonationDriveCartActivity) this.target;
                int i = DonationDriveCartActivity.DEFAULT_INDEX;
                Preconditions.checkNotNull("this$0", activity);
                activity.getModal().dismiss();
                return;
            }
            case 14: {
                SearchItemsActivity activity = (SearchItemsActivity) this.target;
                int i = SearchItemsActivity.DEFAULT_INDEX;
                Preconditions.checkNotNull("this$0", activity);
                // Two or more characters search the store cart, exactly one shows an error, and
                // empty text does nothing.
                if (String.valueOf(((SearchItemsBindingBase) activity.getBinding()).searchLayout.searchField.getText()).length() > 1) {
                    CartPresenter presenter = new CartPresenter(activity);
                    StoreModel model = activity.store;

                    // A store must be set before a search can run.
                    if (model == null) {
                        Preconditions.fail("store");
                        throw null;
                    }

                    presenter.updateStoreCart(
                            model.getCode(),
                            String.valueOf(((SearchItemsBindingBase) activity.getBinding()).searchLayout.searchField.getText())
                    );
                } else if (String.valueOf(((SearchItemsBindingBase) activity.getBinding()).searchLayout.searchField.getText()).length() == 1) {
                    activity.getModal().showMessage(
                            "Error",
                            "Search text must be greater than 1.",
                            ConstantTrueProvider.INSTANCE
                    );
                }
                return;
            }
            case 15: {
                BasePresenter presenter = (LoadingView) this.target;
                Preconditions.checkNotNull("this$0", presenter);
                ((LoadingViewContract) presenter.view).proceed();
                return;
            }
            case 8: {
                DiscountIdVerificationActivity activity = (DiscountIdVerificationActivity) this.target;
                String[] permissions = DiscountIdVerificationActivity.permissions;
                Preconditions.checkNotNull("this$0", activity);
                // The mode is captured now, so the listener uses its value at the time of posting.
                Boolean isModeThree = activity.mode == 3 ? true : false;
                ProviderFuture providerFuture = androidx.camera.lifecycle.c_2.b(activity);
                providerFuture.addListener(new TransportTask(11, providerFuture, activity, isModeThree), ContextHelper.getMainExecutor(activity));
                return;
            }
            case 9: {
                AddNewAddressBookActivity activity = (AddNewAddressBookActivity) this.target;
                int i = AddNewAddressBookActivity.REQUEST_CODE;
                Preconditions.checkNotNull("this$0", activity);
                activity.onBackPressed();
                return;
            }
           // Any type without its own case goes here, not only one specific value.
           default:
               RealWebSocket.a((RealWebSocket)this.target);
                return;
            // Case 19 follows default but is still matched by its value.
            case 19:
                RealConnectionPool.a((RealConnectionPool)this.target);
                return;
        }
    }
}
