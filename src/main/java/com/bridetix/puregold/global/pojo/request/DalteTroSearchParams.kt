/*
 * Holds a search request: keyword and page must be supplied, while categoryId may be left out and
 * then stays null.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other request classes, this one does not implement ObservableModel, and page is an
 * Int rather than text.
 */
data class DalteTroSearchParams (
          @Expose
          @field:SerializedName("keyword")
          val keyword: String,

          @Expose
          @field:SerializedName("page")
          val page: Int,

          @Expose
          @field:SerializedName("category_id")
          val categoryId: Int? = null)
