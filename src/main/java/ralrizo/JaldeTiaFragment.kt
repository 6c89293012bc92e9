/*
 * Drives a form tab with two inputs: amountInput, whose text is passed to the hosting
 * JaldeTiaActivity as the tab-0 mobile number, and searchInput, which holds an amount. Number
 * edits reach the activity only while amountInput has focus. Amount edits are validated, mirrored
 * into titleText and stored in selectedAmount. Tapping a denomination text copies it into
 * searchInput, which runs the same validation. The submit button turns on only when selectedAmount
 * differs from zeroAmount and isNumberComplete is true.
 */
package ralrizo

import androidx.appcompat.content.res.AppCompatResources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.auth2.BaseFragment
import app.binding.DetailFormBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity
import com.bridetix.puregold.BR

class JaldeTiaFragment : BaseFragment<DetailFormBinding, Any?, Any?>(),
    TextWatcher {

    override val layoutId: Int
        get() = R.layout.fragment_belvano_regular

    /**
     * Submit needs this to be true; this class only clears it, whenever amountInput is shorter
     * than 10 characters.
     */
    var isNumberComplete = false
    /**
     * Holds the accepted amount text, or zeroAmount after empty or rejected input;
     * updateSubmitButton compares it with zeroAmount as a string.
     */
    var selectedAmount = "0"
    val zeroAmount = "0"
    /**
     * Set from amountInput's focus, so edits made while it lacks focus are not forwarded to the
     * activity.
     */
    var isActive = false
    /**
     * Lets 600 or 1000 through on the next afterTextChanged only, which resets it to false, so it
     * must be set right before that text change.
     */
    var allowLargeAmount = false

    // Puts the tapped denomination into the amount field and marks it as selected
    private val denominationClickListener = View.OnClickListener { view ->
        binding.searchInput.setText((view as TextView).text)
        binding.searchInput.setSelection(binding.searchInput.length())
        // This must run after setText: setText triggers afterTextChanged, which reselects by
        // searchInput's id and would clear the tapped child.
        updateDenominationSelection(view)
    }

    // Watches the mobile number field and passes the number on to the activity while this tab is active
    private val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            binding.leftIcon.visibility = View.GONE
            binding.rightIcon.visibility = View.GONE
            if (isActive) {
                (activity as JaldeTiaActivity).setMobileNumberInTabs(
                    0,
                    binding.amountInput.text.toString()
                )
                // setMobileNumberInTabs gets every value, but updateMobileNumber runs only at
                // exactly 10 characters.
                if (binding.amountInput.length() == 10) {
                    (activity as JaldeTiaActivity).updateMobileNumber(
                        0,
                        binding.amountInput.text.toString()
                    )
                }
            }
            binding.bodyLayout.visibility =
                if (binding.amountInput.length() == 0) View.VISIBLE else View.GONE
            if (binding.amountInput.length() < 10) {
                isNumberComplete = false
            }
            updateSubmitButton()
        }
    }

    /** The layout's buttons call this tab through the binding's variable. */
    override fun bindViews() {
        binding.setVariable(BR.activity, this)
    }

    override fun initViews() {
        // The stored number is set before the watcher is attached, so this initial text is not
        // sent back to the activity.
        binding.amountInput.setText((activity as JaldeTiaActivity).mobileNumber)
        binding.amountInput.addTextChangedListener(amountWatcher)
        binding.amountInput.setOnFocusChangeListener { _, hasFocus -> isActive = hasFocus }
        binding.subtitleText.setOnClickListener(denominationClickListener)
        binding.dateText.setOnClickListener(denominationClickListener)
        binding.timeText.setOnClickListener(denominationClickListener)
        binding.priceText.setOnClickListener(denominationClickListener)
        binding.quantityText.setOnClickListener(denominationClickListener)
        binding.totalText.setOnClickListener(denominationClickListener)
        binding.statusText.setOnClickListener(denominationClickListener)
        binding.noteText.setOnClickListener(denominationClickListener)
        binding.labelText.setOnClickListener(denominationClickListener)
        // The fragment itself watches searchInput, so typing and denomination taps both run
        // afterTextChanged.
        binding.searchInput.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    // Amounts from 10 to 500 are accepted; 600 and 1000 only while allowLargeAmount is set
    override fun afterTextChanged(s: Editable) {
        updateDenominationSelection(binding.searchInput)
        if (binding.searchInput.text != null && binding.searchInput.text
                .toString().isNotEmpty()
        ) {
            // Text that does not fit in an Int is treated as above the range. Empty text is
            // handled in the else branch.
            val amount = binding.searchInput.text.toString()
                .toIntOrNull() ?: Int.MAX_VALUE
            // For "0250" the number is 250, so there is no error and selectedAmount keeps the
            // typed text "0250".
            if (amount in 10..500) {
                showAmountError(false)
                selectedAmount = binding.searchInput.text.toString()
                binding.titleText.text = "₱$selectedAmount"
            } else {
                showAmountError(true)
                binding.titleText.text = "₱${binding.searchInput.text}"
                selectedAmount = zeroAmount
                // Branch order matters: below 10 is checked first, then with allowLargeAmount set
                // every amount above 500 lands in its branch. So 600 is accepted there, and 700
                // gets the greater-than message.
                when {
                    amount < 10 -> {
                        binding.footerText.text = "Amount cannot be less than 10"
                    }

                    allowLargeAmount -> {
                        if (amount == 600 || amount == 1000) {
                            selectedAmount = binding.searchInput.text.toString()
                            showAmountError(false)
                        } else {
                            binding.footerText.text = "Amount cannot be greater than 500"
                        }
                    }

                    amount > 500 -> {
                        binding.footerText.text = "Amount cannot be greater than 500"
                    }
                }
            }
        } else {
            binding.footerText.visibility = View.INVISIBLE
            selectedAmount = zeroAmount
            binding.titleText.text = "₱$zeroAmount"
        }
        updateSubmitButton()
        allowLargeAmount = false
    }

    fun updateSubmitButton() {
        if (isBindingReady()) {
            binding.submitButton.isEnabled = selectedAmount != zeroAmount && isNumberComplete
        }
    }

    fun updateDenominationSelection(view: View) {
        // Only children whose id equals the given view's id are marked selected; all others are
        // unmarked.
        for (i in 0 until binding.headerLayout.childCount) {
            val child = binding.headerLayout.getChildAt(i)
            child.isSelected = view.id == child.id
        }
    }

    /**
     * Switches footerText between VISIBLE and INVISIBLE, so its space is kept either way. The
     * filterLayout background changes only while context is non-null.
     */
    fun showAmountError(show: Boolean) {
        if (show) {
            binding.footerText.visibility = View.VISIBLE
            context?.let { context ->
                binding.filterLayout.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.shape_rounded_outlined_red_border
                )
            }
        } else {
            binding.footerText.visibility = View.INVISIBLE
            context?.let { context ->
                binding.filterLayout.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.shape_circular_gray
                )
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
