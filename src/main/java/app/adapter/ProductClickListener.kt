/*
 * Opens the product screen for a tapped flash-deal image: onClick copies the product's barcode,
 * SKU, name and image into a new CartModel and starts ItemActivity with it.
 */
package app.adapter

import android.content.Intent
import android.view.View
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity

/**
 * A flash-deal tile's product image (mode 0): opens the product screen for that product.
 */
class ProductClickListener(
    private val mode: Int,
    private val adapter: CatalogProductAdapter,
    private val product: CatalogCategoryProductModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        val cart = CartModel().apply {
            barcode = product.barcode
            sku = product.sku
            name = product.name
            description = product.name
            image = product.image
        }
        // The CartModel travels as the "cart" extra, so it must be Serializable or Parcelable for
        // putExtra to take it.
        view.context.startActivity(Intent(view.context, ItemActivity::class.java).putExtra("cart", cart))
    }
}
