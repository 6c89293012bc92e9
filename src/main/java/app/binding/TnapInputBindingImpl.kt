/*
 * Binds the card-number entry screen and turns its two clicks into actions: tapping the content
 * layout opens the search screen, and tapping submit sends the typed card number to
 * findCustomerByCard. The companion object describes 9 binding slots, and the private constructor
 * casts them to the superclass's views. The init block then clears view tags, registers the
 * toolbar binding, creates one listener per action number and calls invalidateAll. That call sets
 * bit 4, which makes the next executeBindings attach both listeners. setVariable stores the
 * activity, and onPosition reads it on each click.
 */
package app.binding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.auth2.BasePresenter
import app.listener.PositionClickListener
import app.support.PreferencesStore
import app.zentetix.TnapListCallback
import app.zentetix.TnapPresenter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.tnap.TnapInputActivity
import com.bridetix.puregold.ui.activity.main.home.tnap.search.TnapSearchActivity
import com.bridetix.puregold.ui.widget.TextInputField

/**
 * Each os slot is cast in the superclass's parameter order. Slots 6 and 8 are the card number and
 * mobile fields, 5 is the card number layout, 3 is the submit button and 4 is the toolbar include.
 * Slot 7, the mobile label, is not passed on.
 */
class TnapInputBindingImpl private constructor(
    view: View,
    component: DataBindingComponent?,
    os: Array<Any?>
) : TnapInputBinding(
    component,
    view, os[6] as TextInputField?,
    os[5] as TextInputLayout?,
    os[8] as TextInputField?,
    os[3] as MaterialButton?,
    os[4] as ToolbarBinding?
), PositionClickListener.PositionAction {
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val contentLayout: LinearLayoutCompat
    @JvmField
    val searchClickListener: PositionClickListener
    @JvmField
    val submitClickListener: PositionClickListener

    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        mapBindings(component, view, 9, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only invalidateAll sets bit 4, so the listeners are attached on the first pass and after
        // each full invalidation, not when only the activity changes.
        if (dirtyFlags and 4L != 0L) {
            // The content layout triggers action 1, which opens search, and the submit button
            // triggers action 2, which submits.
            contentLayout.setOnClickListener(searchClickListener)
            submitButton.setOnClickListener(submitClickListener)
        }
        // Runs the included toolbar's pending bindings in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        includedLayout.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // The toolbar include in slot 0 is the only observed field. When this returns true,
            // ViewDataBinding requests a rebind.
            0 -> return onChangeIncludedLayout(obj as ScreenBaseBinding?, fieldId)
        }
        return false
    }

    private fun onChangeIncludedLayout(
        includedLayout: ScreenBaseBinding?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 sets bit 1. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any variable id is taken as the activity, and an object of another type throws
        // ClassCastException.
        tnapInput = variable as TnapInputActivity?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(37)
        requestRebind()
        return true
    }

    // 1: open the card search screen, 2: submit the entered card number
    override fun onPosition(action: Int) {
        when (action) {
            1 -> {
                val activity = tnapInput
                if (activity != null) {
                    // Starts the search screen and expects a result under request code 3016. With
                    // no activity set, the click does nothing.
                    activity.navigateForResult(TnapSearchActivity::class.java, 3016)
                }
            }
            2 -> {
                val activity = tnapInput
                if (activity != null) {
                    // Takes the root from the activity's own binding rather than from this one, so
                    // the activity's binding must be a TnapInputBinding or the cast throws.
                    val view: View = (activity.binding as TnapInputBinding).root
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard and clears focus before the button is disabled and the
                    // request is built.
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    view.clearFocus()
                    (activity.binding as TnapInputBinding).submitButton.setEnabled(false)
                    // A new presenter is built on every submit. It supplies the API service and
                    // the view that the callback receives.
                    val presenter =
                        TnapPresenter(activity)
                    // Dashes are removed, so "1234-5678" is sent as "12345678". Other characters,
                    // including spaces, are kept.
                    val number: String =
                        (activity.binding as TnapInputBinding).tnapCardNumberField.getText().toString().replace("-", "")
                    val key: String? =
                        PreferencesStore.getInstance().customerToken
                    // With no stored customer token, no request is made and the button is enabled
                    // again. With a token, the button stays disabled here while the call is
                    // queued.
                    if (key != null) {
                        val wrappedRequest =
                            presenter.apiService.findCustomerByCard(BasePresenter.bearerHeader(key), number)
                        val wrappedView = presenter.view
                        // Queued without blocking. The callback gets the request, the presenter
                        // and its view.
                        wrappedRequest.enqueue(TnapListCallback(wrappedRequest, presenter, wrappedView))
                    } else {
                        (activity.binding as TnapInputBinding).submitButton.setEnabled(true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 9 slots, matching the count passed to mapBindings in the secondary constructor.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(9)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // the toolbar layout is included into view 1 at binding index 4
            sIncludes.setIncludes(
                1,
                arrayOf<String>("toolbar"),
                intArrayOf(4),
                intArrayOf(R.layout.toolbar)
            )
            sViewsWithIds = SparseIntArray()
            // Views that have only an id fill slots 5 to 8. Slots 0 to 4 are cast in init and in
            // the superclass call.
            sViewsWithIds.put(R.id.tnap_card_number_layout, 5)
            sViewsWithIds.put(R.id.tnap_card_number_field, 6)
            sViewsWithIds.put(R.id.tnap_mobile_label, 7)
            sViewsWithIds.put(R.id.tnap_mobile_field, 8)
        }
    }

    init {
        val rootLayout: CoordinatorLayout = os[0] as CoordinatorLayout
        rootLayout.setTag(null)
        val appBar: AppBarLayout = os[1] as AppBarLayout
        appBar.setTag(null)
        contentLayout = os[2] as LinearLayoutCompat
        // Slot 2 is the clickable content layout that the search listener goes on.
        contentLayout.setTag(null)
        submitButton.setTag(null)
        val binding: ViewDataBinding? = includedLayout
        if (binding != null) {
            setContainedBinding(binding)
        }
        // Tags the root view with this binding so the binding can be found from that view.
        view.setTag(R.id.dataBinding, this)
        searchClickListener = PositionClickListener(this, 1)
        submitClickListener = PositionClickListener(this, 2)
        // Runs after both listeners exist, so the first pass has them to attach.
        invalidateAll()
    }
}
