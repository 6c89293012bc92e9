/*
 * One inbox advertisement read by Gson: id, read flag, text, media links and a schedule time held
 * as raw text.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class InboxAdModel : ObservableModel {

    @Expose
    @SerializedName("is_read")
    var isTagAsRead: Boolean = false

    /**
     * Read from ads_id, and stays -1 when that key is absent.
     */
    @Expose
    @SerializedName("ads_id")
    var id: Int = -1

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("content")
    var content: String = ""

    @Expose
    @SerializedName("excerpt")
    var excerpt: String = ""

    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String = ""

    /**
     * These three links accept JSON null, while an absent key leaves them empty.
     */
    @Expose
    @SerializedName("videoLink")
    var videoLink: String? = ""

    @Expose
    @SerializedName("facebookLink")
    var facebookLink: String? = ""

    @Expose
    @SerializedName("facebookLinkImage")
    var facebookLinkImage: String? = ""

    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: String = ""
}
