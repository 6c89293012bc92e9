/*
 * Pairs a count with a list of VendorModel entries read by Gson. Nothing here checks that count
 * equals the list's size.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import com.bridetix.puregold.global.pojo.model.VendorModel

data class VendorResponse(
    @SerializedName("count") @Expose val count: Int,
    @SerializedName("items") @Expose val items: List<VendorModel>
): ObservableModel
