package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

// Realm's bytecode transformer adds the proxy interface and routes these accessors through it.
@RealmClass
open class AdvertisementModel : RealmModel {

    /**
     * The defaults give Realm and Gson a no-arg constructor. A missing key leaves an empty URL and
     * zero duration and weight.
     */
    @Expose @SerializedName("url")
    var imageUrl: String = ""

    @Expose @SerializedName("duration")
    var duration: Long = 0

    @Expose @SerializedName("weight")
    var weight: Int = 0
}
