/*
 * Shows an image passed in as encoded bytes in a full-screen view under a toolbar that has only a
 * back arrow. onCreate sets the layout first, then sets up the toolbar, then decodes the "bitmap"
 * extra and hands it to Glide. The "isQrCode" extra decides whether the image is rotated.
 */
package com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.enlarge_code

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import transform.RotateTransformation

class PuregoldWalletTopUpEnlargeImageActivity : AppCompatActivity() {

    companion object {
        const val NO_VALUE = 0
    }

    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    private val imageLogo: View by lazy { findViewById(R.id.image) }
    private val textToolbarTitle: View by lazy { findViewById(R.id.title) }
    private val generatedQrCode: View by lazy { findViewById(R.id.wallet_top_up_generated_code) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wallet_top_up_enlarge_code)

        generateToolbar()
        generateQr()
    }

    private fun generateToolbar() {
        setSupportActionBar(toolbar)
        // The logo and the title views share the toolbar, so both are hidden to leave only the
        // back arrow.
        imageLogo.visibility = View.GONE
        textToolbarTitle.visibility = View.GONE

        toolbar.setPopupTheme(R.style.ThemeOverlay_MaterialComponents_Light)
        setTheme(R.style.AppTheme_Dark_ActionBar)

        supportActionBar?.let {
            with(it) {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            toolbar.setNavigationIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_tooolbar_back
                )
            )
            // The arrow behaves the same as the system back action.
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun generateQr() {
        // Defaults to true, so a caller that omits the flag gets the image shown unrotated.
        val isQRCode = intent.getBooleanExtra("isQrCode", true)

        // If the extra is missing, nothing is loaded and the image view stays as the layout
        // defines it.
        intent.getByteArrayExtra("bitmap")?.let {
            val options = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size, options)

            // Barcodes are shown rotated, QR codes as they are
            Glide.with(this)
                .load(bitmap)
                .transform(RotateTransformation(if (isQRCode) 0f else 90f))
                .into(generatedQrCode as ImageView)
        }
    }
}
