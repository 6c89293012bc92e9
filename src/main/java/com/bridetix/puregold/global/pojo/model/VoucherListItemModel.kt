/*
 * Describes one voucher as read from JSON, with Gson binding each property to its snake_case key
 * through SerializedName. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor, and keys missing from the payload keep these defaults.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Identifiers are kept as strings that default to "0". The dates may be null, and voucherType and
 * topupType also accept null even though they start empty.
 */
data class VoucherListItemModel(
    @SerializedName("voucher_pocket_customers_id")
    @Expose
    var voucherPocketCustomerId: String = "0",

    @SerializedName("linked_rule_id")
    @Expose
    var linkedRuleId: String = "0",

    @SerializedName("rule_id")
    @Expose
    var ruleId: String = "0",

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("description")
    @Expose
    var description: String = "",

    @SerializedName("from_date")
    @Expose
    var dateFrom: String? = null,

    @SerializedName("to_date")
    @Expose
    var dateTo: String? = null,

    @SerializedName("voucher_pocket")
    @Expose
    var voucherPocket: String = "",

    @SerializedName("voucher_type")
    @Expose
    var voucherType: String? = "",

    @SerializedName("code")
    @Expose
    var voucherCode: String = "",

    @SerializedName("terms_conditions")
    @Expose
    var voucherTermsAndConditions: String = "",

    @SerializedName("auto_list")
    @Expose
    var autoList: String = "",

    @SerializedName("topup_type")
    @Expose
    var topupType: String? = ""
) : ObservableModel
