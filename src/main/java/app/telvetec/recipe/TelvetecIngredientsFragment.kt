/*
 * Lists a recipe's ingredients as rows whose add-to-cart, minus, add and quantity controls send
 * cart requests through PaymentSheetController, and takes the results back as the
 * TalvoRixOrderView. The cart lives in the hosting TelvetecRecipeActivity's cartItems, so the
 * fragment must be attached to that activity. A row matches a cart entry when the ingredient's
 * barcode equals the entry's SKU segment, and every cart change recomputes the row's controls and
 * the add-all button.
 */
package app.telvetec.recipe

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.auth2.BaseFragment
import app.binding.GridButtonBinding
import com.google.gson.Gson
import app.support.FormatUtils
import app.otp2.EditorActionListener
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.RecipeResponse.RecipeResponseItem.Item.Ingredient
import com.bridetix.puregold.ui.activity.main.home.telvetec.TelvetecRecipeActivity

class TelvetecIngredientsFragment :
	BaseFragment<GridButtonBinding, PaymentSheetController, TalvoRixOrderView>(),
	TalvoRixOrderView {
	/**
	 * Holds the last scheduled quantity update, so a removal can cancel it before it fires; a later
	 * edit cancels its own row's update in QuantityUpdateHandler.
	 */
	var pendingQuantityUpdate: Runnable? = null
	private val pendingRequests = LinkedHashMap<Int, View>()
	val spanCount = 3
	/**
	 * The recipe's ingredients; add-all sends this whole list and updateAddAllEnabled checks each
	 * against the cart.
	 */
	val ingredients = mutableListOf<Ingredient>()
	/**
	 * One holder per displayed ingredient; onCartLoaded walks these to sync every row with the
	 * reloaded cart.
	 */
	val ingredientRows = mutableListOf<IngredientRowHolder>()
	/**
	 * Main-thread handler that delays quantity updates and from which a removal or later edit
	 * cancels them.
	 */
	val mainHandler = Handler(Looper.getMainLooper())
	val ingredientFormatter = Gson()

	override val layoutId
		get() = R.layout.fragment_telvetec_buy_ingredients

	override fun fetchCart(status: String) {
		PaymentSheetController(this).requestToFetchCart(status)
	}

	/**
	 * Replaces the activity's cart with the fetched list, then shows each row's quantity controls
	 * with its cart quantity, or the add-to-cart button when the ingredient is absent.
	 */
	override fun onCartLoaded(
		status: String,
		list: List<CartModel>
	) {
		(activity as TelvetecRecipeActivity).cartItems
			.apply {
				clear()
				addAll(list)
			}

		ingredientRows.forEach {
			val cartModel = findCartModel(it.ingredient.barcode)
			val itemView = it.itemView
			if (cartModel != null) {
				itemView.findViewById<AppCompatEditText>(R.id.telvetec_quantity).setText(cartModel.quantity.toString())
				updateMinusIcon(itemView)
				itemView.findViewById<LinearLayoutCompat>(R.id.telvetec_quantity_layout).isVisible = true
				itemView.findViewById<AppCompatTextView>(R.id.telvetec_add_to_cart).isVisible = false
			} else {
				itemView.findViewById<LinearLayoutCompat>(R.id.telvetec_quantity_layout).isVisible = false
				itemView.findViewById<AppCompatTextView>(R.id.telvetec_add_to_cart).isVisible = true
			}
		}

		updateAddAllEnabled()

		// Only the status "partial" shows the unavailable-products notice; other statuses show
		// nothing.
		if (status == "partial") {
			modal.showTitledMessage(
				"Unavailable Products",
				"Some products are unavailable and were not added to cart",
				ReturnTrueSupplier
			)
		}
	}

	/**
	 * Appends the entry to the activity's cart, then looks up the first entry with its SKU segment
	 * so the row shows that quantity and the quantity controls.
	 */
	override fun onItemAdded(
		telvetecLayout: View,
		cartModel: CartModel
	) {
		(activity as TelvetecRecipeActivity).cartItems.add(cartModel)

		val sku = FormatUtils.getSkuSegment(cartModel.sku)

		val cartItem = findCartModel(sku)
		cartItem?.let {
			telvetecLayout.findViewById<AppCompatEditText>(R.id.telvetec_quantity).setText(it.quantity.toString())
			telvetecLayout.findViewById<AppCompatTextView>(R.id.telvetec_add_to_cart).isVisible = false
			telvetecLayout.findViewById<LinearLayoutCompat>(R.id.telvetec_quantity_layout).isVisible = true
		}

		updateAddAllEnabled()
	}

	/**
	 * Drops the entry from the activity's cart and puts the row back to its add-to-cart state.
	 */
	override fun onItemRemoved(
		telvetecLayout: View,
		cartModel: CartModel
	) {
		(activity as TelvetecRecipeActivity).cartItems.remove(cartModel)

		// Clearing the text reaches the row's watcher, which then schedules no update and gives
		// the minus button the trash icon.
		telvetecLayout.findViewById<AppCompatEditText>(R.id.telvetec_quantity).setText("")
		telvetecLayout.findViewById<AppCompatTextView>(R.id.telvetec_add_to_cart).isVisible = true
		telvetecLayout.findViewById<LinearLayoutCompat>(R.id.telvetec_quantity_layout).isVisible = false

		updateAddAllEnabled()
	}

	override fun onItemQuantityUpdated(
		telvetecLayout: View,
		cartModel: CartModel
	) {
		// After the server accepts an update, the matching cart entry's oldQuantity is set from
		// the field's current text when it holds a number.
		val oldCartModel = (activity as TelvetecRecipeActivity).cartItems
			.find { it.sku == cartModel.sku }

		telvetecLayout.findViewById<AppCompatEditText>(R.id.telvetec_quantity)
			.text
			.toString()
			.toIntOrNull()
			?.let { oldCartModel?.oldQuantity = it }

		if (oldCartModel == null)
			Log.e("onItemQuantityUpdated", "cartModel not found")
	}

	/**
	 * With an empty field or a value of 1 or below the minus button shows the trash icon, since
	 * MinusClickHandler removes the item there; at 2 it shows the subtract icon.
	 */
	fun updateMinusIcon(view: View) {
		if (view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text == null || view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString().isEmpty() || view.findViewById<AppCompatEditText>(R.id.telvetec_quantity).text.toString().toInt() <= 1)
			view.findViewById<MaterialButton>(R.id.telvetec_minus).setIconResource(R.drawable.ic_trash)
		else
			view.findViewById<MaterialButton>(R.id.telvetec_minus).setIconResource(R.drawable.ic_item_sub_cart)
	}

	override fun initViews() {
		binding.confirmButton.setOnClickListener {
			modal.requireLogin(AddAllIngredientsAction(this))
		}
	}

	override fun clearResults() {
		pendingRequests.clear()
	}

	// Enabled while at least one ingredient is not yet in the cart
	fun updateAddAllEnabled() {
		// With three ingredients of which two are in the cart, the one missing barcode keeps the
		// button enabled; once all three are in, it is disabled.
		binding.confirmButton.isEnabled = ingredients.any {
			findCartModel(it.barcode) == null
		}
	}

	/**
	 * Returns the first cart entry whose SKU segment equals the barcode, or null when none does,
	 * reading the activity's cartItems on each call.
	 */
	fun findCartModel(barcode: String): CartModel? {
		return (activity as TelvetecRecipeActivity).cartItems
			.find { cartModel ->
				FormatUtils.getSkuSegment(cartModel.sku) == barcode
			}
	}

	inner class IngredientRowHolder(
		val itemView: View,
		val ingredient: Ingredient,
		onUpdateQuantity: QuantityUpdateHandler,
		onAddToCartClicked: AddToCartHandler,
		onMinusClicked: MinusClickHandler,
		onAddClicked: AddClickHandler,
	) {
		init {
			itemView.findViewById<AppCompatEditText>(R.id.telvetec_quantity).apply {
				setOnEditorActionListener(
					EditorActionListener(3, this@TelvetecIngredientsFragment)
				)

				// Every edit of the quantity field reaches QuantityUpdateHandler through
				// IngredientQuantityWatcher with this row's view and ingredient.
				addTextChangedListener(
					IngredientQuantityWatcher(
						onUpdateQuantity,
						this@IngredientRowHolder
					)
				)
			}

			itemView.findViewById<AppCompatTextView>(R.id.telvetec_add_to_cart).setOnClickListener(ClickDispatcher(onAddToCartClicked, this, 0))
			itemView.findViewById<MaterialButton>(R.id.telvetec_minus).setOnClickListener(ClickDispatcher(onMinusClicked, this, 1))
			itemView.findViewById<MaterialButton>(R.id.telvetec_add).setOnClickListener(ClickDispatcher(onAddClicked, this, 2))
		}
	}

	/**
	 * Hides the soft keyboard for the view's window and clears its focus; requireContext needs the
	 * fragment attached.
	 */
	fun hideKeyboard(view: View) {
		val imm =
			requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(view.windowToken, 0)
		view.clearFocus()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		clearResults()
	}

	companion object
}
