/*
 * Holds a token plus request and response ids as mutable Strings, each defaulting to empty, so an
 * instance can be created bare and filled in later.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * The keys requestid and responseid have no underscore, unlike the property names.
 */
data class EldeRioConfirmationUpdateRequest(

          @Expose
          @field:SerializedName("token")
          var token: String = "",

          @Expose
          @field:SerializedName("requestid")
          var requestId: String = "",

          @Expose
          @field:SerializedName("responseid")
          var responseId: String = ""
) : ObservableModel
