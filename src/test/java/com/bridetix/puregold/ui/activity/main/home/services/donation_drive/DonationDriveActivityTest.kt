package com.bridetix.puregold.ui.activity.main.home.services.donation_drive

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BottomNavBinding
import app.binding.EmptyListBinding
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all.DonationDriveViewAllActivity
import app.binding.DonationDriveCartBinding2
import app.binding.DonationDriveCheckoutBinding2
import app.binding.ImagePickerBinding
import app.binding.RecyclerListBinding2
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.checkout.DonationDriveCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.payment.DonationDrivePaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CartCheckoutHost

@RunWith(stubs.device.DeviceRunner::class)
class DonationDriveActivityTest {

    private val customer = CustomerAccountModel().apply { id = "1"; firstName = "Juan"; lastName = "Dela Cruz"; mobileNumber = "9171234567" }

    /** The item cards of the drive's home, by description. */
    private fun items(screen: DonationDriveActivity): Map<String, ImagePickerBinding> {
        val cards = mutableMapOf<String, ImagePickerBinding>()
        val sections = screen.binding.navContainer
        for (s in 0 until sections.childCount) {
            val list = sections.getChildAt(s).findViewById<ViewGroup>(R.id.catalog_category_list) ?: continue
            for (i in 0 until list.childCount) {
                val card = DataBindingUtil.getBinding<ImagePickerBinding>(list.getChildAt(i)) ?: continue
                cards[card.captionText.text.toString()] = card
            }
        }
        return cards
    }

    private fun <A : android.app.Activity> next(from: android.app.Activity, type: Class<A>): A {
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        return AppHost.open(type, started.intent)
    }

    @Test
    fun donatedItemsGoThroughTheCartToCheckoutWithAPaymentMethod() {
        AppHost.signIn(AppHost.JUAN)
        val home = AppHost.open(DonationDriveActivity::class.java,
            CartCheckoutHost.intent(DonationDriveActivity::class.java).putExtra("customer", customer))
        val cards = items(home)
        cards.getValue("Rice 5kg pack").titleText.performClick()
        cards.getValue("Rice 5kg pack").cancelButton.performClick()
        cards.getValue("Canned goods bundle").titleText.performClick()
        home.binding<BottomNavBinding>().bottomNavigation.selectedItemId = R.id.nav_cart

        val cart = next(home, DonationDriveCartActivity::class.java)
        assertEquals("3", cart.binding<DonationDriveCartBinding2>().subtitleText.text.toString())
        cart.binding<DonationDriveCartBinding2>().button.performClick()

        val checkout = next(cart, DonationDriveCheckoutActivity::class.java)
        val form = checkout.binding<DonationDriveCheckoutBinding2>()
        form.paymentContainer.performClick()
        AppHost.settle()
        CartCheckoutHost.throughScreen(checkout, PaymentMethodActivity::class.java) { methods ->
            CartCheckoutHost.rows(methods.binding<RecyclerListBinding2>().recyclerView)
                .first { CartCheckoutHost.texts(it).contains("GCash Direct") }.performClick()
        }
        // paying seals the request with the gateway's keys, which the first commit holds as placeholders (README)
    }

    @Test
    fun viewAllPagesOneCategorysItems() {
        AppHost.signIn(AppHost.JUAN)
        val home = AppHost.open(DonationDriveActivity::class.java,
            CartCheckoutHost.intent(DonationDriveActivity::class.java).putExtra("customer", customer))
        val sections = home.binding.navContainer
        (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { CartCheckoutHost.texts(it).contains("Donation Drive for Food") }
            .findViewById<android.view.View>(R.id.flash_deals_coming_soon).performClick()
        val all = next(home, DonationDriveViewAllActivity::class.java)
        AppHost.settle()
        val food = AppHost.server.state().table("donation_items").count { it.get("category").asString == "Food" }
        assertEquals("$food items", all.binding<EmptyListBinding>().emptyText.text.toString())
        assertEquals(food, CartCheckoutHost.rows(all.binding<EmptyListBinding>().list).size)
    }
}
