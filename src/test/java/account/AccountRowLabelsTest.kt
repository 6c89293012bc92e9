package account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost

/** The account tab's rows as a user finds them: by the label shown inside the row that carries the click. */
@RunWith(stubs.device.DeviceRunner::class)
class AccountRowLabelsTest {
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun tappingTheMyVouchersLabelOpensTheVoucherList() {
        AppHost.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navId", R.id.nav_account)
        val main = AppHost.open(MainActivity::class.java, intent)
        while (AppHost.nextScreen() != null) Unit // what the main screen started on its own
        val root = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().requireView()
        val label = find(root, "My Vouchers") ?: error("no My Vouchers label on the account tab")
        assertTrue(label.isShown)
        // a tap on the label goes to the nearest clickable view that holds it, the row
        var row: View = label
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        AppHost.settle()
        assertEquals(VoucherListActivity::class.java.name, AppHost.nextScreen())
    }
}
