/*
 * Limits one shared adapter to a class and its subtypes, checking on each read that the decoded
 * value is an instance of the requested type. Method a returns null for a type token whose raw
 * type lies outside typeHierarchy. For any other type it returns a wrapper whose a reads through
 * the shared adapter with that check, and whose b writes straight through it.
 */
package app.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import la.j_2;
import la.v_2;
import la.w_2;
import ra.a_2;

public final class SubtypeAdapterFactory implements w_2 {
    public final v_2 adapter;
    public final Class typeHierarchy;

    public SubtypeAdapterFactory(Class cls, v_2 typeAdapter) {
        this.typeHierarchy = cls;
        this.adapter = typeAdapter;
    }

    @Override
    public final <T2> v_2<T2> a(j_2 gson, a_2<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.a;
        // isAssignableFrom runs from the hierarchy root to the requested type, so the root itself
        // and every subtype pass, while supertypes are refused.
        if (!this.typeHierarchy.isAssignableFrom(rawType)) {
            return null;
        }
        return (v_2<T2>) new v_2<Object>() {
            @Override
            public final Object a(JsonReader jsonReader) throws IOException {
                Object read = SubtypeAdapterFactory.this.adapter.a(jsonReader);
                // Null passes unchecked. With typeHierarchy set to Number, a request for Integer
                // that reads back a Long throws, and the message names java.lang.Integer and
                // java.lang.Long.
                if (read != null && !rawType.isInstance(read)) {
                    throw new JsonSyntaxException(android.support.v4.media.a_2.k("Expected a ").append(rawType.getName()).append(" but was ").append(read.getClass().getName()).toString());
                }
                return read;
            }

            @Override
            public final void b(JsonWriter jsonWriter, Object obj) throws IOException {
                // Writing does no type check and delegates the value as given.
                SubtypeAdapterFactory.this.adapter.b(jsonWriter, obj);
            }
        };
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.k("Factory[typeHierarchy=").append(this.typeHierarchy.getName()).append(",adapter=").append(this.adapter).append("]").toString();
    }
}
