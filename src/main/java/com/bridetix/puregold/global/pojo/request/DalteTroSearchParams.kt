package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2

/**
 * keyword and page have no default and must always be given; categoryId may be left null.
 */
data class DalteTroSearchParams (
          @a_2
          @field:c_2("keyword")
          val keyword: String,

          @a_2
          @field:c_2("page")
          val page: Int,

          @a_2
          @field:c_2("category_id")
          val categoryId: Int? = null)
