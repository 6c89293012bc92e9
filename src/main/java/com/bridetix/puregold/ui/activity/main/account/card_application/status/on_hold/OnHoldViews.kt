package com.bridetix.puregold.ui.activity.main.account.card_application.status.on_hold

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardApplicationOnHoldBindingBase

/*
 * The names CardApplicationStatusOnHoldActivity reads on its binding (on_hold_* ids of
 * activity_card_application_status_on_hold).
 */

internal val CardApplicationOnHoldBindingBase.errorList: RecyclerView get() = onHoldErrorsList

internal val CardApplicationOnHoldBindingBase.messageText: TextView get() = onHoldSpiel
