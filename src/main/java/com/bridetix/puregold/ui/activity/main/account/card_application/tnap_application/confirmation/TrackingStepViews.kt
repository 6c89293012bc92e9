package com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.confirmation

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.binding.ListItemBinding

/** The tracker row's current-step badge (application_tracking_circle_current_status). */
internal val ListItemBinding.currentIndicator: AppCompatImageView get() = badgeImage

/** The NavController of the NavHostFragment with this id in the activity's layout. */
internal fun Activity.findNavController(viewId: Int): NavController = Navigation.findNavController(this, viewId)
