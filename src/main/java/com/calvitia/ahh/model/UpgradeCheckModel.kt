/*
 * Carries an upgrade-check result that Gson fills from snake_case JSON keys, and the class can be
 * Java-serialized.
 */
package com.calvitia.ahh.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class UpgradeCheckModel(
    var force: Boolean = false,
    var message: String?,
    @SerializedName("download_url")
    var downloadUrl: String?,
    @SerializedName("latest_version")
    var latestVersion: String?,
    @SerializedName("should_upgrade")
    var shouldUpgrade: Boolean = false
) : Serializable
