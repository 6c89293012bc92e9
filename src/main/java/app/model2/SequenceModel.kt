/*
 * Realm model holding one sequence number, initialised to -1 through setSequence.
 */
package app.model2

import io.realm.RealmModel

open class SequenceModel : RealmModel {

    @JvmField
    var sequence = 0

    init {
        setSequence(-1)
    }

    fun setSequence(sequence: Int) {
        this.sequence = sequence
    }

    fun getSequence(): Int {
        return sequence
    }
}
