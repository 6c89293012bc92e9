/*
 * Sends the inbox ad requests with the stored customer token: loadAds fetches one page and openAd
 * reports an opened ad. Page replies pass through the nested callback, which tracks the newest ad
 * id before handing the page to the view.
 */
package app.welvirix

import android.util.Log
import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.event.WelviRixUpdatedEvent
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import com.bridetix.puregold.global.pojo.request.AdsInboxViewParams
import org.greenrobot.eventbus.EventBus

class WelviRixPresenter(view: WelviRixView) : BasePresenter<WelviRixView>(view) {
    fun loadAds(page: Int){
        val token = PreferencesStore.getInstance().getCustomerToken()
        // Without a customer token nothing is sent, so the view gets no reply.
        if(token != null) {
            val call = apiService.welviRix(bearerHeader(token),
                page
            )

            call.enqueue(WelviRixCallback(call, page, this, view))
        }
    }

    fun openAd(inboxAdModel: InboxAdModel){
        Log.e("!!!","4")
        val token = PreferencesStore.getInstance().getCustomerToken()
        if(token != null) {
            val call = apiService.viewInboxAd(bearerHeader(token), AdsInboxViewParams(inboxAdModel.id.toString(), inboxAdModel.title
            ))

            call.enqueue(InboxAdOpenCallback(call, this, inboxAdModel, view))
        }
    }



    private class WelviRixCallback(call: ApiCall<List<InboxAdModel>>, private val page: Int, private val presenter: WelviRixPresenter, view: WelviRixView) : ApiCallback<List<InboxAdModel>>(call, view) {

        override fun onSuccess(code: Int, body: List<InboxAdModel>, message: String?) {


            // Only a non-empty first page updates the stored newest id. Example: with 40 stored
            // and a first id of 42, it saves 42 and posts the event; a later load with first id 42
            // posts nothing.
            if(body.isNotEmpty() && page == 1){

                // Remember the newest ad id and notify listeners when it changed
                if(body.first().id != PreferencesStore.getInstance().prefs.getInt("tag_inbox_ads_latest_id", 0)){
                    PreferencesStore.getInstance().prefs.edit().putInt("tag_inbox_ads_latest_id", body.first().id).apply()
                    EventBus.getDefault().post(WelviRixUpdatedEvent().apply {
                        this.hasCurrent = true
                    })
                }
            }

            // Every reply, empty ones included, reaches showAds, which relies on it to clear its
            // loading state.
            presenter.view.showAds(body)
        }
    }
}
