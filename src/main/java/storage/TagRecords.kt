package storage

import app.model2.SequenceModel
import io.realm.Realm

/**
 * The ids of the inbox ads opened from a push, kept in Realm as SequenceModel records (at most 100;
 * InboxInfoActivity replaces the last one when full).
 */
object TagRecords {

    fun queryAllRecords(): List<SequenceModel> =
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(SequenceModel::class.java).findAll())
        }
}
