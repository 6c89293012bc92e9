/*
 * Wraps one mutable load type, sent under load_type, whose empty default lets an instance be
 * created with no arguments.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class EldeRioMethodsRequest(

          @Expose
          @field:SerializedName("load_type")
          var loadType: String = ""
) : ObservableModel
