/*
 * Shows advertisements on the cart view when invoked with a list. It opens its own default Realm,
 * closed by use, and queries stored AdvertisementModel rows sorted by ascending "weight". The list
 * passed to showAdvertisements is a new ArrayList built from the argument.
 */
package app.home

import com.bridetix.puregold.global.pojo.model.AdvertisementModel
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import storage.RealmLock

class SortAdvertisementsCallback(private val holder: ObjectRef<RealmLock>, private val view: CartPresenter) : Lambda<Unit>(
    1
), Function1<List<AdvertisementModel>, Unit> {

    override fun invoke(copy: List<AdvertisementModel>) {
        Realm.getDefaultInstance().use { realm ->

            realm.where(AdvertisementModel::class.java).let { query ->

                query.sort(
                    "weight",
                    Sort.ASCENDING
                )
                query.findAll()
            }.let { query ->

                realm.copyFromRealm(query)
            }

            view.view.showAdvertisements(ArrayList<AdvertisementModel>(copy))
        }
    }
}
