/*
 * Holds the reply to an order-creation request: message, success flag and transaction id, read by
 * Gson from snake_case keys.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TalvoRixOrderCreateResponse(
	@Expose
	@SerializedName("message")
	val message: String,

	@Expose
	@SerializedName("success")
	val success: Boolean,

	@Expose
	@SerializedName("transaction_id")
	val transactionId: String
)
