/*
 * Gson model of three image URLs plus a start and end window and the server's current datetime,
 * all kept as raw strings.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Dates and times arrive as separate unparsed strings, so telling whether current_datetime lies
 * inside the start-to-end window needs each date and time parsed and joined first.
 */
data class AppThemeAssetsResponse(
    @Expose
    @SerializedName("ask_sally_img_url")
    val askSallyImgUrl: String,
    @Expose
    @SerializedName("category_sections_img_url")
    val categorySectionsImgUrl: String,
    @Expose
    @SerializedName("current_datetime")
    val currentDatetime: String,
    @Expose
    @SerializedName("end_date")
    val endDate: String,
    @Expose
    @SerializedName("end_time")
    val endTime: String,
    @Expose
    @SerializedName("scan_go_img_url")
    val scanGoImgUrl: String,
    @Expose
    @SerializedName("start_date")
    val startDate: String,
    @Expose
    @SerializedName("start_time")
    val startTime: String
) : ObservableModel
