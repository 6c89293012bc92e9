/*
 * Holds one splash entry read from JSON, each property bound to its snake_case key by
 * @SerializedName.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Date and times stay unparsed strings; nothing here checks them against duration.
 */
data class SplashResponse(
    @SerializedName("date")
    @Expose
    val date: String,
    @SerializedName("duration")
    @Expose
    val duration: Int,
    @SerializedName("end_time")
    @Expose
    val endTime: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("image")
    @Expose
    val image: String,
    @SerializedName("start_time")
    @Expose
    val startTime: String,
    @SerializedName("title")
    @Expose
    val title: String
) : ObservableModel
