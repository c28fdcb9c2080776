package com.calvitia.ahh.usercenter.utils

import com.calvitia.ahh.chat.repository.XmppReposity
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The rooms the user has joined, as the chat module knows them. Each is joined over XMPP;
 * leaving a room removes it here and leaves it there.
 */
object RoomChatManager {

    @get:JvmName("roomList")
    val roomList: MutableList<RoomEntity> = mutableListOf()

    fun getRoomList(): List<RoomEntity> = roomList

    /**
     * Asks the server for the user's rooms (after each XMPP login, and after a join known by id
     * only) and joins each.
     */
    fun requestRoomList() {
        XmppReposity().requestJoinedRooms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rooms ->
                roomList.clear()
                rooms.forEach { add(it) }
            }, { it.printStackTrace() })
    }

    fun add(roomEntity: RoomEntity) {
        roomList.removeAll { it.id == roomEntity.id }
        roomList.add(roomEntity)
        XmppServiceCommand.setupGroupChat(AhhBaseApplication.getInstance(), StringUtils.getRoomId(roomEntity.id))
    }

    fun remove(roomEntity: RoomEntity) {
        roomList.removeAll { it.id == roomEntity.id }
        XmppServiceCommand.leaveGroupChat(AhhBaseApplication.getInstance(), StringUtils.getRoomId(roomEntity.id))
    }

    /**
     * The joined room whose id reads "room_<id>", or null.
     */
    fun getRoomEntity(roomId: String?): RoomEntity? {
        return roomList.firstOrNull { StringUtils.getRoomId(it.id) == roomId }
    }
}
