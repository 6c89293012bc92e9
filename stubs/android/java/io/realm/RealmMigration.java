// Stand-in for Realm Java's io.realm.RealmMigration (in-memory Realm replacement, see Realm.java).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
