/*
 * Handles a successful advertisements response. An empty list shows the placeholder. A non-empty
 * list is sorted by weight, stored in the default Realm and shown through
 * SortAdvertisementsCallback. Because the Realm is opened with use, it is closed once the
 * transaction returns.
 */
package app.home

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AdvertisementModel
import io.realm.Realm
import kotlin.jvm.internal.Ref.ObjectRef
import storage.RealmLock

class AdvertisementsCallback(
    call: Call<List<AdvertisementModel>>,
    private val view: CartPresenter,
    cartView: CartView
) : ApiCallback<List<AdvertisementModel>>(call, cartView) {

    override fun onSuccess(i: Int, data: List<AdvertisementModel>, header: String?) {
        data.isNotEmpty().let { isNotEmpty ->

            when (isNotEmpty) {
                true -> {
                    ObjectRef<RealmLock>().apply { element = RealmLock() }.let { holder ->

                        ArrayList(data.sortedWith(WeightComparator())).let { copy ->

                            SortAdvertisementsCallback(holder, view).let { callback ->

                                Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                                    realm.insertOrUpdate(copy)
                                    // This runs inside executeTransaction, after insertOrUpdate
                                    // but before the commit, so the view is updated while the
                                    // write transaction is still open.
                                    callback(copy)
                                } }
                            }
                        }
                    }
                }
                else -> {
                    view.view.showPlaceholder()
                }
            }

        }
    }
}
