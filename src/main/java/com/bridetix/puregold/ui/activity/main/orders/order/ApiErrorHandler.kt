/*
 * Turns an API error on the order screen into one modal dialog on OrderActivity. When the error
 * has parameters, they are read as a string-keyed map into ErrorDetails. The first matching branch
 * then picks the dialog: a cancellation in progress, one of two exact fully-booked messages, a
 * usable server title, or a generic "Reorder" fallback. An error without parameters shows nothing.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.response.ErrorDetails

class ApiErrorHandler(private val error: ApiError, private val activity: OrderActivity) : () -> Unit {

    override fun invoke() {
        error.parameters?.let {
            val map = it as Map<String, Any>

            // Each field goes through toString(), so a missing key becomes the text "null". For
            // example, with no "title" key the title is "null", which the later title checks
            // reject.
            val errorDetails = ErrorDetails(
                map["success"].toString().toBoolean(),
                map["error_code"].toString(),
                map["title"].toString(),
                map["message"].toString()
            )

            // Branch order matters: while isCancelling is true, even a fully-booked message is
            // shown as a cancel failure.
            when {
                activity.isCancelling -> {
                    if (errorDetails.errorCode == "ERR_WALLET_REFUND") {
                        activity.modal.showTitledInfo(errorDetails.title?.takeIf { it.isNotBlank() && it != "null" } ?: "Cannot Cancel Order", errorDetails.message, ConstantTrueAction)
                    } else{
                        activity.modal.showPositiveAlert("Cannot Cancel Order", error.message, "Go Back", OrderRefreshAction(activity))
                    }

                }
                error.message == "The store you selected has been fully booked today" -> {
                    activity.modal.showPositiveAlert("Max Number of Orders Reached", error.message, "Go Back", NavigateToHomeAction(activity))
                }
                error.message == "Ordering online is fully booked for today." -> {
                    activity.modal.showPositiveAlert("Max Number of Orders Reached", error.message, "Go Back", NavigateToHomeCallback(activity))
                }
                !errorDetails.title.isNullOrBlank() && errorDetails.title != "null" -> {
                    activity.modal.showTitledInfo(errorDetails.title!!, errorDetails.message, ConstantTrueHandler)
                }
                else -> {
                    activity.modal.showTitledInfo("Reorder", errorDetails.message, ConstantTrueCallback)
                }
            }
        }
    }
}
