/*
 * Shows one loyalty card taken from the launching intent: initViews reads the card model, styles
 * the screen by card type, shows an expiry badge, and renders the card number as a QR code and a
 * Code 128 barcode, both loaded through Glide. The presenter reports back through the view
 * callbacks, which open the uploaded-ID screen or the checkout screen. cardUpdated, set by request
 * code 3004 or by showSuccess, decides whether going back returns an updateCustomer result. The
 * isFromJaldeTia extra overrides that and reopens MainActivity on the home tab.
 */
package com.bridetix.puregold.ui.activity.loyalty.display

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.LoyaltyCardDisplayBindingBase
import app.binding.ScreenBaseBinding
import app.support.FormatUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.loyalty.display.id.LoyaltyUploadedIdActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout.PerksApplicationCheckoutActivity
import java.util.concurrent.TimeUnit
import loyaltycard.LoyaltyCardPresenter
import loyaltycard.LoyaltyCardView
import androidx.core.graphics.drawable.toBitmap

class CardDisplayActivity: BaseActivity(), LoyaltyCardView {

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    /**
     * Once true, onBackPressed finishes with an updateCustomer result instead of a plain back,
     * unless the isFromJaldeTia extra takes priority.
     */
    var cardUpdated: Boolean = false

    /**
     * The presenter is built with this activity as its LoyaltyCardView, so its results arrive in
     * showFirstCard, showMatchingCard and showSuccess.
     */
    override fun getPresenter(): BasePresenter<*> = LoyaltyCardPresenter(this)
    override fun getLayoutId() = R.layout.activity_loyalty_display
    override fun getToolbarBinding(): ScreenBaseBinding = (binding as LoyaltyCardDisplayBindingBase).toolbarView
    override fun getToolbarTitle(): String {
        return cardTitle
    }

    /**
     * Both bitmaps are rebuilt each time initViews runs, replacing the previous ones.
     */
    @JvmField var qrBitmap: Bitmap? = null
    @JvmField var barcodeBitmap: Bitmap? = null

    var cardTitle: String = "Loyalty Card"

    /**
     * Both keys are always put, even when null; showMatchingCard passes two nulls when it has no
     * response.
     */
    fun openUploadedIds(idUrl1: String?, idUrl2: String?) {
        navigateWithBundle(Bundle().apply {
            putString("idUrl1", idUrl1)
            putString("idUrl2", idUrl2)
        }, LoyaltyUploadedIdActivity::class.java)
    }

    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        when(requestCode) {
            // Only request code 3004 is handled, and any other code is ignored. It marks the card
            // updated and then goes through onBackPressed so the result path there runs.
            3004 -> {
                cardUpdated = true
                onBackPressed()
            }
        }
    }

    override fun initViews() {
        (binding as LoyaltyCardDisplayBindingBase).cardNameText.text = intent.getStringExtra("loyaltyCardName")
        // The intent must carry a LoyaltyCardModel under "loyaltyCard"; the non-null cast throws
        // if the extra is missing.
        val model = intent.getSerializableExtra("loyaltyCard") as LoyaltyCardModel
        (binding as LoyaltyCardDisplayBindingBase).setModel(model)

        (binding as LoyaltyCardDisplayBindingBase).model?.run {
            (binding as LoyaltyCardDisplayBindingBase).run {
                // The two Perks-style types show their expiry under "Valid Thru"; every other type
                // shows its status instead.
                if(this.model!!.type != "Puregold Perks" && this.model!!.type != "Panalokard") {
                    statusLabel.text = "Card Status"
                    valueText.text = this.model!!.status
                } else {
                    statusLabel.text = "Valid Thru"
                    valueText.text = this.model!!.expiry
                }

                pointsText.text = "${this.model!!.points} pts"

                // Both Perks-style types share one drawable, and any other type, including an
                // unrecognised one, gets ic_card_tnap.
                cardImage.setImageDrawable(getDrawable(when(this.model!!.type) {
                    "Puregold Perks" -> R.drawable.ic_card_perks
                    "Panalokard" -> R.drawable.ic_card_perks
                    else -> R.drawable.ic_card_tnap
                }))

                // The same type test picks black text for the two Perks-style types and white for
                // all others, across these four views.
                pointsText.setTextColor(getColor(if(this.model!!.type == "Puregold Perks" || this.model!!.type == "Panalokard") { android.R.color.black } else { R.color.white } ))
                cardNameText.setTextColor(getColor(if(this.model!!.type == "Puregold Perks" || this.model!!.type == "Panalokard") { android.R.color.black } else { R.color.white } ))
                footerText.setTextColor(getColor(if(this.model!!.type == "Puregold Perks" || this.model!!.type == "Panalokard") { android.R.color.black } else { R.color.white } ))
                valueText.setTextColor(getColor(if(this.model!!.type == "Puregold Perks" || this.model!!.type == "Panalokard") { android.R.color.black } else { R.color.white } ))

                // Without a server flag, the card counts as expiring when it has expired or expires within 330 days
                if(
                    this.model!!.isExpiring ?: if((model.expiry ?: "").isEmpty()) { false }
                    else {
                        // A non-null isExpiring from the model wins over this calculation. A null
                        // or empty expiry counts as not expiring. For example, an expiry 100 days
                        // ahead gives 100 ≤ 330, so the badge shows; one 400 days ahead leaves it
                        // hidden.
                        val now = System.currentTimeMillis()
                        // The expiry must parse as MM/dd/yyyy. toDays truncates, so 330 days and
                        // 23 hours still counts as 330.
                        val remaining = FormatUtils.parseDate(model.expiry!!, "MM/dd/yyyy").time - now
                        remaining < 0 || TimeUnit.MILLISECONDS.toDays(remaining) <= 330
                    }
                ) {
                    // The badge is only ever made visible here and is never hidden again.
                    expiringBadge.visibility = View.VISIBLE
                }

                // QR code with the app icon drawn in its center
                qrBitmap = QRCodeWriter().encode(";${this.model!!.number}?", BarcodeFormat.QR_CODE, 500, 500).let { bitMatrix ->
                    val height = bitMatrix.height
                    val width = bitMatrix.width
                    // Each matrix cell becomes one pixel, black when set and white otherwise;
                    // RGB_565 has no alpha channel.
                    val bitmap_ : Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    for (x in 0..width - 1) {
                        for (y in 0..<height) {
                            bitmap_.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                        }
                    }
                    // The icon is rasterised at 70×70 and centred. On a 500-pixel matrix it sits
                    // at (500 − 70) / 2 = 215 on both axes, covering the middle of the code.
                    ContextCompat.getDrawable(this@CardDisplayActivity, R.mipmap.ic_launcher_foreground)!!.toBitmap(
                            70, 70, Bitmap.Config.ARGB_8888
                        ).let { iconBitmap ->
                        val combinedBitmap = Bitmap.createBitmap(bitmap_.width, bitmap_.height, bitmap_.config)
                        val canvas = Canvas(combinedBitmap)
                        var canvasWidth = canvas.width
                        var canvasHeight = canvas.height
                        // The QR image is drawn first at the origin, unscaled, so the icon drawn
                        // next lies on top of it.
                        canvas.drawBitmap(bitmap_, Matrix(), null)
                        val iconX = (canvasWidth - iconBitmap.width) / 2
                        val iconY = (canvasHeight - iconBitmap.height) / 2
                        canvas.drawBitmap(iconBitmap, iconX * 1f, iconY * 1f, null)
                        combinedBitmap
                    }
                }

                qrImage.also {
                    Glide
                        .with(this@CardDisplayActivity)
                        .load(qrBitmap)
                        .into(it)
                }

                // Uses the same ';' and '?' wrapping around the card number as the QR code.
                val barcodeText = ";${this.model!!.number}?"
                // A WriterException passes through unchanged, and any other exception is wrapped
                // in one. Either way it escapes initViews uncaught.
                val barcodeMatrix = try {
                    MultiFormatWriter().encode(barcodeText, BarcodeFormat.CODE_128, 1000, 300)
                } catch (e: WriterException) {
                    throw e
                } catch (e: Exception) {
                    throw WriterException(e)
                }

                // The 1000×300 matrix is drawn cell by cell like the QR code, but with no icon
                // overlay.
                barcodeBitmap = barcodeMatrix.let { bitMatrix ->
                    val height = bitMatrix.height
                    val width = bitMatrix.width
                    Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply {
                        for (x in 0..width - 1) {
                            for (y in 0..<height) {
                                setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                            }
                        }
                    }
                }

                barcodeImage.also {
                    Glide
                        .with(this@CardDisplayActivity)
                        .load(barcodeBitmap)
                        .into(it)
                }
            }
        }
    }

    /**
     * Closes the form, then forwards the card from the original intent under
     * "applicationConfirmation" together with the id of the new application.
     */
    override fun showFirstCard(response: LoyaltyCardApplicationResponse) {
        modal.dismissForm()
        navigateWithBundle(Bundle().apply {
            putSerializable("applicationConfirmation", intent.getSerializableExtra("loyaltyCard") as LoyaltyCardModel)
            putString("loyaltyCardName", intent.getStringExtra("loyaltyCardName"))
            putString("cardApplicationId", response.cardDetailsResponse.id)
        }, PerksApplicationCheckoutActivity::class.java)
    }

    override fun onBackPressed() {
        // Checked in order: the isFromJaldeTia flag first, then cardUpdated, and only then the
        // default back behaviour.
        if(intent.getBooleanExtra("isFromJaldeTia", false)) {
            navigateWithBundleAndFinish(MainActivity::class.java, Bundle().apply {
                putInt("navId",R.id.nav_home)
            }, false)
        } else if(cardUpdated) {
            activityResult.finishWithResult(Intent().putExtra("updateCustomer", true))
        } else {
            super.onBackPressed()
        }
    }
    /**
     * A null response still opens the uploaded-ID screen, with both photo URLs null.
     */
    override fun showMatchingCard(response: LoyaltyCardApplicationResponse?) {
        if(response != null) {
            openUploadedIds(response.cardDetailsResponse.customerPhoto, response.cardDetailsResponse.customerIdPhoto)
        } else {
            openUploadedIds(null, null)
        }
    }

    /**
     * Clears the bound card by binding an empty model, and marks the card updated so a later back
     * press returns updateCustomer.
     */
    override fun showSuccess() {
        (binding as LoyaltyCardDisplayBindingBase).setModel(LoyaltyCardModel())
        cardUpdated = true
    }

}
