package account

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.binding.AccountBindingBase

/*
 * The names AccountFragment reads on its binding, each the row of fragment_account that
 * AccountBindingBase holds under its own name (account_* ids; the click of each row is set by
 * AccountBinding).
 */

/** account_ads_notification_switch (row click 11 flips it) */
internal val AccountBindingBase.notifySwitch: SwitchCompat get() = accountAdsNotificationSwitch

/** account_notification_newsletter_switch (row click 12 flips it) */
internal val AccountBindingBase.newsletterSwitch: SwitchCompat get() = accountNotificationNewsletterSwitch

/** The wallet row, hidden while the wallet module is toggled off. */
internal val AccountBindingBase.aboutLayout: View get() = accountWallet

/** The signed-in customer's rows (account_user). */
internal val AccountBindingBase.supportLayout: View get() = accountUser

/** The guest's sign-up prompt (account_guest). */
internal val AccountBindingBase.addressLayout: View get() = accountGuest

/* The rows an APAR account does not get: loyalty card, card registration, Pro, referral, discount ID. */

internal val AccountBindingBase.cardLayout: View get() = accountLoyalty

internal val AccountBindingBase.birthdayLayout: View get() = accountLoyaltyRegistration

internal val AccountBindingBase.memberLayout: View get() = accountPuregoldpro

internal val AccountBindingBase.pointsLayout: View get() = accountReferral

internal val AccountBindingBase.headerLayout: View get() = accountDiscountId

/** The "new" badge of My Vouchers (row click 4 marks the vouchers read while it shows). */
internal val AccountBindingBase.genderText: View get() = accountMyVouchersNew
