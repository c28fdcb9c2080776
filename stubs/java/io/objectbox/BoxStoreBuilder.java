/*
 * Small in-memory replacement for ObjectBox (io.objectbox:objectbox-java), because its native
 * library is not served for Linux on Arm, so the real store cannot open there.
 * Takes the model bytes from ModelBuilder and the generated EntityInfo instances; build() makes
 * an in-memory BoxStore with one Box per entity. The Android context and the directory are
 * accepted; nothing is written to disk. Only the members the app calls.
 */
package io.objectbox;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoxStoreBuilder {

    private final byte[] model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        return this;
    }

    public BoxStore build() {
        List<String> modelEntities = Arrays.asList(new String(model, StandardCharsets.UTF_8).split("\n"));
        for (EntityInfo<?> info : entities) {
            if (!modelEntities.contains(info.getEntityName() + " " + info.getEntityId())) {
                throw new IllegalStateException("Entity " + info.getEntityName() + " (id "
                        + info.getEntityId() + ") is not in the model");
            }
        }
        return new BoxStore(entities);
    }
}
