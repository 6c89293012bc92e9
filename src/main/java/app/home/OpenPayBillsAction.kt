/*
 * Opens PayBillsServicesActivity with empty categoryId and categoryName values plus the host
 * MainActivity's customer. The customer is added without a null check, so a null customer still
 * navigates.
 */
package app.home

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.services.PayBillsServicesActivity
import kotlin.jvm.internal.Lambda

class OpenPayBillsAction(private val fragment: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        HomeFragment.DEFAULT_POSITION.let {

            fragment.getHostActivity().navigateWithBundle(Bundle().apply { fragment.let { fragment ->

                putString("categoryId", "")

                putString("categoryName", "")

                fragment.requireActivity().let { activity ->

                    with(activity as MainActivity) {

                        putSerializable("customer", customer)
                    }
                }
            } }, PayBillsServicesActivity::class.java)
        }
    }
}
