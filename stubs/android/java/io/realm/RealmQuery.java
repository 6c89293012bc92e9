// Stand-in for Realm Java's io.realm.RealmQuery (in-memory Realm replacement, see Realm.java): sorts the stored
// objects of one class by field name.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Orders the results by the field; null values come first when ascending, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        accessor(fieldName);
        Comparator<Object> byField = Comparator.comparing(o -> (Comparable) value(o, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if (sortOrder == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> results = new ArrayList<>();
        for (Object object : realm.objects(clazz)) {
            results.add((E) object);
        }
        if (order != null) {
            results.sort((Comparator<? super E>) order);
        }
        return new RealmResults<>(realm, results);
    }


    /** The value of a field: through realmGet$name() when the class has it, else the field itself. */
    private static Object value(Object object, String fieldName) {
        try {
            Object accessor = accessorOf(object.getClass(), fieldName);
            if (accessor instanceof Method) {
                return ((Method) accessor).invoke(object);
            }
            return ((Field) accessor).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void accessor(String fieldName) {
        if (accessorOf(clazz, fieldName) == null) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    fieldName, clazz.getSimpleName()));
        }
    }

    private static Object accessorOf(Class<?> type, String fieldName) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Method getter = c.getDeclaredMethod("realmGet$" + fieldName);
                getter.setAccessible(true);
                return getter;
            } catch (NoSuchMethodException ignored) {
                // look for the field
            }
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
