/*
 * Binds an inflated amount-entry layout to a JaldeTiaFragment held in state, and turns taps on two
 * views into calls on the hosting JaldeTiaActivity. The companion's id table and mapBindings
 * gather the layout's views into one array, and its slots feed the DetailFormBinding constructor.
 * Both listeners are PositionClickListener instances that call back here through onPosition with 1
 * or 2. dirtyFlags, locked by synchronized(this), is the state shared by setVariable,
 * invalidateAll and executeBindings. The listeners are attached only when executeBindings runs
 * with bit 0x2 set, and state is read at click time, so it may be set before or after binding.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import app.listener.PositionClickListener
import ralrizo.JaldeTiaFragment
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity

/**
 * Each slot index in the super call must match the index given to that view's id in
 * AMOUNT_VIEW_IDS, or the binding tag that fills slots 1 and 2. A view of another type at a slot
 * throws ClassCastException during construction.
 */
class JaldeTiaAmountBinding private constructor(view: View, d: DataBindingComponent?, os: Array<Any?>) : DetailFormBinding
    (d, view, os[1] as AppCompatImageView, os[10] as AppCompatEditText, os[9] as LinearLayoutCompat,
    os[24] as AppCompatTextView, os[13] as AppCompatTextView, os[14] as AppCompatTextView,
    os[15] as AppCompatTextView, os[16] as AppCompatTextView, os[17] as AppCompatTextView,
    os[18] as AppCompatTextView, os[19] as AppCompatTextView, os[20] as AppCompatTextView,
    os[21] as AppCompatTextView, os[12] as ConstraintLayout, os[29] as ConstraintLayout,
    os[11] as AppCompatTextView, os[8] as AppCompatImageView, os[7] as AppCompatImageView,
    os[6] as AppCompatEditText, os[2] as MaterialButton, os[25] as ConstraintLayout,
    os[28] as AppCompatTextView, os[27] as AppCompatTextView), PositionClickListener.PositionAction
{
    companion object
    {
        // Maps each layout id to its slot in the array that mapBindings returns. Slots run from 3
        // to 32, which leaves 0 for the root and 1 and 2 for the two views mapBindings finds by
        // their binding tags.
        val AMOUNT_VIEW_IDS = SparseIntArray()
        init
        {
            AMOUNT_VIEW_IDS.put(R.id.belvano_mobile_layout, 3)
            AMOUNT_VIEW_IDS.put(R.id.belvano_mobile_guideline_right, 4)
            AMOUNT_VIEW_IDS.put(R.id.belvano_mobile_63, 5)
            AMOUNT_VIEW_IDS.put(R.id.belvano_mobile_number, 6)
            AMOUNT_VIEW_IDS.put(R.id.belvano_mobile_network_icon_globe, 7)
            AMOUNT_VIEW_IDS.put(R.id.belvano_mobile_network_icon, 8)
            AMOUNT_VIEW_IDS.put(R.id.belvano_amount_layout, 9)
            AMOUNT_VIEW_IDS.put(R.id.belvano_amount, 10)
            AMOUNT_VIEW_IDS.put(R.id.belvano_input_amount_error, 11)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_layout, 12)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_01, 13)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_02, 14)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_03, 15)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_04, 16)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_05, 17)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_06, 18)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_07, 19)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_08, 20)
            AMOUNT_VIEW_IDS.put(R.id.belvano_denomination_09, 21)
            AMOUNT_VIEW_IDS.put(R.id.belvano_bottom_layout, 22)
            AMOUNT_VIEW_IDS.put(R.id.belvano_amount_amount_due, 23)
            AMOUNT_VIEW_IDS.put(R.id.belvano_bottom_amount, 24)
            AMOUNT_VIEW_IDS.put(R.id.belvano_service_unavailable_layout, 25)
            AMOUNT_VIEW_IDS.put(R.id.belvano_service_unavailable_icon, 26)
            AMOUNT_VIEW_IDS.put(R.id.belvano_service_unavailable_title, 27)
            AMOUNT_VIEW_IDS.put(R.id.belvano_service_unavailable_message, 28)
            AMOUNT_VIEW_IDS.put(R.id.belvano_empty_mobile_layout, 29)
            AMOUNT_VIEW_IDS.put(R.id.belvano_empty_mobile_icon, 30)
            AMOUNT_VIEW_IDS.put(R.id.belvano_empty_mobile_title, 31)
            AMOUNT_VIEW_IDS.put(R.id.belvano_empty_mobile_message, 32)
        }
    }

    // Asks mapBindings for 33 slots, one more than the highest index (32) in AMOUNT_VIEW_IDS.
    // Adding a view to the table means raising this count too.
    constructor(view: View, d: DataBindingComponent?):this(view, d,
        mapBindings(d, view, 33, null, AMOUNT_VIEW_IDS))

    // Bit 0x1 marks a new state and bit 0x2 marks listeners still to attach. Starting at -1 sets
    // every bit.
    var dirtyFlags = -1L
    // Both listeners are created once in init and reused on every attach; the number passed to
    // each is the one onPosition receives.
    val firstClickListener: PositionClickListener
    val secondClickListener: PositionClickListener

    init
    {
        // type checks of the views that are only looked up by id
        os[23] as AppCompatTextView
        os[22] as ConstraintLayout
        os[30] as AppCompatImageView
        os[32] as AppCompatTextView
        os[31] as AppCompatTextView
        os[5] as AppCompatTextView
        os[4] as Guideline
        os[3] as ConstraintLayout
        os[26] as AppCompatImageView
        // These three setTag(null) calls clear the binding tags that mapBindings used to find
        // slots 0 to 2.
        closeIcon.setTag(null)
        submitButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        view.setTag(R.id.dataBinding, this)
        firstClickListener = PositionClickListener(this, 1)
        secondClickListener = PositionClickListener(this, 2)
        // Replaces the initial -1 with 0x2, so the first executeBindings attaches the listeners.
        invalidateAll()
    }

    // True while any bit is set, including right after construction, when dirtyFlags is 0x2.
    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }
    // Assigns 0x2 rather than OR-ing it in, so bit 0x1 is cleared too. requestRebind is called
    // after the lock is released.
    override fun invalidateAll() { synchronized(this) { dirtyFlags = 0x2L }; requestRebind() }
    // No observable fields are tracked, so a field change never leads to a rebind.
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        // A non-null value of another type throws ClassCastException. The listeners read state
        // when clicked, so no rebind is needed.
        state = variable as JaldeTiaFragment?
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        // Property id 37 is sent, and the value is stored, whatever variableId was passed.
        notifyPropertyChanged(37)
        requestRebind(); return true
    }

    override fun executeBindings()
    {
        val dirtyFlagsLocal: Long
        // Copying and clearing the flags under one lock means a change made during binding sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) { dirtyFlagsLocal = dirtyFlags; dirtyFlags = 0 }
        // Only bit 0x2 leads to any work; bit 0x1 is cleared with no effect. For example, after
        // setVariable alone dirtyFlags is 0x1, so this pass attaches nothing.
        if (dirtyFlagsLocal and 0x2L != 0L)
        {
            closeIcon.setOnClickListener(firstClickListener)
            submitButton.setOnClickListener(secondClickListener)
        }
    }

    override fun onPosition(number: Int)
    {
        // 1 is closeIcon's listener and 2 is submitButton's. Both do nothing while state is
        // null.
        if (number == 1)
        {
            // Pick Contact
            val categoryJaldeTiaAmountFragment = state
            if (categoryJaldeTiaAmountFragment != null)
            {
                // Throws ClassCastException unless requireActivity() returns a JaldeTiaActivity.
                val activity = categoryJaldeTiaAmountFragment.requireActivity() as JaldeTiaActivity
                // The argument is a fixed 0 here, whereas the mobile binding passes the fragment's
                // categoryId.
                activity.pickContact(0)
            }
        }
        else if (number == 2)
        {
            val categoryJaldeTiaAmountFragment = state
            if (categoryJaldeTiaAmountFragment != null)
            {
                val activity = categoryJaldeTiaAmountFragment.requireActivity() as JaldeTiaActivity
                // Reads the amount from the fragment's own binding, cast to DetailFormBinding, not
                // from this binding's fields. A binding of another type throws ClassCastException.
                var jaldeTiaAmount = (categoryJaldeTiaAmountFragment.binding as DetailFormBinding).amountInput.text.toString()
                val type = categoryJaldeTiaAmountFragment.selectedAmount
                // The text is passed unparsed, together with the fragment's selectedAmount.
                activity.validateAndProceed(0, jaldeTiaAmount, type)
            }
        }
    }
}
