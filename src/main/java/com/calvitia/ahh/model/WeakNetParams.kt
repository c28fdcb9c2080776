/*
 * Holds delay, jitter, failure and rate bounds as mutable strings, each defaulting to "0".
 */
package com.calvitia.ahh.model

data class WeakNetParams(
    var delayMin: String = "0",
    var delayMax: String = "0",
    var jitterPercent: String = "0",
    var failurePercent: String = "0",
    var rateMin: String = "0",
    var rateMax: String = "0"
)
