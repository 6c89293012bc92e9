/*
 * Binds the catalog shop layout to a CatalogShopFragment and routes three clicks to shop actions.
 * Views are looked up once by index into the mapped bindings array. Three PositionClickListener
 * instances, numbered 1 to 3, all call back into onPosition, which reads the fragment at click
 * time. A dirty-flag word, guarded by the binding's lock, tracks pending work: invalidateAll sets
 * bit 0x2, and executeBindings attaches the listeners only when that bit is set.
 */
package app.binding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listener.PositionClickListener
import app.support.DialogHelper
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity
import app.catalog2.CatalogShopFragment
import app.catalog2.OpenVoucherListAction

class CatalogShopBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                                             bindings: Array<Any>) : InputFormBinding(bindingComponent, root, bindings[14] as LinearLayoutCompat
    , bindings[2] as AppCompatImageView, bindings[1] as AppCompatEditText, bindings[3] as AppCompatTextView,
    bindings[9] as AppCompatTextView), PositionClickListener.PositionAction {

    /**
     * Starts with every bit set, so the binding never reads as clean before init's invalidateAll
     * narrows the flags to 0x2.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Each listener carries its position number, so one onPosition handles the edit text (1), the
     * image view (2) and the title view (3).
     */
    private val mCallback3: PositionClickListener
    private val mCallback1: PositionClickListener
    private val mCallback2: PositionClickListener

    /**
     * Maps 15 views from the root: indices 0 to 3 are found through their layout tags, and indices
     * 4 to 14 by id through sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    init {
        val catalogShopContent = bindings[5] as LinearLayoutCompat
        val catalogShopSearchLayout = bindings[4] as ConstraintLayout
        val seeVoucherButtonGuideline = bindings[11] as Guideline
        val seeVoucherContentGuideline = bindings[7] as Guideline
        val seeVoucherDividerGuideline = bindings[10] as Guideline
        val seeVoucherDottedLine = bindings[12] as View
        val seeVoucherIcon = bindings[8] as AppCompatImageView
        val seeVoucherLayout = bindings[6] as ConstraintLayout
        val seeVoucherPaperCutImage = bindings[13] as AppCompatImageView

        // Clears the tags that the lookup relied on, so those views' tag slots are free
        // afterwards.
        imageView.tag = null
        editText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        titleView.tag = null

        root.setTag(R.id.dataBinding, this)

        mCallback3 = PositionClickListener(this, 3)
        mCallback1 = PositionClickListener(this, 1)
        mCallback2 = PositionClickListener(this, 2)

        // Sets bit 0x2 and schedules a pass, so the click listeners are attached even before any
        // fragment is set.
        invalidateAll()
    }

    /**
     * The fragment is read when a click happens, not when binding runs. A null viewModel makes the
     * click do nothing, and a later setVariable needs no listener rebind.
     */
    override fun onPosition(position: Int) {
        when (position) {
            1 -> {
                viewModel?.let {
                    it.getHostActivity().navigateWithBundle(Bundle().apply {
                        // Casts the fragment's activity to CatalogMainActivity and passes its
                        // store to the search screen under the key "store".
                        Unit.run { putSerializable("store", (it.activity as CatalogMainActivity).getStore()) }
                    }, SearchItemsActivity::class.java)
                }
            }
            2 -> {
                viewModel?.let {
                    // Guest sessions get a sign-up or login prompt instead of the camera
                    // permission request.
                    if (PreferencesStore.SessionHolder.getAll().isGuestLogin()) {
                        it.modal.showConfirm("Signup or login to continue",
                            "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Example Market Mobile.",
                            "Proceed", "Cancel",
                            DialogHelper.OpenGuestLandingAction(it.modal), DialogHelper.ConfirmTrueCallback)
                    } else {
                        it.getHostActivity().permission.requestPermissions(101, "android.permission.CAMERA")
                    }
                }
            }
            3 -> {
                viewModel?.let {
                    it.modal.requireLogin(OpenVoucherListAction(it))
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only bit 0x2 attaches listeners; bit 0x1 from setVariable alone leaves them in place,
        // since they never change.
        if (dirtyFlags and 0x2L != 0L) {
            imageView.setOnClickListener(mCallback2)
            editText.setOnClickListener(mCallback1)
            titleView.setOnClickListener(mCallback3)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so no field change ever marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts every variableId and takes the value as the fragment, where null clears it. It
     * always reports the variable as handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        viewModel = variable as CatalogShopFragment?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(37)
        requestRebind()
        return true
    }

    companion object {

        /**
         * Maps layout ids to bindings indices for views found by id. Index 14 is handed to the
         * parent class as the featured category container.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.catalog_shop_search_layout, 4)
            sViewsWithIds.put(R.id.catalog_shop_content, 5)
            sViewsWithIds.put(R.id.see_voucher_layout, 6)
            sViewsWithIds.put(R.id.see_voucher_content_guideline, 7)
            sViewsWithIds.put(R.id.see_voucher_icon, 8)
            sViewsWithIds.put(R.id.see_voucher_text, 9)
            sViewsWithIds.put(R.id.see_voucher_divider_guideline, 10)
            sViewsWithIds.put(R.id.see_voucher_button_guideline, 11)
            sViewsWithIds.put(R.id.see_voucher_dotted_line, 12)
            sViewsWithIds.put(R.id.see_voucher_paper_cut_image, 13)
            sViewsWithIds.put(R.id.catalog_featured_category_container, 14)
        }
    }
}
