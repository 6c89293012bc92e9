package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel

/**
 * Built without arguments, status is false and the message is empty.
 */
data class ValidationBooleanResponse(
    @json.Exposed
    @json.JsonField("status")
    var status: Boolean = false,

    @json.Exposed
    @json.JsonField("message")
    var statusMessage: String = ""
) : ObservableModel
