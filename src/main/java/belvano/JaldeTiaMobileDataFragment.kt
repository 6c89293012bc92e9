/*
 * Lets the user enter a mobile number and pick a mobile data offer, and enables submit only when
 * both are ready. initViews prefills the number from the hosting JaldeTiaActivity, attaches the
 * text watcher and loads the offers from a bundled JSON resource into dataModels. The adapter
 * callback records the chosen offer and shows its price. Every text change and every selection
 * ends in updateSubmitButton, which reads the shared isNumberComplete flag and selectedDataModel.
 */
package belvano

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.adapter.JaldeTiaMobileDataAdapter
import app.auth2.BaseFragment
import app.binding.SearchListBinding
import app.jaldetia.fragment.FocusChangeListener
import app.network2.ApiClient
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.JaldeTiaMobileDataModel
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import com.bridetix.puregold.BR

class JaldeTiaMobileDataFragment : BaseFragment<SearchListBinding, JaldeTiaConfirmationPresenter, Any>(),
        JaldeTiaMobileDataAdapter.MobileDataSelectListener
{

    // Emptied by clearResults, which onDestroyView calls.
    val itemCache                        = LinkedHashMap<Any, Any>()
    // Passed to the activity's tab update calls to identify this tab; its value is 1.
    val categoryId                       = CATEGORY_ID
    var canSubmitNumber                  = false
    var isNumberComplete                 = false
    // Replaced as a whole in initViews by the parsed JSON array.
    var dataModels                       = mutableListOf<JaldeTiaMobileDataModel>()
    var selectedDataModel                : JaldeTiaMobileDataModel? = null

    override fun onMobileDataSelected(dataModel: JaldeTiaMobileDataModel) {
        this.selectedDataModel = dataModel

        // Shows the price with two decimals, so an amount of 49 displays as ₱49.00.
        binding.titleText.text = String.format("₱%.2f", dataModel.amount.toDouble())

        updateSubmitButton()
    }

    override fun getLayoutId() = R.layout.fragment_belvano_mobile_data

    companion object {
        private const val CATEGORY_ID = 1
    }

    /** The layout's buttons call this tab through the binding's variable. */
    override fun bindViews() {
        binding.setVariable(BR.activity, this)
    }

    override fun initViews() {

        binding.searchInput.apply {
            // The number is set before the watcher is attached, so this prefill does not trigger
            // afterTextChanged. The cast throws if the fragment is hosted by any other activity.
            this.setText((this@JaldeTiaMobileDataFragment.activity as JaldeTiaActivity).mobileNumber)
            this.addTextChangedListener(mobileNumberWatcher)
            this.setOnFocusChangeListener(FocusChangeListener(1, this@JaldeTiaMobileDataFragment))
        }

        // Load the bundled mobile data offers from the raw JSON resource
        resources.openRawResource(R.raw.belvano_mobile_data_items).use {
            val gson = ApiClient.instance.gson
            val typeObject = Array<JaldeTiaMobileDataModel>::class.java
            // Gson reads the whole JSON array into model objects, and use closes the raw stream
            // even if parsing throws.
            val dataJson: Array<JaldeTiaMobileDataModel> = gson.fromJson(BufferedReader(InputStreamReader(it)), typeObject)
            dataModels = dataJson.toMutableList()
        }
    }

    override fun clearResults() {
        itemCache.clear()
    }

    val mobileNumberWatcher = object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            binding.clearButton.visibility = View.GONE
            binding.searchIcon.visibility = View.GONE

            // The number goes to the other tabs on every edit, but the full update fires only at
            // exactly 10 characters, for example when the tenth digit of 9171234567 is typed.
            if (canSubmitNumber) {
                (this@JaldeTiaMobileDataFragment.activity as JaldeTiaActivity).setMobileNumberInTabs(categoryId, binding.searchInput.text.toString())
                if (binding.searchInput.length() == 10) {
                    (this@JaldeTiaMobileDataFragment.activity as JaldeTiaActivity).updateMobileNumber(categoryId, binding.searchInput.text.toString())
                }
            }

            // The root layout is visible only while the input is empty.
            binding.rootLayout.visibility = if (binding.searchInput.text.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Below 10 characters the number is marked incomplete. At 10 or more the flag keeps
            // its earlier value.
            if (binding.searchInput.length() < 10) {
                isNumberComplete = false
            }

            updateSubmitButton()
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    fun updateSubmitButton() {
        // Skips the update while the binding is not ready, because selections and text changes can
        // arrive outside the view's lifetime.
        if (isBindingReady()) {
            binding.submitButton.isEnabled = (isNumberComplete && selectedDataModel != null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.clearResults()
    }

}
