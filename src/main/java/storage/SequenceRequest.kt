package storage

import app.model2.SequenceModel
import io.realm.Realm
import io.realm.RealmObject

/**
 * Stores the id of an opened inbox ad as a new SequenceModel record. type tells the caller apart.
 */
class SequenceRequest(private val type: Int, private val model: SequenceModel) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insert(model)
    }
}

/**
 * Replaces the stored record at index with the id of an opened inbox ad (the list is full).
 */
class IndexedSequenceRequest(private val index: Int, private val model: SequenceModel) : Realm.Transaction {

    override fun execute(realm: Realm) {
        RealmObject.deleteFromRealm(realm.where(SequenceModel::class.java).findAll()[index])
        realm.insert(model)
    }
}
