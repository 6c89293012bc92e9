/*
 * Shows the donation items of one category in a three-column grid, fetched page by page, and lets
 * the user change how many of each item go into a cart map received from and returned to the
 * calling screen. initViews reads the cart and category, builds the adapter and scroll listener,
 * and requests page 0; showItems then appends each response page to the adapter. The click
 * handlers and the per-row text watcher keep three things in step: cartItems, each CartItem's
 * quantity and the row's quantity field. The limit of 99999 per item is checked in the plus
 * handler, the bind icons and the text watcher.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all

import app.dialog.BaseRecyclerAdapter
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.donation.CartCancelListener
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import com.bridetix.puregold.global.pojo.response.DonationCategoryItemsResponse
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity.CartItem
import app.binding.EmptyListBinding
import app.binding.ImagePickerBinding
import app.binding.ScreenBaseBinding
import donation3.DonationInvokeAction
import donation3.DonationItemsPresenter
import donation3.DonationItemsView
import donation3.DonationRemoveItemAction
import donation3.DonationTrueAction
import app.support.FormatUtils
import java.util.HashMap

class DonationDriveViewAllActivity : BaseActivity(), DonationItemsView {

    /**
     * Maps a donation item to its chosen quantity; it is filled in initViews and handed back as
     * the "cart" result on back press.
     */
    lateinit var cartItems: HashMap<DonationLocationModel, Int>

    private var page: Int = 0
    /**
     * Starts true, so no scroll-triggered load runs until a full page has arrived; the scroll
     * listener sets it back to true before each request, so repeated scroll events cannot load the
     * same page twice.
     */
    private var hasReachedEnd: Boolean = true

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override val layoutId: Int
        get() = R.layout.activity_donation_drive_view_all

    override val presenter: BasePresenter<*>
        get() = DonationItemsPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as EmptyListBinding).stateHolder
    }

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun showItems(items: List<DonationCategoryItemsResponse>) {
        (binding as EmptyListBinding).emptyText.text = "${items.first().count} items"

        if (items.first().result.isEmpty()) {
            // page is 0 only while no full page has arrived. In that case an empty result
            // empties and hides the list.
            if (page == 0) {
                val recyclerView = (binding as EmptyListBinding).list
                val viewAllAdapter = recyclerView.adapter as DonationDriveViewAllAdapter
                viewAllAdapter.items.clear()
                viewAllAdapter.notifyDataSetChanged()
                recyclerView.visibility = View.GONE
            }
        } else {
            // A full page means more items may follow
            if (items.first().result.size == 10) {
                hasReachedEnd = false
                page++
            }
            val recyclerView = (binding as EmptyListBinding).list
            recyclerView.setHasFixedSize(true)
            val pool = recyclerView.recycledViewPool
            // A pool limit of zero for view type 0 means views of that type are not kept in the
            // shared pool for reuse.
            pool.setMaxRecycledViews(0, 0)
            val viewAllAdapter = recyclerView.adapter as DonationDriveViewAllAdapter
            // Add only items that are not listed yet, with their quantity taken from the cart
            viewAllAdapter.items.addAll(items.first().result
                .map { responseItem ->
                    val key = cartItems.keys.firstOrNull { it.sku == responseItem.sku }
                    // The cart is searched by sku rather than by key lookup, so a cart entry that
                    // differs from the response item in other fields still supplies its quantity.
                    val quantity = key?.let { cartItems[it] } ?: 0
                    CartItem(responseItem, quantity)
                }
                .filterNot { cartItem ->
                    viewAllAdapter.items.any { it.cart.sku == cartItem.cart.sku }
                }
            )

            viewAllAdapter.items.forEach {
                Log.e("!!!", "${it.cart.sku} : ${it.cart.description}")
            }

            viewAllAdapter.notifyDataSetChanged()
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun initViews() {
        // A missing "cart" extra yields a new empty map, so cartItems is always initialised before
        // any handler uses it.
        cartItems = (intent.getSerializableExtra("cart")
            as HashMap<DonationLocationModel, Int>? ?: HashMap())
        val category = intent.getStringExtra("category") ?: run {
            modal.showMessage("category not found")
            // Returning here leaves the list without an adapter.
            return
        }

        (binding as EmptyListBinding).stateHolder.subtitleText.apply {
            text = "Donation Drive for ${
                FormatUtils.toTitleCase(category)
            }"
            gravity = Gravity.CENTER
        }

        (binding as EmptyListBinding).list.apply {
            // The handlers are passed as function references, so row events call back into this
            // activity, which owns cartItems.
            adapter = DonationDriveViewAllAdapter(this@DonationDriveViewAllActivity, arrayListOf(),
                ::onItemClicked, ::onDonateClicked, ::onMinusClicked, ::onPlusClicked, ::onMaxAllocationReached)
            layoutManager = GridLayoutManager(this@DonationDriveViewAllActivity, 3)
            // Load the next page once the list cannot scroll further down
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) being false means the list is at its bottom, which is
                    // when the next page is requested.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (!hasReachedEnd && isAttached()) {
                            hasReachedEnd = true
                            DonationItemsPresenter(this@DonationDriveViewAllActivity).loadItems(page, category)
                        }
                    }
                }
            })
        }

        DonationItemsPresenter(this).loadItems(page, category)
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the updated cart map.
        activityResult.finishWithResult(Intent().apply { putExtra("cart", cartItems) })
        super.onBackPressed()
    }

    /**
     * Shows the quantity controls with the mapped quantity when the item is a key in cartItems;
     * otherwise it shows only the donate label.
     */
    fun updateItemControls(binding: ImagePickerBinding, item: DonationLocationModel) {
        if (cartItems.containsKey(item))  {
            binding.titleText.visibility = View.GONE
            binding.inputText.setText(cartItems[item].toString())
            binding.baseLayout.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.baseLayout.visibility = View.GONE
        }
    }

    private fun onItemClicked(cart: CartItem) {
        modal.showMessage("onItemClicked: ${cart.cart.sku}")
    }

    private fun onDonateClicked(binding: ImagePickerBinding, cart: CartItem) {
        // First tap stores 1, later taps add one; for example, a stored 3 becomes 4.
        val quantity = cartItems[cart.cart]
        if (quantity != null) {
            cartItems[cart.cart] = quantity + 1
        } else {
            cartItems[cart.cart] = 1
        }
        updateItemControls(binding, cart.cart)
    }

    private fun onMinusClicked(binding: ImagePickerBinding, cart: CartItem) {
        // For example, 2 becomes 1 and the text is updated; at 1 the user is asked to confirm
        // removal instead of reaching 0. Because setText fires the row's QuantityTextWatcher, the
        // icons are refreshed and the change callback runs as well.
        if (cart.quantity > 1) {
            cart.quantity--
            cartItems[cart.cart] = cart.quantity
            binding.inputText.setText(cartItems[cart.cart]!!.toString())
        } else {
            modal.showConfirmation(
                "Remove Item",
                "Are you sure you want to remove the item(s) from your Cart?",
                "Yes",
                "No",
                DonationRemoveItemAction(this, cart, binding),
                DonationTrueAction
            )
        }
    }

    private fun onPlusClicked(binding: ImagePickerBinding, cart: CartItem) {
        // Below the cap the quantity goes up by one, so 99998 becomes 99999. At 99999 the
        // max-quantity dialog is shown, and the field is set to "99999", which the watcher accepts
        // as a valid value.
        if (cart.quantity < 99999) {
            cart.quantity++
            cartItems[cart.cart] = cart.quantity
            binding.inputText.setText(cartItems[cart.cart]!!.toString())
        } else {
            val adapter = (this.binding as EmptyListBinding)
                .list.adapter as DonationDriveViewAllAdapter
            adapter.onMaxAllocationReached(CartQuantityUpdater(cart, adapter))
            binding.inputText.setText("99999")
        }
    }

    private fun onMaxAllocationReached(callback: () -> Unit) {
        // Both the cancel listener and the confirm action are built from the same callback, so
        // closing the dialog either way runs the CartQuantityUpdater passed in.
        modal.showCancellable(
            "Reached Max Quantity",
            "Sorry, you've reached the maximum quantity available for this item.",
            "OKAY",
            CartCancelListener(callback, 2),
            DonationInvokeAction(callback)
        )
    }

    /**
     * The rows are the CartItem list held by the base adapter, which is given a copy of the list
     * passed in here; row events are forwarded to the function parameters.
     */
    inner class DonationDriveViewAllAdapter(
        context: Context,
        items: ArrayList<CartItem>,
        private val onItemClick: (cart: CartItem) -> Unit,
        private val onDonateClick: (binding: ImagePickerBinding, cart: CartItem) -> Unit,
        private val onMinusClick: (binding: ImagePickerBinding, cart: CartItem) -> Unit,
        private val onPlusClick: (binding: ImagePickerBinding, cart: CartItem) -> Unit,
        val onMaxAllocationReached: ((callback: () -> Unit) -> Unit),
    ) : BaseRecyclerAdapter<ViewDataBinding, CartItem>(context, R.layout.layout_donation_drive_item, ArrayList(items)) {

        /**
         * Holds one watcher per sku, so a rebind can detach the watcher that an earlier bind of
         * the same item attached.
         */
        private val textWatchers = mutableMapOf<String, QuantityTextWatcher>()

        override fun bind(viewHolder: ViewDataBinding, data: CartItem) {
            val binding = viewHolder as ImagePickerBinding
            Glide.with(this@DonationDriveViewAllActivity)
                .load(data.cart.image)
                .placeholder(R.drawable.placeholder_item)
                .into(binding.imageView)
            binding.hintText.text = FormatUtils.formatAmount(data.cart.amount.toDouble())
            binding.captionText.text = data.cart.description
            binding.imageView.setOnClickListener { onItemClick(data) }
            binding.titleText.setOnClickListener { onDonateClick(binding, data) }
            binding.confirmButton.setOnClickListener { onMinusClick(binding, data) }
            // The minus button shows a trash icon at quantity 1, since the next tap asks to remove
            // the item.
            binding.confirmButton.setIconResource(
                if (data.quantity == 1) R.drawable.ic_trash
                else R.drawable.ic_item_sub_cart
            )
            binding.cancelButton.setOnClickListener { onPlusClick(binding, data) }
            // The plus tint turns gray once the quantity reaches 99999.
            binding.cancelButton.setIconTintResource(
                if (data.quantity < 99999) R.color.green2 else R.color.gray_blue3
            )

            // A quantity of 0 means the item is not in the cart, so only the donate label is
            // shown.
            if (data.quantity > 0) {
                binding.inputText.setText(data.quantity.toString())
                binding.baseLayout.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
            } else {
                binding.baseLayout.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
            }

            // Replace the watcher previously attached for this item
            if (textWatchers.keys.contains(data.cart.sku)) {
                binding.inputText.removeTextChangedListener(textWatchers[data.cart.sku]!!)
            }
            textWatchers[data.cart.sku] = QuantityTextWatcher(
                binding,
                data,
                ViewAllCartCallback(this@DonationDriveViewAllActivity)
            )
            // The watcher is attached after setText above, so the value written during binding is
            // not reported through this new watcher.
            binding.inputText.addTextChangedListener(textWatchers[data.cart.sku]!!)
        }

        /**
         * Turns typed quantities into updates of the CartItem, the matching adapter entry and the
         * cart callback, and refreshes the row's icons.
         */
        inner class QuantityTextWatcher(
            private val binding: ImagePickerBinding,
            private val product: CartItem,
            private val onQuantityChanged: (product: CartItem) -> Unit
        ) : TextWatcher {

            override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text is ignored, so clearing the field leaves the quantity as it was.
                if (char.toString().isNotEmpty()) {
                    // Typed text is parsed as an Int; text that does not parse, such as a value
                    // beyond the Int range, counts as over the cap. Entering "100000" parses,
                    // exceeds 99999, and raises the max-quantity alert without changing the
                    // quantity.
                    val inputValue = String(char.toString().toCharArray()).toIntOrNull() ?: Int.MAX_VALUE
                    if (inputValue > 99999) {
                        onMaxAllocationReached(CartQuantityUpdater(product, this@DonationDriveViewAllAdapter))
                    } else {
                        product.quantity = inputValue
                        // The adapter's entry is located with indexOf, which compares using
                        // CartItem equality, and that entry is given the same value.
                        items[items.indexOf(product)].quantity = inputValue
                        binding.confirmButton.setIconResource(
                            if (product.quantity == 1) R.drawable.ic_trash
                            else R.drawable.ic_item_sub_cart
                        )
                        binding.cancelButton.setIconTintResource(
                            if (product.quantity < 99999) R.color.green2 else R.color.gray_blue3
                        )
                        // The callback receives the updated product after the list and the icons
                        // have been changed.
                        onQuantityChanged(product)
                    }
                }
            }

            /**
             * Only onTextChanged reacts to edits; the other two callbacks are required by
             * TextWatcher and do nothing.
             */
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(text: Editable) { }
        }
    }
}
