/*
 * Opens ZalveNexActivity with the host MainActivity's customer under "customer". The "customer not
 * found" message shows whenever the safe-call chain yields null. This includes a null customer, in
 * which case nothing is opened.
 */
package app.home

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity
import kotlin.jvm.internal.Lambda

class OpenZalveNexAction(private val fragment: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        (fragment.requireActivity() as MainActivity).customer?.let { customer ->

            fragment.getHostActivity().navigateWithBundle(
                Bundle().apply {

                    putSerializable("customer", customer)
                }, ZalveNexActivity::class.java
            )

        }
            ?: let {
                fragment.modal.showMessage("customer not found")
            }
    }
}
