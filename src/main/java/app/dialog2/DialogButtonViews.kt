package app.dialog2

import app.binding.DialogOkBindingBase
import app.binding.ButtonPairBinding

/* The button names the dialogs read on their bindings, each the view with the layout's id. */

/** dialog_account_deletion_yes: confirms the deletion. */
internal val ButtonPairBinding.leftButton get() = secondButton

/** dialog_account_deletion_no: closes the dialog. */
internal val ButtonPairBinding.rightButton get() = firstButton

/** dialog_ok of dialog_referral_mechanics. */
internal val DialogOkBindingBase.button get() = dialogOk
