package app.model2

import io.realm.RealmModel
import io.realm.j0_2

open class SequenceModel : RealmModel, j0_2 {

    @JvmField
    var sequence = 0

    init {
        a(-1)
    }

    override fun a(sequence: Int) {
        this.sequence = sequence
    }

    override fun b(): Int {
        return sequence
    }
}
