/*
 * Raw List extended with byte-value appends, indexed element access and a mutable copy.
 */
package app.auth.internal;

import java.util.List;

public interface ProtoList extends List {
    List asList();

    Object elementAt(int i);

    void addBytes(Bytes value);

    ProtoList mutableCopy();
}
