/*
 * Provides a runtime instance of the Marker annotation for code that needs an annotation object.
 * Marker has no members, so this instance equals any Marker, hashes to 0 and prints as "@"
 * followed by the full class name and "()".
 */
package app.network;

import app.support.Outlines;

import java.lang.annotation.Annotation;

public final class MarkerAnnotation implements Marker {
    public static final MarkerAnnotation instance = new MarkerAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Marker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Outlines.newBuilder("@");
        builder.append(Marker.class.getName());
        builder.append("()");
        return builder.toString();
    }
}
