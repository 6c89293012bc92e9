/*
 * Hosts a barcode scanner view under a custom toolbar and drives it through a CaptureManager from
 * the ZXing embedded library. onCreate styles the toolbar and starts decoding. Each later
 * lifecycle callback is forwarded to the same CaptureManager, so scanning follows the activity's
 * state.
 */
package com.bridetix.puregold.ui.activity.picker

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.binding.BarcodeStatusBinding
import com.bridetix.puregold.R
import com.journeyapps.barcodescanner.CaptureManager

class BarcodePickerActivity : AppCompatActivity() {
    private lateinit var binding: BarcodeStatusBinding
    private lateinit var capture: CaptureManager
    override fun onSupportNavigateUp(): Boolean {
        // Finishing first closes the screen when the toolbar's up arrow is tapped, and the base
        // result is returned unchanged.
        finish()
        return super.onSupportNavigateUp()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_picker)
        binding.toolbar.also { toolbar ->
            setSupportActionBar(toolbar)
            // The styling below runs only when setSupportActionBar produced an action bar.
            supportActionBar?.also { actionBar ->
                toolbar.popupTheme = R.style.ThemeOverlay_MaterialComponents_Light
                setTheme(R.style.AppTheme_Dark_ActionBar)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                // The built-in title is hidden, so the wrap-content, centered statusText stands in
                // for it with the "Scan Barcode" text.
                actionBar.setDisplayShowTitleEnabled(false)
                Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT).also { p ->
                    p.gravity = Gravity.CENTER
                    binding.statusText.layoutParams = p
                }
                "Scan Barcode".also { title ->
                    binding.statusText.text = title
                    binding.statusText.setTextAppearance(this,R.style.AppTheme_ActionBar_Title)

                }
            }
        }
        // Passing savedInstanceState lets the manager restore what onSaveInstanceState stored.
        // capture is assigned here, so the lifecycle overrides below depend on onCreate having
        // reached this point.
        CaptureManager(this, binding.barcodeScanner).also { c ->
            c.initializeFromIntent(intent, savedInstanceState)
            c.decode()
            capture = c
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }
}
