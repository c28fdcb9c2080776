/*
 * Lets ObjectBox store a BoxConfig property as a Gson JSON string and rebuild it on load; a null
 * value maps to null in both directions.
 */
package com.calvitia.ahh.utils

import com.google.gson.Gson
import com.calvitia.ahh.model.question.BoxConfig

import io.objectbox.converter.PropertyConverter

class BoxConfigConverter : PropertyConverter<BoxConfig?, String?> {

    private val gson = Gson()

    override fun convertToEntityProperty(databaseValue: String?): BoxConfig? {
        return databaseValue?.let { gson.fromJson(it, BoxConfig::class.java) }
    }

    override fun convertToDatabaseValue(entityProperty: BoxConfig?): String? {
        return entityProperty?.let { gson.toJson(it) }
    }
}
