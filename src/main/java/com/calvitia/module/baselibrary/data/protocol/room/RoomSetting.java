package com.calvitia.module.baselibrary.data.protocol.room;

// todo 房间设置参数
public class RoomSetting {
}
