package com.bridetix.puregold.ui.activity.loyalty.display

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import app.binding.LoyaltyCardDisplayBindingBase
import app.support.DialogHelper

/*
 * The names CardDisplayActivity reads on its binding, each the view of activity_loyalty_display
 * that LoyaltyCardDisplayBindingBase holds under its own name (loyalty_display_* ids).
 */

internal val LoyaltyCardDisplayBindingBase.cardNameText: AppCompatTextView get() = loyaltyDisplayCardHolderName

/** "Valid Thru" for Perks cards, "Card Status" for the others. */
internal val LoyaltyCardDisplayBindingBase.statusLabel: AppCompatTextView get() = loyaltyDisplayCardValidThru

/** The expiry date or the card status under statusLabel. */
internal val LoyaltyCardDisplayBindingBase.valueText: AppCompatTextView get() = loyaltyDisplayCardExpiry

internal val LoyaltyCardDisplayBindingBase.pointsText: AppCompatTextView get() = loyaltyDisplayCardPoints

/** The card face (loyalty_display). */
internal val LoyaltyCardDisplayBindingBase.cardImage: AppCompatImageView get() = loyaltyDisplay

/** The card number printed on the face. */
internal val LoyaltyCardDisplayBindingBase.footerText: AppCompatTextView get() = cardNumberText

/** Shown when the card is expiring: the card's renew button. */
internal val LoyaltyCardDisplayBindingBase.expiringBadge: MaterialButton get() = renewButton

internal val LoyaltyCardDisplayBindingBase.qrImage: AppCompatImageView get() = qrCodeImage

/** Closes the progress and message dialogs before the next screen opens. */
internal fun DialogHelper.dismissForm() = dismiss()
