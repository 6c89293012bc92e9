/*
 * Data binding for the sub-category catalog screen that makes a floating cart card open the cart
 * screen. A click on the card goes through a PositionClickListener into onPosition, which copies
 * the store, its service type and, for delivery, the chosen address book from the activity's
 * intent into a bundle. Dirty bits kept under synchronized(this) record what changed, and
 * executeBindings consumes them before running the included toolbar binding.
 */
package app.binding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category.CatalogSubCategoryActivity
import app.listener.PositionClickListener
import app.listener.PositionClickListener.PositionAction
import java.io.Serializable

/**
 * Positions in the mapped array come from VIEWS_BY_ID and the toolbar include: 3 is the list, 5
 * the container, 6 the floating cart layout, 9 the total-items text, 0 the root and 2 the toolbar.
 */
class CatalogSubCategoryBindingImpl private constructor(bindingComponent: DataBindingComponent?, mRoot0: View, bindings: Array<Any?>) : CatalogSubCategoryBinding(bindingComponent, mRoot0,
        bindings[6] as FrameLayout?, bindings[9] as AppCompatTextView?, bindings[5] as LinearLayoutCompat?, bindings[3] as RecyclerView?, bindings[0] as ConstraintLayout?, bindings[2] as ToolbarBinding?), PositionAction {
    val floatingCartLayout:CardView
    // 1: toolbar changed, 2: activity changed, 4: full rebind
    var mDirtyFlags: Long = -1L
    val mCallback : PositionClickListener

    constructor(mRoot0: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, mRoot0,
            ViewDataBinding.mapBindings(bindingComponent, mRoot0, 10, INCLUDES, VIEWS_BY_ID))

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and clearing the flags under the lock means a change flagged while the views are
        // being updated leaves a nonzero value and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only the full-rebind bit attaches the cart click listener; bits 1 and 2 alone skip it.
        if (dirtyFlags and 4 != 0.toLong()) {
            this.floatingCartLayout.setOnClickListener(mCallback)
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding)
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }

        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        toolbarBinding.invalidateAll()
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
    private fun onChangeToolbar(ToolbarBinding: ScreenBaseBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            // Field id 0 means the whole toolbar object changed; bit 1 keeps hasPendingBindings
            // true until the next executeBindings clears it.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1.toLong()
                }
                return true
            }
        }

        return false
    }
    override fun setVariable(variableId: Int, androidObjects: Any?): Boolean {
        // Any variableId is accepted. A value of another type fails the cast, and otherwise the
        // method returns true.
        catalogActivity = androidObjects as CatalogSubCategoryActivity?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(37)

        requestRebind()
        return true
    }
    override fun onPosition(callbackId: Int) {
        catalogActivity?.let{ activity ->

            val bundle = Bundle()
            // A missing store extra yields null, which this non-null cast rejects with an
            // exception.
            val store = activity.intent.getSerializableExtra("store") as StoreModel
            bundle.putSerializable("store", store)
            bundle.putString("serviceType", store.serviceType)
            // Only the Delivery service type forwards selectedAddressBook, which is itself null
            // when the extras lack it.
            if (store.serviceType == "Delivery") {
                val extras = activity.intent.extras
                if (extras != null) {
                    val selectedAddressBook =
                        extras.getSerializable("selectedAddressBook") as Serializable?
                    bundle.putSerializable("selectedAddressBook", selectedAddressBook)
                }
            }

            activity.navigateForResultWithBundle(
                CatalogCartActivity::class.java,
                1193,
                bundle
            )

        }
    }

    companion object {
        /**
         * Ten slots match the count given to mapBindings; the toolbar layout included inside the
         * view at index 0 is placed at index 2.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(10)

        private val VIEWS_BY_ID: SparseIntArray?= SparseIntArray()
        init
        {
            INCLUDES!!.setIncludes(0, arrayOf("toolbar"), intArrayOf(2),
                    intArrayOf(R.layout.toolbar))
            VIEWS_BY_ID!!.put(R.id.catalog_sub_category_list, 3)
            VIEWS_BY_ID.put(R.id.catalog_sub_category_content, 4)
            VIEWS_BY_ID.put(R.id.catalog_sub_category_container, 5)
            VIEWS_BY_ID.put(R.id.catalog_category_floating_cart_layout, 6)
            VIEWS_BY_ID.put(R.id.catalog_category_floating_cart_guideline_text, 7)
            VIEWS_BY_ID.put(R.id.catalog_category_floating_cart_guideline_arrow, 8)
            VIEWS_BY_ID.put(R.id.catalog_category_floating_cart_total_items, 9)
        }
    }
    init{
        contentLayout.setTag(null)
        this.floatingCartLayout = bindings[1] as CardView
        this.floatingCartLayout.setTag(null)
        // Registering the toolbar as a contained binding ties its lifecycle to this one.
        toolbarBinding?.let { setContainedBinding(it) }
        mRoot0.setTag(R.id.dataBinding, this)
        // Callback id 1 is handed back to onPosition, which does not use it.
        this.mCallback = PositionClickListener(this, 1)
        // Sets the full-rebind bit and schedules the first bind, which attaches mCallback to the
        // cart card.
        invalidateAll()
    }
}
