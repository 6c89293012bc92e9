/*
 * Wraps a CustomerModel under the JSON key customer for a profile update; the customer defaults to
 * null.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.model.CustomerModel
import app.dialog.ObservableModel

data class UpdateProfileRequest(@SerializedName("customer") @Expose var customer: CustomerModel? = null): ObservableModel
