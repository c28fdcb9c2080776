/*
 * Marks a service method with the converter factory class whose static create method
 * CompositeConverterFactory calls to build that method's response body converter.
 */
package com.bradetix.retrofit.converter.composite;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.Converter;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseConverter {
    Class<? extends Converter.Factory> value();
}
