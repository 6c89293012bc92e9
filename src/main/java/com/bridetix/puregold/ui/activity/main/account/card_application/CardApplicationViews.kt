package com.bridetix.puregold.ui.activity.main.account.card_application

import android.view.View
import app.binding.CardApplicationBinding

/* The names CardApplicationActivity reads on its binding (activity_card_application). */

/** card_application_card_layout: choosing which card to apply for. */
internal val CardApplicationBinding.applicationWrapper: View get() = cardBackLayout

/** card_application_mode_layout: applying for a card or viewing the customer's card applications. */
internal val CardApplicationBinding.statusWrapper: View get() = formLayout
