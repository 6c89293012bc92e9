/*
 * Shows one recipe product in two pager tabs, recipe details and ingredients to buy, and marks
 * which ingredients are already in the customer's cart. initViews builds the tabs, reads the
 * "product" JSON and "store" extras, and starts the cart load. showCartItems stores the cart and
 * then requests the recipe for the product's recipeId, as a guest or as a signed-in user.
 * showRecipeItem fills the header image and the recipe tab's labels, and rebuilds the ingredient
 * grid with one inflated cell per ingredient. The cart is thus fetched before the recipe, and both
 * fragments are reached by the fixed tab positions 0 and 1.
 */
package com.bridetix.puregold.ui.activity.main.home.telvetec

import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.telvetec.recipe.AddClickHandler
import app.telvetec.recipe.AddToCartHandler
import app.telvetec.recipe.MinusClickHandler
import app.telvetec.recipe.QuantityUpdateHandler
import app.telvetec.recipe.TelvetecIngredientsFragment
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.RecipeParams
import com.bridetix.puregold.global.pojo.response.RecipeResponse
import com.bridetix.puregold.ui.widget.SquareImageView
import app.binding.TelvetecRecipeBindingBase
import app.binding.GridButtonBinding
import app.binding.ScreenBaseBinding
import app.binding.RecipeDetailBindingBase
import com.google.gson.Gson
import app.cart.recipe.CartQuantityCallback
import app.cart.recipe.RecipeItemCallback
import app.cart.recipe.RecipePresenter
import app.cart.recipe.RecipeView
import recipe.TelvetecRecipeFragment
import app.support.FormatUtils
import app.support.PreferencesStore

/**
 * An activity for showing a recipe.
 */
class TelvetecRecipeActivity : BaseActivity(), RecipeView {
    override val isPerksPaymentScreen: Boolean
        get() = false
    override val isGuestLandingScreen: Boolean
        get() = true
    override val layoutId = R.layout.activity_telvetec_recipe
    /**
     * A getter, so each read creates a fresh RecipePresenter bound to this view.
     */
    override val presenter: BasePresenter<*>
        get() = RecipePresenter(this)
    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as TelvetecRecipeBindingBase).toolbarView
    override val toolbarTitle: String
        get() = title
    override val navigationGravity = Gravity.CENTER
    /**
     * Assigned in initViews from the "store" extra; the hard cast there throws if that extra is
     * missing or is not a StoreModel.
     */
    lateinit var store: StoreModel
    private var title = "View Recipe"
    /**
     * Created with the activity and filled by initViews. Position 0 must stay the recipe tab and
     * position 1 the ingredients tab, because showRecipeItem casts getItem results by those
     * indexes.
     */
    private var pagerAdapter: SectionsPagerAdapter =
        SectionsPagerAdapter(supportFragmentManager)

    /**
     * A tab fragment page adapter.
     */
    class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        /**
         * The tabs.
         */
        val tabs = ArrayList<Pair<Fragment, String?>>()

        /**
         * Returns tab count.
         */
        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * Returns the title for the given page.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            // May return null, since a tab's label is nullable.
            return tabs[position].second
        }

        /**
         * Returns the fragment for the given page.
         */
        override fun getItem(position: Int): Fragment {
            return tabs[position].first
        }

        /**
         * Keeps tabs in step with the fragment the pager actually attaches, including restored ones.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After a restore, FragmentPagerAdapter can hand back a fragment it finds in the
            // FragmentManager instead of the one held in tabs. Writing that instance back means
            // later getItem calls in showRecipeItem reach the fragment that is actually shown.
            val fragment = super.instantiateItem(container, position) as Fragment
            tabs[position] = Pair(fragment, tabs[position].second)
            return fragment
        }
    }

    /**
     * Items of the customer's cart.
     */
    val cartItems = ArrayList<CartModel>()

    /**
     * On cart items.
     */
    override fun showCartItems(items: List<CartModel>) {
        // Replaces the list rather than appending to it, so a repeated cart load leaves no
        // duplicates.
        cartItems.clear()

        for (i in items) {
            cartItems.add(i)
        }

        val recipePresenter = RecipePresenter(this)
        // Both !! throw if the bound product or its recipeId is null. The recipe is requested only
        // after the cart has been stored above.
        val params = RecipeParams((binding as TelvetecRecipeBindingBase).product!!.recipeId!!)
        // Guests fetch the recipe by id with no header. Signed-in users post the params with an
        // auth header built from the customer token, which must be non-null here.
        val call = if (PreferencesStore.provider.instance.isGuestLogin) {
            recipePresenter.api.getGuestRecipe(params.recipeId)
        } else {
            recipePresenter.api.postRecipe(
                BasePresenter.authHeader(PreferencesStore.provider.instance.customerToken!!),
                params
            )
        }
        call.enqueue(RecipeItemCallback(call, recipePresenter, params, recipePresenter.view))
    }

    /**
     * On recipe item.
     */
    override fun showRecipeItem(item: RecipeResponse.RecipeResponseItem.Item?) {
        if (item != null) {
            val recipeFrag = pagerAdapter.getItem(0) as TelvetecRecipeFragment
            Glide
                .with(this)
                .load(item.recipeImage)
                .placeholder(R.drawable.placeholder_item)
                .into((binding as TelvetecRecipeBindingBase).image)

            // If the recipe tab has no binding yet, its five labels are skipped for this response,
            // while the header image is still loaded. Ingredients and preparation arrive as HTML
            // and are rendered in compact mode.
            if (recipeFrag.isBindingReady()) {
                (recipeFrag.binding as RecipeDetailBindingBase).labelFour.text = item.preparationTime
                (recipeFrag.binding as RecipeDetailBindingBase).labelOne.text = item.cookingTime
                (recipeFrag.binding as RecipeDetailBindingBase).labelFive.text = item.servingSize
                (recipeFrag.binding as RecipeDetailBindingBase).labelTwo.text = Html.fromHtml(
                    item.recipeIngredients,
                    Html.FROM_HTML_MODE_COMPACT
                )
                (recipeFrag.binding as RecipeDetailBindingBase).labelThree.text = Html.fromHtml(
                    item.preparation,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }

            val ingredientFrag = pagerAdapter.getItem(1) as TelvetecIngredientsFragment

            with(ingredientFrag) {
                // Progress is shown for the whole rebuild and hidden at its end, also when the
                // recipe has no ingredients.
                modal.showProgress()
                // Clearing the list, the row holders and, below, the grid views keeps a second
                // response from stacking on the first. The count label then reads, for example, "3
                // items", or "0 items" over an empty grid.
                ingredients.clear()
                ingredients.addAll(item.ingredients)
                ingredientRows.clear()
                (binding as GridButtonBinding).messageText.text = String.format("%s items", item.ingredients.size)
                with((binding as GridButtonBinding).keypadGrid) {
                    removeAllViews()

                    if (item.ingredients.isNotEmpty()) {
                        alignmentMode = GridLayout.ALIGN_BOUNDS

                        columnCount = spanCount
                        // Example with spanCount 3: five ingredients give 5 / 3 + 1 = 2 rows, and
                        // six ingredients give 3 rows.
                        rowCount = (item.ingredients.size / spanCount) + 1

                        for ((index, i) in item.ingredients.withIndex()) {
                            Log.e("INGREDIENT", ingredientFormatter.toJson(i))
                            // Inflated without a parent; the GridLayout params are supplied when
                            // the cell is added below.
                            val layout =
                                LayoutInflater.from(requireContext())
                                    .inflate(R.layout.layout_telvetec_recipe, null)

                            Glide
                                .with(layout.context)
                                .load(i.image)
                                .placeholder(R.drawable.placeholder_item)
                                .into(layout.findViewById<SquareImageView>(R.id.telvetec_image))

                            layout.findViewById<AppCompatTextView>(R.id.telvetec_price).text =
                                FormatUtils.formatAmount(i.price.toDouble())
                            layout.findViewById<AppCompatTextView>(R.id.telvetec_name).text =
                                i.title

                            // An ingredient whose barcode matches a cart entry shows the quantity
                            // stepper with the cart quantity. Otherwise only the add-to-cart label
                            // is visible.
                            val data = findCartModel(i.barcode)
                            if (data != null) {
                                layout.findViewById<AppCompatEditText>(R.id.telvetec_quantity).apply {
                                    setText(data.quantity.toString())
                                }
                                updateMinusIcon(layout)
                                layout.findViewById<LinearLayoutCompat>(R.id.telvetec_quantity_layout).visibility =
                                    View.VISIBLE
                                layout.findViewById<AppCompatTextView>(R.id.telvetec_add_to_cart).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<LinearLayoutCompat>(R.id.telvetec_quantity_layout).visibility =
                                    View.GONE
                                layout.findViewById<AppCompatTextView>(R.id.telvetec_add_to_cart).visibility =
                                    View.VISIBLE
                            }

                            // Width 0 with weight 1 splits each row equally across the columns,
                            // and index % spanCount picks the column. For example, index 4 with
                            // spanCount 3 lands in column 1.
                            val layoutParams = GridLayout.LayoutParams().apply {
                                width = 0
                                columnSpec = GridLayout.spec(index % spanCount, 1, 1f)
                            }

                            ingredientRows.add(
                                ingredientFrag.IngredientRowHolder(
                                    layout, i,
                                    QuantityUpdateHandler(ingredientFrag),
                                    AddToCartHandler(ingredientFrag),
                                    MinusClickHandler(ingredientFrag),
                                    AddClickHandler(ingredientFrag)
                                )
                            )
                            addView(layout, layoutParams)
                        }

                        // Only a single partial row is padded. With spanCount 3 and two
                        // ingredients, delta is 1, and one empty View takes column 2, so the row
                        // holds spanCount weighted cells like a full row.
                        if (item.ingredients.size < spanCount) {
                            val delta =
                                spanCount - (item.ingredients.size % spanCount)
                            for (i in 0 until (delta)) {
                                /*
                                 * Add layout in the coming columns space.
                                 */
                                addView(View(context), GridLayout.LayoutParams().apply {
                                    width = 0
                                    this.columnSpec =
                                        GridLayout.spec(
                                            (item.ingredients.size % spanCount) + i,
                                            1,
                                            1f
                                        )
                                })
                            }
                        }
                    }

                    // Called after every cell has been added, including when the ingredient list
                    // is empty.
                    updateAddAllEnabled()

                    modal.hideProgress()
                }
            }
        } else
            Log.e("onRecipeCallback", "no matching recipe id")
    }

    /**
     * Called on activity init.
     */
    override fun initViews() {
        // Tab order sets the indexes that showRecipeItem relies on: 0 for the recipe and 1 for the
        // ingredients. The offscreen page limit set below equals the page count, so neither page
        // is dropped while the other is selected.
        pagerAdapter.tabs.add(
            Pair(
                TelvetecRecipeFragment(),
                "Recipe"
            )
        )
        pagerAdapter.tabs.add(
            Pair(
                TelvetecIngredientsFragment(),
                "Buy Ingredients"
            )
        )

        (binding as TelvetecRecipeBindingBase).pager.adapter = pagerAdapter
        (binding as TelvetecRecipeBindingBase).tabs.setupWithViewPager((binding as TelvetecRecipeBindingBase).pager)
        (binding as TelvetecRecipeBindingBase).pager.offscreenPageLimit = pagerAdapter.count

        (binding as TelvetecRecipeBindingBase).setProduct(
            Gson().fromJson(
                intent.getStringExtra("product"),
                CatalogCategoryProductModel::class.java
            ))

        // The "product" extra bound just above arrives as a JSON string, and showCartItems later
        // takes the recipeId from that bound product.
        store = intent.getSerializableExtra("store") as StoreModel
        // The cart is loaded first; the recipe request follows from showCartItems.
        getCartItems()
    }

    /**
     * Gets the customer cart.
     */
    private fun getCartItems() {
        val cartPresenter = RecipePresenter(this)
        // Guests have no server cart, so an empty list goes straight to showCartItems and the
        // recipe still loads.
        if (PreferencesStore.provider.instance.isGuestLogin) {
            cartPresenter.view.showCartItems(emptyList())
        } else {
            // Without a customer token the method returns, and neither the cart nor the recipe is
            // requested.
            val token = PreferencesStore.provider.instance.customerToken ?: return
            val call = cartPresenter.api.getCart(BasePresenter.authHeader(token))
            call.enqueue(CartQuantityCallback(call, cartPresenter, cartPresenter.view))
        }
    }
}
