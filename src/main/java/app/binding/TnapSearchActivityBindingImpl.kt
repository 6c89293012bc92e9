/*
 * Binds the customer search screen: the search button looks up customers by the typed first and
 * last names, and the sort container triggers back navigation. The companion object describes 14
 * slots, of which slot 4 holds the included toolbar. The private constructor casts the slots into
 * the superclass's views, and init clears tags, registers the toolbar binding, builds one listener
 * per action and calls invalidateAll. The resulting bit 4 makes the next executeBindings attach
 * both listeners. setVariable stores the activity that onPosition reads on each click, and a
 * search sends the names through a new presenter to an asynchronous callback.
 */
package app.binding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BasePresenter
import app.listener.PositionClickListener
import app.support.PreferencesStore
import app.ixnelia.IxneLiaCallback
import app.ixnelia.IxneLiaPresenter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.CustomersCardSearchParams
import com.bridetix.puregold.ui.activity.main.home.tnap.search.TnapSearchActivity
import com.bridetix.puregold.ui.widget.TextInputField

/**
 * Each slot cast must follow the superclass's parameter order. Slots 0 and 1 are cast in init, 4
 * is the toolbar and 5 to 13 are the views listed in sViewsWithIds. Slots 6 and 8, the name field
 * layouts, are not passed on.
 */
class TnapSearchActivityBindingImpl private constructor(
    view: View,
    component: DataBindingComponent?,
    os: Array<Any?>
) : TnapSearchBinding(
    component,
    view, os[2] as MaterialButton?, os[7] as TextInputField?,
    os[11] as TextView?,
    os[5] as ConstraintLayout?,
    os[9] as TextInputField?,
    os[13] as LinearLayoutCompat?,
    os[3] as LinearLayoutCompat?,
    os[10] as ConstraintLayout?,
    os[12] as RecyclerView?,
    os[4] as ToolbarBinding?
), PositionClickListener.PositionAction {
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val searchClickListener: PositionClickListener
    @JvmField
    val backClickListener: PositionClickListener

    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        mapBindings(component, view, 14, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only invalidateAll sets bit 4, so a new activity alone does not reattach the listeners.
        if (dirtyFlags and 4L != 0L) {
            // The search button triggers action 1 and the sort container triggers action 2, which
            // goes back.
            searchButton.setOnClickListener(searchClickListener)
            sortContainer.setOnClickListener(backClickListener)
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // The toolbar in slot 0 is the only observed field. When this returns true,
            // ViewDataBinding requests a rebind.
            0 -> return onChangeHeaderBinding(obj as ScreenBaseBinding?, fieldId)
        }
        return false
    }

    private fun onChangeHeaderBinding(headerBinding: ScreenBaseBinding?, fieldId: Int): Boolean {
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
        this.activity = variable as TnapSearchActivity?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(37)
        requestRebind()
        return true
    }

    // 1: search customers by the entered names, 2: go back
    override fun onPosition(action: Int) {
        when (action) {
            1 -> {
                // Read at click time. With no activity set, the search click does nothing.
                val activity: TnapSearchActivity? = this.activity
                if (activity != null) {
                    // Uses the activity's own binding, which must be a TnapSearchBinding or the
                    // cast throws.
                    val rootView: View = (activity.binding as TnapSearchBinding).root
                    val inputMethodManager: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
                    rootView.clearFocus()
                    val searchBinding: TnapSearchBinding =
                        activity.binding as TnapSearchBinding
                    // Shows the two names joined by one space, so "ab" and "cd" give "ab cd" and
                    // two empty fields give a single space. The label is set before the token
                    // check, so it changes even when no request goes out.
                    searchBinding.resultText.setText(
                        String.format(
                            "%s %s",
                            searchBinding.tnapSearchFirstName.getText()
                                .toString(),
                            searchBinding.tnapSearchLastName.getText().toString()
                        )
                    )
                    val presenter =
                        IxneLiaPresenter(activity)
                    // The fields are read a second time here. The params get the raw text,
                    // untrimmed, and empty strings are included.
                    val params = CustomersCardSearchParams(
                        searchBinding.tnapSearchFirstName.getText()
                            .toString(),
                        searchBinding.tnapSearchLastName.getText().toString()
                    )
                    val key: String? =
                        PreferencesStore.getInstance().customerToken
                    // Without a stored customer token nothing is sent, and the label set above
                    // stays as it is.
                    if (key != null) {
                        val wrappedRequest =
                            presenter.apiService.searchCustomersCard(BasePresenter.bearerHeader(key), params)
                        val wrappedView = presenter.view
                        // Queued without blocking. The callback gets the request, the presenter
                        // and its view.
                        wrappedRequest.enqueue(IxneLiaCallback(wrappedRequest, presenter, wrappedView))
                    }
                }
            }
            2 -> {
                val activity2: TnapSearchActivity? = this.activity
                if (activity2 != null) {
                    // Action 2 forwards to the activity's back handling. With no activity set, it
                    // does nothing.
                    activity2.onBackPressed()
                }
            }
        }
    }

    companion object {
        /**
         * 14 slots, matching the count passed to mapBindings in the secondary constructor.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(14)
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
            // Views that have only an id fill slots 5 to 13. Slots 0 to 4 are cast in init and in
            // the superclass call.
            sViewsWithIds.put(R.id.tnap_search_input_layout, 5)
            sViewsWithIds.put(R.id.tnap_search_first_name_layout, 6)
            sViewsWithIds.put(R.id.tnap_search_first_name, 7)
            sViewsWithIds.put(R.id.tnap_search_last_name_layout, 8)
            sViewsWithIds.put(R.id.tnap_search_last_name, 9)
            sViewsWithIds.put(R.id.tnap_search_results_layout, 10)
            sViewsWithIds.put(R.id.tnap_search_input, 11)
            sViewsWithIds.put(R.id.tnap_search_results_list, 12)
            sViewsWithIds.put(R.id.tnap_search_no_results_layout, 13)
        }
    }

    init {
        val root: CoordinatorLayout = os[0] as CoordinatorLayout
        root.setTag(null)
        val appBar: AppBarLayout = os[1] as AppBarLayout
        appBar.setTag(null)
        searchButton.setTag(null)
        sortContainer.setTag(null)
        val binding: ViewDataBinding? = headerBinding
        if (binding != null) {
            setContainedBinding(binding)
        }
        // Tags the root view with this binding so the binding can be found from that view.
        view.setTag(R.id.dataBinding, this)
        searchClickListener = PositionClickListener(this, 1)
        backClickListener = PositionClickListener(this, 2)
        // Runs after both listeners exist, so the first pass attaches them.
        invalidateAll()
    }
}
