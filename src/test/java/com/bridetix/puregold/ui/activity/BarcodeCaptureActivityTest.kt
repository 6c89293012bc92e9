/*
 * Covers the scan path end to end: a catalog for one store opens its cart tab, the cart launches
 * the scanner for a result, and a barcode is fed to the scanner. The scanner's result intent is
 * then handed back to the cart, which adds one unit of the matching product. The cart is emptied
 * first so the final map holds only the scanned item.
 */
package com.bridetix.puregold.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import app.binding.CartActivityBinding
import app.binding.MainActivityBindingBase
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.ShopHost

/** "Scan & Go": the scanner that the catalog's cart opens, and the product it adds. */
@RunWith(stubs.device.DeviceRunner::class)
class BarcodeCaptureActivityTest {
    @Test fun aScannedBarcodeGoesBackToTheCartWhichAddsTheProduct() {
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        // A minimal store with only its code and branch id set, passed to the catalog as the
        // "store" extra.
        val store = StoreModel().apply { code = "101"; storeBranchId = "101" }
        val catalog = AppHost.open(CatalogMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CatalogMainActivity::class.java).putExtra("store", store))
        (catalog.binding as MainActivityBindingBase).bottomNavigation.selectedItemId = R.id.nav_cart
        val cart = ShopHost.openNext() as CatalogCartActivity
        // Camera permission is granted before the tap that opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        cart.binding<CartActivityBinding>().cameraView.performClick()
        // The request intent is kept so the scanner's answer can later be delivered to the cart as
        // its result.
        val request = shadowOf(cart).peekNextStartedActivityForResult().intent
        val scanner = ShopHost.openNext() as BarcodeCaptureActivity
        assertEquals("Scan & Go", scanner.binding.titleText.text.toString())

        // the camera reads the barcode of Instant Noodles Chicken
        val callback = CaptureManager::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner.capture) as BarcodeCallback
        // An EAN-13 result with no raw bytes, result points or source image, which is enough for
        // the callback.
        callback.barcodeResult(BarcodeResult(Result("4800016644290", null, null, BarcodeFormat.EAN_13), null))
        AppHost.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // Hands the scanner's result intent to the cart as an activity result, since Robolectric
        // does not route it by itself.
        shadowOf(cart).receiveResult(request, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        AppHost.settle()
        // The cart must hold exactly one line, quantity 1, under the product key the server uses
        // for this barcode.
        assertEquals(mapOf("PG-10001-4800016644290" to 1), ShopHost.cartQuantities(AppHost.MARIA))
    }
}
