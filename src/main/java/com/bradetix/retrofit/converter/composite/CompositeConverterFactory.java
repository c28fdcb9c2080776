/*
 * Chooses, for each Retrofit service method, which converter factory builds its request and
 * response body converters. Both overrides scan the method's annotations for a marker that names a
 * factory class. They get an instance by reflectively calling that class's public static
 * no-argument create method and delegate to it. When no marker is found or the reflective call
 * fails, they delegate to the factory passed to create instead.
 */
package com.bradetix.retrofit.converter.composite;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class CompositeConverterFactory extends Converter.Factory {
    /**
     * Fallback factory for when no factory is named or the named factory's create call fails;
     * create rejects null, so it is never null.
     */
    private Converter.Factory mFactory;

    public static CompositeConverterFactory create(Converter.Factory builtInFactory) {
        if (builtInFactory == null) throw new NullPointerException("parameter is null");
        return new CompositeConverterFactory(builtInFactory);
    }

    private CompositeConverterFactory(Converter.Factory factory) {
        mFactory = factory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the first ResponseConverter found counts, because the loop breaks on it.
        Class<? extends Converter.Factory> clazz = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseConverter) {
                ResponseConverter responseConverter = (ResponseConverter) annotation;
                clazz = responseConverter.value();
                break;
            }
        }
        Converter.Factory factory = null;
        if (clazz != null) {
            // clazz is not null, so it must be static method `public Converter->Factory create()`
            try {
                Method method = clazz.getMethod("create", new Class[]{});
                // Passing null as the receiver only works for a static create; an instance method
                // would throw NullPointerException, which none of these catch blocks handle.
                factory = (Converter.Factory) method.invoke(null);
            } catch (NoSuchMethodException e) {
                // Reflection failures are only printed, so factory stays null and the fallback
                // below takes over.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        if (factory == null) factory = mFactory;
        return (factory != null) ? factory.responseBodyConverter(type, annotations, retrofit) : super.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Class<? extends Converter.Factory> clazz = null;
        // Only method annotations are searched, which matches RequestConverter's METHOD target.
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof RequestConverter) {
                RequestConverter requestConverter = (RequestConverter) annotation;
                clazz = requestConverter.value();
                break;

            }
        }
        Converter.Factory factory = null;
        if (clazz != null) {
            // clazz is not null, so it must be static method `public Converter->Factory create()`
            try {
                Method method = clazz.getMethod("create", new Class[]{});
                factory = (Converter.Factory) method.invoke(null);
                // This returns straight away on success, so unlike the response path, the fallback
                // below runs only when no annotation was found or reflection threw.
                return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        if (factory == null) factory = mFactory;
        return (factory != null) ? factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) : super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
