/*
 * Drives the mixed chat page: each public method starts one request through the chat service, the
 * XMPP repository or the user repository, runs it on the IO scheduler and delivers the result on
 * the Android main thread to a MixChatView callback. Server message lists go through parseAndSave,
 * which sets each message's read flag from a stored per-peer timestamp, saves each message under
 * its peer id and then the whole batch under "mix", and adds each one to FollowingManager's
 * history. requestHistoryMessage reads the local store first and calls the server only when the
 * local page is short or fromLocal is false. Each view callback goes through getView(), so a view
 * must be attached before a call and while its response is pending.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.MixChatView;
import com.calvitia.ahh.chat.repository.XmppReposity;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.MessageListXml;
import com.calvitia.ahh.data.protocol.MessageXml;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.SendGroupMsgBodyEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.common.Constants;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 其他聊天 Presenter
 */

public class MixChatPresenter  extends BasePresenter<MixChatView> {
  /**
   * The constructor sets this field to the ChatServiceImpl, and member injection then sets it
   * again from the ChatService provider. The later value is the one all the chatServiceImpl
   * requests below use.
   */
  @Inject
  protected ChatService chatServiceImpl;
  /** The newer chat page's service (MixChatFragmentKt sets it): bans, typed sends, user look-ups. */
  public service.ChatService chatService;
  /**
   * Used only by requestJoinRoomCapacity.
   */
  private XmppReposity xmppReposity;
  /**
   * Used by objection, updateLocation and sendPersonalStatusChanged.
   */
  private UserRepository userRepository;

  /**
   * Both repositories are created here with new rather than injected, so tests cannot swap them
   * through the factory.
   */
  @Inject
  public MixChatPresenter(ChatServiceImpl chatService) {
    this.chatServiceImpl = chatService;
    xmppReposity = new XmppReposity();
    userRepository = new UserRepository();
  }

  /**
   * 请求新的消息
   */
  public void requestNewerMessages(long minCreateAt) {
    // Passes minCreateAt as the lower bound, 0 in the slot that requestHistoryMessage uses for its
    // upper bound, and Integer.MAX_VALUE as the count. The request therefore asks for every
    // message after minCreateAt rather than a page.
    chatServiceImpl.requestHistroyMessage(minCreateAt, 0, Integer.MAX_VALUE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<MessageListXml>(getView()) {
          @Override
          public void onNext(MessageListXml messageListXml) {
            List<AhhMessageEntity> xmlMessages = parseAndSave(messageListXml);
            getView().onRequestNewerMessage(xmlMessages);
            // Constants.isFirstRequest is a process-wide flag. pullNewStatus(false) runs only when
            // the first successful response is empty, and any successful response clears the flag.
            // Because onError leaves the flag untouched, a failed first request lets the next
            // success still count as the first.
            if (Constants.isFirstRequest && xmlMessages.size() == 0) {
              pullNewStatus(false);
            }
            Constants.isFirstRequest = false;
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            // On failure the view gets an empty list, so onRequestNewerMessage runs on both paths.
            getView().onRequestNewerMessage(new ArrayList<AhhMessageEntity>());
          }
        });
  }

  /**
   * 请求历史记录
   * 先从本地的数据库中查询
   *
   * @param maxCreateAt
   * @param count
   */
  public void requestHistoryMessage(final long maxCreateAt, final int count , final boolean fromLocal) {
    // 检查本地消息的记录
    List<AhhMessageEntity> ahhMessageList = AhhMessageDaoUtil.query(maxCreateAt /1000,  count);
    // The local page is used only when fromLocal is true and the page is full. Asking for 20 and
    // finding 20 returns them flagged false with no network call, while finding 19 goes to the
    // server. The local query receives maxCreateAt divided by 1000 (5000 becomes 5), but the
    // server request gets maxCreateAt unchanged.
    if(fromLocal &&  ahhMessageList.size()==count){
      getView().onRequestHistoryMessage(ahhMessageList,false);
      return;
    }
    chatServiceImpl.requestHistroyMessage(0, maxCreateAt, count)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<MessageListXml>(getView()) {
          @Override
          public void onNext(MessageListXml messageListXml) {
            List<AhhMessageEntity> xmlMessages = parseAndSave(messageListXml);
            // True marks a server result. Local pages and the fallback below are reported with
            // false.
            getView().onRequestHistoryMessage(xmlMessages,true);
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            // On failure the view gets the local list already queried, even if it holds fewer than
            // count messages.
            getView().onRequestHistoryMessage(ahhMessageList,false);
          }
        });
  }


  /**
   * 获取配置, 获取到相关的数据后保存到参数中
   */
  public void requestConfig(){
    chatServiceImpl.requestConfig()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<ConfigEntity>(getView()) {
          @Override
          public void onNext(ConfigEntity configEntity) {
            // The view receives the config before it is stored in preferences under
            // "configEntity".
            super.onNext(configEntity);
            getView().onRequestConfig(configEntity);
            AppPrefsUtils.putObject("configEntity",configEntity);
          }
        });
  }

  /**
   * Converts each server message, marks its read state, saves it, adds it to FollowingManager's
   * history and wraps it as a mixed-chat page entity. After the loop the whole batch is saved once
   * more under "mix". A null or empty message list returns an empty list and saves nothing.
   */
  private List<AhhMessageEntity>  parseAndSave(MessageListXml messageListXml){
    List<AhhMessageEntity> ahhMessageEntities = new ArrayList<>();
    List<AhhMessage> ahhMessageList = new ArrayList<>();
    // 先把所有的 信息保存在本地中
    if (messageListXml.getMessageList() != null && messageListXml.getMessageList().size() > 0) {
      for (int i = 0; i < messageListXml.getMessageList().size(); i++) {
        AhhMessage ahhMessage = MessageXml.convert(messageListXml.getMessageList().get(i));
        // 比上次已读时间新的消息为未读
        long prefsTime = AppPrefsUtils.getLong("key_unread_timeline_prefix" + UserInfoUtils.getOtherId(ahhMessage));
        // A message is unread only when it is newer than the stored time for its peer and was not
        // sent by the current user. With a stored time of 1000, a peer message at 1500 is unread,
        // our own message at 1500 is read, and any message at 800 is read.
        if (ahhMessage.getCreateAt().getTime() > (prefsTime)) {
          // 自己发出去的不算
          if (StringUtils.isFromMe(ahhMessage.getFromId())) {
            ahhMessage.setRead(true);
          } else {
            ahhMessage.setRead(false);
          }
        }else{
          ahhMessage.setRead(true);
        }
        AhhMessageDaoUtil.saveToDatabase(UserInfoUtils.getOtherId(ahhMessage),ahhMessage);
        // The session id is set only after the per-peer save call, so that call receives the
        // message before it carries "mix". The batch saved after the loop holds the messages with
        // "mix".
        ahhMessage.setSessionId("mix");
        ahhMessageList.add(ahhMessage);
        FollowingManager.getInstance().appendHistory(ahhMessage);
        AhhMessageEntity messageEntity = new AhhMessageEntity(ahhMessage, AhhMessageEntity.PAGE_TYPE_MIXCAHT);
        ahhMessageEntities.add(messageEntity);
      }
      AhhMessageDaoUtil.saveToDatabase("mix",ahhMessageList);
    }
    return ahhMessageEntities;
  }

  /**
   * Fire-and-forget: the response gets only BaseSubscriber's default handling.
   */
  public void findPeopleAgain(String userId) {
    chatServiceImpl.findPeopleAgain(userId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<CommonResponse>(getView()) {
          @Override
          public void onNext(CommonResponse commonResponse) {
            super.onNext(commonResponse);
          }
        });
  }

  /**
   * The roomId is not sent with the request; it is only handed back to the view together with the
   * joined-room list.
   */
  public void requestJoinRoomCapacity(final String roomId) {
    // This is a plain Subscriber, not a BaseSubscriber. On failure the view still gets its
    // callback, with an empty list.
    xmppReposity.requestJoinedRooms()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<List<RoomEntity>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable throwable) {
            getView().onRequestJoinRoomCapacity(new ArrayList<RoomEntity>(), roomId);
          }

          @Override
          public void onNext(List<RoomEntity> joinedRooms) {
            getView().onRequestJoinRoomCapacity(joinedRooms, roomId);
          }
        });
  }

  /**
   * ok=true 有消息
   * ok=false 无消息
   *
   */
  public void pullNewStatus(final boolean isClickReceiveOne) {
    // isClickReceiveOne is not sent; it is echoed to the view. A response without an "ok" key is
    // reported as no new status.
    chatServiceImpl.pullNewStatus()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
          @Override
          public void onNext(Map<String, Boolean> stringObjectMap) {
            super.onNext(stringObjectMap);
            if(stringObjectMap.containsKey("ok")){
              boolean hasNewStatus = stringObjectMap.get("ok");
              getView().onPullNewStatus(isClickReceiveOne, hasNewStatus);
            }else{
              getView().onPullNewStatus(isClickReceiveOne, false);
            }
          }
        });
  }

  /**
   * 欢迎语方法
   */
  public void requestWelcome(String userId, String welcomeText){
    // The result is not passed on; each override only delegates to BaseSubscriber.
    chatServiceImpl.requestWelcome(userId, welcomeText)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<Object>(getView()) {
          @Override
          public void onCompleted() {
            super.onCompleted();
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
          }

          @Override
          public void onNext(Object commonResponse) {
            super.onNext(commonResponse);
          }
        });
  }

  /**
   * 刷新token
   */
  public void refreshToken(){
    // When checkNetwork fails, the method returns without any request or view callback.
    if (!checkNetwork()) return;
    chatServiceImpl.refreshToken()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<AccessToken>(getView()) {
          @Override
          public void onNext(AccessToken accessToken) {
            super.onNext(accessToken);
            // The new token is written under "token" before RetrofitFactory is reset, and the view
            // is told last.
            AppPrefsUtils.putString("token", accessToken.getAccessToken());
            RetrofitFactory.resetInstance();
            getView().onRefreshToken(accessToken);

          }
        });
  }

  /**
   * 删除极光推送别名
   */
  public void deleteJPushAlias() {
    if (!checkNetwork()) return;
    chatServiceImpl.deleteJPushAlias()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<Object>(getView()) {
          @Override
          public void onNext(Object object) {
            super.onNext(object);
            getView().onDeleteJPushAlias(object);
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            // The view gets the server object on success and null on failure, so null marks the
            // failed case.
            getView().onDeleteJPushAlias(null);
          }
        });
  }

  /**
   * objectionType 投诉类型
   * content 投诉内容
   */
  public void objection(String objectionType, String content) {
    // When offline the method returns before showLoading, so no loading state is started.
    if (!checkNetwork()) {
      return;
    }
    getView().showLoading();
    userRepository.objection(objectionType, content)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<CommonResponse>(getView()) {
          @Override
          public void onNext(CommonResponse commonResponse) {
            super.onNext(commonResponse);
            getView().onObjection(commonResponse);
          }
        });
  }

  /**
   * 地理位置
   */
  public void updateLocation(LocationEntity locationEntity) {
    if (!checkNetwork())  return;
    // The server's returned location is not passed on.
    userRepository.updateLocation(locationEntity)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<LocationEntity>(getView()) {
          @Override
          public void onNext(LocationEntity updateLocation) {
            super.onNext(updateLocation);
          }
        });
  }

  /**
   * 查询是否正在对话
   */
  public void requestIsDialoging(String mediaType, Map<String, Object> jsonMap) {

    // mediaType and jsonMap are not sent; they are carried through to the view callback.
    chatServiceImpl.requestIsDialoging()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
          // The answer is kept in this subscriber and reported from onCompleted. A response
          // without "is_dialoging" is reported as false. On error RxJava calls onError instead of
          // onCompleted, so the view gets no onRequestIsDialoging call then.
          boolean isInDialoging = false;
          @Override
          public void onNext(Map<String, Boolean> resultMap) {
            super.onNext(resultMap);
            if(resultMap.containsKey("is_dialoging")){
              Boolean is_dialoging = resultMap.get("is_dialoging");
              isInDialoging = is_dialoging.booleanValue();
            }

          }
          @Override
          public void onCompleted() {
            super.onCompleted();
            getView().onRequestIsDialoging(isInDialoging, mediaType, jsonMap);
          }
        });
  }

  /**
   * 群发消息
   */

  public void sendMultiMessage(SendGroupMsgBodyEntity sendGroupMsgBodyEntity){

    // The result map is not passed on to the view.
    chatServiceImpl.sendMultiMessage(sendGroupMsgBodyEntity)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
          @Override
          public void onNext(Map<String, Boolean> resultMap) {
            super.onNext(resultMap);
          }
  
        });
  }
  /**
   * 千人群聊
   */

  public void sendThousandFacesGroupChat(SendGroupMsgBodyEntity sendGroupMsgBodyEntity){

    // The result map is not passed on to the view.
    chatServiceImpl.sendThousandFacesGroupChat(sendGroupMsgBodyEntity)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
          @Override
          public void onNext(Map<String, Boolean> resultMap) {
            super.onNext(resultMap);
          }

        });
  }
  /**
   * 加入房间
   *
   * @param roomId
   * @param password
   */
  public void joinRoom(final long roomId, final String password) {
    chatServiceImpl.joinRoom(roomId, password)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<GroupUser>(getView()) {
          @Override
          public void onNext(GroupUser groupUser) {
            super.onNext(groupUser);
            // On success the view gets the group user and a null error text. On failure it gets a
            // null user and a fixed failure text, so exactly one of the two is non-null.
            getView().onJoinRoomResult(roomId, groupUser, null);
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            getView().onJoinRoomResult(roomId, null, "加入群聊失败");
          }


        });


  }

  /**
   * 是否是房间成员 result=true
   *
   * @param roomId
   */
  public void requestIsRoomUser(final long roomId) {
    chatServiceImpl.requestIsRoomUser(roomId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
          @Override
          public void onNext(Map<String, Boolean> stringObjectMap) {
            super.onNext(stringObjectMap);
            // A missing "result" key and a failed request are both reported as not a member.
            if(stringObjectMap.containsKey("result")){
              boolean result = stringObjectMap.get("result");
              getView().onRequestIsRoomUser(roomId, result);
            } else {
              getView().onRequestIsRoomUser(roomId, false);
            }
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            getView().onRequestIsRoomUser(roomId, false);
          }
        });
  }

  /**
   * 个人资料
   *
   * @param type 修改类型
   * @param oldStatus 旧标签
   * @param newStatus 新标签
   */
  public void sendPersonalStatusChanged(String type, String oldStatus, String newStatus) {

    // Fire-and-forget: the result map is not passed on, and errors get only BaseSubscriber's
    // handling.
    userRepository.sendPersonalStatusChanged(type,  oldStatus,  newStatus)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
          @Override
          public void onNext(Map<String, Boolean> b) {
            super.onNext(b);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);

          }
        });
  }

  /**
   * 请求封禁状态: the current user's bans go to the view's showBans.
   */
  public void getBans() {
    // Uses the public chatService field, not the injected chatServiceImpl. Nothing in this class
    // assigns that field, so a caller must set it before calling. Unlike the other handlers,
    // onNext here does not call super.
    chatService.getBans()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<com.calvitia.ahh.model.BansResponse>(getView()) {
          @Override
          public void onNext(com.calvitia.ahh.model.BansResponse bansResponse) {
            getView().showBans(bansResponse);
          }
        });
  }

  /** checkNetwork for callers outside the presenter (MixChatFragmentKt). */
  public Boolean checkNetWork() {
    // Exposes BasePresenter's checkNetwork to outside callers, boxed as a Boolean.
    return checkNetwork();
  }
}
