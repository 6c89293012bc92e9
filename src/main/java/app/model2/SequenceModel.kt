package app.model2

import io.realm.RealmModel

open class SequenceModel : RealmModel {

    @JvmField
    var sequence = 0

    init {
        a(-1)
    }

    fun a(sequence: Int) {
        this.sequence = sequence
    }

    fun b(): Int {
        return sequence
    }
}
