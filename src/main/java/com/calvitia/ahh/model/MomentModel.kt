/*
 * Holds one moment as a Serializable data class that nests reposts of the same type, viewers,
 * clubs and visibility settings. It also carries mutable display flags that default to false, and
 * derives a type string from whichever of content, audio or images is set.
 */
package com.calvitia.ahh.model

import com.calvitia.ahh.data.protocol.LinkEntity
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b

data class MomentModel(
    var id: String?,
    var origin: String?,
    var sequence: Long,
    var content: String?,
    var audio: String?,
    var images: List<String>?,
    @b("created_at") var createdAt: String?,
    @b("user") var userInfo: UserInfo?,
    @b("repost_sequence") var repostSequence: String?,
    @b("watched_num") var watchedNum: Int?,
    @b("viewer_ids") var viewerIds: List<String>?,
    @b("visibilities") var visibilities: MomentVisibilitiesModel?,
    var reposts: List<MomentModel>?,
    var link: LinkEntity?,
    var isExpanded: Boolean = false,
    var canExpand: Boolean = false,
    var overFlow: Boolean = false,
    var needShowMonthAndDay: Boolean = false,
    var needShowYear: Boolean = false,
    var viewers: List<UserInfo>?,
    var clubs: List<ClubInfo>?
) : Serializable {

    // Content takes precedence; images are only checked when there is no audio at all.
    val type: String
        get() {
            return when {
                // Only null is checked, so an empty content string still gives "text".
                content != null -> "text"
                audio != null -> {
                    // An empty audio string gives "text" without falling through to images, so
                    // audio = "" with images = ["a.jpg"] still yields "text".
                    if (audio!!.isNotEmpty()) {
                        "audio"
                    } else {
                        "text"
                    }
                }

                images != null -> {
                    if (images!!.isNotEmpty()) {
                        "image"
                    } else {
                        "text"
                    }
                }

                else -> "text"
            }
        }
}
