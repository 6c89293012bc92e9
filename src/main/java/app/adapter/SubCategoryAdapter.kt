/*
 * Binds each sub-category name into its row through the binding's `setText`. The names are copied
 * into a new list at construction, and the handler is exposed as a field but not called in `bind`.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.ButtonStringBinding
import app.dialog.BaseRecyclerAdapter
import com.bridetix.puregold.R

class SubCategoryAdapter(
    @JvmField val handler: SubCategoryListener,
    context: Context?,
    items: ArrayList<String>
) : BaseRecyclerAdapter<ViewDataBinding, String>(
    context!!,
    R.layout.adapter_catalog_sub_category_name,
    ArrayList(items)
) {

    override fun bind(binding: ViewDataBinding, item: String) {
        // Throws `ClassCastException` if the layout's binding is not this class.
        binding as ButtonStringBinding
        item.let { binding.setText(it) }
    }

    interface SubCategoryListener {
        fun onSubCategoryClicked(item: String)
    }
}
