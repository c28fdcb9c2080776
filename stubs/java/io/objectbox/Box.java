/*
 * Small in-memory replacement for ObjectBox (io.objectbox:objectbox-java), because its native
 * library is not served for Linux on Arm, so the real store cannot open there.
 * Keeps one entity type's objects in memory by id. put runs the entity's generated cursor, which
 * gets the id (a new one for id 0, as ObjectBox assigns them) and writes it back where the
 * cursor does; the object is then kept under that id.
 */
package io.objectbox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final Map<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public synchronized long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), 0, store);
        long id = cursor.put(entity);
        objects.put(id, entity);
        return id;
    }

    public synchronized T get(long id) {
        return objects.get(id);
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(objects.values());
    }

    /** The id a completed put stores under: a new one for 0, else the given one. */
    synchronized long idFor(long id) {
        if (id == 0) {
            return ++lastId;
        }
        lastId = Math.max(lastId, id);
        return id;
    }
}
