/*
 * Gson model for an error payload nested under the "error" key, holding its code, subcode, trace
 * id, message and type; every field is @Expose, without which ApiClient's Gson would skip it.
 */
package app.network2

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FbError(

    private
    @Expose
    @SerializedName("error")
    val error: Error

) : ObservableModel {

    data class Error(
        @Expose
        @SerializedName("code")
        val code: Int,

        @Expose
        @SerializedName("error_subcode")
        val errorSubcode: Int,

        @Expose
        @SerializedName("fbtrace_id")
        val fbtraceId: String,

        @Expose
        @SerializedName("message")
        val message: String,

        @Expose
        @SerializedName("type")
        val type: String
    ) : ObservableModel

}
