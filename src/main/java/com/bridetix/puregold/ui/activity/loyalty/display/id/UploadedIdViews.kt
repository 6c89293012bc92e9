package com.bridetix.puregold.ui.activity.loyalty.display.id

import android.view.View
import android.widget.ImageView
import app.binding.ImageListBinding

/* The names LoyaltyUploadedIdActivity reads on its binding (activity_loyalty_uploaded_id). */

/** loyalty_card_id */
internal val ImageListBinding.idImage1: ImageView get() = firstImage

/** loyalty_card_id2 */
internal val ImageListBinding.idImage2: ImageView get() = secondImage

/** no_id_layout: shown when the application has no uploaded ID. */
internal val ImageListBinding.emptyText: View get() = imageList
