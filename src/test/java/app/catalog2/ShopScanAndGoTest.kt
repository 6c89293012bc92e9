/*
 * Opens the catalog for store 101 with an emptied cart, grants the camera permission and taps the
 * Shop tab's scan picture, which starts the barcode capture screen for a result. The scanner's
 * capture callback is fetched by reflection and fed an EAN-13 result, as the camera would deliver
 * it. The scanner's result intent is then handed back to the catalog, after which the stub
 * server's cart must hold that barcode's SKU once.
 */
package app.catalog2

import android.Manifest
import android.app.Activity
import android.content.Intent
import app.binding.CatalogShopBinding
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.BarcodeCaptureActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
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

/** The Shop tab's "Scan & Go" picture: it opens the scanner, and the barcode read joins the cart. */
@RunWith(stubs.device.DeviceRunner::class)
class ShopScanAndGoTest {
    @Test fun aBarcodeScannedFromTheShopTabJoinsTheCart() {
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        val store = StoreModel().apply { code = "101"; storeBranchId = "101" }
        val catalog = AppHost.open(CatalogMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CatalogMainActivity::class.java).putExtra("store", store))
        val shop = catalog.supportFragmentManager.findFragmentByTag("Shop") as CatalogShopFragment
        // The permission is granted before the tap, so the tap goes on to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        (shop.binding as CatalogShopBinding).imageView.performClick()
        // peek reads the request without removing it; the request is kept so the scanner's result
        // can be routed back to it below.
        val request = shadowOf(catalog).peekNextStartedActivityForResult().intent
        val scanner = ShopHost.openNext() as BarcodeCaptureActivity

        // the camera reads the barcode of Instant Noodles Chicken
        val callback = CaptureManager::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner.capture) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result("4800016644290", null, null, BarcodeFormat.EAN_13), null))
        AppHost.settle()
        // The result is delivered by hand, paired with the catalog's original request so the
        // catalog handles it as the answer to the scan.
        shadowOf(catalog).receiveResult(request, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        AppHost.settle()
        assertEquals(mapOf("PG-10001-4800016644290" to 1), ShopHost.cartQuantities(AppHost.MARIA))
    }
}
