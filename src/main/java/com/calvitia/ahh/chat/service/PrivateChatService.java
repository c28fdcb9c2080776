package com.calvitia.ahh.chat.service;

import com.calvitia.ahh.data.protocol.GroupUser;

import java.util.Map;

import rx.Observable;

/**
 * 灵魂天使服务接口
 *
 */
public interface PrivateChatService {

	/**
	 * 加入房间
	 * 
	 * @param roomId
	 *            房间号
	 * @param key
	 *            密钥
	 */
	Observable<GroupUser> joinRoom(long roomId, String key);
	
	/**
	 * 查询房间中是否有用户
	 * @param roomId
	 */
	Observable<Map<String, Boolean>> requestIsRoomUser(long roomId);
	
	
}
