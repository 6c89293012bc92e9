/*
 * Holds a cart's service type, address id, barangay id and address category as an immutable value;
 * Gson reads the snake_case key address_category into addressCategory.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class CustomerCartModel(
    @SerializedName("serviceType") @Expose val serviceType: String,
    @SerializedName("addressId") @Expose val addressId: String,
    @SerializedName("barangayId") @Expose val barangayId: String,
    @SerializedName("address_category") @Expose val addressCategory: String
) : ObservableModel
