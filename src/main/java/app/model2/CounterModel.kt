package app.model2

import io.realm.RealmModel

open class CounterModel : RealmModel {

    @JvmField
    var position = 0

    init {
        a(-1)
    }

    fun a(position: Int) {
        this.position = position
    }

    fun b(): Int {
        return position
    }
}
