package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.binding.AccountSummaryBinding

/*
 * The names PerksApplicationFormConfirmationActivity reads on its binding, each the view of
 * activity_perks_application_form_confirmation that AccountSummaryBinding holds under its own name
 * (perks_application_confirmation_* ids).
 */

/** header_status */
internal val AccountSummaryBinding.tvTitle: AppCompatTextView get() = secondaryText

/** header_descripton */
internal val AccountSummaryBinding.tvSubTitle: AppCompatTextView get() = primaryText

/** application_contact: the applicant's name and mobile number */
internal val AccountSummaryBinding.accountDetailName: TextView get() = subtitle

/** application_no: the application or card number under the header */
internal val AccountSummaryBinding.tvAccountNumber: TextView get() = label

/** application_timestamp */
internal val AccountSummaryBinding.tvPlaceDate: TextView get() = hint

/** application_item: the fee's description */
internal val AccountSummaryBinding.tvDescriptionValue: TextView get() = amount

/** application_amount */
internal val AccountSummaryBinding.tvLabelValue: TextView get() = title

/** application_total_amount */
internal val AccountSummaryBinding.tvPrice: TextView get() = note

/** final_total_value */
internal val AccountSummaryBinding.tvAmount: TextView get() = caption

/** application_number: the receipt's application number */
internal val AccountSummaryBinding.tvApplicationNumber: TextView get() = value

/** payment_method */
internal val AccountSummaryBinding.tvPayment: TextView get() = detailOne

/** payment_timestamp */
internal val AccountSummaryBinding.tvPaymentDate: TextView get() = detailTwo

/** payment_transaction_id */
internal val AccountSummaryBinding.tvTnx: TextView get() = detailThree

/** application_layout: the fee lines */
internal val AccountSummaryBinding.containerOrder: CardView get() = card

/** payment_layout */
internal val AccountSummaryBinding.containerPayment: CardView get() = secondCard

/** receipt_layout: application number, transaction id and payment date */
internal val AccountSummaryBinding.containerPaymentDate: LinearLayoutCompat get() = footer

/** bottom_layout: the total and the payment status check */
internal val AccountSummaryBinding.containerQuestion: ConstraintLayout get() = layout

/** proceed_to_payment */
internal val AccountSummaryBinding.btnPayNow: MaterialButton get() = secondaryButton

/** check_payment_status */
internal val AccountSummaryBinding.btnContinue: MaterialButton get() = actionButton

/** view_loyalty_card */
internal val AccountSummaryBinding.accountSummaryButton: MaterialButton get() = cancelButton
