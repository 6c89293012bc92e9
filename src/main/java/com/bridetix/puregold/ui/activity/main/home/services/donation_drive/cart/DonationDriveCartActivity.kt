/*
 * Shows a donation cart that arrives in the intent as a map from donation location to quantity,
 * and hands the map back when the user presses back. initViews must run first, because it creates
 * timerHandler and cartItems, which every other method reads. The adapter builds one row per map
 * entry and attaches a text watcher to each row's quantity field. A typed value up to 99999
 * updates the row at once and schedules a delayed update through updateCallback; a larger value
 * schedules a delayed clamp through onMaxAllocationReached. Both delays share one Handler and use
 * the row's sku as the cancel token. Removing a row goes through a confirmation dialog.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart

import app.dialog.BaseRecyclerAdapter
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import app.binding.DonationDriveCartBinding
import app.binding.DonationDriveCartActivityBinding
import app.binding.ScreenBaseBinding
import decoration.PaymentItemDecoration
import app.donation.cart.AlwaysTrueAction
import app.donation.cart.DonationCartView
import app.donation.cart.RemoveDonationItemAction
import jaldetia.JaldeTiaConfirmationPresenter
import app.support.FormatUtils
import app.tasks3.TaskRunnable

class DonationDriveCartActivity : BaseActivity(), DonationCartView {
    private var title = "Cart"
    /**
     * Set in initViews and summed by updateTotals; rows find their entry by comparing sku, not by
     * key equality.
     */
    lateinit var cartItems: HashMap<DonationLocationModel, Int>
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; the sku of each row serves
     * as its message token.
     */
    lateinit var timerHandler: Handler

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_donation_drive_cart
    }

    fun updateEmptyState() {
        // contentLayout is shown only when the map has no entries and is hidden otherwise.
        if (this.cartItems.isEmpty()) {
            (this.binding as DonationDriveCartActivityBinding).contentLayout.visibility = View.VISIBLE
        } else {
            (this.binding as DonationDriveCartActivityBinding).contentLayout.visibility = View.GONE
        }
    }

    fun updateCallback(model: CartItem) {
        // Clears the pending task for this sku only, so edits to one row within 1500 ms of each
        // other collapse into one update for that row.
        this.timerHandler.removeCallbacksAndMessages(model.cart.sku)
        // The delay is measured on the uptime clock, so time the device spends asleep does not
        // count toward the 1500 ms.
        this.timerHandler.postAtTime(TaskRunnable(13, this, model), model.cart.sku, SystemClock.uptimeMillis() + 1500L)
    }

    private fun onItemClicked(model: CartItem) {
        modal.showMessage(
            "onItemClicked: " + model.cart.sku + " | " + model.quantity
        )
    }

    private fun onSubClicked(model: CartItem) {
        // A sku with no matching entry leaves the map unchanged.
        val location = this.cartItems.keys.find { item -> item.sku == model.cart.sku }
        if (location != null) {
            this.cartItems[location] = this.cartItems[location]!! - 1
        }
    }

    private fun onAddClicked(model: CartItem) {
        val location = cartItems.keys.find { item -> item.sku == model.cart.sku }
        if (location != null) {
            cartItems[location] = cartItems[location]!! + 1
        }
    }

    private fun onDeleteClicked(model: CartItem) {
        // The Yes choice runs RemoveDonationItemAction with this activity and the row;
        // AlwaysTrueAction handles No.
        modal.showConfirmationDialog(
            "Remove Item",
            "Are you sure you want to remove the item(s) from your Cart?",
            "Yes",
            "No",
            RemoveDonationItemAction(
                this@DonationDriveCartActivity,
                model
            ),
            AlwaysTrueAction
        )
    }

    /**
     * Shares timerHandler and the sku with updateCallback, so a pending quantity update and a
     * pending clamp of one row cancel each other; only the newest of either runs.
     */
    private fun onMaxAllocationReached(sku: String, callback: () -> Unit) {
        // Drops whatever is pending for this sku, whether it is an update or an earlier clamp.
        this@DonationDriveCartActivity.timerHandler.removeCallbacksAndMessages(
            sku
        )
        this@DonationDriveCartActivity.timerHandler.postAtTime(
            TaskRunnable(12, this@DonationDriveCartActivity, callback),
            sku, SystemClock.uptimeMillis() + 1500L
        )
    }

    fun updateTotals() {
        var totalPrice = 0.0
        var binding = this.binding as DonationDriveCartActivityBinding
        // The label reads "item" when the total count is 0 or 1. With quantities 2 and 1 it reads
        // "items", and the subtitle reads "3".
        binding.titleText.text = if (cartItems.values.sum() > 1) "items" else "item"
        binding.subtitleText.text =
            cartItems.values.sum().toString()
        // Each entry adds amount times quantity: amounts 50×2 and 20×1 give a total of 120.0.
        for (item in this.cartItems) {
            totalPrice += item.key.amount.toDouble() * item.value.toDouble()
        }
        binding.totalText.text = FormatUtils.formatAmount(totalPrice)
        // The footer is hidden and the button enabled no matter what the totals are.
        binding.summary.footerLayout.visibility = View.GONE
        binding.button.isEnabled = true
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Only request code 3015 finishes the activity; other codes do nothing.
        if (requestCode == 3015) {
            activityResult.finish()
        }
    }

    override fun onLaunchIntentForResult(intent: Intent?, requestCode: Int) {
        // For request code 3015 the open modal is dismissed; other codes are ignored.
        if (requestCode == 3015) {
            modal.dismiss()
        }
    }

    override fun initViews() {
        this.timerHandler = Handler(Looper.getMainLooper())
        // A missing extra falls back to an empty map, so the later lookups and sums work on zero
        // entries.
        this.cartItems = (this.intent.getSerializableExtra("cart") as HashMap<DonationLocationModel, Int>?) ?: HashMap()
        // Totals depend only on cartItems, so they can be filled in before the list adapter
        // exists.
        updateTotals()
        updateEmptyState()

        var binding = this.binding as DonationDriveCartActivityBinding
        binding.summary.menuList.addItemDecoration(PaymentItemDecoration(applicationContext))
        binding = this.binding as DonationDriveCartActivityBinding
        val items = ArrayList<CartItem>()
        // Row order follows HashMap iteration order, not the order in which items were added to
        // the cart.
        cartItems.forEach { (cart, quantity) ->
            items.add(CartItem(cart, quantity))
        }
        // The base adapter receives a new java.util.ArrayList copy of these rows, not this list
        // itself.
        binding.summary.menuList.adapter = CartAdapter(this,
            items,
            this::onItemClicked,
            this::onSubClicked,
            this::onAddClicked,
            this::onDeleteClicked,
            this::onMaxAllocationReached,
            this::updateCallback
        )
        binding = this.binding as DonationDriveCartActivityBinding
        binding.summary.menuList.setHasFixedSize(true)
        // Disable recycling of cart rows
        binding.summary.menuList.recycledViewPool.setMaxRecycledViews(0, 0)
        binding = this.binding as DonationDriveCartActivityBinding
        binding.summary.footerLayout.visibility = View.GONE
    }

    override fun onBackPressed() {
        // The map, with any quantity changes, goes back under the same "cart" key it was read
        // from.
        this.activityResult.finishWithResult(Intent().putExtra("cart", this.cartItems))
        super.onBackPressed()
    }

    /**
     * Holds the activity callbacks; onMaxAllocation takes a sku and the action to run later for
     * it.
     */
    inner class CartAdapter(
        context: Context,
        items: ArrayList<CartItem>,
        val onItemClick: (CartItem) -> Unit,
        val onSubClick: (CartItem) -> Unit,
        val onAddClick: (CartItem) -> Unit,
        val onDeleteClick: (CartItem) -> Unit,
        val onMaxAllocation: (String, () -> Unit) -> Unit,
        val onUpdate: (CartItem) -> Unit
    ) :
        BaseRecyclerAdapter<ViewDataBinding, CartItem>(
            context,
            R.layout.adapter_donation_cart,
            java.util.ArrayList(items)
        ) {
        /**
         * One watcher per sku; bind replaces it so a quantity field does not collect duplicate
         * listeners for the same sku.
         */
        private val watchers = LinkedHashMap<String, QuantityWatcher>()

        inner class QuantityWatcher(
            private val binding: DonationDriveCartBinding,
            private val product: CartItem
        ) : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field is ignored, so clearing the text leaves the stored quantity as it
                // was.
                if (text.toString().isNotEmpty()) {
                    // Runs on every keystroke with the raw field text, so each digit typed
                    // produces its own update; text that is not an Int counts as over the cap.
                    val quantity = text.toString().toIntOrNull() ?: Int.MAX_VALUE
                    Log.e("onTextChanged", "${binding.cartItem!!.cart.sku} | ${product.cart.sku}")
                    // The row's binding may now show a different item than the one this watcher
                    // was made for, so only a matching sku acts.
                    if (binding.cartItem!!.cart.sku == product.cart.sku) {
                        // Typing "123456" gives 123456, which is over the cap. "abc" or
                        // "99999999999" do not parse and become Int.MAX_VALUE, which takes the
                        // same branch.
                        if (quantity > 99999) {
                            // After 1500 ms the clamp sets 99999, and onUpdate then posts the real
                            // update 1500 ms later, so it lands about 3000 ms after the last
                            // keystroke.
                            onMaxAllocation(product.cart.sku) {
                                product.quantity = 99999
                                onUpdate(product)
                                val filteredItem =
                                    items.find { item -> item.cart.sku == product.cart.sku }
                                if (filteredItem != null) {
                                    items[items.indexOf(filteredItem)]
                                        .quantity = product.quantity
                                    this@CartAdapter.notifyDataSetChanged()
                                    this@CartAdapter.notifyDataSetChanged()
                                } else {
                                    this@CartAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            // Keeps the watcher's item, the bound item and the adapter's list
                            // entry at the same quantity.
                            product.quantity = quantity
                            binding.cartItem!!.quantity = quantity
                            items[items.indexOf(product)].quantity = quantity
                            // A quantity of 1 puts the trash icon on plusButton; minusButton turns
                            // gray_blue3 only at 99999.
                            binding.plusButton.setIconResource(if (product.quantity == 1) R.drawable.ic_trash else R.drawable.ic_item_sub_cart)
                            binding.minusButton.setIconTintResource(if (product.quantity < 99999) R.color.green2 else R.color.gray_blue3)
                            binding.subtitleLabel.text =
                                FormatUtils.formatAmount(product.cart.amount.toDouble() * product.quantity)
                            onUpdate(product)
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }

        override fun bind(viewDataBinding: ViewDataBinding, item: CartItem) {
            // Refills the row from the item: the line total is amount times quantity, and the
            // icons follow the same rules as in the watcher.
            val binding = viewDataBinding as DonationDriveCartBinding
            binding.setItem(item)
            binding.subtitleLabel.text =
                FormatUtils.formatAmount(item.cart.amount.toDouble() * item.quantity)

            binding.plusButton.setIconResource(if (item.quantity == 1) R.drawable.ic_trash else R.drawable.ic_item_sub_cart)
            binding.minusButton.setIconTintResource(if (item.quantity < 99999) R.color.green2 else R.color.gray_blue3)
            // Removes the earlier watcher for this sku from the field being bound before a new one
            // is attached.
            if (watchers.keys.contains(item.cart.sku)) {
                binding.quantityField.removeTextChangedListener(watchers[item.cart.sku])
            }
            watchers[item.cart.sku] = QuantityWatcher(binding, item)
            binding.quantityField.addTextChangedListener(watchers[item.cart.sku])

            // Tapping totalLabel opens the removal confirmation for this row.
            binding.totalLabel.setOnClickListener { onDeleteClick(item) }
        }

        // The item binding reads the list through a getter
        fun getItems(): ArrayList<CartItem> = items
    }

    override fun getPresenter(): BasePresenter<*> {
        return JaldeTiaConfirmationPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (this.binding as DonationDriveCartActivityBinding).toolbar
    }


    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * As a data class, two rows with equal cart and quantity compare equal and have equal hash
     * codes.
     */
    data class CartItem(
        var cart: DonationLocationModel,
        var quantity: Int
    )
}
