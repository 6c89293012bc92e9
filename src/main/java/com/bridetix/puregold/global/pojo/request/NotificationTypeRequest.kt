/*
 * Carries a single notification type string, serialized as notificationType and defaulting to
 * empty.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class NotificationTypeRequest(
    @Expose
    @SerializedName("notificationType")
    var notificationType : String = ""

) : ObservableModel
