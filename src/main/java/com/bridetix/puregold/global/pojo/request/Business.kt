package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * All fifteen fields are non-null Strings with no defaults, so every one must be supplied. Ids,
 * postcode and the permit expiry date are held as text, not numbers. Each key given to c_2 is a
 * separate literal, so renaming a Kotlin property leaves its snake_case key unchanged.
 */
data class Business(

          @a_2
          @field:c_2("name")
          val name: String,

          @a_2
          @field:c_2("business_nature_id")
          val businessNatureId: String,

          @a_2
          @field:c_2("specified_business_nature")
          val specifiedBusinessNature: String,

          @a_2
          @field:c_2("business_place_ownership_id")
          val businessPlaceOwnershipId: String,

          @a_2
          @field:c_2("business_area_code")
          val businessAreaCode: String,

          @a_2
          @field:c_2("telephone")
          val telephone: String,

          @a_2
          @field:c_2("province_id")
          val provinceId: String,

          @a_2
          @field:c_2("city_id")
          val cityId: String,

          @a_2
          @field:c_2("brgy_id")
          val brgyId: String,

          @a_2
          @field:c_2("postcode")
          val postcode: String,

          @a_2
          @field:c_2("street")
          val street: String,

          @a_2
          @field:c_2("permit_photo")
          val permitPhoto: String,

          @a_2
          @field:c_2("permit_type")
          val permitType: String,

          @a_2
          @field:c_2("permit_number")
          val permitNumber: String,

          @a_2
          @field:c_2("permit_exp_date")
          val permitExpDate: String
) : ObservableModel
