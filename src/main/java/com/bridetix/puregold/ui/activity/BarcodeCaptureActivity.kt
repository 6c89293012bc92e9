package com.bridetix.puregold.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.help.HelpActivity
import com.journeyapps.barcodescanner.CaptureManager
import app.binding.ScannerBinding

/**
 * Hosts a barcode scanner in a custom layout with a centred "Scan & Go" title and a help menu. A
 * CaptureManager created in onCreate reads scan options from the launching intent and starts a
 * single decode. Each lifecycle callback forwards to it, so the camera starts, stops and is
 * released along with the screen. The class is open so other screens can subclass it.
 */
open class BarcodeCaptureActivity : AppCompatActivity() {

    lateinit var binding: ScannerBinding
    lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_capture)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let { actionBar ->
            binding.toolbar.popupTheme = R.style.ThemeOverlay_MaterialComponents_Light
            setTheme(R.style.AppTheme_Dark_ActionBar)

            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)

            val layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER

            binding.titleText.layoutParams = layoutParams
            binding.titleText.text = "Scan & Go"
            binding.titleText.setTextAppearance(this, R.style.AppTheme_ActionBar_Title)
        }

        // initializeFromIntent must run before decode so the options in the intent and any saved
        // state are applied to the scan that decode starts.
        capture = CaptureManager(this, binding.barcodeView).also { captureManager ->
            captureManager.initializeFromIntent(intent, savedInstanceState)
            captureManager.decode()
        }
    }

    override fun onResume() {
        super.onResume()
        // capture is lateinit and set in onCreate, which always runs before onResume, onPause and
        // onDestroy, so these calls find it set.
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
        // This forwards to the capture manager so it can add its own state to the bundle, which
        // initializeFromIntent receives again after re-creation.
        capture.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.barcode_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        when (id) {
            R.id.menu_help -> {
                startActivity(Intent(this, HelpActivity::class.java))
            }
        }

        // Help is handled above but still falls through to super, so items this menu does not
        // handle keep their default behaviour.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow closes this screen instead of navigating to a parent activity.
        finish()
        return super.onSupportNavigateUp()
    }
}
