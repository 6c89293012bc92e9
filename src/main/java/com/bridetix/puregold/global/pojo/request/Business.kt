package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * All fifteen fields are non-null Strings with no defaults, so every one must be supplied. Ids,
 * postcode and the permit expiry date are held as text, not numbers. Each key given to SerializedName is a
 * separate literal, so renaming a Kotlin property leaves its snake_case key unchanged.
 */
data class Business(

          @Expose
          @field:SerializedName("name")
          val name: String,

          @Expose
          @field:SerializedName("business_nature_id")
          val businessNatureId: String,

          @Expose
          @field:SerializedName("specified_business_nature")
          val specifiedBusinessNature: String,

          @Expose
          @field:SerializedName("business_place_ownership_id")
          val businessPlaceOwnershipId: String,

          @Expose
          @field:SerializedName("business_area_code")
          val businessAreaCode: String,

          @Expose
          @field:SerializedName("telephone")
          val telephone: String,

          @Expose
          @field:SerializedName("province_id")
          val provinceId: String,

          @Expose
          @field:SerializedName("city_id")
          val cityId: String,

          @Expose
          @field:SerializedName("brgy_id")
          val brgyId: String,

          @Expose
          @field:SerializedName("postcode")
          val postcode: String,

          @Expose
          @field:SerializedName("street")
          val street: String,

          @Expose
          @field:SerializedName("permit_photo")
          val permitPhoto: String,

          @Expose
          @field:SerializedName("permit_type")
          val permitType: String,

          @Expose
          @field:SerializedName("permit_number")
          val permitNumber: String,

          @Expose
          @field:SerializedName("permit_exp_date")
          val permitExpDate: String
) : ObservableModel
