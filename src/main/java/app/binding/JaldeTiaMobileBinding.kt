/*
 * Binds an inflated mobile-data list layout to a JaldeTiaMobileDataFragment held in uiHandler, and
 * turns taps on two views into actions on the hosting JaldeTiaActivity. An id table feeds
 * mapBindings, and the slots feed the SearchListBinding constructor. dirtyFlags, locked by
 * synchronized(this), decides when executeBindings attaches the two PositionClickListener
 * instances. The submit path gathers the typed number and the selected data model into a Bundle,
 * then starts JaldeTiaCheckoutActivity through the activity's navigateForResultWithBundle.
 */
package app.binding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.listener.PositionClickListener
import belvano.JaldeTiaMobileDataFragment
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.JaldeTiaCheckoutActivity

/**
 * Slot indices in the super call must match MOBILE_VIEW_IDS, or the binding tags for slots 1 and
 * 2. A view of another type at any slot throws ClassCastException during construction.
 */
class JaldeTiaMobileBinding private constructor(view: View, d: DataBindingComponent?, os: Array<Any?>) : SearchListBinding
    (d, view, os[1] as AppCompatImageView, os[12] as AppCompatTextView, os[17] as ConstraintLayout,
    os[9] as RecyclerView, os[8] as AppCompatImageView, os[7] as AppCompatImageView,
    os[6] as AppCompatEditText, os[2] as MaterialButton, os[13] as ConstraintLayout,
    os[16] as AppCompatTextView, os[15] as AppCompatTextView), PositionClickListener.PositionAction
{
    companion object
    {
        // Slots run from 3 to 20. The list at slot 9 takes the place of the amount and
        // denomination views, so later ids sit lower than in the amount layout:
        // belvano_bottom_amount is slot 24 there and 12 here.
        val MOBILE_VIEW_IDS = SparseIntArray()
        init
        {
            MOBILE_VIEW_IDS.put(R.id.belvano_mobile_layout, 3)
            MOBILE_VIEW_IDS.put(R.id.belvano_mobile_guideline_right, 4)
            MOBILE_VIEW_IDS.put(R.id.belvano_mobile_63, 5)
            MOBILE_VIEW_IDS.put(R.id.belvano_mobile_number, 6)
            MOBILE_VIEW_IDS.put(R.id.belvano_mobile_network_icon_globe, 7)
            MOBILE_VIEW_IDS.put(R.id.belvano_mobile_network_icon, 8)
            MOBILE_VIEW_IDS.put(R.id.belvano_mobile_data_list, 9)
            MOBILE_VIEW_IDS.put(R.id.belvano_bottom_layout, 10)
            MOBILE_VIEW_IDS.put(R.id.belvano_amount_amount_due, 11)
            MOBILE_VIEW_IDS.put(R.id.belvano_bottom_amount, 12)
            MOBILE_VIEW_IDS.put(R.id.belvano_service_unavailable_layout, 13)
            MOBILE_VIEW_IDS.put(R.id.belvano_service_unavailable_icon, 14)
            MOBILE_VIEW_IDS.put(R.id.belvano_service_unavailable_title, 15)
            MOBILE_VIEW_IDS.put(R.id.belvano_service_unavailable_message, 16)
            MOBILE_VIEW_IDS.put(R.id.belvano_empty_mobile_layout, 17)
            MOBILE_VIEW_IDS.put(R.id.belvano_empty_mobile_icon, 18)
            MOBILE_VIEW_IDS.put(R.id.belvano_empty_mobile_title, 19)
            MOBILE_VIEW_IDS.put(R.id.belvano_empty_mobile_message, 20)
        }
    }

    // 21 is one past the highest slot, which is 20.
    constructor(view: View, d: DataBindingComponent?):this(view, d, mapBindings(
        d, view, 21, null, MOBILE_VIEW_IDS))

    var dirtyFlags = -1L
    // Listener numbers 1 and 2 stand for backButton and submitButton, in that order, once
    // executeBindings attaches them.
    val firstClickListener: PositionClickListener
    val secondClickListener: PositionClickListener

    // Clears the binding tags used to find slots 0 to 2, registers this binding on the root view,
    // and sets dirtyFlags to 0x2 through invalidateAll.
    init
    {
        // type checks of the views that are only looked up by id
        os[11] as AppCompatTextView
        os[10] as ConstraintLayout
        os[18] as AppCompatImageView
        os[20] as AppCompatTextView
        os[19] as AppCompatTextView
        os[5] as AppCompatTextView
        os[4] as Guideline
        os[3] as ConstraintLayout
        os[14] as AppCompatImageView
        backButton.setTag(null)
        submitButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        view.setTag(R.id.dataBinding, this)
        firstClickListener = PositionClickListener(this, 1)
        secondClickListener = PositionClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }
    // Clears bit 0x1 while setting 0x2, then asks for a rebind after the lock is released.
    override fun invalidateAll() { synchronized(this) { dirtyFlags = 0x2L }; requestRebind() }
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int) = false
    // Stores the fragment whatever variableId is; a non-null value of another type throws
    // ClassCastException. The click handlers read uiHandler when tapped, so bit 0x1 leads to no
    // binding work.
    override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        uiHandler = variable as JaldeTiaMobileDataFragment?
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(37)
        requestRebind(); return true
    }

    override fun executeBindings()
    {
        val dirtyFlagsLocal: Long
        // Takes and resets the flags under one lock; only bit 0x2 has any effect below.
        synchronized(this) { dirtyFlagsLocal = dirtyFlags; dirtyFlags = 0 }
        if (dirtyFlagsLocal and 0x2L != 0L)
        {
            backButton.setOnClickListener(firstClickListener)
            submitButton.setOnClickListener(secondClickListener)
        }
    }

    override fun onPosition(number: Int)
    {
        // Both branches do nothing while uiHandler is null, so taps before setVariable are
        // ignored.
        if (number == 1)
        {
            // Pick Contact
            val jaldeTiaMobileDataFragment = uiHandler
            if (jaldeTiaMobileDataFragment != null)
            {
                // Throws ClassCastException if requireActivity() returns anything but a JaldeTiaActivity.
                val activity = jaldeTiaMobileDataFragment.requireActivity() as JaldeTiaActivity
                // Passes the fragment's categoryId, where the amount binding passes 0.
                activity.pickContact(jaldeTiaMobileDataFragment.categoryId)
            }
        }
        else if (number == 2)
        {
            val jaldeTiaMobileDataFragment = uiHandler
            if (jaldeTiaMobileDataFragment != null)
            {
                val dataModel = jaldeTiaMobileDataFragment.selectedDataModel
                // Tapping submit with no data model selected does nothing.
                if (dataModel != null)
                {
                    val activity = jaldeTiaMobileDataFragment.requireActivity() as JaldeTiaActivity
                    // The number comes from the fragment's binding cast to SearchListBinding,
                    // which throws ClassCastException for any other binding type.
                    var mobileNumber: String = (jaldeTiaMobileDataFragment.binding as SearchListBinding).searchInput.text.toString()
                    val dimensionReference = jaldeTiaMobileDataFragment.categoryId
                    val amount = dataModel.amount
                    val sku = dataModel.sku
                    val amaxKeyword = dataModel.amaxKeyword
                    // loadTypeIndex must be set first, because the loadType line reads it back.
                    // categoryId 0 gives "Regular", 1 gives "Data" and 2 gives "Commercial". Any
                    // other value throws ArrayIndexOutOfBoundsException, after this assignment has
                    // already taken place.
                    activity.loadTypeIndex = dimensionReference
                    val bundle = Bundle()
                    bundle.putBoolean("isWithDenomination", false)
                    bundle.putString("mobileNumber", mobileNumber)
                    // The denomination sent is the data model's amount string, not a typed value.
                    bundle.putString("denominationSelected", amount)
                    bundle.putString("sku", sku)
                    bundle.putString("amaxKeyword", amaxKeyword)
                    bundle.putString("loadType", arrayOf("Regular", "Data", "Commercial")[activity.loadTypeIndex])
                    bundle.putString("typeMobileNetwork", activity.mobileNetwork.name)
                    // Copies the customer extra from the activity's own intent; it is null when
                    // that intent carries none.
                    bundle.putSerializable("customer", activity.intent.getSerializableExtra("customer"))
                    activity.navigateForResultWithBundle(JaldeTiaCheckoutActivity::class.java, 2003, bundle)
                }
            }
        }
    }
}
