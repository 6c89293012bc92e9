/*
 * Action that opens the catalog for a reorder. It packs the service type, the serializable store
 * and two true flags into a bundle, then navigates through the host activity and returns true.
 */
package app.auth2

import android.os.Bundle
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity

class OpenCatalogFromReorderAction(val activity: BaseActivity,
                                   val serviceType: String,
                                   val store: StoreModel) : () -> Boolean {
    override fun invoke(): Boolean {
        val bundle = Bundle()
        bundle.putString("serviceType", serviceType)
        bundle.putSerializable("store", store)
        bundle.putBoolean("isFromReorderRequest", true)
        bundle.putBoolean("shouldRedirectToCart", true)
        activity.navigateWithBundle(bundle, CatalogMainActivity::class.java)
        return true
    }

}
