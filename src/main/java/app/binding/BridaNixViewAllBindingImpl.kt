/*
 * Binds the cross-selling "view all" screen: a list, an item-count text, a floating cart card and
 * an included toolbar, with the screen's activity as its only variable. A tap on the card runs
 * onPosition, which copies the store from the activity's intent into a bundle and opens
 * CatalogCartActivity for a result. For delivery it also copies the selected address book.
 * Invalidations and pending checks are passed on to the toolbar binding, and executeBindings runs
 * it too.
 */
package app.binding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listener.PositionClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.cross_selling.BridaNixViewAllActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity

class BridaNixViewAllBindingImpl private constructor(view: View, d: DataBindingComponent?, os: Array<Any?>) :
    BridaNixViewAllBinding(view, os[8] as FrameLayout, os[11] as AppCompatTextView,
    os[5] as AppCompatTextView, os[0] as CoordinatorLayout, os[7] as RecyclerView,
    os[3] as ToolbarBinding, d), PositionClickListener.PositionAction
{
    companion object
    {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(12)
        val CROSS_SELLING_VIEW_IDS = SparseIntArray()
        init
        {
            // The toolbar include sits inside the view at slot 1 (the AppBarLayout), and its
            // binding fills slot 3.
            INCLUDES.setIncludes(1, arrayOf("toolbar"), intArrayOf(3), intArrayOf(R.layout.toolbar))
            CROSS_SELLING_VIEW_IDS.put(R.id.cross_selling_top, 4)
            CROSS_SELLING_VIEW_IDS.put(R.id.cross_selling_list_total_items, 5)
            CROSS_SELLING_VIEW_IDS.put(R.id.cross_selling_sort_button, 6)
            CROSS_SELLING_VIEW_IDS.put(R.id.cross_selling_list, 7)
            CROSS_SELLING_VIEW_IDS.put(R.id.cross_selling_floating_cart_layout, 8)
            CROSS_SELLING_VIEW_IDS.put(R.id.cross_selling_floating_cart_guideline_text, 9)
            CROSS_SELLING_VIEW_IDS.put(R.id.cross_selling_floating_cart_guideline_arrow, 10)
            CROSS_SELLING_VIEW_IDS.put(R.id.cross_selling_floating_cart_total_items, 11)
        }
    }

    // Maps 12 slots: the root CoordinatorLayout at 0, the AppBarLayout at 1, the card at 2, the
    // toolbar binding at 3, and the ids in CROSS_SELLING_VIEW_IDS at 4-11.
    constructor(view: View, d: DataBindingComponent?):this(view, d, mapBindings(
        d, view, 12, INCLUDES, CROSS_SELLING_VIEW_IDS))

    // Bits: 1 for a toolbar change, 2 when the activity is set, 4 for a full invalidation. All
    // bits start set.
    var dirtyFlags = -1L
    val cardView: CardView
    val clickListener: PositionClickListener

    init
    {
        // type checks of the views that are only looked up by id
        os[10] as Guideline
        os[9] as Guideline
        os[6] as MaterialButton
        os[4] as ConstraintLayout
        coordinatorLayout.setTag(null)
        (os[1] as AppBarLayout).setTag(null)
        cardView = os[2] as CardView
        cardView.setTag(null)
        setContainedBinding(toolbar)
        view.setTag(R.id.dataBinding, this)
        clickListener = PositionClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean
    {
        synchronized (this) { if (dirtyFlags != 0L) return true }
        return this.toolbar.hasPendingBindings()
    }
    override fun invalidateAll()
    {
        synchronized(this) { dirtyFlags = 0x4L }
        toolbar.invalidateAll(); requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, objClass: Any?, fieldId: Int): Boolean
    {
        var changed = false
        // Only a whole-object change (field id 0) on local field 0 sets bit 1 and returns true;
        // every other combination returns false.
        return if (localFieldId == 0) { val toolbarBinding = objClass as ScreenBaseBinding?; if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }; changed = changed or true }; changed }
        else false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        // variableId is not checked, so every call stores the value as the activity, and a value
        // of any other type fails the cast.
        activity = variable as BridaNixViewAllActivity?
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(37); requestRebind()
        return true
    }

    override fun executeBindings()
    {
        var dirtyFlagsLocal: Long
        synchronized(this) { dirtyFlagsLocal = dirtyFlags; dirtyFlags = 0 }
        // Only bit 4 attaches the card's click listener. Bits 1 and 2 need no view work here,
        // because onPosition reads the activity at tap time.
        if (dirtyFlagsLocal and 0x4L != 0L) { cardView.setOnClickListener(clickListener) }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar)
    }
    override fun onPosition(number: Int)
    {
        // A local copy lets the null check and every later use see the same activity.
        var activity = activity
        if (activity != null)
        {
            val bundle = Bundle()
            // The launching intent must carry a StoreModel under "store"; the non-null cast throws
            // if it is missing.
            val store = activity.intent.getSerializableExtra("store") as StoreModel
            bundle.putSerializable("store", store)
            bundle.putString("serviceType", store.serviceType)
            // Example: with serviceType "Delivery" the bundle gets store, serviceType and
            // selectedAddressBook; with any other value it gets only the first two.
            if (store.serviceType == "Delivery")
            {
                val extras = activity.intent.extras
                if (extras != null)
                {
                    bundle.putSerializable(
                        "selectedAddressBook",
                        extras.getSerializable("selectedAddressBook")
                    )
                }
            }
            activity.navigateForResultWithBundle(CatalogCartActivity::class.java, 1193, bundle)
        }
    }
}
