/*
 * Small in-memory replacement for ObjectBox (io.objectbox:objectbox-java), because its native
 * library is not served for Linux on Arm, so the real store cannot open there.
 * Handed to the generated cursor factories; the in-memory store needs no transaction state.
 */
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
