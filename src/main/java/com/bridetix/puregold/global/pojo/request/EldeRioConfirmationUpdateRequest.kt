package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * The vars default to empty strings, so an instance can be built empty and filled in later. The
 * keys "requestid" and "responseid" have no underscore.
 */
data class EldeRioConfirmationUpdateRequest(

          @a_2
          @field:c_2("token")
          var token: String = "",

          @a_2
          @field:c_2("requestid")
          var requestId: String = "",

          @a_2
          @field:c_2("responseid")
          var responseId: String = ""
) : ObservableModel
