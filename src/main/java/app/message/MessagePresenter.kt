/*
 * Both fetch methods send the same GET for a page type and differ only in the flag they give
 * PageCallback, which decides what reaches the view.
 */
package app.message

import app.auth2.BasePresenter
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.MessageResponse
import retrofit2.Call

/**
 * Fetches pages by type (GET pages/{type}): doGET hands the first page's content to the view,
 * doGETReminders the first page itself.
 */
class MessagePresenter(view: MessageView) : BasePresenter<MessageView>(view) {

    fun doGET(type: String) {
        val call = apiService.getPagesByType(type)
        call.enqueue(PageCallback(call, view, false))
    }

    fun doGETReminders(type: String) {
        val call = apiService.getPagesByType(type)
        call.enqueue(PageCallback(call, view, true))
    }

    class PageCallback(call: Call<List<MessageResponse>>, private val view: MessageView, private val reminders: Boolean) :
        ApiCallback<List<MessageResponse>>(call, view) {

        override fun onSuccess(code: Int, data: List<MessageResponse>, message: String?) {
            // An empty list ends here, and the view gets neither callback, so a type with no pages
            // leaves the screen unchanged.
            val page = data.firstOrNull() ?: return
            if (reminders) view.showMessage(page) else view.showMessageContent(page.content)
        }
    }
}
