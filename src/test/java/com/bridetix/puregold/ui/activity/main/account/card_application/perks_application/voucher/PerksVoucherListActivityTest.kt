/*
 * Opens the fee checkout for a card, taps the voucher card and opens the voucher list from the
 * intent that tap started. It lays the list out so its rows exist, checks the item count, the two
 * section headers and a known voucher, and taps the first Use Now. The list returns RESULT_OK with
 * the chosen model, which is handed back to the checkout; the checkout's dialog then names it.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.voucher

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.PerksApplicationCheckoutBindingImpl
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout.PerksApplicationCheckoutActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CardScreens

/** The fee checkout's voucher pick: the customer's vouchers and promos, one of them handed back to the checkout. */
@RunWith(stubs.device.DeviceRunner::class)
class PerksVoucherListActivityTest {
    /**
     * Walks the view tree depth-first in child order and collects every TextView whose text
     * matches exactly, so first() gives the earliest match in layout order. Views that are neither
     * TextViews nor ViewGroups yield nothing.
     */
    private fun find(view: View, text: String): List<View> = when {
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), text) }
        else -> emptyList()
    }

    @Test
    fun aPickedVoucherGoesBackToTheCheckout() {
        AppHost.signIn(AppHost.JUAN)
        val card = Gson().fromJson(AppHost.server.state().find("loyalty_cards", "card_no", "1100000000000001"), LoyaltyCardModel::class.java)
        val checkout = AppHost.open(PerksApplicationCheckoutActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PerksApplicationCheckoutActivity::class.java)
                .putExtra("applicationConfirmation", card).putExtra("loyaltyCardName", "Juan Dela Cruz").putExtra("cardApplicationId", "1"))
        (checkout.binding as PerksApplicationCheckoutBindingImpl).recipientCard.performClick()
        val opened = shadowOf(checkout).peekNextStartedActivityForResult().intent
        assertEquals(PerksVoucherListActivity::class.java.name, opened.component!!.className)

        val screen = AppHost.open(PerksVoucherListActivity::class.java, opened)
        val list = screen.binding.voucherList
        // Measuring and laying out at a tall size makes the list bind and attach its rows; without
        // this, find would see no children.
        list.measure(1080, 5000); list.layout(0, 0, 1080, 5000)
        // 7 = 2 headers + 5 vouchers, each listed once.
        assertEquals(7, list.adapter!!.itemCount)  // two headers, and each of Juan's five vouchers once: his two coupons under Vouchers, the other three under Promos
        val shown = CardScreens.texts(list)
        for (text in listOf("Vouchers", "Promos", "P50 off")) assertTrue(shown, shown.contains(text))
        // The first Use Now in layout order belongs to the first voucher row.
        find(list, "Use Now").first().performClick()
        // The result carries the chosen item under "voucherListItemModel".
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("voucherListItemModel") as VoucherListItemModel

        CardScreens.answer(checkout, Intent().putExtra("voucherListItemModel", picked))
        // The checkout confirms the voucher in a dialog whose text includes its name.
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains(picked.name))
    }
}
