/*
 * Lists the catalog products for a barcode in a three-column grid and lets the user pick up to
 * three of them as replacements for the item named by the "itemId" extra. initViews asks the
 * presenter for the products. showCategoryProducts fills the adapter and, when the list is not
 * empty, requests the saved replacements, and showReplacementItems then loads those into
 * selectedReplacements and marks the matching tiles. Each tap saves or deletes through a new
 * ReplacementPresenter, and the save and delete callbacks update selectedReplacements before every
 * tile is re-marked by barcode.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.replacement

import app.dialog.BaseRecyclerAdapter
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.request.ReplacementItemDeleteRequest
import com.bridetix.puregold.global.pojo.request.ReplacementItemRequest
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse
import app.binding.ProductTileBinding
import app.binding.ReplacementItemsBinding
import app.binding.ScreenBaseBinding
import app.logging.AppLogger
import replacement.ReplacementPresenter
import replacement.ReplacementView
import support.formatAmount

class ReplacementItemsActivity : BaseActivity(), ReplacementView {
    override val binding: ReplacementItemsBinding get() = super.binding as ReplacementItemsBinding


    override fun isGuestLandingScreen() = true

    lateinit var itemId: String
    var title = "Add Replacement Items"

    override fun getLayoutId(): Int {
        return R.layout.activity_replacement_items
    }

    private val selectedReplacements = ArrayList<ReplacementItemResponse>()

    override fun initViews() {
        // Both extras are required; if either is missing the method shows a toast and returns
        // before the grid gets its adapter.
        val barcode = intent.getStringExtra("barcode") ?: return modal.toastError("replacementItems not found")
        val recyclerView = intent.getStringExtra("itemId")
            ?.let { replacementId ->
                itemId = replacementId
                ReplacementPresenter(this).fetchCatagoryProducts(barcode)
                binding.itemList.also {
                    it.adapter = ReplacementItemsAdapter(this, ::onSelectClicked)
                    it.layoutManager = GridLayoutManager(this, 3)
                }
        } ?: return modal.toastError("itemId not found")
    }

    private fun onSelectClicked(
        itemBinding: ProductTileBinding,
        model: CatalogCategoryProductModel
    ) {
        AppLogger.debug(model.toJson())

        // The tile's label doubles as its state: "SELECT" means the product is not chosen yet, so
        // a save is attempted, and any other text leads to the delete path.
        if (itemBinding.unitText.text == "SELECT") {

            // The limit is checked against the local list only; with three entries already held, a
            // fourth tap shows the warning and sends no request.
            if (selectedReplacements.size >= 3)
                return modal.showWarning("Can only select up to 3 replacement items.") { true }

            val last = model.barcode
            val first = model.description
            // toInt throws NumberFormatException if the itemId extra is not a whole number.
            val itemId = itemId.toInt()
            val image = model.image
            val customerPrice = "${model.price}"
            val promoId = model.promoViolator.orEmpty()
            val price = model.sku
            val replacementItemRequest = ReplacementItemRequest(last, first, image, itemId, customerPrice, promoId, price, model.store, model.name)

            ReplacementPresenter(this).fetchSaveReplacementItem(itemBinding, replacementItemRequest)
            return
        }
        // A delete needs the server's replacementId, which is found by matching barcodes in
        // selectedReplacements; if nothing matches, the tap does nothing.
        val response = selectedReplacements.find { it.barcode == model.barcode } ?: return

        val deleteReplacementItemRequest = ReplacementItemDeleteRequest(response.replacementId.toInt())
        ReplacementPresenter(this).fetchDeleteReplacementItem(itemBinding, deleteReplacementItemRequest)
    }

    private inner class ReplacementItemsAdapter(
        context: Context,
        val onSelectClicked: (itemBinding: ProductTileBinding, model: CatalogCategoryProductModel) -> Unit
    ) :
        BaseRecyclerAdapter<ProductTileBinding, CatalogCategoryProductModel>(
            context,
            R.layout.layout_replacement_item,
            ArrayList(emptyList())
        ) {

        override fun bind(
            binding: ProductTileBinding,
            model: CatalogCategoryProductModel
        ) {

            // Glide ties the load to this activity's lifecycle and shows the placeholder until the
            // image arrives.
            Glide.with(this@ReplacementItemsActivity)
                .load(model.image)
                .placeholder(R.drawable.placeholder_item)
                .into(binding.productImage)

            binding.priceText.text = model.price.formatAmount()

            binding.nameText.text = model.description
            // The listener is set again on every bind, so a recycled tile always reports the model
            // it currently shows.
            binding.unitText.setOnClickListener {
                onSelectClicked(binding, model)
            }
            // The label text set here is what onSelectClicked reads to decide between save and
            // delete.
            if (model.isSelectedReplacement) {
                binding.unitText.text = "SELECTED"
                binding.unitText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.unitText.setBackgroundColor(Color.parseColor("#038E42"))
            } else {
                binding.unitText.text = "SELECT"
                binding.unitText.setTextColor(Color.parseColor("#038E42"))
                binding.unitText.setBackgroundColor(Color.parseColor("#EFF0F7"))
            }
        }

        /**
         * Clears every flag and then sets it on the first item whose barcode matches each
         * replacement, so the tiles mirror the list passed in exactly; notifyDataSetChanged
         * rebinds every tile.
         */
        fun markSelected(replacements: List<ReplacementItemResponse>) {
            items.onEach {
                AppLogger.debug(it.barcode)
                it.isSelectedReplacement = false
            }
            AppLogger.debug("~~")
            replacements.onEach {
                AppLogger.debug(it.barcode)
                items.find { item -> item.barcode == it.barcode }?.isSelectedReplacement = true
            }
            notifyDataSetChanged()
        }
    }

    override fun showCategoryProducts(
        barcode: String?,
        categories: List<CatalogCategoryProductModel>
    ) {
        // An empty result shows the container view and skips the replacements fetch, but the
        // adapter is still cleared below.
        if (categories.isEmpty()) {
            binding.container.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        } else {
            binding.container.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE


            // Replacements are requested only once products exist, so markSelected has tiles to
            // match against.
            ReplacementPresenter(this).fetchReplacementItems(itemId)
        }
        (binding.itemList.adapter as ReplacementItemsAdapter).also {
            it.items.clear()
            it.items.addAll(categories)
            it.notifyDataSetChanged()
        }
    }

    override fun showReplacementItems(replacementItems: List<ReplacementItemResponse>) {
        // The server's list replaces the local one entirely.
        selectedReplacements.clear()
        selectedReplacements.addAll(replacementItems)
        (binding.itemList.adapter as ReplacementItemsAdapter).markSelected(replacementItems)
    }

    override fun showReplacementItem(
        itemBinding: ProductTileBinding,
        response: ReplacementItemResponse
    ) {
        // If the barcode is already held, the existing entry (not the new response) is moved to
        // the end; otherwise the response is appended.
        selectedReplacements.find { it.barcode == response.barcode }
            ?.also {
                selectedReplacements.removeAt(selectedReplacements.indexOf(it))
                selectedReplacements.add(it)
            }
            ?: selectedReplacements.add(response)

        (binding.itemList.adapter as ReplacementItemsAdapter).markSelected(selectedReplacements)
    }

    override fun onReplacementItemDeleted(
        itemBinding: ProductTileBinding,
        replacementId: Int,
        message: String?
    ) {
        // Matches on the numeric replacementId; when nothing matches, the list is unchanged but
        // the tiles are still re-marked.
        selectedReplacements.find { it.replacementId.toInt() == replacementId }
            ?.also {
                selectedReplacements.removeAt(selectedReplacements.indexOf(it))
            }
        (binding.itemList.adapter as ReplacementItemsAdapter).markSelected(selectedReplacements)
    }

    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(code, message, body) {
            modal.dismiss()
            // Inside the fallback block, "Invalid Replacement ID" silently clears the local
            // selections without touching the tiles, while any other message is shown in an error
            // dialog.
            when (body.message) {
                "Invalid Replacement ID" -> selectedReplacements.clear()
                else -> modal.showError(body.message) { true }
            }
        }
    }

    override fun getToolbarTitle(): String {
        return title
    }
    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    /**
     * Each call returns a new presenter, just like the calls made inside this activity.
     */
    override fun getPresenter(): BasePresenter<*> = ReplacementPresenter(this)

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
