/*
 * Realm-storable position value that starts at -1; a sets it and b returns it.
 */
package app.model2

import io.realm.RealmModel
import io.realm.h0_2

open class CounterModel : RealmModel, h0_2 {

    @JvmField
    var position = 0

    init {
        a(-1)
    }

    override fun a(position: Int) {
        this.position = position
    }

    override fun b(): Int {
        return position
    }
}
