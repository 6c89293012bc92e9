/*
 * Hosts an embedded barcode scanner screen: onCreate styles the toolbar with a centered title and
 * an up button, then builds a CaptureManager over the layout's scanner view and starts decoding.
 * The manager is kept in a lateinit field, and each later lifecycle callback (resume, pause,
 * destroy, save state) is forwarded to it, so onCreate must have run first. Scanner options come
 * from the launching intent, and the up arrow finishes the activity.
 */
package com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R
import com.journeyapps.barcodescanner.CaptureManager
import app.binding.ScanQrToPayBinding

class ScanQrToPayActivity : AppCompatActivity() {

    private lateinit var binding: ScanQrToPayBinding
    /**
     * Set at the end of onCreate; the lifecycle overrides below read it and would throw if they
     * ran before that assignment.
     */
    private lateinit var capture: CaptureManager

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_to_pay)

        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        // Styling runs only when a support action bar exists after setSupportActionBar; otherwise
        // the toolbar keeps its layout defaults.
        if (actionBar != null) {

            /**
             * Set Some SupportActionBar Default Style
             */
            binding.toolbar.popupTheme = R.style.ThemeOverlay_MaterialComponents_Light
            setTheme(R.style.AppTheme_Dark_ActionBar)

            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)

            /**
             * Override or any changes to Action Bar
             */
            val params = Toolbar.LayoutParams(Gravity.CENTER)
            params.gravity = Gravity.CENTER
            binding.title.layoutParams = params
            binding.title.text = "QR Scanner"
            binding.title.setTextAppearance(R.style.AppTheme_ActionBar_Title)
            binding.toolbar.navigationIcon?.setTint(Color.parseColor("#246B5D"))
        }

        val decoratedBarcodeView = binding.scannerView

        val captureManager = CaptureManager(this, decoratedBarcodeView)
        // The intent supplies the scanner's options and the saved Bundle restores state from a
        // previous instance; decode then begins reading from the scanner view.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()

        this.capture = captureManager
    }

    override fun onResume() {
        super.onResume()

        capture.onResume()
    }

    override fun onPause() {
        super.onPause()

        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The manager saves its orientation lock in the same Bundle that onCreate later hands to
        // initializeFromIntent, so the value is there again after recreation.
        capture.onSaveInstanceState(outState)
    }
}
