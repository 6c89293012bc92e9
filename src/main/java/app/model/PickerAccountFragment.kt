/*
 * Fragment that fills three labels from the host PickerMainActivity's account details: label2 gets
 * first and last name joined by a space, label1 the email, and label3 the msisdn. It binds itself
 * to the layout's activity variable and shows client API errors in a modal. It empties its cache
 * when its view is destroyed.
 */
package app.model

import app.auth2.BaseFragment
import app.binding.ThreeLabelBinding
import app.logging.AppLogger
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity

class PickerAccountFragment : BaseFragment<ThreeLabelBinding, PickerPresenter, Any>() {

    override val layoutId: Int
        get() = R.layout.fragment_picker_account

    var cache = LinkedHashMap<Any, Any>()

    companion object {
        const val DEFAULT_CODE = 0
    }

    /** The logout's click (AccountPickerBinding) runs on this fragment. */
    override fun bindViews() {
        binding.setVariable(com.bridetix.puregold.BR.activity, this)
    }

    override fun initViews() {
        // The cast throws ClassCastException under any other host activity; if the details are
        // null, the code only logs and the labels stay unset.
        val details = (activity as PickerMainActivity).accountDetails
        if (details != null) {
            val holder = binding
            holder.label2.setText(String.format("%s %s", details.firstname, details.lastname))
            holder.label1.text = details.email
            holder.label3.text = details.msisdn
        } else AppLogger.log("adminAccountDetails not found")
    }

    override fun clearResults() {
        cache.clear()
    }

    override fun onClientError(code: Int, desc: String, error: ApiError) {
        handleApiError(code, desc, error) {
            // TrueSupplier is the modal's callback and always answers true.
            modal.showMessage(error.message, TrueSupplier)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearResults()
    }
}
