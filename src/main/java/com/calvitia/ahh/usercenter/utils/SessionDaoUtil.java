package com.calvitia.ahh.usercenter.utils;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.database.gen.AhhMessageDao;
import com.calvitia.ahh.database.gen.SessionEntityDao;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class SessionDaoUtil {

    public static SessionEntity querySessionForId(String id) {
        QueryBuilder<SessionEntity> queryBuilder = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getSessionEntityDbManager().queryBuilder();
        queryBuilder.where(SessionEntityDao.Properties.Id.eq(id));
        List<SessionEntity> list = queryBuilder.build().list();
        if(list != null && list.size() > 0) {
            return list.get(0);
        }

        return null;
    }

    public static void insertOrUpdate(SessionEntity sessionEntity) {
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getSessionEntityDbManager().saveOrUpdate(sessionEntity);
    }

    /**
     * 获取所有会话
     */
    public static List<SessionEntity> queryAll() {
        return ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getSessionEntityDbManager().queryAll();
    }

    /**
     * 删除
     */
    public static void delete(String id) {
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getSessionEntityDbManager().deleteByKey(id);
    }


    public static List<SessionEntity> queryUnreadMessageCountByGroup() {
        AppPrefsUtils.getString("key_sp_userid");

        //最新消息
        String sql1 = "select count(*), * from (select * from AHH_MESSAGE where " + AhhMessageDao.Properties.SessionId.columnName
                + " != '" + "mix" + "' order by " + AhhMessageDao.Properties.CreateAt.columnName + " asc) group by " + AhhMessageDao.Properties.SessionId.columnName;
        Cursor cursor1 = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager().getDao().getDatabase().rawQuery(sql1, null);
        Map<String,AhhMessage> msgMap = new HashMap<>();
        if(cursor1 != null) {
            while (cursor1.moveToNext()) {
                int count = cursor1.getInt(0);
                String sessionId = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.SessionId.columnName));
                String sync = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.Sync.columnName));
                String archivedId = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.ArchivedId.columnName));
                String body = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.Body.columnName));
                String chatType = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.ChatType.columnName));
                String fromId = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.FromId.columnName));
                String toId = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.ToId.columnName));
                String mediaType = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.MediaType.columnName));
                String json = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.Json.columnName));
                String channel = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.Channel.columnName));
                int read = cursor1.getInt(cursor1.getColumnIndex(AhhMessageDao.Properties.Read.columnName));
                String createAt = cursor1.getString(cursor1.getColumnIndex(AhhMessageDao.Properties.CreateAt.columnName));
                if(sessionId.startsWith("bot001"))
                    continue;

                AhhMessage ahhMessage = new AhhMessage();
                ahhMessage.setSessionId(sessionId);
                ahhMessage.setSync(sync);
                ahhMessage.setArchivedId(archivedId);
                ahhMessage.setBody(body);
                ahhMessage.setChatType(chatType);
                ahhMessage.setChannel(channel);
                ahhMessage.setFromId(fromId);
                ahhMessage.setToId(toId);
                ahhMessage.setMediaType(mediaType);
                ahhMessage.setJson(json);
                ahhMessage.setRead(read > 0);
                if (createAt != null) {
                    try {
                        long idate = Long.parseLong(createAt);
                        Date sendDate = new Date(idate);
                        ahhMessage.setCreateAt(sendDate);
                    } catch (Exception ex) {

                    }
                }

                msgMap.put(sessionId,ahhMessage);
            }

            cursor1.close();
        }

        String sql2 = "select count(*), * from (select * from AHH_MESSAGE where " + AhhMessageDao.Properties.SessionId.columnName
                + " != '" + "mix" + "' and (" + AhhMessageDao.Properties.Read.columnName
                + " = 0 or " + AhhMessageDao.Properties.Read.columnName + " is null) order by "
                + AhhMessageDao.Properties.CreateAt.columnName + " asc) group by " + AhhMessageDao.Properties.SessionId.columnName;
        Cursor cursor2 = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager().getDao().getDatabase().rawQuery(sql2, null);
        List<SessionEntity> sessionList = new ArrayList<>();
        if (cursor2 != null) {
            while (cursor2.moveToNext()) {
                long count = cursor2.getInt(0);
                String sessionId = cursor2.getString(cursor2.getColumnIndex(AhhMessageDao.Properties.SessionId.columnName));
                if(sessionId.startsWith("bot001") || sessionId.startsWith("room001") || !msgMap.containsKey(sessionId))
                    continue;
                AhhMessage ahhMessage = msgMap.get(sessionId);


                if(sessionId.startsWith("room_")) {
                    SessionEntity sessionEntity = querySessionForId(sessionId);
                    if(sessionEntity == null) {
                        RoomEntity roomEntity = RoomChatManager.INSTANCE.getRoomEntity(StringUtils.getJidFirstPart(sessionId));
                        if(roomEntity != null) {
                            sessionEntity = roomEntity.toSessionEntity();
                        }
                    }
                    if(sessionEntity != null) {
                        sessionEntity.setDisplayCount(count);
                        sessionEntity.setDisplayCount(count);
                        sessionEntity.setTime(ahhMessage.getCreateAt());
                        sessionEntity.setShouldShow(true);
                        insertOrUpdate(sessionEntity);
                    }
                } else {
                    SessionEntity sessionEntity = new SessionEntity();
                    sessionEntity.setId("message-" + sessionId);
                    sessionEntity.setType(SessionEntity.SESSION_TYPE_USER_MESSAGE);
                    sessionEntity.setCount(count);
                    sessionEntity.setDisplayCount(count);
                    sessionEntity.setTitle(ahhMessage.getBody());
                    sessionEntity.setTime(ahhMessage.getCreateAt());
                    sessionEntity.setExtra1(new Gson().toJson(ahhMessage));

                    sessionList.add(sessionEntity);
                }
            }

            cursor2.close();
        }

        return sessionList;
    }

    public static void queryUnreadMessageCountByGroup(
            AhhMessageDaoUtil.AhhMessageDaoQueryUnreadMessageCountByGroupListener l) {
        new Thread(() -> {
            List<SessionEntity> list = queryUnreadMessageCountByGroup();

            new Handler(Looper.getMainLooper()).post(() -> {
                if(l != null) {
                    l.onQueryUnreadMessageCountByGroup(list);
                }
            });
        }).start();
    }

}
