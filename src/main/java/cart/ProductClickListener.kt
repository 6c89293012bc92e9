package cart

import android.os.Bundle
import android.view.View
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity

/**
 * Opens the product screen for a product of the product screen's cross-selling rows (mode 1:
 * "frequently bought with", 0: "suggested"; both open the same way), in the same store.
 */
class ProductClickListener(
    private val activity: ItemActivity,
    private val product: CatalogCategoryProductModel,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val bundle = Bundle().apply {
            putSerializable("cart", activity.toCartModel(product))
            putSerializable("store", activity.intent.getSerializableExtra("store"))
            putBoolean("isBridaNix", false)
            putBoolean("fromShop", activity.intent.getBooleanExtra("fromShop", false))
        }
        activity.navigateWithBundle(bundle, ItemActivity::class.java)
    }
}
