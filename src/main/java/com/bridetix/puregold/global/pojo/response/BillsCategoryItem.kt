/*
 * Holds a JSON response that lists billers alongside a count, with Gson mapping each property from
 * its SerializedName key. Each nested Data entry describes one biller, and its FieldDetail entries
 * describe that biller's input fields.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * count comes from its own key and is not derived from billers, so the two can disagree.
 */
data class BillsCategoryItem(

    @Expose
    @SerializedName("billers")
    val billers: List<Data>,

    @Expose
    @SerializedName("count")
    val count: Int
) : ObservableModel {


    /**
     * The category property is read from the CategoryId key, while the Category key goes to
     * categoryName.
     */
    data class Data(
        @Expose
        @SerializedName("BillerTag")
        val billerTag: String,
        @Expose
        @SerializedName("Category")
        val categoryName: String? = null,
        @Expose
        @SerializedName("CategoryId")
        val category: String,
        @Expose
        @SerializedName("Description")
        val description: String,
        @Expose
        @SerializedName("FieldDetails")
        val fieldDetails: List<FieldDetail>,
        @Expose
        @SerializedName("Remarks")
        val remarks: String?,
        @Expose
        @SerializedName("ServiceCharge")
        val serviceCharge: Double,
        @Expose
        @SerializedName("Status")
        val status: Boolean
    ) : ObservableModel {

        /**
         * Width and Format stay as raw strings and are not parsed here.
         */
        data class FieldDetail(
            @Expose
            @SerializedName("Caption")
            val caption: String,
            @Expose
            @SerializedName("Format")
            val format: String,
            @Expose
            @SerializedName("Tag")
            val tag: String,
            @Expose
            @SerializedName("Width")
            val width: String
        ): ObservableModel
    }

}
