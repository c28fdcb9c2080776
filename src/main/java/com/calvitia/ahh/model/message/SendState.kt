/*
 * Send state of an outgoing chat message, by the Int code MessageTransformModel.sendState and
 * OutgoingMessage.state carry (-1: none). 2 is a message queued to send (XmppJobIntentService) or
 * echoed back from the server, 6 a media message whose file is uploading; 3 is sent, 4 failed and
 * 7 a failed upload (the codes MixMsgSenderViewHolder reads: 1, 2, 5, 6 in progress).
 */
package com.calvitia.ahh.model.message

enum class SendState(val value: Int) {
    SENDING(1),
    SENDING_V2(2),
    SEND_SUCCESS(3),
    SEND_FAILURE(4),
    DEFAULT(5),
    UPLOADING_FILE(6),
    UPLOADING_FILE_V2(7)
}
