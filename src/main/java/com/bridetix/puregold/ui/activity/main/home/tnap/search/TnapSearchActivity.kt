/*
 * Searches by first and last name, with the search button enabled only while both fields hold
 * text. Results reach showTnapUsers, which refills the list held by the TnapSearchAdapter set up
 * in initViews and switches which layouts are visible. In a row, a tap on label2 returns that
 * model as the result, while a tap elsewhere on the row only shows the model as JSON. Back first
 * restores the result layout whenever the empty layout is showing, and only after that leaves the
 * screen.
 */
package com.bridetix.puregold.ui.activity.main.home.tnap.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.FiveLabelBinding
import app.binding.TnapSearchBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.IxneLiaModel
import decoration.PaymentItemDecoration
import app.dialog.BaseRecyclerAdapter
import app.support.FormatUtils
import app.ixnelia.IxneLiaPresenter
import app.ixnelia.IxneLiaView

/**
 * Searches by first and last name. Picking a result returns it to the caller under "ixneLia", and
 * TnapInputActivity reads that extra.
 */
class TnapSearchActivity : BaseActivity(), IxneLiaView {

    @JvmField
    var title: String = "Search"

    override val isGuestLandingScreen: Boolean
        get() = true

    override val layoutId: Int
        get() = R.layout.activity_tnap_search

    override val toolbarTitle: String
        get() = title

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as TnapSearchBinding).toolbarView

    /**
     * A new IxneLiaPresenter is built on every read of this getter.
     */
    override val presenter: BasePresenter<*>
        get() = IxneLiaPresenter(this)

    override fun initViews() {
        with(binding as TnapSearchBinding) {
            tnapSearchFirstName.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(sequence: Editable?) {
                        // Re-checked after each edit. The last-name field below does the same, so
                        // either field can flip the button.
                        updateSearchButton(this@TnapSearchActivity)
                    }

                    override fun beforeTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }
                })
            }

            tnapSearchLastName.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(sequence: Editable?) {
                        updateSearchButton(this@TnapSearchActivity)
                    }

                    override fun beforeTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }
                })
            }

            resultList.apply {
                // showTnapUsers casts resultList.adapter to TnapSearchAdapter, so it depends on
                // this adapter being installed here first.
                addItemDecoration(PaymentItemDecoration(applicationContext))
                // The receiver reads the extra back with getSerializable and checks that it is a
                // IxneLiaModel.
                adapter = TnapSearchAdapter(
                    this@TnapSearchActivity,
                    onItemClick = {
                        activityResult.finishWithResult(Intent().apply {
                            putExtra("ixneLia", it)
                        })
                    },
                    onItemEdit = {
                        modal.showMessage("onItemEdit: ${com.google.gson.Gson().toJson(it)}")
                    }
                )
            }
        }
    }

    override fun showTnapUsers(items: List<IxneLiaModel>) {
        with(binding as TnapSearchBinding) {
            // Both branches leave emptyLayout visible and resultLayout hidden, which is the state
            // onBackPressed checks.
            resultLayout.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE

            // An empty result clears the list and shows the filter container instead. Otherwise
            // the items are replaced in place and the list is shown.
            if (items.isEmpty()) {
                with(resultList.adapter as TnapSearchAdapter) {
                    val item = this.items
                    item.clear()
                    notifyDataSetChanged()
                }
                resultList.visibility = View.GONE
                filterContainer.visibility = View.VISIBLE
            } else {
                with(resultList.adapter as TnapSearchAdapter) {
                    val item = this.items
                    item.clear()
                    // clear followed by addAll keeps the same list object the adapter binds from,
                    // and notifyDataSetChanged redraws every row.
                    item.addAll(items)
                    notifyDataSetChanged()
                }
                resultList.visibility = View.VISIBLE
                filterContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Starts with an empty list that showTnapUsers fills, and its two callbacks come from the
     * activity.
     */
    inner class TnapSearchAdapter(
        context: Context,
        val onItemClick: (IxneLiaModel) -> Unit,
        val onItemEdit: (IxneLiaModel) -> Unit,
    ): BaseRecyclerAdapter<ViewDataBinding, IxneLiaModel>(
        context, R.layout.layout_tnap_search_result,
        ArrayList<IxneLiaModel>(emptyList())) {

        override fun bind(binding: ViewDataBinding, item: IxneLiaModel) {
            with(binding as FiveLabelBinding) {
                with(item) {
                    // The three name parts are title-cased and joined with single spaces.
                    label3.text = "%s %s %s".format(
                        FormatUtils.toTitleCase(this.firstName),
                        FormatUtils.toTitleCase(this.middleName),
                        FormatUtils.toTitleCase(this.lastName)
                    )

                    label1.text = run {
                        with(this.cardNo) {

                            val length = this.length
                            val groupSize = 4

                            // numGroups rounds up, so 10 digits give 2 + 1 = 3 groups and 16
                            // digits give exactly 4.
                            val numGroups = length / groupSize +
                                    if (length % groupSize == 0) 0 else 1

                            val chunks = ArrayList<String>(numGroups)

                            var start = 0

                            // Steps by 4 until start reaches the end. "1234567890" yields "1234",
                            // "5678" and "90", joined as "1234 5678 90".
                            while (start >= 0 && start < length) {
                                val end = start + groupSize

                                // Ensure end is within the bounds of the sequence
                                val effectiveEnd = if (end in 0..length) end else length

                                chunks.add(subSequence(start, effectiveEnd).toString())

                                // Update start to the next starting index
                                start += groupSize
                            }

                            chunks.joinToString(" ")
                        }
                    }

                    with(this.signupLocation) {
                        // label4 and label5 are shown and hidden together, depending only on
                        // whether signupLocation is null.
                        if (this != null) {
                            label5.text = this
                            label5.visibility = View.VISIBLE
                            label4.visibility = View.VISIBLE
                        } else {
                            label5.visibility = View.GONE
                            label4.visibility = View.GONE
                        }
                    }

                    // Only label2 returns the item to the caller, while the root listener below
                    // goes to onItemEdit.
                    label2.setOnClickListener {
                        onItemClick(this)
                    }

                    root.setOnClickListener {
                        onItemEdit(this)
                    }
                }
            }
        }

    }

    override fun onBackPressed() {
        with(binding as TnapSearchBinding) {
            // A back press while emptyLayout is visible swaps back to resultLayout, and a press
            // while it is hidden closes the screen.
            if (emptyLayout.visibility == View.VISIBLE) {
                resultLayout.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
            } else {
                super.onBackPressed()
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        fun updateSearchButton(activity: TnapSearchActivity) {
            with(activity) {
                (binding as TnapSearchBinding).apply {
                    // Null text counts as empty through the == true checks, while text made only
                    // of spaces still counts as filled.
                    searchButton.isEnabled = tnapSearchFirstName.text?.isNotEmpty() == true
                            && tnapSearchLastName.text?.isNotEmpty() == true
                }
            }
        }

    }

}
