// Stand-in for Realm Java's io.realm.Realm. The served realm-android-library needs its native core, which runs on
// Android devices only, so this replacement keeps each Realm (by its configuration's name) in memory for the life
// of the process: objects are stored as copies, queries read them back, copyFromRealm hands out detached copies.
// Only the members that the app calls are here. Stored objects' fields are read through a realmGet$<name>()
// accessor when the class has one (as Realm's proxies do), else through the field of that name.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    static final String DEFAULT_REALM_NAME = "default.realm";
    static final int ENCRYPTION_KEY_LENGTH = 64;

    /** The stores, by Realm file name: each maps a model class to its stored objects, in insertion order. */
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            Map<Class<?>, List<Object>> existing = STORES.get(configuration.getRealmFileName());
            if (existing == null) {
                existing = new LinkedHashMap<>();
                STORES.put(configuration.getRealmFileName(), existing);
            }
            this.store = existing;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return new Realm(configuration);
    }

    /** Deletes every object of the Realm that the configuration names. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getRealmFileName()) != null;
        }
    }

    /** Closes this instance; the stored objects stay, and copies read before stay usable. */
    @Override
    public void close() {
        closed = true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Ends the transaction; the in-memory store does not roll back the changes already made. */
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        storeCopy(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel object : objects) {
            storeCopy(object);
        }
    }

    /** Stores copies of the objects; without a primary key (these models have none) this is an insert. */
    public void insertOrUpdate(RealmModel object) {
        insert(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        insert(objects);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copy(realmObject);
    }

    /** Detached copies of the objects, in their order. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        ArrayList<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.clear();
        }
    }

    /** The stored objects of a class (a snapshot of the list). */
    List<Object> objects(Class<?> clazz) {
        synchronized (store) {
            List<Object> objects = store.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>(objects);
        }
    }

    /** Removes a stored object (by identity) from whichever Realm holds it. */
    static boolean remove(Object object) {
        synchronized (STORES) {
            for (Map<Class<?>, List<Object>> store : STORES.values()) {
                synchronized (store) {
                    List<Object> objects = store.get(object.getClass());
                    if (objects != null) {
                        for (Iterator<Object> it = objects.iterator(); it.hasNext(); ) {
                            if (it.next() == object) {
                                it.remove();
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }


    private <E> E storeCopy(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        E copy = copy(object);
        synchronized (store) {
            List<Object> objects = store.get(copy.getClass());
            if (objects == null) {
                objects = new ArrayList<>();
                store.put(copy.getClass(), objects);
            }
            objects.add(copy);
        }
        return copy;
    }

    /** A new object of the same class with the same field values (a shallow copy). */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        Class<?> clazz = object.getClass();
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm model classes need a public no-arg constructor: " + clazz.getName(), e);
        }
    }
}
