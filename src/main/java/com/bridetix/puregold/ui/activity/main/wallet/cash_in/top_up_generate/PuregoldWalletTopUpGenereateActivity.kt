/*
 * Shows a generated top-up code as text, as a QR image with the app logo drawn over its centre,
 * and as a Code 128 barcode, along with the formatted amount and expiry time. initViews builds
 * everything from the "generatedTopUpCodeDetails" and "amount" extras. It keeps qrCodeBitmap so
 * openEnlargedQrCode can send it as PNG bytes to the enlarge screen. Pressing back asks for
 * confirmation, then either cancels back to the caller or opens MainActivity on the home tab and
 * finishes.
 */
package com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.GenerateWalletTopUpCodeResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.enlarge_code.PuregoldWalletTopUpEnlargeImageActivity
import app.binding.ToolbarBinding
import app.binding.WalletTopUpGenerateBinding
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import jaldetia.JaldeTiaConfirmationPresenter
import app.support.FormatUtils
import app.base.VoucherScreen

class PuregoldWalletTopUpGenereateActivity : BaseActivity(), VoucherScreen {

    override fun isPerksPaymentScreen() = true
    override fun isGuestLandingScreen(): Boolean = true
    override fun getLayoutId() = R.layout.activity_wallet_top_up_generate
    override fun getToolbarTitle() = title
    override fun getNavigationGravity() = Gravity.CENTER
    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)
    override fun getToolbarBinding(): ToolbarBinding = binding.toolbar

    private var title = "Cash In"
    override val binding: WalletTopUpGenerateBinding get() = super.binding as WalletTopUpGenerateBinding
    /**
     * Null until initViews runs; afterwards it holds the logo-overlaid version, so
     * openEnlargedQrCode does nothing before then.
     */
    private var qrCodeBitmap: Bitmap?= null
    @JvmField var barcodeBitmap: Bitmap?= null

    override fun initViews() {
        val data = intent.getSerializableExtra("generatedTopUpCodeDetails") as GenerateWalletTopUpCodeResponse
        val amount = intent.getStringExtra("amount")
        amount?.let {
            binding.description.text = FormatUtils.formatPeso(it.toDouble())
        }
        binding.setResponse(data)
        binding.title.text = data.topUpCode
        val qrCodeHeight = 500
        val qrCodeWidth = 500
        val codeString = data.topUpCode
        val result = QRCodeWriter().encode(codeString, BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeHeight, null)
        // The bitmap is sized from the returned matrix rather than from the requested 500×500.
        val codeHeight = result.height
        val codeWidth = result.width

        qrCodeBitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.RGB_565)
        for (x in 0 until codeWidth) {
            for (y in 0 until codeHeight) {
                // Each set module is painted as opaque black (ARGB 0xFF000000) and each clear one
                // as white (0xFFFFFFFF).
                qrCodeBitmap!!.setPixel(x, y, if (result.get(x, y)) -0x1000000 else -0x1)
            }
        }
        qrCodeBitmap = goldLogo(qrCodeBitmap!!)
        Glide.with(this).load(qrCodeBitmap).into(binding.rightIcon)

        val barcodeCodeHeight = 300
        val barcodeCodeWidth = 1000
        val barcodeString = data.topUpCode
        // A WriterException is rethrown unchanged and any other exception is wrapped in one.
        // Nothing here catches it, so initViews stops on failure.
        val barcodeResult = try {
            MultiFormatWriter().encode(barcodeString, BarcodeFormat.CODE_128, barcodeCodeWidth, barcodeCodeHeight, null)
        } catch (e: WriterException) {
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }
        val barcodeN = barcodeResult.height
        val barcodeM = barcodeResult.width
        barcodeBitmap = Bitmap.createBitmap(barcodeM, barcodeN, Bitmap.Config.RGB_565)
        for (x in 0 until barcodeM) {
            for (y in 0 until barcodeN) {
                barcodeBitmap!!.setPixel(x, y, if (barcodeResult.get(x, y)) -0x1000000 else -0x1)
            }
        }
        Glide.with(this).load(barcodeBitmap).into(binding.leftIcon)

        // Parses the "yyyy-MM-dd HH:mm:ss" text in the device's default time zone and locale and
        // shows it with a 12-hour clock and AM/PM. parse throws ParseException if the text does
        // not match.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val expiryDate = sdf.parse(data.expiryDate)
        val format = SimpleDateFormat("MMM dd, yyyy hh:mm a")
        binding.code.text = format.format(expiryDate)
    }

    // Draws the app logo over the centre of the given code image
    private fun goldLogo(src: Bitmap): Bitmap {
        // The launcher foreground is rendered to 70×70 with alpha before being drawn over the
        // code.
        val bitmap = AppCompatResources.getDrawable(this, R.mipmap.ic_launcher_foreground)!!.toBitmap(70, 70, Bitmap.Config.ARGB_8888)
        val w = src.width
        val h = src.height
        val conf = src.config
        // The copy takes the source's config (RGB_565 for the QR image), so the logo's
        // transparency is blended into the code and no alpha channel is kept.
        val result = Bitmap.createBitmap(w, h, conf)
        val canvas = Canvas(result)
        val cw = canvas.width
        val ch = canvas.height
        canvas.drawBitmap(src, Matrix(), null)
        // Centres the logo: on a 500-wide image, (500 − 70) / 2 = 215 gives both offsets.
        canvas.drawBitmap(bitmap, ((cw - bitmap.width) / 2).toFloat(), ((ch - bitmap.height) / 2).toFloat(), null)
        return result
    }

    fun openEnlargedQrCode() {
        qrCodeBitmap?.let {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so Bitmap.compress ignores the quality value 90.
            it.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream)
            val intent = Intent(this, PuregoldWalletTopUpEnlargeImageActivity::class.java)
            val extras = Bundle()
            extras.putBoolean("isQrCode", true)
            extras.putByteArray("bitmap", byteArrayOutputStream.toByteArray())
            intent.putExtras(extras)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        modal.showConfirmation(
            "Are you done using this Cash In codes?",
            {
                // When opened from the wallet home, the screen only cancels. Otherwise it opens
                // MainActivity with navId nav_home and finishes.
                if (intent.getBooleanExtra("isFromWalletHome", false)) {
                    activityResult.cancel()
                } else {
                    val bundle = Bundle()
                    bundle.putInt("navId", R.id.nav_home)
                    navigateWithBundleAndFinish(
                        MainActivity::class.java,
                        bundle,
                        false
                    ) }
                true
            }
        ) { true }
    }
}
