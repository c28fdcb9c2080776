/*
 * Relays the result of an OSS upload: on success, the activity sends an "audio" message carrying
 * the input text and the uploaded object key.
 */
package com.calvitia.ahh.usercenter.ui.activity

import com.calvitia.module.baselibrary.input.data.protocol.EMInputData
import com.calvitia.module.baselibrary.utils.OssFileManager

class FriendProfileOssListener(val emInputData: EMInputData, val activity: FriendProfileActivity): OssFileManager.OssTransferListener {
    override fun onFailure(objectKey: String?) {
    }

    override fun onSuccess(objectKey: String) {
        // Pairs the typed text with the key returned for this upload.
        val map = mapOf<String, String>("text" to emInputData.text, "objectKey" to objectKey)
        activity.sendMessage("audio", map)
    }

    override fun onProgress(objectKey: String?, currentSize: Long, totalSize: Long) {
    }
}
