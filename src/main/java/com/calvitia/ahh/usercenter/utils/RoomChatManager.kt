package com.calvitia.ahh.usercenter.utils

import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.utils.StringUtils

/**
 * The rooms the user has joined, as the chat module knows them. Leaving a room removes it here.
 */
object RoomChatManager {

    @get:JvmName("roomList")
    val roomList: MutableList<RoomEntity> = mutableListOf()

    fun getRoomList(): List<RoomEntity> = roomList

    fun remove(roomEntity: RoomEntity) {
        roomList.removeAll { it.id == roomEntity.id }
    }

    /**
     * The joined room whose id reads "room_<id>", or null.
     */
    fun getRoomEntity(roomId: String?): RoomEntity? {
        return roomList.firstOrNull { StringUtils.getRoomId(it.id) == roomId }
    }
}
