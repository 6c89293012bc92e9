/*
 * Models the reply to a biller validation request as Gson parses it. An envelope with a message, a
 * numeric status and a success flag wraps a single Data object. That object holds the validated
 * amount, the biller tag, the two entered field values, a partner reference number and a key
 * string. Both levels implement ObservableModel and forward every Observable call to its defaults
 * unchanged.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.annotation.Keep
import androidx.databinding.Observable.OnPropertyChangedCallback
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Unlike BillerInformation, "Data" here is one object, not a list, so a JSON array under that key
 * makes Gson throw during parsing. A missing "Data" key leaves the non-null property null at
 * runtime.
 */
@Keep
data class BillerValidationResponse(
    @SerializedName("Data")
    @Expose
    val `data`: Data,
    @SerializedName("Message")
    @Expose
    val message: String,
    @SerializedName("Status")
    @Expose
    val status: Int,
    @SerializedName("Success")
    @Expose
    val success: Boolean
) : ObservableModel {
    /**
     * Amount is a Double, so fractional currency values carry binary floating-point rounding. For
     * example, 0.1 + 0.2 gives 0.30000000000000004, so sums or comparisons of amounts need
     * rounding first.
     */
    @Keep
    data class Data(
        @SerializedName("Amount")
        @Expose
        val amount: Double,
        @SerializedName("BillerTag")
        @Expose
        val billerTag: String,
        @SerializedName("FirstField")
        @Expose
        val firstField: String,
        @SerializedName("PartnerReferenceNumber")
        @Expose
        val partnerReferenceNumber: String,
        @SerializedName("SecondField")
        @Expose
        val secondField: String,
        @SerializedName("SecretKey")
        @Expose
        val secretKey: String
    ) : ObservableModel {
        /*--------------------------------------------------------------------------------------------------------------
 * Methods of Observable.
 *------------------------------------------------------------------------------------------------------------*/
        override fun addOnPropertyChangedCallback(
            listener: OnPropertyChangedCallback?) { super.addOnPropertyChangedCallback(listener) }

        override fun removeOnPropertyChangedCallback(
            listener: OnPropertyChangedCallback?) { super.removeOnPropertyChangedCallback(listener) }

        override fun notifyChange() {
            super.notifyChange()
        }

        override fun notifyPropertyChanged(fieldId: Int) {
            super.notifyPropertyChanged(fieldId)
        }
    }

    /*--------------------------------------------------------------------------------------------------------------
* Methods of Observable.
*------------------------------------------------------------------------------------------------------------*/
    override fun addOnPropertyChangedCallback(
        listener: OnPropertyChangedCallback?) { super.addOnPropertyChangedCallback(listener) }

    override fun removeOnPropertyChangedCallback(
        listener: OnPropertyChangedCallback?) { super.removeOnPropertyChangedCallback(listener) }

    override fun notifyChange() {
        super.notifyChange()
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
    }
}
