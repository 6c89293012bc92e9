package storage

import io.realm.Realm

/**
 * Realm transaction that BasePresenter.clearCache runs on sign-out: it deletes every stored
 * record. type tells the caller apart.
 */
class RealmTask(private val type: Int) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.deleteAll()
    }
}
