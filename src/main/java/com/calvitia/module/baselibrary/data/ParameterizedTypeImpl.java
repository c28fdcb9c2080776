/*
 * Stands for a generic type built at run time, such as BaseResp<String> from BaseResp.class and
 * {String.class}.
 */
package com.calvitia.module.baselibrary.data;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A ParameterizedType built at run time (raw type plus its type arguments), for Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        // A null array is stored as an empty one, so the other methods need no null check.
        this.args = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A copy is returned so that callers cannot change this type's arguments.
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) return false;
        ParameterizedType other = (ParameterizedType) o;
        // Matches any ParameterizedType implementation with the same raw type, no owner and equal
        // arguments.
        return raw.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(args, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // Built from the same parts that equals compares, so equal instances hash alike.
        return Arrays.hashCode(args) ^ raw.hashCode();
    }
}
