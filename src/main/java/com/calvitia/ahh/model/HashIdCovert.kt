/*
 * Wraps a single string in its own type, compared by value.
 */
package com.calvitia.ahh.model

data class HashIdCovert(val value: String)
