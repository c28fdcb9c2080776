/*
 * Small in-memory replacement for ObjectBox (io.objectbox:objectbox-java), because its native
 * library is not served for Linux on Arm, so the real store cannot open there.
 * Makes the generated cursor of one entity for a put.
 */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
