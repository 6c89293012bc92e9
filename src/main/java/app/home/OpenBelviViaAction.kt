/*
 * Opens BelviViaCategoryListActivity with the fragment's selected store under "store". The
 * fallback message appears whenever the safe-call chain yields null, which includes selectedStore
 * being null.
 */
package app.home

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity
import kotlin.jvm.internal.Lambda

class OpenBelviViaAction(private val fragment: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.selectedStore?.let { store ->

            fragment.getHostActivity().navigateWithBundle(
                Bundle().apply {

                    putSerializable("store", store)
                }, BelviViaCategoryListActivity::class.java
            )
        }
            ?: let {
                fragment.modal.showMessage("selectedStore not found")
            }
    }
}
