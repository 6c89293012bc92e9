// Stand-in for Realm Java's io.realm.DynamicRealm (in-memory Realm replacement, see Realm.java): the type that a
// RealmMigration receives. The in-memory store keeps no schema, so there is nothing to migrate.
package io.realm;

public final class DynamicRealm {
    DynamicRealm() {
    }
}
