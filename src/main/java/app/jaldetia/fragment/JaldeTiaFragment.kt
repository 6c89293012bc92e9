/*
 * Drives a form tab with a number field (amountInput), an amount field (inputField) and nine
 * tappable denomination views that fill in the amount. The number is prefilled from the host
 * JaldeTiaActivity, and edits to it can be sent back there. Amounts are accepted only between 500
 * and 100000. Both text watchers end in updateSubmitState, which enables the apply button only
 * when an accepted amount is held and isMobileValid is true. lockInputs may run before the views
 * exist; isLocked lets initViews apply the lock later.
 */
package app.jaldetia.fragment

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.auth2.BaseFragment
import app.binding.PromoVoucherDialogBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity
import com.bridetix.puregold.BR

class JaldeTiaFragment : BaseFragment<PromoVoucherDialogBinding, Any, Any>(), TextWatcher {

    /**
     * Only while true does amountWatcher forward number edits to JaldeTiaActivity.
     */
    var isAmountEntry: Boolean = false
    /**
     * One half of the submit condition; amountWatcher clears it whenever the number is shorter
     * than 10 characters.
     */
    var isMobileValid: Boolean = false
    /**
     * Remembers a lockInputs call made before the binding existed, so initViews can reapply it.
     */
    var isLocked: Boolean = false

    /**
     * Emptied by clearResults each time the fragment's view is destroyed.
     */
    var pendingRequests = LinkedHashMap<Any, Any>()

    override val layoutId: Int
        get() = R.layout.fragment_belvano_commercial

    /**
     * Sentinel for "no accepted amount": updateSubmitState keeps the button off while
     * currentAmount equals it.
     */
    val defaultAmount = "0"
    var currentAmount = defaultAmount
    /**
     * Identifies this tab when the number is handed to the activity's setMobileNumberInTabs and
     * updateMobileNumber.
     */
    val serviceId = 2

    /** The layout's buttons call this tab through the binding's variable. */
    override fun bindViews() {
        binding.setVariable(BR.activity, this)
    }

    override fun initViews() {
        // The number is prefilled before amountWatcher is attached, so the prefill does not run
        // the watcher. The cast throws if the fragment is hosted by any other activity.
        binding.amountInput.setText((activity as JaldeTiaActivity).mobileNumber)

        binding.amountInput.addTextChangedListener(amountWatcher)
        // Any focus change, gained or lost, hides both icons.
        binding.amountInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.leftIcon.visibility = View.GONE
            binding.rightIcon.visibility = View.GONE
        }

        // All nine denomination views share one listener, which copies their text into inputField.
        binding.subtitleText.setOnClickListener(denominationClickListener)
        binding.detailText.setOnClickListener(denominationClickListener)
        binding.priceText.setOnClickListener(denominationClickListener)
        binding.amountText.setOnClickListener(denominationClickListener)
        binding.dateText.setOnClickListener(denominationClickListener)
        binding.statusText.setOnClickListener(denominationClickListener)
        binding.orderText.setOnClickListener(denominationClickListener)
        binding.noteText.setOnClickListener(denominationClickListener)
        binding.footerText.setOnClickListener(denominationClickListener)

        binding.inputField.addTextChangedListener(this)

        // Reapplies a lock that was requested before the views existed.
        if (isLocked) {
            lockInputs()
        }


    }

    companion object {
        private const val INITIAL_MODE = 0
    }

    override fun clearResults() {
        pendingRequests.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearResults()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val vw: View = binding.inputField
        // This clears the selection on every denomination whose id differs from jaldeTiaAmount's.
        selectDenomination(vw)

        // Blank input resets to the default amount and shows no error.
        if(binding.inputField.text != null && binding.inputField.text.toString().isNotEmpty()) {
            // Text that does not fit in a Long is treated as above the range.
            val length = binding.inputField.text.toString().toLongOrNull() ?: Long.MAX_VALUE
            // The accepted range is 500 to 100000 inclusive. For example, 499 shows the
            // lower-bound message, 100000 passes, and 100001 shows the upper-bound one. A rejected
            // value still appears in the title, but currentAmount falls back to the default, so
            // submit stays off.
            if (length < 500 || length > 100000) {
                showAmountError(true)
                binding.titleText.text = "₱${binding.inputField.text}"
                currentAmount = defaultAmount
                if (length < 500) {
                    binding.messageText.text = "Amount cannot be less than 500"
                }else if (length > 100000) {
                    binding.messageText.text = "Amount cannot be greater than 100,000"
                }
            } else {
                showAmountError(false)
                currentAmount = binding.inputField.text.toString()
                binding.titleText.text = "₱$currentAmount"
            }
        }else{
            showAmountError(false)
            currentAmount = defaultAmount
            binding.titleText.text = "₱$defaultAmount"
        }

        // Re-evaluated after each edit, because currentAmount may have changed.
        updateSubmitState()
    }

    private val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            binding.leftIcon.visibility = View.GONE
            binding.rightIcon.visibility = View.GONE
            // Every edit goes to the activity's tabs, but only a number of exactly 10 characters
            // goes to updateMobileNumber.
            if (isAmountEntry) {
                (activity as JaldeTiaActivity).setMobileNumberInTabs(
                    serviceId,
                    binding.amountInput.text.toString()
                )
                if (binding.amountInput.length() == 10) {
                    (activity as JaldeTiaActivity).updateMobileNumber(
                        serviceId,
                        binding.amountInput.text.toString()
                    )
                }
            }

            // The second layout is visible only while the number field is empty.
            binding.secondLayout.visibility =
                if (binding.amountInput.text.isNullOrEmpty()) View.VISIBLE else View.GONE

            // This watcher only ever clears the flag; reaching 10 characters does not set it here.
            if (binding.amountInput.length() < 10) {
                isMobileValid = false
            }
            updateSubmitState()
        }
    }

    /**
     * Enables apply only when currentAmount differs from the sentinel and the number is marked
     * valid.
     */
    fun updateSubmitState() {
        binding.applyButton.isEnabled =
            currentAmount != defaultAmount && isMobileValid
    }


    // A tapped denomination becomes the entered amount and is marked as selected.
    private val denominationClickListener = View.OnClickListener { view ->
        binding.inputField.setText((view as? TextView)?.text)
        // setText above has already run afterTextChanged synchronously, and its
        // selectDenomination(inputField) call cleared the selections first. This call then marks
        // the tapped view.
        selectDenomination(view)
    }

    /**
     * Selects only the direct child of firstLayout whose id equals the given view's id; a view
     * matching no child leaves every child deselected.
     */
    fun selectDenomination(view: View) {
        binding.firstLayout.apply {
            for (index in 0 until childCount) {
                getChildAt(index).isSelected = (view.id == getChildAt(index).id)
            }
        }
    }

    /**
     * When hidden, the message is made INVISIBLE rather than GONE, so it keeps its space. The
     * background changes only while a context is available.
     */
    private fun showAmountError(show: Boolean) {
        if (show) {
            binding.messageText.visibility = View.VISIBLE
            context?.let {
                binding.contentLayout.background =
                    AppCompatResources.getDrawable(it, R.drawable.shape_rounded_outlined_red_border)
            }
        } else {
            binding.messageText.visibility = View.INVISIBLE
            context?.let {
                binding.contentLayout.background =
                    AppCompatResources.getDrawable(it, R.drawable.shape_circular_gray)
            }
        }
    }

    /**
     * The flag is set first, so a call made before the binding is ready is applied later by
     * initViews. Otherwise the number field and the image are disabled and greyed at once.
     */
    fun lockInputs() {
        isLocked = true
        if (isBindingReady()) {
            binding.amountInput.isEnabled = false
            binding.imageView.isEnabled = false
            context?.let {
                binding.amountInput.setTextColor(ContextCompat.getColor(it, R.color.dark_gray3))
                binding.imageView.setColorFilter(
                    ContextCompat.getColor(it, R.color.dark_gray3),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }


}
