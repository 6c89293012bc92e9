/*
 * Single-field request body; the Kotlin property subscription is sent under the JSON key subscribe
 * and defaults to false.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class UpdateNewsPromoSubscription(@SerializedName("subscribe") @Expose var subscription:Boolean = false): ObservableModel
