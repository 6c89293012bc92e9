/*
 * Binds an attribute code and value to JSON; setting value also calls notifyChange.
 */
package com.bridetix.puregold.global.pojo.model

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AttributeModel(

    @Expose @SerializedName("attribute_code")
    var code: String = "",

    @Expose @SerializedName("value")
    private var _value: String = ""
) : ObservableModel {

    var value: String
        get() = _value
        set(value) {
            // Stored before notifyChange is called, so listeners read the new value.
            _value = value
            notifyChange()
        }
}
