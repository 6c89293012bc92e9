package com.bridetix.puregold.global.pojo.request

import ma.Expose
import ma.SerializedName
import app.dialog.ObservableModel

data class EmailRequest(@Expose
                   @SerializedName("customerEmail")
                   private var _email:String = ""): ObservableModel{
    var email:String
            get() = _email
            set(value){
                // Store the value first, then call notifyChange, so observers reading email see
                // the new value.
                _email = value
                notifyChange()
            }
}
