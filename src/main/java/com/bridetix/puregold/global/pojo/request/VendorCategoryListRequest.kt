/*
 * Immutable request pairing a vendor id with a store code; both are required vals sent under the
 * same JSON names.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class VendorCategoryListRequest(
    @SerializedName("vendorId") @Expose val vendorId: Int,
    @SerializedName("storeCode") @Expose val storeCode: String
) : ObservableModel
