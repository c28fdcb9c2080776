/*
 * Pairs a type string with a target string as one immutable value.
 */
package com.calvitia.ahh.model

data class SafeCheckParams(val type:String,val target: String)
