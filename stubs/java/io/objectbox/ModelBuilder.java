/*
 * Small in-memory replacement for ObjectBox (io.objectbox:objectbox-java), because its native
 * library is not served for Linux on Arm, so the real store cannot open there.
 * Collects the entity model AhhApplication declares; build() gives it as bytes, one
 * "name id" line per entity, which BoxStoreBuilder matches against the registered entities.
 * Property ids, flags and uids are accepted and not needed by the in-memory store.
 * Only the members the app calls.
 */
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {

    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private int id;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            model.append(name).append(' ').append(id).append('\n');
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            return this;
        }
    }
}
