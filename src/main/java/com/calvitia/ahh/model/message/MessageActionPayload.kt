package com.calvitia.ahh.model.message

import java.io.Serializable

data class MessageActionPayload(
    var todo: TodoCardUpdatePayload? = null
) : Serializable {
}
