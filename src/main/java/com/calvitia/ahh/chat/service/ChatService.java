/*
 * Declares the chat-side remote operations as Rx Observables. These cover history paging, group
 * and multi-face message sending, token refresh, page config, matching queue and status queries,
 * room membership checks and joining, hot topics, quick phrase management, and alias removal. The
 * interface holds no state and fixes no call order.
 */
package com.calvitia.ahh.chat.service;

import com.calvitia.ahh.chat.data.protocol.CommonPharseEntity;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.MessageListXml;
import com.calvitia.ahh.data.protocol.SendGroupMsgBodyEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ChatService {

	// 拿到聊天队列中的数据
	Observable<MessageListXml> requestHistroyMessage(long before, long after, int size);

	// 发群消息
	Observable<Map<String, Boolean>> sendMultiMessage(SendGroupMsgBodyEntity entity);

	// 刷新token
	Observable<AccessToken> refreshToken();

	// 聊天页面相关配置
	Observable<ConfigEntity> requestConfig();
	
	/**
	 * 发送千面人聊天消息
	 * @param entity
	 */
	Observable<Map<String, Boolean>> sendThousandFacesGroupChat(SendGroupMsgBodyEntity entity);
	
	/**
	 * 请求正在匹配的队列
	 */
	Observable<ArrayList<MatchRequestEntity>> requestRunning();

	// 拿到服务器给我们通知的数据
	Observable<Map<String, Boolean>> pullNewStatus();
	
	// 请求别人是否在和其他人聊天
	Observable<Map<String,Boolean>> requestIsDialoging();
	
	//查询房间中是否有用户
	Observable<Map<String, Boolean>> requestIsRoomUser(long roomId);
	
	// 请求被推荐的点赞
	Observable<Object> requestWelcome(String controlSeq, String communityContent);
	
	//请求热门话题
	Observable<ArrayList<String>> requestHotBuzz();
	
	//获取快捷短语列表
	Observable<ArrayList<CommonPharseEntity>> requestCommonPharse();
	
	//添加删除快捷短语
	Observable<CommonPharseEntity> addCommonPharse(String pharse);
	/**
	 * Removal is keyed by a channelId string, while addCommonPharse takes the phrase text and
	 * returns the created entity.
	 */
	Observable<Boolean> deleteCommonPharse(String channelId);
	
	//再次寻人
	Observable<CommonResponse> findPeopleAgain(String seq);
	
	public Observable<Object> deleteJPushAlias();
	
	// 请求匹配状态
	Observable<Map<String, String>> requestMatchingServiceRelationShip();
	
	/**
	 * Returns a list of status entities, while requestMatchingServiceRelationShip above returns a
	 * string-to-string map.
	 */
	Observable<List<MatchingServiceStatusEntity>> requestMatchingServiceStatus();
	
	/**
	 * GroupService declares the same signature, with a room id and a relationship string.
	 */
	Observable<GroupUser> joinRoom(long roomId, String relationShip);
}
