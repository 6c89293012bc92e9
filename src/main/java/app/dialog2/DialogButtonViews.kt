package app.dialog2

import app.binding.ButtonBarBinding3
import app.binding.ButtonPairBinding

/* The button names the dialogs read on their bindings, each the view with the layout's id. */

/** dialog_account_deletion_yes: confirms the deletion. */
internal val ButtonPairBinding.leftButton get() = secondButton

/** dialog_account_deletion_no: closes the dialog. */
internal val ButtonPairBinding.rightButton get() = firstButton

/** dialog_ok of dialog_referral_mechanics. */
internal val ButtonBarBinding3.button get() = dialogOk
