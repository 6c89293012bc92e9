package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application

import com.google.android.material.button.MaterialButton
import app.binding.PerksApplicationFormBinding

/** The button over the ID photo field (its click, 7, offers the ID photo sources). */
internal val PerksApplicationFormBinding.uploadIdOverlay: MaterialButton get() = nextCompose
