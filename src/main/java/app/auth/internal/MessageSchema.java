/*
 * Contract for working with messages of one type without typed access. Instances are passed as
 * plain Object, and implementations cover their whole life from creation and parsing through
 * merging and writing to being made immutable.
 */
package app.auth.internal;

import java.io.IOException;

public interface MessageSchema<T> {
    void mergeFromBytes(Object message, byte[] data, int offset, int limit, RegistryOptions registers) throws IOException;

    int getSerializedSize(Object message);

    Object newInstance();

    boolean isInitialized(Object message);

    boolean areEqual(Object first, Object second);

    void makeImmutable(Object message);

    void mergeFromStream(Object message, CodedStream input, ExtensionRegistryLite registry) throws IOException;

    void mergeFrom(Object message, Object other);

    void writeTo(Object message, CodedWriter output) throws IOException;

    int computeHash(Object message);
}
