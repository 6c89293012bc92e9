/*
 * Runs a wallet fund transfer form. initViews reads the sender's wallet ID and balance from the
 * launching intent, wires three text fields and a favourites list, and then either prefills the
 * recipient from a scanned QR model or asks FundTransferPresenter for saved favourites. The
 * recipient is either a 16-character ID in noteInput or an e-mail in amountInput, and each watcher
 * disables the other field while its own has text. All three watchers end in validateForm, which
 * sets submitButton's enabled state. The presenter calls back into showFavorites and
 * showValidation, and onLaunchIntent handles returns for request codes 3035 and 3037.
 */
package com.bridetix.puregold.ui.activity.main.wallet.fund_transfer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.binding.FundTransferBinding
import databinding.ItemFundTransferFavoritesBinding
import app.binding.ScreenBaseBinding
import app.jaldetia.fragment.FocusChangeListener
import app.listener2.ClickActionListener
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.DordatecReceiveViaQrModel
import com.bridetix.puregold.global.pojo.response.FundTransferFavoriteResponse
import com.bridetix.puregold.global.pojo.response.FundTransferValidateResponse
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.confirmation.FundTransferConfirmationActivity
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.payment.ScanQrPaymentActivity
import fundtransfer.FundTransferPresenter
import fundtransfer.FundTransferView

class FundTransferActivity :
    BaseActivity(),
    FundTransferView {
    override val binding: FundTransferBinding get() = super.binding as FundTransferBinding

    var screenTitle = "Fund Transfer"
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative one. It marks the balance
     * as not yet read until initViews replaces it with the intent's value, which the amount checks
     * compare against.
     */
    var availableBalance = Double.MIN_VALUE
    /**
     * Holds the full favourites list, while the adapter receives at most three of them, so this
     * list and the visible rows can differ in size.
     */
    @JvmField val favorites = arrayListOf<FundTransferFavoriteResponse>()

    override fun getLayoutId(): Int = R.layout.activity_fund_transfer
    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbar
    override fun getToolbarTitle(): String = screenTitle
    override fun getNavigationGravity(): Int = Gravity.CENTER
    override fun getPresenter() = FundTransferPresenter(this)
    override fun isGuestLandingScreen(): Boolean = true

    override fun initViews() {
        with(binding) {
            // A missing walletId shows a message and returns from initViews itself, so the
            // adapter, the watchers and the submit listener below are never set up.
            val walletId = intent.getStringExtra("walletId") ?: run {
                modal.showMessage("walletId not found")
                return

            }

            // getDoubleExtra returns the same marker when the key is absent, so takeIf turns it
            // into null and the run branch reports it and stops. A found value such as 2500.0 is
            // also copied into the activity field so the watchers and validateForm see it.
            val availableBalance = intent.getDoubleExtra("availableBalance", Double.MIN_VALUE)
                .takeIf { it != Double.MIN_VALUE }?.also { this@FundTransferActivity.availableBalance = it }
                ?: run {
                    modal.showMessage("availableBalance not found")
                    return
                }

            emailLabel.text = FormatUtils.formatPeso(availableBalance)
            balanceText.text = String.format("P-Wallet ID: %s", walletId)

            // The adapter starts empty. showFavorites later fills its items list in place, and a
            // tap on a row goes to onFavoriteClicked.
            bankList.adapter = FundTransferFavoritesAdapter(
                context = bankList.context,
                items = arrayListOf(),
                onFavoriteClick = this@FundTransferActivity::onFavoriteClicked
            )
            // Converts 16dp to pixels for the current screen density, for example 32 px at a
            // density of 2.0, and passes the result to SpacingItemDecoration.
            val sixteenDpPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, bankList.resources.displayMetrics
            ).toInt()

            bankList.addItemDecoration(
                SchedulerActivity.SpacingItemDecoration(sixteenDpPx, 0)
            )

            // The watchers below treat noteInput as the recipient ID field and amountInput as the
            // recipient e-mail field.
            noteInput.addTextChangedListener(DordatecIdWatcher(binding, this@FundTransferActivity))
            amountInput.addTextChangedListener(EmailWatcher(binding, this@FundTransferActivity))
            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s?.isNotEmpty() == true) {
                        // A lone dot is rewritten to "0." and the cursor moves to the end. setText
                        // fires this watcher again, and "0." then parses to 0.0, which shows the
                        // minimum-amount error.
                        if (s.toString() == ".") {
                            emailInput.setText("0.")
                            emailInput.setSelection(emailInput.length())
                        } else {
                            // The limits are checked in the order minimum, maximum, balance, so
                            // only the first one that fails is shown. For example, 45000 against a
                            // balance of 100 reports the maximum, not insufficient balance.
                            val amount = s.toString().parseAmount().toDouble()
                            if (amount < 1.00) {
                                emailLayout.isErrorEnabled = true
                                emailLayout.error = "Minimum amount is ₱1.00"
                            } else if (amount > 40000.00) {
                                emailLayout.isErrorEnabled = true
                                emailLayout.error = "Maximum amount is ₱40,000.00"
                            } else if (amount > availableBalance) {
                                emailLayout.isErrorEnabled = true
                                emailLayout.error = "Insufficient Balance"
                            } else {
                                emailLayout.isErrorEnabled = false
                                emailLayout.error = ""
                            }
                        }
                    } else {
                        emailLayout.isErrorEnabled = false
                        emailLayout.error = ""
                    }
                    // This also runs in the empty case, so clearing the amount disables submit.
                    this@FundTransferActivity.validateForm()
                }
            })
            emailInput.onFocusChangeListener = FocusChangeListener(6, emailInput)
            emailInput.filters =
                arrayOf<InputFilter>(
                    ScanQrPaymentActivity.DecimalInputFilter(
                        5,
                        2
                    )
                )
            submitButton.setOnClickListener(
                ClickActionListener(21, this@FundTransferActivity, binding)
            )

            val dordatecReceiveViaQrModel = intent.getSerializableExtra("dordatecReceiveViaQrModel")
            // With a QR model, the fee text, amount hint and amountLayout are hidden and
            // favourites are never loaded. A non-null extra of another type only shows a message
            // and leaves the form as set up above.
            if (dordatecReceiveViaQrModel != null) {
                if (dordatecReceiveViaQrModel is DordatecReceiveViaQrModel) {
                    listOf(
                        feeText,
                        amountHint,
                        amountLayout
                    ).forEach { it.visibility = View.GONE }

                    // Setting the scanned ID fires DordatecIdWatcher. That disables the e-mail
                    // field and revalidates the form, so the QR recipient is used as-is.
                    noteInput.setText(dordatecReceiveViaQrModel.walletId)
                    emailInput.requestFocus()
                } else {
                    modal.showMessage("dordatecReceiveViaQrModel format error")
                }
            } else {
                // Favourites are loaded only on the non-QR path, and the results arrive through
                // showFavorites.
                FundTransferPresenter(this@FundTransferActivity).getMyFavorites()
            }
        }
    }

    override fun showFavorites(list: List<FundTransferFavoriteResponse>)
    {


        favorites.clear()
        favorites.addAll(list)

        val binding = binding

        if (list.isEmpty()) {
            // Hide when no items
            (binding.bankList.adapter as FundTransferFavoritesAdapter).run {
                items.clear()
                notifyDataSetChanged()
            }
            binding.contentLayout.visibility = View.GONE

        } else {
            // Show + take first 3 items
            val first3 = favorites.take(3)

            (binding.bankList.adapter as FundTransferFavoritesAdapter).run {
                items.clear()
                items.addAll(first3)
                notifyDataSetChanged()
            }
            binding.contentLayout.visibility = View.VISIBLE
        }

    }

    override fun showValidation(response: FundTransferValidateResponse) {

        val bundle = Bundle().apply {
            putSerializable("validateResponse", response)
        }
        // Request code 3035 matches the branch in onLaunchIntent that finishes this screen with a
        // result once confirmation returns.
        navigateForResultWithBundle(FundTransferConfirmationActivity::class.java, 3035, bundle)

    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int)
    {

        // The modal is dismissed on every return before the request code is examined.
        modal.dismiss()
        when (requestCode) {
            3035 -> {
                activityResult.finishWithResult()
            }

            3037 -> {
                // A null intent or a missing "favorite" extra leaves the form unchanged without a
                // message.
                intent ?: return
                val favorite = intent.getSerializableExtra("favorite") ?: return
                if (favorite is FundTransferFavoriteResponse) {
                    binding.noteInput.run {
                        // As with a tapped favourite, the ID field is re-enabled explicitly after
                        // setText, because EmailWatcher may have disabled it while an e-mail was
                        // typed.
                        setText(favorite.dordatecId)

                        isEnabled = true
                    }
                } else {
                    modal.showMessage("favorite format error")
                }
            }
        }
    }

    /**
     * Back ends the screen through activityResult.cancel instead of the default back handling.
     */
    override fun onBackPressed() = activityResult.cancel()

    /**
     * Removes the peso sign and thousands commas and trims spaces, so " ₱40,000.00 " becomes
     * "40000.00".
     */
    fun String.parseAmount() = replace("₱", "").replace(",", "").trim()

    private fun onFavoriteClicked(favorite: FundTransferFavoriteResponse) {
        binding.noteInput.run {
            setText(favorite.dordatecId)

            isEnabled = true
        }
    }

    // Submit is enabled only with a valid recipient (P-Wallet ID or e-mail) and an amount within limits
    fun validateForm() = with(binding) {
        // The ID counts as valid only at exactly 16 characters.
        val dordaTecId = noteInput.text?.isNotEmpty() == true && noteInput.length() == 16

        // With neither a 16-character ID nor a valid e-mail in amountInput, submit is disabled
        // without looking at the amount.
        if (!dordaTecId && !FormatUtils.isValidEmail(amountInput.text.toString())) {
            submitButton.isEnabled = false
            return@with
        }

        // Otherwise the amount must be non-empty, lie within 1.00 to 40000.00 and not exceed
        // availableBalance. For example, with a balance of 500.0, "1,250" gives 1250.0 and keeps
        // submit disabled, while "250" enables it.
        submitButton.isEnabled = emailInput.text?.isNotEmpty() == true &&
            emailInput.text.toString().parseAmount().toDouble().let {
                (1.00 <= it) && (it <= 40000.00) && (it <= availableBalance)
            }
    }

    /**
     * Shows favourite recipients from a list that the activity changes in place. The click
     * callback comes in through the constructor.
     */
    inner class FundTransferFavoritesAdapter(
        val context: Context,
        val items: MutableList<FundTransferFavoriteResponse>,
        val onFavoriteClick: (FundTransferFavoriteResponse) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The binding is inflated without a parent, so the root gets no layout params from the
            // XML, and wrap_content params are set explicitly below.
            val binding = ItemFundTransferFavoritesBinding.inflate(inflater)

            binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return FavoriteViewHolder(binding)
        }

        /**
         * The click listener reads items[position] using the position bound here, and the row
         * shows the abbreviated first and last names joined by a space, with the ID in its own
         * view.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as FavoriteViewHolder).binding.run {
                // A favourite fills the recipient through onFavoriteClick.
                root.setOnClickListener { onFavoriteClick(items[position]) }
                name.text = String.format(
                    "%s %s",
                    FormatUtils.abbreviateName(items[position].firstname, true),
                    FormatUtils.abbreviateName(items[position].lastname, false)
                )
                dordatecId.text = items[position].dordatecId
            }
        }

        inner class FavoriteViewHolder(val binding: ItemFundTransferFavoritesBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Reacts to the recipient ID field. While it has text the e-mail field is disabled and greyed,
     * and any length other than 0 or 16 shows an error.
     */
    class DordatecIdWatcher(
        private val binding: FundTransferBinding,
        private val activity: FundTransferActivity
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.amountInput.run {
                // A null Editable does not count as empty here, so the e-mail field is disabled in
                // that case.
                isEnabled = s?.isEmpty() == true

                binding.amountLayout.boxBackgroundColor = Color.parseColor(
                    if (isEnabled) "#F9F9FC" else "#E2E2E2"
                )
            }

            binding.noteLayout.run {
                setError(
                    when {
                        // For example, 10 characters gives "Invalid P-Wallet ID", while an empty
                        // field or 16 characters clears the error.
                        s?.isEmpty() == true || s?.length == 16 -> {
                            isErrorEnabled = false
                            ""
                        }

                        else -> {
                            isErrorEnabled = true
                            "Invalid P-Wallet ID"
                        }
                    }
                )
            }
            // Runs after the enabled states change, so validateForm reads the updated fields.
            activity.validateForm()
        }
    }

    /**
     * Checks the e-mail typed into amountInput with FormatUtils.isValidEmail and shows the result
     * on amountLayout. Empty text clears the error rather than flagging it.
     */
    class EmailWatcher(
        private val binding: FundTransferBinding,
        private val activity: FundTransferActivity
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {

            binding.noteInput.run {
                // This mirrors DordatecIdWatcher. The ID field is enabled only while the e-mail is
                // empty.
                isEnabled = s?.isEmpty() == true

                binding.noteLayout.boxBackgroundColor = Color.parseColor(
                    if (isEnabled) "#F9F9FC" else "#E2E2E2"
                )
            }

            // The error text is the value of the when expression, and each branch sets
            // isErrorEnabled before that text is applied.
            binding.amountLayout.setError(
                when {
                    s?.isEmpty() == true -> {
                        binding.amountLayout.isErrorEnabled = false
                        ""
                    }

                    else -> {
                        if (FormatUtils.isValidEmail(s.toString())) {
                            binding.amountLayout.isErrorEnabled = false
                            ""
                        } else {

                            binding.amountLayout.isErrorEnabled = true
                            "Invalid e-mail address"
                        }
                    }
                }
            )

            activity.validateForm()
        }
    }

}
