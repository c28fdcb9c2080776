/*
 * Listens for an upload to finish and then sends an "audio" message through the given fragment,
 * carrying the input's text and the uploaded object key; it ignores failure and progress.
 */
package com.calvitia.ahh.chat.ui.fragment

import com.calvitia.module.baselibrary.input.data.protocol.EMInputData
import com.calvitia.module.baselibrary.utils.OssFileManager

class MixFriendTransferListener(val emInputData: EMInputData, val fragment: MixFriendFragment) : OssFileManager.OssTransferListener {
    override fun onFailure(objectKey: String) {
    }

    override fun onProgress(objectKey: String, currentSize: Long, totalSize: Long) {
    }

    override fun onSuccess(objectKey: String) {
        val mapMessage = mapOf("text" to emInputData.text, "objectKey" to objectKey)
        fragment.sendMessage("audio", mapMessage)
    }
}
