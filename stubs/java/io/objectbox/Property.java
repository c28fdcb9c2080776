/*
 * Small in-memory replacement for ObjectBox (io.objectbox:objectbox-java), because its native
 * library is not served for Linux on Arm, so the real store cannot open there.
 * One property of a generated entity info; the generated cursors read its id.
 */
package io.objectbox;

public class Property<T> {

    public final int id;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this.id = id;
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name,
                    boolean isId, String dbName) {
        this(entity, ordinal, id, type, name);
    }
}
