/*
 * Binds the catalog item list screen. The layout is mapped into 12 slots, the parent binding
 * receives its views by slot index, and the floating cart card gets one click callback. Flags kept
 * under the binding's lock track changes; a full rebind attaches the callback, and every pass runs
 * the included toolbar binding held in stateHolder. A click on the card opens the cart screen for
 * a result, passing the store and, for delivery stores, the selected address book.
 */
package app.binding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity
import app.listener.PositionClickListener
import app.listener.PositionClickListener.PositionAction
import java.io.Serializable

/**
 * Parent arguments are read by slot index from the mapped array, so the slot numbers in
 * VIEWS_BY_ID and INCLUDES must stay in step with these casts.
 */
class CatalogCategoryItemListBinding private constructor(bindingComponent: DataBindingComponent?, mRoot0: View, bindings: Array<Any?>) : CatalogItemListBinding(mRoot0,
        bindings[8] as FrameLayout?, bindings[11] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[0] as CoordinatorLayout?, bindings[7] as RecyclerView?, bindings[3] as ScreenBaseBinding?, bindingComponent), PositionAction {
    /**
     * The card at tagged slot 2; it is assigned in the init block at the end of the class, which
     * runs after the property initializers above it.
     */
    val floatingCartLayout:CardView
    // 1: toolbar changed, 2: activity changed, 4: full rebind
    var mDirtyFlags: Long = -1L
    /**
     * A single callback with id 1; onPosition ignores the id, so every click takes the same path.
     */
    val mCallback : PositionClickListener

    /**
     * Maps 12 slots: root at 0, app bar at 1, card at 2, toolbar include at 3, and id-mapped views
     * at 4 to 11.
     */
    constructor(mRoot0: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, mRoot0,
            ViewDataBinding.mapBindings(bindingComponent, mRoot0, 12, INCLUDES, VIEWS_BY_ID))

    /**
     * Takes and clears the flags under the lock; only the full-rebind bit 4 attaches the card
     * listener, so a pass after only setVariable (flags 2) leaves it as it is.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 4) != 0.toLong()) {
            this.floatingCartLayout.setOnClickListener(mCallback)
        }
        // The included toolbar binding is run on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(stateHolder)
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        if (stateHolder.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Overwrites the flags with 4 and invalidates the toolbar too, so the next pass re-attaches
     * the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        stateHolder.invalidateAll()
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, androidObjects: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeToolbar(androidObjects as ScreenBaseBinding?, fieldId)
            }
        }
        return false
    }
    /**
     * Only field id 0 sets flag 1 and asks for a rebind; other ids return false.
     */
    private fun onChangeToolbar(ToolbarBinding: ScreenBaseBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1.toLong()
                }
                return true
            }
        }
        return false
    }
    /**
     * Every variable id is taken as the activity; a value of another type throws on the cast.
     */
    override fun setVariable(variableId: Int, androidObjects: Any?): Boolean {
        activity = androidObjects as CatalogItemListActivity?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }

        notifyPropertyChanged(37)

        requestRebind()
        return true
    }
    /**
     * Does nothing while no activity is set.
     */
    override fun onPosition(callbackId: Int) {
        activity?.let{activity ->
        val bundle = Bundle()
            // Reads the store from the launching intent; the cast is to a non-null type, so a
            // missing extra throws.
            val store = activity.intent.getSerializableExtra("store") as StoreModel
        bundle.putSerializable("store", store)
        bundle.putString("serviceType", store.serviceType)

        // Only a serviceType exactly equal to "Delivery" passes the selected address book on, and
        // that value may itself be null when the extra is absent.
        if (store.serviceType == "Delivery") {
            val intent = activity.intent
            val extras = intent.extras
            if (extras != null) {
                val selectedAddressBook: Serializable? = extras.getSerializable("selectedAddressBook")
                bundle.putSerializable("selectedAddressBook", selectedAddressBook)
            }
        }
        activity.navigateForResultWithBundle(
                CatalogCartActivity::class.java,
                1193, bundle
        )}
    }

    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(12)
        private val VIEWS_BY_ID: SparseIntArray?= SparseIntArray()
        init
        {
            // The toolbar layout is included inside the view at slot 1 and its binding is stored
            // at slot 3.
            INCLUDES!!.setIncludes(1, arrayOf("toolbar"), intArrayOf(3),
                    intArrayOf(R.layout.toolbar))
            VIEWS_BY_ID!!.put(R.id.catalog_category_item_top, 4)
            VIEWS_BY_ID.put(R.id.catalog_category_item_list_total_items, 5)
            VIEWS_BY_ID.put(R.id.catalog_category_item_sort_button, 6)
            VIEWS_BY_ID.put(R.id.catalog_category_item_list, 7)
            VIEWS_BY_ID.put(R.id.catalog_category_floating_cart_layout, 8)
            VIEWS_BY_ID.put(R.id.catalog_category_floating_cart_guideline_text, 9)
            VIEWS_BY_ID.put(R.id.catalog_category_floating_cart_guideline_arrow, 10)
            VIEWS_BY_ID.put(R.id.catalog_category_floating_cart_total_items, 11)
        }
    }
    /**
     * Runs after the property initializers; floatingCartLayout and mCallback must be assigned
     * before invalidateAll so the first pass has both.
     */
    init{
        this.coordinatorLayout.setTag(null)
        (bindings[1] as AppBarLayout).setTag(null)
        this.floatingCartLayout = bindings[2] as CardView
        this.floatingCartLayout.setTag(null)
        stateHolder?.let { setContainedBinding(it) }
        mRoot0.setTag(R.id.dataBinding, this)
        this.mCallback = PositionClickListener(this, 1)
        invalidateAll()
    }
}
