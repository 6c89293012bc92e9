/*
 * Opens the cart flow by scanning a store code. When the grant for request 101 arrives, it starts
 * a ZXing scan that uses ManlessScanStoreActivity as the capture screen. The scan result is paired
 * with the "quote" extra from the intent that launched this screen and passed to a
 * StoreSelectPresenter to save. onStoreSaved then opens ManlessCartActivity. If the scan text or
 * the quote is missing, an error modal is shown instead.
 */
package com.bridetix.puregold.ui.activity.main.manless.welcome

import android.content.Intent
import app.auth2.BaseActivity
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity
import com.bridetix.puregold.ui.activity.main.manless.scan.ManlessScanStoreActivity
import com.google.zxing.integration.android.IntentIntegrator
import app.store.select.StoreSelectPresenter
import app.store.select.StoreSelectView

class ManlessWelcomeActivity : BaseActivity(), StoreSelectView {

    override fun isPerksPaymentScreen() = true

    override fun isGuestLandingScreen() = true

    override fun getLayoutId() = R.layout.activity_manless_welcome

    override fun getPresenter() = StoreSelectPresenter(this)

    override fun onPermissionsGranted(requestCode: Int) {
        // permission requested before opening the store scanner
        if(requestCode == 101){
            IntentIntegrator(this).apply {
                // Passing false lets the capture screen follow device rotation instead of staying
                // in one orientation.
                setOrientationLocked(false)
                captureActivity = ManlessScanStoreActivity::class.java
                initiateScan()
            }
        }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // result delivered by the barcode scanner
        if(requestCode == IntentIntegrator.REQUEST_CODE){
            // A null result intent is ignored without any error message; only a present intent
            // with a missing value reaches the modals.
            intent?.let {
                intent.getStringExtra("SCAN_RESULT")?.run {
                    // the quote comes with the intent that started this screen
                    this@ManlessWelcomeActivity.intent.getStringExtra("quote")?.let { quote ->
                        StoreSelectPresenter(this@ManlessWelcomeActivity).apply {
                            // this@run is the scanned text, so the quote goes first and the
                            // scanned store value second.
                            saveStore(quote, this@run)
                        }
                    }?: modal.showError("quote not found")
                }?: modal.showError("SCAN_RESULT not found")
            }
        }
    }

    override fun initViews() {

    }

    override fun onSettingsRequired() {
        modal.showDialog("Permissions has been blocked, please turn it on in your app settings."){
            permission.openAppSettings()
            true
        }
    }

    override fun onStoreSaved() {
        navigateTo(ManlessCartActivity::class.java)
        // Finishing removes this screen from the back stack, so pressing back from the cart does
        // not return to the welcome scan.
        finish()
    }
}
