/*
 * Builds share links for users, clubs and question boxes on the 啊.com landing pages and recognises
 * incoming share links by substring match against both the 啊.com paths and the xn--gzr.club paths.
 */
package com.calvitia.ahh.utils

import android.net.Uri

import androidx.core.net.toUri

import java.net.URLEncoder

object AhhUrlHelper {

    const val USER_SHARE_BASE = "https://啊.com/landing_user.html"
    const val CLUB_SHARE_BASE = "https://啊.com/landing_club.html"
    const val QUESTION_BOX_BASE = "https://啊.com/box/"

    /**
     * These values leave out the scheme, so the checks below match http and https links alike.
     */
    const val USER_SHARE_HOST_PATH = "啊.com/landing_user.html"
    const val CLUB_SHARE_HOST_PATH = "啊.com/landing_club.html"
    const val QUESTION_BOX_HOST_PATH = "啊.com/box/"
    const val USER_SHARE_HOST_PATH_ORIGIN = "xn--gzr.club/landing_user.html"
    const val CLUB_SHARE_HOST_PATH_ORIGIN = "xn--gzr.club/landing_club.html"

    /**
     * Ids are inserted as given without encoding, so they must already be URL-safe.
     */
    fun getUserShareUrl(userHashId: String): String =
        "$USER_SHARE_BASE?user_id=$userHashId&source=ah"

    fun getQuestionBoxShareUrl(boxCode: String): String =
        "$QUESTION_BOX_BASE$boxCode"

    fun getClubShareUrl(clubHashId: String, userHashId: String): String =
        "$CLUB_SHARE_BASE?club_id=$clubHashId&user_id=$userHashId&source=ah"

    // Percent-encodes the host and puts it back as the authority of the URL.
    fun encoderUrlHost(urlString: String): String {
        val uri: Uri = urlString.toUri()
        val host = uri.host
        if (!host.isNullOrEmpty()) {
            val encodedHost = URLEncoder.encode(host, "UTF-8")
            // Only the encoded host becomes the new authority, so any user info or port in the
            // input is dropped; a URL with no host is returned unchanged.
            return uri.buildUpon().encodedAuthority(encodedHost).build().toString()
        }
        return urlString
    }

    fun isClubShareUrl(url: String): Boolean {
        // The match can hit anywhere in the string, including the query.
        return url.contains(CLUB_SHARE_HOST_PATH_ORIGIN) || url.contains(
            CLUB_SHARE_HOST_PATH
        )
    }

    fun isUserShareUrl(url: String): Boolean {
        return url.contains(USER_SHARE_HOST_PATH_ORIGIN) || url.contains(
            USER_SHARE_HOST_PATH
        )
    }
}
