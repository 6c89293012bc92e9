// Stand-in for Realm Java's io.realm.Sort (in-memory Realm replacement, see Realm.java).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
