// Stand-in for Firebase Performance Monitoring's URL connection wrapper (com.google.firebase:firebase-perf is not
// served here): a metrics service, not rebuilt. instrument hands the connection back as it is, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
