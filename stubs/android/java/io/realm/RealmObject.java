// Stand-in for Realm Java's io.realm.RealmObject (in-memory Realm replacement, see Realm.java): the static helpers
// on stored objects.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes a stored object from the Realm that holds it. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!Realm.remove(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
    }
}
