/*
 * Opens DonationDriveActivity with the host MainActivity's customer under "customer". The customer
 * is added without a null check. requireActivity and the cast need an attached fragment hosted by
 * MainActivity.
 */
package app.home

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.DonationDriveActivity
import kotlin.jvm.internal.Lambda

class OpenDonationDriveAction(private val fragment: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        HomeFragment.DEFAULT_POSITION.let {

            fragment.getHostActivity().navigateWithBundle(
                Bundle().apply {

                    putSerializable(
                        "customer",
                        (fragment.requireActivity() as MainActivity).customer
                    )
                }, DonationDriveActivity::class.java
            )
        }
    }
}
