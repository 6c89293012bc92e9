/*
 * Models the biller list reply that Gson builds from JSON. A top-level envelope holds a message, a
 * numeric status and a success flag, and wraps a list of billers. Each biller describes its own
 * input fields as FieldDetail entries. Every level implements ObservableModel, and each Observable
 * override only forwards to the ObservableModel default, so binding behaviour is exactly that
 * interface's. All properties are val, so an instance is read-only once parsed.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.annotation.Keep
import androidx.databinding.Observable.OnPropertyChangedCallback
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

@Keep
data class BillerInformation(
    @SerializedName("Data")
    @Expose
    val data: List<Data>,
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
     * Represents one biller. The generated equals and hashCode compare all seven properties, with
     * fieldDetails compared element by element. "Status" here must be a JSON boolean, while the
     * envelope's "Status" is a number, so each must arrive in its own JSON type or Gson throws
     * while parsing.
     */
    @Keep
    data class Data(
        @SerializedName("BillerTag")
        @Expose
        val billerTag: String,
        @SerializedName("Category")
        @Expose
        val category: String,
        @SerializedName("Description")
        @Expose
        val description: String,
        @SerializedName("FieldDetails")
        @Expose
        val fieldDetails: List<FieldDetail>,
        @SerializedName("Remarks")
        @Expose
        val remarks: String,
        @SerializedName("ServiceCharge")
        @Expose
        val serviceCharge: Double,
        @SerializedName("Status")
        @Expose
        val status: Boolean
    ) : ObservableModel {
        /**
         * Represents one input field of a biller. Width is held as a String, so any numeric use
         * needs the caller to parse it, and a non-numeric width fails only at that point.
         */
        @Keep
        data class FieldDetail(
            @SerializedName("Caption")
            @Expose
            val caption: String,
            @SerializedName("Format")
            @Expose
            val format: String,
            @SerializedName("Tag")
            @Expose
            val tag: String,
            @SerializedName("Width")
            @Expose
            val width: String
        ) : ObservableModel {
            /*--------------------------------------------------------------------------------------------------------------
 * Methods of Observable.
 *------------------------------------------------------------------------------------------------------------*/
            override fun addOnPropertyChangedCallback(
                listener: OnPropertyChangedCallback?) { super.addOnPropertyChangedCallback(listener) }

            /**
             * This override and the three around it add nothing to the ObservableModel defaults
             * they call, so removing them leaves behaviour unchanged. Changing binding behaviour
             * for this class means editing these bodies.
             */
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
