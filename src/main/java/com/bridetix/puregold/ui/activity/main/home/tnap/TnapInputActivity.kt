/*
 * Collects a loyalty card number and a mobile number, and enables submit only when both pass the
 * checks in updateSubmitButton, which every change to either field re-runs. The card field is
 * length-limited and split into groups with spacers, and its start icon changes with the card's
 * first three digits. A card picked on TnapSearchActivity comes back through onLaunchIntent under
 * request code 3016 and fills the card field. When showDetails receives card details, it posts
 * them with the mobile number as a save request. showCardName then returns the name to the caller
 * and closes the screen.
 */
package com.bridetix.puregold.ui.activity.main.home.tnap

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.TnapInputBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.IxneLiaModel
import com.bridetix.puregold.global.pojo.request.CustomerCartBranchRequest
import com.bridetix.puregold.global.pojo.response.TnapDetails
import format.DashKeyListener
import com.google.gson.Gson
import app.support.PreferencesStore
import app.zentetix.CardNameCallback
import app.zentetix.DigitGroupingWatcher
import app.zentetix.TnapPresenter
import app.zentetix.TnapView
import java.util.regex.Pattern

class TnapInputActivity : BaseActivity(), TnapView {

    override val layoutId: Int
        get() = R.layout.activity_tnap_input

    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as TnapInputBinding).toolbarView

    /**
     * The getter builds a new TnapPresenter on every read, and no instance is kept here.
     */
    override val presenter: BasePresenter<*>
        get() = TnapPresenter(this)

    override fun initViews() {
        with(binding as TnapInputBinding) {
            tnapCardNumberField.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                        with(sequence) {
                            if (this != null) {
                                numberLayout.setStartIconDrawable(
                                    if (Pattern.compile("^(010|020)").matcher(this).find()) {
                                        R.drawable.ic_loyalty_card_tnap
                                    } else {
                                        R.drawable.ic_loyalty_card
                                    }
                                )
                            } else {
                                numberLayout.setStartIconDrawable(R.drawable.ic_loyalty_card)
                            }
                        }

                        // Runs after the icon update on every change, so submit follows each
                        // keystroke and each setText.
                        updateSubmitButton(this@TnapInputActivity)
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun afterTextChanged(editable: Editable?) {}
                })
            }

            tnapMobileField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, after: Int) {
                    // The mobile watcher only re-checks submit.
                    updateSubmitButton(this@TnapInputActivity)
                }

                override fun afterTextChanged(editable: Editable?) {}

            })

            with(tnapCardNumberField) {
                // Card number is four groups of four digits; a spacer follows every group but the last
                val groups = intArrayOf(4, 4, 4, 4)
                // Spacer indices also count the spacers before them. Totals 4, 8 and 12 plus
                // indices 0, 1 and 2 give positions 4, 9 and 14, and the fourth group adds none
                // because its index equals groups.size - 1.
                val spacerPositions = mutableListOf<Int>()
                var currentSpacerIndex = 0;
                var totalLength = 0;
                for (i in groups.indices) {
                    val group = groups[i]
                    totalLength += group

                    if (currentSpacerIndex != groups.size - 1) {
                        spacerPositions.add(totalLength + currentSpacerIndex)
                    }
                    currentSpacerIndex++
                }

                // 16 digits plus 3 spacers caps input at 19 characters, which is the exact length
                // updateSubmitButton requires.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(totalLength + spacerPositions.size))

                // The grouping watcher and the key listener get the same list, so they agree on
                // where spacers sit.
                addTextChangedListener(DigitGroupingWatcher(spacerPositions))
                setOnKeyListener(
                    DashKeyListener(
                        this, spacerPositions, 1
                    )
                )
            }
        }
    }

    /**
     * Handles the result carrying a "ixneLia" extra, which TnapSearchActivity returns. Setting
     * the card text runs the watchers, which refresh the icon, the grouping and submit. The mobile
     * number is cleared and focused so it has to be entered again for the chosen card.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Any other request code is ignored without a message.
        when(requestCode) {
            3016 -> {
                if (intent != null) {
                    with(intent.extras) {
                        if (this != null) {
                            with(this.getSerializable("ixneLia")) {
                                if (this != null) {
                                    // The type check guards the smart cast to IxneLiaModel, and
                                    // any other serializable under the same key only shows a
                                    // message.
                                    if (this is IxneLiaModel) {
                                        (binding as TnapInputBinding).tnapCardNumberField.setText(cardNo)

                                        (binding as TnapInputBinding).tnapMobileField.apply {
                                            text?.clear()
                                            requestFocus()
                                        }

                                    } else {
                                        modal.showMessage("ixneLia wrong model")
                                    }
                                } else {
                                    modal.showMessage("ixneLia not found")
                                }
                            }
                        } else {
                            modal.showMessage("ixneLia not found")
                        }
                    }
                } else {
                    modal.showMessage("data not found")
                }
            }
        }
    }

    override fun onClientError(requestCode: Int, message: String, error: ApiError) {
        // The fallback dismisses any open modal before showing the error, and its callback
        // re-checks submit and returns true.
        handleApiErrorWithFallback(requestCode, message, error) {
            modal.dismiss()
            modal.showError(error.message) {
                updateSubmitButton(this@TnapInputActivity)
                true
            }
        }
    }

    override fun showDetails(details: TnapDetails) {
        // Logs the full details as JSON at error level on every call.
        Log.e("onCardNumberDetailsLoaded", Gson().toJson(details))

        // A separate TnapPresenter is built here instead of reading the presenter property. It is
        // handed to CardNameCallback together with the call, the details and the view.
        TnapPresenter(this).apply {
            val aparId = details.aparCustomerId.toString()
            val loyaltyId = "0"
            val loyaltyNo = details.cardNo
            val firstName = details.cardFname
            val lastName = details.cardLname
            // The field holds only the local number, so "9171234567" becomes "+639171234567".
            val contactNo = "+63${(binding as TnapInputBinding).tnapMobileField.text}"

            // With no stored customer token, no request is sent and nothing is shown.
            PreferencesStore.current().customerToken?.let { token ->
                val call = apiService.saveCustomerCardBranch(
                    BasePresenter.bearerHeader(token),
                    CustomerCartBranchRequest(
                        aparId,
                        loyaltyId,
                        loyaltyNo,
                        firstName,
                        lastName,
                        contactNo
                    )
                )

                // enqueue returns at once, and the response is handled by CardNameCallback rather
                // than by this method.
                call.enqueue(CardNameCallback(call, this, details, view))
            }
        }
    }

    override fun showCardName(name: String) {
        // Hands the name back under "tnapName" with RESULT_OK before closing.
        setResult(Activity.RESULT_OK, Intent().putExtra("tnapName", name))
        finish()
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Submit needs all three checks to pass: a 010 or 020 prefix, exactly 19 characters, and a
         * mobile number that as a whole is 9 followed by nine digits. For example, "0101 2345 6789
         * 0123" with "9171234567" enables it, but "09171234567" fails because matches tests the
         * entire text. The && chain stops at the first false, and null text counts as false.
         */
        fun updateSubmitButton(activity: TnapInputActivity) {
            with(activity) {
                (binding as TnapInputBinding).apply {
                    submitButton.isEnabled = run {
                        with(tnapCardNumberField.text) {
                            if (this != null) {
                                Pattern.compile("^(010|020)").matcher(this).find()
                            } else {
                                false
                            }
                        } && run {
                            with(tnapCardNumberField.text) {
                                if (this != null) {
                                    this.length == 19
                                } else {
                                    false
                                }
                            }
                        } && run {
                            with(tnapMobileField.text) {
                                if (this != null) {
                                    Pattern.compile("9\\d{9}").matcher(this).matches()
                                } else {
                                    false
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
