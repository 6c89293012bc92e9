/*
 * Holds the customer email serialized as "customerEmail", exposing it through an email property
 * whose setter stores the new value and then calls notifyChange().
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class EmailRequest(@Expose
                   @SerializedName("customerEmail")
                   private var _email:String = ""): ObservableModel{
    /**
     * Has no backing field of its own, so Gson serializes only _email, and data-class equality and
     * copy use _email too.
     */
    var email:String
            get() = _email
            set(value){
                _email = value
                // Runs only after _email is assigned, so the getter already returns the new value
                // when notifyChange() is called.
                notifyChange()
            }
}
