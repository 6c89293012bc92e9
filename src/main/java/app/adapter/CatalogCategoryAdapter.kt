/*
 * Lists catalog categories. Each row gets its category model bound and its banner image loaded
 * into the category icon with Glide, which shows a placeholder until the image arrives.
 */
package app.adapter

import app.auth2.BaseActivity
import app.binding.CatalogCategoryBinding
import app.dialog.BaseRecyclerAdapter
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CatalogCategoryModel

class CatalogCategoryAdapter(@JvmField val listener: CatalogCategoryListener, context: BaseActivity?,
                             list: List<CatalogCategoryModel>)
                        : BaseRecyclerAdapter<CatalogCategoryBinding, CatalogCategoryModel>(context!!,
                                                        R.layout.adapter_catalog_category, ArrayList(list)) {


    override fun bind(binding: CatalogCategoryBinding, item: CatalogCategoryModel) {
        binding.setCategory(item)

        // When the context is null the image load is skipped and the icon keeps whatever it showed
        // before.
        context?.let {
            // DiskCacheStrategy.ALL caches both the fetched image and its transformed versions on
            // disk.
            Glide.with(it)
                    .load(item.bannerImageUrl)
                    .placeholder(R.drawable.placeholder_item)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(binding.categoryIcon)
        }
    }


    /**
     * Receives the category the user clicked.
     */
    interface CatalogCategoryListener {
        fun onCategoryClicked(category: CatalogCategoryModel)
    }
}
