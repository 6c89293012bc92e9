/*
 * Shows a QR code that encodes the payment status passed in the launching intent, with the
 * launcher logo drawn over its center, next to the amount, transaction id and item count. The
 * intent must carry a serialized TalvoRixPaymentStatusResponse and a payment method string; if
 * either is missing, an error modal appears instead. When the intent's createOrder flag allows it
 * and the method is "puregoldwallet", a createTalvoRixOrder call is also queued through a
 * CartBranchPresenter, and CartBranchSaveCallback handles the reply. Leaving the screen asks for
 * confirmation first, and the same createOrder flag decides whether back goes home or just
 * finishes.
 */
package com.bridetix.puregold.ui.activity.main.manless.confirmation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.cart.branch.CartBranchPresenter
import app.cart.branch.CartBranchSaveCallback
import app.cart.branch.CartBranchView
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.CustomerCartBranchRequest
import com.bridetix.puregold.global.pojo.request.TalvoRixOrderCreateParams
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import app.binding.ManlessConfirmationBinding
import app.binding.ScreenBaseBinding
import retrofit2.Call
import app.support.PreferencesStore
import support.formatAmount
import androidx.core.graphics.drawable.toBitmap

class ManlessConfirmationActivity : BaseActivity(), CartBranchView {
    override val layoutId: Int
        get() = R.layout.activity_manless_confirmation
    override val isPerksPaymentScreen: Boolean
        get() = true
    override val isGuestLandingScreen: Boolean
        get() = true
    override val presenter: BasePresenter<*>
        get() = CartBranchPresenter(this)
    override val toolbarBinding: ScreenBaseBinding
        get() {
            // The cast targets this screen's generated binding, and the !! throws if binding is
            // still null when the toolbar is read.
            return (binding as ManlessConfirmationBinding?)!!.toolbarView
        }

    override fun initViews() {
        toolbarBinding.toolbar.setBackgroundColor(Color.parseColor("#075B4A"))
        (toolbarBinding.toolbar.navigationIcon)?.setTint(Color.parseColor("#FFFFFF"))
        intent.getSerializableExtra("paymentStatus")?.let{
            if (it is TalvoRixPaymentStatusResponse){
                (intent.getStringExtra("paymentMethod"))?.let { paymentMethod ->
                    // Display QR code
                    val paymentStatus = it
                    // Nulling this field keeps it out of the JSON encoded below. It changes the
                    // object held in it, so any later read of paymentStatus on that object sees
                    // null.
                    paymentStatus.paymentStatus = null
                    val qrCodeData: String = paymentStatus.toJson()
                    val writer = QRCodeWriter()
                    // The matrix is requested at 500×500, and the bitmap below takes its size from
                    // the matrix's own width and height rather than assuming that size.
                    val bitMatrix = writer.encode(qrCodeData, BarcodeFormat.QR_CODE, 500, 500)
                    val width = bitMatrix.width
                    val height = bitMatrix.height
                    // RGB_565 has no alpha channel, which is enough because each cell is either
                    // black (true) or white (false).
                    qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            qrBitmap!!.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                        }
                    }
                    // Draw the app logo centered over the QR code
                    val qrCode = qrBitmap!!
                    // The logo is rasterized at 70×70 in ARGB_8888 so it keeps transparency. On a
                    // 500×500 code it lands at (500−70)/2 = 215 on both axes and covers 4900 of
                    // 250000 pixels.
                    val logo = ContextCompat.getDrawable(this, R.mipmap.ic_launcher_foreground)!!.toBitmap(70, 70, Bitmap.Config.ARGB_8888)
                    // The merged bitmap copies the QR bitmap's RGB_565 config. Drawing the QR
                    // first and the logo second lets the logo's transparent pixels show the code
                    // underneath.
                    val merged = Bitmap.createBitmap(qrCode.width, qrCode.height, qrCode.config)
                    val canvas = Canvas(merged)
                    val canvasWidth = canvas.width
                    val canvasHeight = canvas.height
                    canvas.drawBitmap(qrCode, Matrix(), null)
                    canvas.drawBitmap(
                        logo,
                        ((canvasWidth - logo.width) / 2).toFloat(),
                        ((canvasHeight - logo.height) / 2).toFloat(),
                        null
                    )
                    qrBitmap = merged
                    // The merged code is displayed in the view bound as closeIcon.
                    Glide.with(this).load(qrBitmap).into((binding as ManlessConfirmationBinding).closeIcon)

                    (binding as ManlessConfirmationBinding).detailText.text = it.amount.toDouble().formatAmount()
                    (binding as ManlessConfirmationBinding).footerText.text = it.paymentTransactionId
                    (binding as ManlessConfirmationBinding).subtitleText.text = "${it.totalItemCount} ${
                        if (it.totalItemCount == 1) "item" else "items"
                    }"

                    // Create order for Puregold Wallet payment method
                    val shouldCreateOrder = intent.getBooleanExtra("createOrder", true)
                    // createOrder defaults to true when the extra is absent, and the method must
                    // equal "puregoldwallet" exactly.
                    if (shouldCreateOrder && paymentMethod == "puregoldwallet"){
                        (intent.getStringExtra("customerId"))?.let{customerID->
                            if (customerID.isEmpty()){
                                // The order is created only when the customerId extra is present
                                // and empty.
                                CartBranchPresenter(this).apply {
                                    // This request is only handed to CartBranchSaveCallback; the
                                    // API call itself sends only the payment method.
                                    val request = CustomerCartBranchRequest(
                                        customerID, "0", "", "", "", "", "", "0", "0"
                                    )
                                    // Without a stored access token, no order request is sent and
                                    // nothing is shown.
                                    PreferencesStore.getInstance().getAccessToken()?.let { token ->
                                        val call: Call<String> = api.createTalvoRixOrder(
                                            BasePresenter.bearerHeader(token),
                                            TalvoRixOrderCreateParams(
                                                TalvoRixOrderCreateParams.PaymentMethod(
                                                    paymentMethod
                                                )
                                            )
                                        )
                                        call.enqueue(CartBranchSaveCallback(call, this, request, view))
                                    }
                                }
                            }
                        }
                    }
                } ?: modal.showError("paymentMethod not found")
            }
        } ?: modal.showError("paymentStatus not found")
    }

    /**
     * Empty implementation of the CartBranchView hook.
     */
    override fun refreshCart() {}
    /**
     * super is not called, so back never closes the screen directly; only the dialog's positive
     * choice leaves it.
     */
    override fun onBackPressed() {
        modal.showYesNo(
            "Are you done using this QR code?",
            positiveCallback = {
                if (intent.getBooleanExtra("createOrder", true))
                    navigateWithBundle(Bundle().apply { putInt("navId", R.id.nav_home) }, MainActivity::class.java)
                else finish()
                true
            },
            negativeCallback = { true }
        )
    }

    /**
     * Null until initViews builds the code; afterwards it holds the merged bitmap with the logo.
     */
    var qrBitmap : Bitmap? = null
}
