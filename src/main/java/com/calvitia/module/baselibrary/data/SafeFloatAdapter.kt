/*
 * Gson adapter that reads a JSON value as a Float, giving 0f for JSON null, blank text or anything
 * that fails to parse.
 */
package com.calvitia.module.baselibrary.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SafeFloatAdapter : TypeAdapter<Float>() {
    override fun read(`in`: JsonReader): Float {
        try {
            val tk = `in`.peek()
            // A null token is consumed with skipValue so the reader still moves past it.
            return if(tk.name == "NULL") {
                `in`.skipValue()
                0f
            }else{
                // nextString also accepts number tokens, so 2.5 and "2.5" both give 2.5f, while ""
                // or "  " gives 0f.
                `in`.nextString()?.takeIf { it.isNotBlank() }?.toFloat() ?: 0f
            }
        } catch (e: Exception) {
            // A value such as "abc" throws NumberFormatException in toFloat and ends up here as
            // 0f.
            return 0f // 默认返回0
        }
    }

    override fun write(out: JsonWriter, value: Float?) {
        if(value == null) {
            out.nullValue()
        }else {
            out.value(value)
        }
    }
}
