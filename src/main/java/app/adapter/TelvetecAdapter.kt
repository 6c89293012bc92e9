package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.CatalogCategoryProductBinding
import app.dialog.BaseRecyclerAdapter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

/**
 * Binds only the product into the telvetec layout. Items are copied at construction, so later
 * changes to the passed list are not shown.
 */
class TelvetecAdapter(
    private val handler: TelvetecListener,
    context: Context,
    items: List<CatalogCategoryProductModel>,
    cartItemsPassed: List<CartModel>
) : BaseRecyclerAdapter<ViewDataBinding, CatalogCategoryProductModel>(
    context,
    R.layout.adapter_catalog_telvetec,
    ArrayList(items)
) {

    override fun bind(binding: ViewDataBinding, item: CatalogCategoryProductModel) {
        binding as CatalogCategoryProductBinding
        item.let { binding.setProduct(it) }
    }

    interface TelvetecListener {
        fun onProductClicked(product: CatalogCategoryProductModel)
    }

    // The product binding's click reaches the handler under this name
    @JvmField val listener: TelvetecListener = handler
}
