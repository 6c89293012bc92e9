/*
 * One FAQ entry read by Gson from the four keys below, plus a local display flag.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class FaqContentModel : ObservableModel {

    var isAnswerShown: Boolean = false

    @Expose
    @SerializedName("isAskSally")
    var isAskSally: Boolean = false

    @Expose
    @SerializedName("question")
    var question: String = ""

    @Expose
    @SerializedName("answer")
    var answer: String = ""

    @Expose
    @SerializedName("url")
    var url: String = ""
}
