// Stand-in for Realm Java's io.realm.RealmModel (realm-android-library's native core runs on Android devices
// only): the marker interface of the classes that Realm stores. See Realm.java.
package io.realm;

public interface RealmModel {
}
