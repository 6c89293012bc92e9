/*
 * Fetches a wallet payment reference at start and shows it twice: as a QR code with the app logo
 * drawn over its centre, and as a CODE_128 barcode with the number printed below. initViews queues
 * the authorised request with QrBarcodeCallback, which receives the presenter's view, and
 * onBarcodeGenerated builds both bitmaps from the response and loads them with Glide. Pressing
 * back asks for confirmation before the screen closes.
 */
package com.bridetix.puregold.ui.activity.main.wallet.qr_barcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.core.graphics.drawable.toBitmap
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.GenerateWalletBarcodeResponse
import com.journeyapps.barcodescanner.BarcodeEncoder
import app.binding.ScreenBaseBinding
import app.binding.WalletQrBarcodeBinding
import qrbarcode.PuregoldWalletQrBarcodePresenter
import qrbarcode.PuregoldWalletQrBarcodeView
import qrbarcode.QrBarcodeCallback
import app.support.PreferencesStore

class PuregoldWalletQrBarcodeActivity :
    BaseActivity(),
    PuregoldWalletQrBarcodeView{
    override val binding: WalletQrBarcodeBinding get() = super.binding as WalletQrBarcodeBinding

    override fun isPerksPaymentScreen(): Boolean {
        return true
    }

    override val layoutId: Int
        get() = R.layout.activity_wallet_qr_barcode

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarBinding

    override val toolbarTitle: String
        get() = pageTitle

    override val navigationGravity: Int
        get() = Gravity.CENTER

    var pageTitle: String = "Pay via QR/Barcode"

    /**
     * First holds the plain QR image, then is replaced by the copy with the logo drawn on it.
     */
    @JvmField var qrBitmap: Bitmap? = null

    @JvmField var barcodeBitmap: Bitmap? = null

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun initViews() {

        intent.getStringExtra("walletId")

        val qrBarcodePresenter = PuregoldWalletQrBarcodePresenter(this)
        val token = PreferencesStore.getInstance().getAccessToken()
        // With no stored token no request is sent, and both images stay empty.
        if (token != null) {
            val call = qrBarcodePresenter.apiService.generateWalletBarcode(BasePresenter.authHeader(token))
            call.enqueue(QrBarcodeCallback(call, qrBarcodePresenter, qrBarcodePresenter.view))
        }
    }

    override fun onBarcodeGenerated(response: GenerateWalletBarcodeResponse) {

         val data = response.referenceNumber
        val writer = QRCodeWriter()
        // The bitmap size is read back from the matrix rather than assumed to be 500×500.
        val bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, 500, 500, null)
        val height = bitMatrix.height
        val width = bitMatrix.width
        // RGB_565 has no alpha channel, and each module is painted pixel by pixel as opaque black
        // or white.
        qrBitmap = Bitmap.createBitmap(width , height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                qrBitmap!!.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        val bmp = qrBitmap!!

        val logoDrawable: Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.mipmap.ic_launcher_foreground)!!
        // The launcher foreground is scaled to 70×70 with alpha, so its transparent areas let the
        // QR code show through when drawn.
        val logoBitmap = logoDrawable.toBitmap(70, 70, Bitmap.Config.ARGB_8888)

        // Draw the app logo over the centre of the QR code
        val combinedHeight = bmp.height
        // The copy keeps the QR bitmap's size and RGB_565 config, and the plain QR is drawn first
        // so the logo lies on top.
        val combined = Bitmap.createBitmap(bmp.width, combinedHeight, bmp.config)
        val canvas = Canvas(combined)
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height
        canvas.drawBitmap(bmp, Matrix(), null)
        // The offset uses integer division before the float cast: (500 − 70) / 2 gives 215.0f on
        // each axis, and an odd difference would drop the half pixel.
        canvas.drawBitmap(
            logoBitmap,
            (canvasWidth - logoBitmap.width) / 2 * 1.0f,
            (canvasHeight - logoBitmap.height) / 2 * 1.0f,
            null
        )
        qrBitmap = combined

        Glide.with(this).load(qrBitmap).into(binding.qrImage)

        // The 1000×300 barcode encodes the same reference number as the QR code and is drawn the
        // same way, one pixel at a time.
        val barcodeWriter = BarcodeEncoder()
        val bitmatrixBarcode = barcodeWriter
            .encode(response.referenceNumber, BarcodeFormat.CODE_128,
                1000,
                300)

        val barcodeHeight = bitmatrixBarcode.height
        val barcodeWidth = bitmatrixBarcode.width
        barcodeBitmap = Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.RGB_565)
        for (x in 0 until barcodeWidth) {
            for (y in 0 until barcodeHeight) {
                barcodeBitmap!!.setPixel(x, y, if (bitmatrixBarcode[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        Glide.with(this).load(barcodeBitmap).into(binding.barcodeImage)
         // The printed text is the same reference, so the number can be read or typed by hand.
         binding.barcodeText.setText(response.referenceNumber)
     }

    override fun getPresenter(): BasePresenter<*> {
        return PuregoldWalletQrBarcodePresenter(this)
    }

    /**
     * The default back handling is not called, so the screen only closes when "Yes" is chosen in
     * the dialog; "No" leaves it open.
     */
    override fun onBackPressed() {
        modal.showYesNo("Are you done using these POS Payment codes?", {

            finish()
            true

        }, {

            true
        })
    }

}
