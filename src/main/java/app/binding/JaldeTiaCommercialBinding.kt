/*
 * Binds the mobile-load entry screen and routes three tapped views to the hosting
 * JaldeTiaActivity. The public constructor maps 38 view slots and hands most of them to
 * PromoVoucherDialogBinding. The init block then clears tags, registers the binding on the root,
 * creates three PositionClickListener instances and calls invalidateAll. setVariable stores the
 * JaldeTiaFragment that onPosition later reads, and executeBindings attaches the listeners when a
 * full invalidation has set bit 2. No fields are observed, so onFieldChange ignores every change.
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
import androidx.databinding.DataBindingComponent
import app.jaldetia.fragment.JaldeTiaFragment
import app.listener.PositionClickListener
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity

/**
 * Receives the mapped slots, which the init block names: slot 0 is a ConstraintLayout, 1 the
 * contact icon, 2 the apply button and 3 the card button. Every cast here is nullable, so a
 * missing view passes null to the base class.
 */
class JaldeTiaCommercialBinding private constructor(
    view: View,
    component: DataBindingComponent?,
    os: Array<Any?>
) : PromoVoucherDialogBinding(
    component,
    view, os[1] as AppCompatImageView?,
    os[11] as AppCompatEditText?,
    os[10] as LinearLayoutCompat?,
    os[25] as AppCompatTextView?,
    os[14] as AppCompatTextView?,
    os[15] as AppCompatTextView?,
    os[16] as AppCompatTextView?,
    os[17] as AppCompatTextView?,
    os[18] as AppCompatTextView?,
    os[19] as AppCompatTextView?,
    os[20] as AppCompatTextView?,
    os[21] as AppCompatTextView?,
    os[22] as AppCompatTextView?,
    os[13] as ConstraintLayout?,
    os[34] as ConstraintLayout?,
    os[12] as AppCompatTextView?,
    os[3] as MaterialButton?,
    os[9] as AppCompatImageView?,
    os[8] as AppCompatImageView?,
    os[7] as AppCompatEditText?,
    os[2] as MaterialButton?,
    os[26] as ConstraintLayout?,
    os[29] as AppCompatTextView?,
    os[28] as AppCompatTextView?,
    os[30] as ConstraintLayout?
), PositionClickListener.PositionAction {
    /**
     * Bit 1 marks a new fragment and bit 2 a full invalidation. This initializer runs before the
     * trailing init block, so the initial -1 is replaced by the 2 from invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L
    /**
     * The listeners report 3, 1 and 2 to onPosition, for cardButton, imageView and applyButton
     * respectively.
     */
    @JvmField
    val cardClickListener: PositionClickListener
    @JvmField
    val mobileClickListener: PositionClickListener
    @JvmField
    val buyClickListener: PositionClickListener

    /**
     * 38 covers slots 0 to 37, the highest index in sViewsWithIds, and no included layouts are
     * passed.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        mapBindings(component, view, 38, null, sViewsWithIds)
    )

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under the lock, so bits set during the pass survive to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only bit 2 attaches the listeners, so a pass triggered by setVariable alone (bit 1)
        // leaves them as they are; the handlers read viewModel at tap time.
        if (dirtyFlags and 2L != 0L) {
            imageView.setOnClickListener(mobileClickListener)
            cardButton.setOnClickListener(cardClickListener)
            applyButton.setOnClickListener(buyClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True while any bit is set, including between invalidateAll and the next pass.
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observables are registered, so every change returns false.
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any variable id is taken as the fragment; null clears it and another type throws
        // ClassCastException.
        viewModel = variable as JaldeTiaFragment?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(37)
        requestRebind()
        return true
    }

    // 1: pick a contact, 2: validate and proceed, 3: show the loyalty card
    override fun onPosition(action: Int) {
        when (action) {
            3 -> {
                val fragment = viewModel
                // Each branch does nothing while no fragment is set.
                if (fragment != null) {
                    // The result of requireActivity() must be a JaldeTiaActivity, or this cast throws
                    // ClassCastException.
                    val activity = fragment.requireActivity() as JaldeTiaActivity
                    // The bundle carries the loyalty card, its display name and an isFromJaldeTia
                    // flag set to true.
                    val bundle = Bundle()
                    // getSerializableExtra and getStringExtra return null when the intent lacks
                    // the extra, and that null is stored under the key.
                    bundle.putSerializable(
                        "loyaltyCard",
                        activity.intent
                            .getSerializableExtra("loyaltyCard")
                    )
                    bundle.putString(
                        "loyaltyCardName",
                        activity.intent
                            .getStringExtra("combinedName")
                    )
                    bundle.putBoolean(
                        "isFromJaldeTia", true
                    )
                    // The card screen is started for a result, so whatever it returns reaches
                    // JaldeTiaActivity.
                    activity.navigateForResultWithBundle(
                        CardDisplayActivity::class.java,
                        3004,
                        bundle
                    )
                }
            }
            1 -> {
                val jaldeTiaFragment = viewModel
                // The contact picker is started by the activity with the fragment's serviceId; as
                // in the card branch, the cast throws ClassCastException under any other host.
                if (jaldeTiaFragment != null) {
                    ((jaldeTiaFragment.requireActivity() as JaldeTiaActivity)
                        .pickContact(
                            jaldeTiaFragment.serviceId
                        ))
                }
            }
            2 -> {
                val fragment = viewModel
                if (fragment != null) {
                    val activity: JaldeTiaActivity = fragment.requireActivity() as JaldeTiaActivity
                    // The amount is read as typed from the fragment's binding and passed with the
                    // fragment's currentAmount, leaving validation to validateAndProceed.
                    val binding: PromoVoucherDialogBinding =
                        fragment.binding
                    activity.validateAndProceed(
                        fragment.serviceId,
                        binding.amountInput.getText().toString(),
                        fragment.currentAmount
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Slots 4 to 37 are views found by id; slots 0 to 3 are not in this map.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(
                R.id.belvano_mobile_layout,
                4
            )
            sViewsWithIds.put(
                R.id.belvano_mobile_guideline_right,
                5
            )
            sViewsWithIds.put(
                R.id.belvano_mobile_63,
                6
            )
            sViewsWithIds.put(
                R.id.belvano_mobile_number,
                7
            )
            sViewsWithIds.put(
                R.id.belvano_mobile_network_icon_globe,
                8
            )
            sViewsWithIds.put(
                R.id.belvano_mobile_network_icon,
                9
            )
            sViewsWithIds.put(
                R.id.belvano_amount_layout,
                10
            )
            sViewsWithIds.put(
                R.id.belvano_amount,
                11
            )
            sViewsWithIds.put(
                R.id.belvano_input_amount_error,
                12
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_layout,
                13
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_01,
                14
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_02,
                15
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_03,
                16
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_04,
                17
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_05,
                18
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_06,
                19
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_07,
                20
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_08,
                21
            )
            sViewsWithIds.put(
                R.id.belvano_denomination_09,
                22
            )
            sViewsWithIds.put(
                R.id.belvano_bottom_layout,
                23
            )
            sViewsWithIds.put(
                R.id.belvano_amount_amount_due,
                24
            )
            sViewsWithIds.put(
                R.id.belvano_bottom_amount,
                25
            )
            sViewsWithIds.put(
                R.id.belvano_service_unavailable_layout,
                26
            )
            sViewsWithIds.put(
                R.id.belvano_service_unavailable_icon,
                27
            )
            sViewsWithIds.put(
                R.id.belvano_service_unavailable_title,
                28
            )
            sViewsWithIds.put(
                R.id.belvano_service_unavailable_message,
                29
            )
            sViewsWithIds.put(
                R.id.belvano_tnap_exclusive_error_layout,
                30
            )
            sViewsWithIds.put(
                R.id.belvano_tnap_exclusive_error_icon,
                31
            )
            sViewsWithIds.put(
                R.id.belvano_tnap_exclusive_error_title,
                32
            )
            sViewsWithIds.put(
                R.id.belvano_tnap_exclusive_error_message,
                33
            )
            sViewsWithIds.put(
                R.id.belvano_empty_mobile_layout,
                34
            )
            sViewsWithIds.put(
                R.id.belvano_empty_mobile_icon,
                35
            )
            sViewsWithIds.put(
                R.id.belvano_empty_mobile_title,
                36
            )
            sViewsWithIds.put(
                R.id.belvano_empty_mobile_message,
                37
            )
        }
    }

    init {
        // Tags are cleared on the three click targets and the slot-0 layout.
        val contactIcon: AppCompatImageView = os[1] as AppCompatImageView
        contactIcon.setTag(null)
        val cardButton: MaterialButton = os[3] as MaterialButton
        cardButton.setTag(null)
        val applyButton: MaterialButton = os[2] as MaterialButton
        applyButton.setTag(null)
        val layout: ConstraintLayout = os[0] as ConstraintLayout
        layout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The listeners are created before invalidateAll, so they exist by the first pass that
        // attaches them.
        cardClickListener = PositionClickListener(this, 3)
        mobileClickListener = PositionClickListener(this, 1)
        buyClickListener = PositionClickListener(this, 2)
        invalidateAll()
    }
}
