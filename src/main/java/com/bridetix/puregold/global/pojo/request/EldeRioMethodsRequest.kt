package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * loadType is a var that defaults to an empty string, so it can be set after construction.
 */
data class EldeRioMethodsRequest(

          @a_2
          @field:c_2("load_type")
          var loadType: String = ""
) : ObservableModel
