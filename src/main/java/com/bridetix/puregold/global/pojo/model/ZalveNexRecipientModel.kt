/*
 * Holds recipient details built in code, where email and message are optional and default to null.
 */
package com.bridetix.puregold.global.pojo.model

import app.dialog.ObservableModel

data class ZalveNexRecipientModel constructor(
    val firstName: String,
    val lastName: String,
    val mobile: String,
    var email: String? = null,
    var message: String? = null
) : ObservableModel {
}
