/*
 * Describes a voucher rule with its code, name, description and date range, which Gson fills from
 * camelCase JSON keys.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only code and toDate are nullable. Both dates stay as raw strings, so any date comparison must
 * parse them first.
 */
data class PickerVoucherItem(
    @SerializedName("code")
    @Expose
    val code: String?,
    @SerializedName("description")
    @Expose
    val description: String,
    @SerializedName("fromDate")
    @Expose
    val fromDate: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("ruleId")
    @Expose
    val ruleId: String,
    @SerializedName("toDate")
    @Expose
    val toDate: String?
): ObservableModel
