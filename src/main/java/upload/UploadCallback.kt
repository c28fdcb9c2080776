/*
 * Progress of one chat media upload, told to the message row that shows it (the newer chat
 * rows' upload listener; rows register it in UploadTaskRegistry by clientMsgId).
 */
package upload

interface UploadCallback {
    fun onProgress(progress: Float)
    fun onSuccess(url: String)
    fun onError(errMsg: String)
    fun onTaskId(taskId: String)
}
