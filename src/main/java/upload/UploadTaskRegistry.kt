/*
 * The upload listeners of the message rows on screen, by the message's clientMsgId (imported as
 * upload.TaskRegistry.callbacks and upload.UploadTaskRegistry.listeners: one registry). A row adds
 * its listener while its image uploads and removes it when recycled; the uploader tells the
 * listener under the message's id.
 */
package upload

object UploadTaskRegistry {
    @JvmStatic
    val listeners: MutableMap<String, UploadCallback> = java.util.concurrent.ConcurrentHashMap()
}
