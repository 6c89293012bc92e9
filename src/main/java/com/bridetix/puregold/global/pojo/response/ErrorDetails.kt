/*
 * Holds a response's success flag, error code, title and message. Gson fills the underscore
 * fields, and app code uses the plain-named properties, which share that storage.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * All four arguments have defaults, so ErrorDetails() starts with isSuccess false and an empty
 * code and message; only the title may be null.
 */
open class ErrorDetails(
    @Expose @SerializedName("success") open var _isSuccess: Boolean = false,
    @Expose @SerializedName("error_code") open var _errorCode: String = "",
    @Expose @SerializedName("title") open var _title: String? = "",
    @Expose @SerializedName("message") open var _message: String = ""
) : ObservableModel {

    // Public accessors write through to the serialized fields and notify observers.
    var isSuccess: Boolean
        get() = _isSuccess
        set(value) {
            _isSuccess = value
            // The field is assigned before notifying, so observers that re-read the property see
            // the new value.
            notifyChange()
        }

    var title: String?
        get() = _title
        set(value) {
            _title = value
            notifyChange()
        }

    var message: String
        get() = _message
        set(value) {
            _message = value
            notifyChange()
        }

    var errorCode: String
        get() = _errorCode
        set(value) {
            _errorCode = value
            notifyChange()
        }
}
