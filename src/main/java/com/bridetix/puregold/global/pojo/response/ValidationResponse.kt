package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel

/**
 * status is an integer code; without arguments it is 0 with an empty message.
 */
data class ValidationResponse(
    @json.Exposed
    @json.JsonField("status")
    var status: Int = 0,

    @json.Exposed
    @json.JsonField("message")
    var statusMessage: String = ""
) : ObservableModel
