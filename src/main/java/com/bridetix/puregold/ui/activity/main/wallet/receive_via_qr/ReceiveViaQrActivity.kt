/*
 * Renders the wallet's receive QR code. initViews reads the walletId extra and asks a
 * DordatecPresenter for the wallet details. showDordatecDetails then encodes the wallet id as JSON
 * into a 500x500 QR bitmap, draws the launcher logo over its centre, shows the result through
 * Glide and fills in the holder's name and wallet id. The qrBitmap field holds the plain code
 * first and is then replaced by the composited image.
 */
package com.bridetix.puregold.ui.activity.main.wallet.receive_via_qr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.DordatecReceiveViaQrModel
import com.bridetix.puregold.global.pojo.response.DordatecDetailsResponse
import app.binding.ImageTextBinding
import app.binding.ScreenBaseBinding
import dordatec.DordatecPresenter
import dordatec.DordatecView
import app.support.FormatUtils

class ReceiveViaQrActivity : BaseActivity(), DordatecView {
    /**
     * Null until showDordatecDetails runs, and afterwards always the logo-composited copy.
     */
    private var qrBitmap: Bitmap? = null

    override fun isGuestLandingScreen() = true

    private var screenTitle = "My P-Wallet QR"

    /**
     * This does not call super, so the default back handling never runs and the back press goes
     * only through activityResult.cancel().
     */
    override fun onBackPressed() {
        activityResult.cancel()
    }

    override fun getLayoutId() = R.layout.activity_receive_via_qr

    override fun getPresenter(): BasePresenter<*> = DordatecPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as ImageTextBinding).includeBinding
    }

    override fun getToolbarTitle(): String {
        return screenTitle
    }

    override fun getNavigationGravity() = Gravity.CENTER

    override fun initViews() {
        // Without the extra no details request is made, only the error is shown, so
        // showDordatecDetails is never reached.
        val walletId = intent.getStringExtra("walletId")
        walletId?.let {
            DordatecPresenter(this).getDordatecDetails(it)
        } ?: modal.showError("walletId not found")
    }

    override fun showDordatecDetails(response: DordatecDetailsResponse) {
        val viewBinding = binding as ImageTextBinding
        val json = DordatecReceiveViaQrModel(
                response.walletId
        ).toJson()
        val barcodeWriter = QRCodeWriter()

        val hintMap = hashMapOf<EncodeHintType, Any>().apply {
            // A margin of 1 keeps the quiet zone to one module so the code fills most of the 500px
            // square.
            put(EncodeHintType.MARGIN, 1)
            // Level Q lets roughly a quarter of the codewords be lost, which leaves room for the
            // logo drawn over the centre later.
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q)
        }

        // ZXing returns a matrix at least as large as the requested 500x500, so w and h below come
        // from the matrix and not from the constants.
        val bitmatrix = barcodeWriter.encode(json, BarcodeFormat.QR_CODE, 500, 500, hintMap)

        val h = bitmatrix.height
        val w = bitmatrix.width

        qrBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)

        for (x in 0 until w) {
            for (y in 0 until h) {
                // Each set module becomes a black pixel and each unset one white, one setPixel
                // call per pixel.
                qrBitmap!!.setPixel(x, y, if (bitmatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        val bitmap = qrBitmap!!

        // Logo drawn at the centre of the QR code
        val markDrawable = AppCompatResources.getDrawable(this, R.mipmap.ic_launcher_foreground)!!

        val viewWidth = 150
        val viewHeight = 150

        val markBitmap =
            markDrawable.toBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)

        // Create a new image bitmap and attach a brand new canvas to it
        val tempBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)

        // The copy keeps the QR bitmap's RGB_565 config, so the ARGB logo's transparency is
        // blended onto the white and black pixels rather than kept.
        val canvas = Canvas(tempBitmap)

        // Draw the main image to our newly created canvas
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height
        canvas.drawBitmap(bitmap, Matrix(), null)

        // Draw watermark image
        val left = (canvasWidth - markBitmap.width) / 2 * 1.0f
        // Integer division runs before the float conversion: with a 500px canvas and the 150px
        // logo, (500 - 150) / 2 = 175, so the logo spans 175 to 325 on both axes, about 9% of the
        // area.
        val top = (canvasHeight - markBitmap.height) / 2 * 1.0f
        canvas.drawBitmap(markBitmap, left, top, null)

        // Reassign your bitmap
        qrBitmap = tempBitmap

        Glide
            .with(this)
            .load(qrBitmap)
            .into(viewBinding.imageView)

        // Both name parts pass through abbreviateName, the first with true and the last with
        // false, and are joined by one space.
        viewBinding.titleText.text = "%s %s".format(
            FormatUtils.abbreviateName(response.firstname, true),
            FormatUtils.abbreviateName(response.lastname, false)
        )
        viewBinding.subtitleText.text = "P-Wallet ID: %s".format(response.walletId)
    }
}
