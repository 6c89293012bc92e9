/*
 * Opens JaldeTiaActivity with the customer's loyalty card, full name, mobile number and customer
 * object, but only when the host has a customer with a mobile number. Otherwise it calls
 * DetailPresenter.loadDetail, shows a retry dialog and does not navigate.
 */
package app.home

import android.os.Bundle
import app.wallet.DetailPresenter
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity
import kotlin.jvm.internal.Lambda

class OpenJaldeTiaAction(private val fragment: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        HomeFragment.DEFAULT_POSITION.let {

            // In the fallback case the bundle stays empty, so takeIf yields null and return leaves
            // invoke before navigateWithBundle runs.
            fragment.getHostActivity().navigateWithBundle(Bundle().apply {

                fragment.requireActivity().let { activity ->

                    with(activity as MainActivity) {

                        // The elvis fallback runs when this chain yields null. That happens for a
                        // null customer, and also for a customer whose mobileNumber is null,
                        // because the inner let then returns null.
                        customer?.let { customer ->

                            customer.mobileNumber?.let {

                                putSerializable("loyaltyCard", customer.loyaltyCard)
                                // The string template renders a null first or last name as the
                                // text null.
                                putSerializable(
                                    "combinedName",
                                    "${customer.firstName} ${customer.lastName}"
                                )
                                putString("mobileNumber", customer.mobileNumber)
                                putSerializable("customer", customer)

                            }
                        }
                                ?: let {
                                    DetailPresenter(fragment.requireActivity() as MainActivity).loadDetail()
                                    fragment.modal.showDialog(
                                        "Please try again",
                                        "No internet found. Please check your internet connection.",
                                        NoOpTrueAction.INSTANCE
                                    )
                                }
                    }

                }

            }.takeIf { !it.isEmpty } ?: return, JaldeTiaActivity::class.java)
        }
    }
}
