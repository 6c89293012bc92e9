/*
 * Lets the user enter a loyalty card number, formatted into dash-separated groups of four, and
 * infers the card type from its prefix to decide whether a second field, filled from a date
 * picker, is needed. Two watchers share the card number field. An anonymous one sets cardType and
 * swaps the icon and visibility, while the activity itself re-checks whether cancelButton is
 * enabled on every change in either field. The hasSkip extra, true by default, shows saveButton
 * and keeps the screen from counting as a guest landing screen. showResult finishes through
 * activityResult.
 */
package com.bridetix.puregold.ui.activity.loyalty

import android.app.DatePickerDialog
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.LoyaltyCardBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.widget.TextInputField
import app.format.DashFormatWatcher
import format.DashKeyListener
import app.format.ScreenPresenter
import app.format.ScreenView
import com.facebook.login.LoginManager
import app.support.FormatUtils
import app.support.PreferencesStore
import java.util.Calendar
import java.util.regex.Pattern

class LoyaltyCardActivity : BaseActivity(), ScreenView, TextWatcher,
    DatePickerDialog.OnDateSetListener {
    override val binding: LoyaltyCardBinding get() = super.binding as LoyaltyCardBinding
    @JvmField var datePickerDialog: DatePickerDialog? = null
    /**
     * Holds "PERKS", "TNAP" or an empty string as set by the prefix watcher; the layout switch and
     * the enable check both compare against these literals.
     */
    @JvmField var cardType: String? = ""

    override fun isGuestLandingScreen(): Boolean {
        // Only an explicit false for hasSkip makes this a guest landing screen; an absent extra
        // counts as true.
        return !getIntent().getBooleanExtra("hasSkip", true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_loyalty_card
    }

    override fun getPresenter(): BasePresenter<*> {
        return ScreenPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun initViews() {
        binding.loyaltyCardNumberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The card type follows from the number's prefix
                cardType =
                    (if (Pattern.compile("^(110)").matcher(editable.toString()).find()) "PERKS" else if (Pattern.compile(
                            "^(010|020)"
                        ).matcher(editable.toString()).find()
                    ) "TNAP" else "")
                // For example, 1102… gives PERKS and 0201… gives TNAP. Only PERKS shows
                // cardNumberLayout, so only PERKS needs the second field filled in the enable
                // check.
                if (cardType.equals("PERKS")) {
                    binding.cardNameLayout.setStartIconDrawable(R.drawable.ic_loyalty_card_perks)
                    binding.cardNumberLayout.setVisibility(View.VISIBLE)
                } else if (cardType.equals("TNAP")) {
                    binding.cardNameLayout.setStartIconDrawable(R.drawable.ic_loyalty_card_tnap)
                    binding.cardNumberLayout.setVisibility(View.GONE)
                } else {
                    binding.cardNameLayout.setStartIconDrawable(R.drawable.ic_loyalty_card)
                    binding.cardNumberLayout.setVisibility(View.GONE)
                }
            }
        })

        val segmentLengths = intArrayOf(4, 4, 4, 4)
        var length = 0

        // Separator positions after every group but the last; the maximum length counts them too
        val indexes: ArrayList<Int> =
            java.util.ArrayList<Int>()
        var segment = 0
        var segmentIndex = length
        // Traced for four groups of four: segmentIndex runs 4, 8, 12, 16, and the stored positions
        // are 4+0, 8+1 and 12+2, that is 4, 9 and 14. Each is shifted by the dashes already placed
        // before it.
        while (segment < segmentLengths.size) {
            segmentIndex += segmentLengths.get(segment)
            if (segment != segmentLengths.size - 1) {
                indexes.add(segmentIndex + segment)
            }
            segment++
        }

        // length becomes 16 digits plus 3 dashes, 19 characters, which the enable check later
        // reads back as the full length.
        length += segmentIndex + indexes.size

        // setFilters replaces the field's existing filters, so this LengthFilter is the one
        // onTextChanged looks for.
        binding.loyaltyCardNumberField.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(length)))
        binding.loyaltyCardNumberField.addTextChangedListener(DashFormatWatcher(indexes))
        // The dash formatter and the key listener get the same positions, so both agree on where
        // the separators sit.
        binding.loyaltyCardNumberField.setOnKeyListener(DashKeyListener(binding.loyaltyCardNumberField, indexes, 0))

        // Hidden only when hasSkip is explicitly false, matching isGuestLandingScreen.
        binding.saveButton.setVisibility(if (getIntent().getBooleanExtra("hasSkip", true)) View.VISIBLE else View.GONE)

        val calendar = Calendar.getInstance()
        // The dialog opens on today's date and reports the chosen date to this activity's
        // onDateSet.
        datePickerDialog = DatePickerDialog(
            this,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onViewsBound() {
        val editTextViews: MutableList<TextInputField> = ArrayList()
        // Both fields share this activity as their watcher, so editing either one re-runs the
        // enable check.
        editTextViews.add(binding.loyaltyCardNumberField)
        editTextViews.add(binding.cardNumberField)

        for (editTextView in editTextViews) {
            editTextView.addTextChangedListener(this)
        }
    }

    override fun isLoginScreen(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Unlike the mobile number screen, back here always logs out of Facebook and clears the
        // stored token, whatever the sign-in method.
        LoginManager.getInstance().logOut()
        PreferencesStore.getInstance().facebookToken = null
    }

    override fun showResult() {
        // The button is disabled before finishing, so it cannot be pressed again while the screen
        // closes.
        binding.cancelButton.setEnabled(false)
        activityResult.finishWithResult()
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        var maxLength = 0

        val editText = binding.loyaltyCardNumberField
        val filters = editText.getFilters()
        val lengthFilters: MutableList<InputFilter.LengthFilter> =
            java.util.ArrayList<InputFilter.LengthFilter>()

        for (filter in filters) {
            if (filter is InputFilter.LengthFilter) {
                lengthFilters.add(filter)
            }
        }

        // Only the first LengthFilter counts. With none, maxLength stays 0 and only an empty card
        // number would match it.
        val lengthFilter: InputFilter.LengthFilter? = lengthFilters.firstOrNull()
        if (lengthFilter != null) {
            maxLength = lengthFilter.getMax()
        }

        var enabled: Boolean
        // && binds tighter than ||, so the full-length number is always required, followed by
        // either PERKS with a non-empty second field or TNAP alone. A 19-character TNAP number
        // enables the button with the second field empty, but a PERKS number does not.
        if (binding.loyaltyCardNumberField.getText().toString().length == maxLength
            && (binding.cardNumberField.getText().toString().length > 0 && cardType.equals("PERKS")
                    || cardType.equals("TNAP"))
        ) {
            enabled = true
        } else {
            enabled = false
        }

        binding.cancelButton.setEnabled(enabled)
    }

    override fun afterTextChanged(editable: Editable) {
        // Re-runs the check after the edit settles; onTextChanged ignores its arguments and reads
        // both fields directly.
        onTextChanged(editable, 0, 0, 0)
    }

    /**
     * The DatePicker month is zero-based like Calendar.MONTH, so it is set without adjustment. The
     * time of day stays current but is not part of the pattern.
     */
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        binding.cardNumberField.setText(
            FormatUtils.formatDateWithPattern(
                "MMM dd, yyyy",
                calendar.getTime()
            )
        )
    }

    companion object {
        const val initialIndex: Int = 0
    }
}
