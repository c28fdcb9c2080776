/*
 * Static helpers that read and write chat messages in the local greenDAO message table, reached
 * through the manager that ManagerFactory returns for the application instance. Inserts, updates
 * and deletes key rows by session id and by the sync value, using query builders for reads and raw
 * SQL with bound arguments for bulk updates and deletes. Every method is static synchronized, so
 * all of them share the class lock and run one at a time across threads. The list and clone
 * overloads call back into insertOrUpdate(AhhMessage), which re-enters the same lock. The "mix"
 * session id picks out the mixed-chat rows.
 */
package com.calvitia.ahh.utils;

import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.database.gen.AhhMessageDao;
import com.calvitia.ahh.database.manager.AhhMessageDbManager;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class AhhMessageDaoUtil {


    /**
     * Marks every row of the session as read in one UPDATE, whatever its current read flag. The
     * column names come from the generated DAO properties, so the SQL follows any renamed column.
     */
    public static synchronized void setMessageReadState(String sessionId) {
        AhhMessageDbManager messageManager = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager();
        String updateSql = "update AHH_MESSAGE set " + AhhMessageDao.Properties.Read.columnName + "=1 where " + AhhMessageDao.Properties.SessionId.columnName + " = ?";
        Database db = messageManager.getDao().getDatabase();
        db.execSQL(updateSql, new Object[]{String.valueOf(sessionId)});
    }

    /**
     * Callback type for handing back a list of sessions together with their unread counts.
     */
    public interface AhhMessageDaoQueryUnreadMessageCountByGroupListener {
        void onQueryUnreadMessageCountByGroup(List<SessionEntity> sessions);
    }

    /**
     * Upserts one message, treating (sync, sessionId) as its identity. When a stored row matches,
     * the message takes that row's id, so saveOrUpdate overwrites the row instead of adding a
     * duplicate. A blocked flag that is already true in storage is carried over, so a fresh copy
     * from elsewhere cannot clear it. Any exception is printed and swallowed, so callers get no
     * sign of failure.
     */
    public static synchronized void insertOrUpdate(AhhMessage message) {
        try {
            QueryBuilder<AhhMessage> queryBuilder = ManagerFactory
                    .getInstance(AhhBaseApplication.getInstance())
                    .getAhhMessageDbManager().queryBuilder();
            queryBuilder.where(AhhMessageDao.Properties.Sync.eq(message.getSync()),
                    AhhMessageDao.Properties.SessionId.eq(message.getSessionId()));
            List<AhhMessage> list = queryBuilder.build().list();
            if (list.size() > 0) {

                AhhMessage ahhMessage = list.get(0);
                // Copying the stored id is what makes saveOrUpdate replace the existing row.
                message.setId(ahhMessage.getId());
                if (ahhMessage.getBlocked()) {
                    message.setBlocked(ahhMessage.getBlocked());
                }

                ManagerFactory
                        .getInstance(AhhBaseApplication.getInstance())
                        .getAhhMessageDbManager()
                        .saveOrUpdate(message);


            } else {
                // With no matching row, any id the message already holds is cleared before save,
                // so the insert does not reuse an id that belongs to some other row.
                if (message != null && message.getId() != null) {
                    message.setId(null);
                }
                ManagerFactory
                        .getInstance(AhhBaseApplication.getInstance())
                        .getAhhMessageDbManager().save(message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Upserts each message in list order, and each one goes through the same (sync, sessionId)
     * matching. Reentrant locking lets the per-item call run while this method holds the class
     * lock.
     */
    public static synchronized void insertOrUpdate(List<AhhMessage> listMessage) {

        for (int i = 0; i < listMessage.size(); i++) {
            AhhMessage ahhMessage = listMessage.get(i);

            insertOrUpdate(ahhMessage);
        }
    }

    /**
     * Deletes the mixed-chat rows that the given user sent or received. The user id is first
     * turned into a chat jid by StringUtils.buildChatJid, and that jid is bound to both the sender
     * and the recipient placeholders.
     */
    public static synchronized void deleteMessageFromMixChatWithUserId(String userId) {
        final String jid = StringUtils.buildChatJid(userId);

        AhhMessageDbManager messageManager = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager();
        String sql = "delete from AHH_MESSAGE where " + AhhMessageDao.Properties.SessionId.columnName + " = " + "'mix' and (" + AhhMessageDao.Properties.FromId.columnName + " = ? or " + AhhMessageDao.Properties.ToId.columnName + " = ?)";
        Database db = messageManager.getDao().getDatabase();
        db.execSQL(sql, new Object[]{String.valueOf(jid), String.valueOf(jid)});
    }

    /**
     * Deletes every stored message of one session, including blocked rows.
     */
    public static synchronized void deleteAllMessagesForSessionId(String sessionId) {
        AhhMessageDbManager messageManager = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager();
        String sql = "delete from AHH_MESSAGE where " + AhhMessageDao.Properties.SessionId.columnName + " = ?";
        Database db = messageManager.getDao().getDatabase();
        db.execSQL(sql, new Object[]{String.valueOf(sessionId)});
    }

    //所有传入的是毫秒的时间戳
    public static synchronized List<AhhMessage> queryBetween(String sessionId, long start, long end) {
        QueryBuilder<AhhMessage> queryBuilder = ManagerFactory
                .getInstance(AhhBaseApplication.getInstance())
                .getAhhMessageDbManager()
                .queryBuilder();

        queryBuilder.where(
                AhhMessageDao.Properties.CreateAt.lt(new Date(start)),
                AhhMessageDao.Properties.CreateAt.gt(new Date(end)),
                AhhMessageDao.Properties.SessionId.eq(sessionId));
        queryBuilder.orderAsc(AhhMessageDao.Properties.CreateAt);

        return queryBuilder.build().list();
    }


    /**
     * Pages backwards through a session. It takes the newest `size` rows older than the cutoff,
     * newest first, so the limit keeps the rows nearest to the cutoff. The result is then put in
     * oldest-first order when lastMessageAt is positive. It returns a new ArrayList, so the caller
     * gets a separate list it can change.
     */
    public static synchronized List<AhhMessage> queryArchiveFromDatabase(String sessionId, long lastMessageAt, int size) {
        QueryBuilder<AhhMessage> queryBuilder = ManagerFactory
                .getInstance(AhhBaseApplication.getInstance())
                .getAhhMessageDbManager()
                .queryBuilder();

        queryBuilder.where(
                AhhMessageDao.Properties.SessionId.eq(sessionId),
                AhhMessageDao.Properties.CreateAt.lt(new Date(lastMessageAt / 1000L)));
        queryBuilder.orderDesc(AhhMessageDao.Properties.CreateAt);


        queryBuilder.limit(size);

        List<AhhMessage> list = queryBuilder.build().list();

        if (lastMessageAt > 0) {
            Collections.reverse(list);
        }

        return  new ArrayList<AhhMessage>(list);
    }


    /**
     * Only the prototype's sync value is used. The delete removes every row in the session that
     * has that sync, so the prototype's other fields don't matter.
     */
    public static synchronized void deleteMessage(final String sessionId, final AhhMessage prototype) {

        AhhMessageDbManager messageManager = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager();
        String sql = "delete from AHH_MESSAGE where " + AhhMessageDao.Properties.SessionId.columnName + " = ?" + " and " + AhhMessageDao.Properties.Sync.columnName + " = ?";
        Database db = messageManager.getDao().getDatabase();
        db.execSQL(sql, new Object[]{String.valueOf(sessionId), String.valueOf(prototype.getSync())});
    }

    /**
     * A null or empty list does nothing. Otherwise each message is saved into the given session
     * through the single-message overload.
     */
    public static synchronized void saveToDatabase(String sessionId, List<AhhMessage> invitations) {
        if (invitations != null && invitations.size() > 0) {
            for (int i = 0; i < invitations.size(); i++) {
                saveToDatabase(sessionId, invitations.get(i));
            }
        }
    }

    /**
     * Works on a clone, so assigning the session id does not change the caller's object, and one
     * message can be stored under several sessions. A clone failure is printed and nothing is
     * saved.
     */
    public static synchronized void saveToDatabase(String sessionId, AhhMessage ahhMessage) {

        try {
            AhhMessage clone = (AhhMessage) ahhMessage.clone();
            clone.setSessionId(sessionId);
            insertOrUpdate(clone);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets blocked=1 on every row with this message's sync, in every session, not just one row.
     * Errors are printed and swallowed.
     */
    public static synchronized void updateIsBlocked(AhhMessage ahhMessage) {
        AhhMessageDbManager messageManager = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager();
        String updateSql = "update AHH_MESSAGE set " + AhhMessageDao.Properties.Blocked.columnName + "=1 where " + AhhMessageDao.Properties.Sync.columnName + " = ?";
        Object[] bindArgs = new Object[]{String.valueOf(ahhMessage.getSync())};
        try {
            Database db = messageManager.getDao().getDatabase();
            db.execSQL(updateSql, bindArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads forward in the mixed chat: the first `size` rows created after start, oldest first.
     * The builder applies the limit and the ordering together when it builds the query, so the
     * order of those two calls does not matter.
     */
    public static synchronized List<AhhMessage> queryAfter(long start, int size) {
        QueryBuilder<AhhMessage> queryBuilder = ManagerFactory
                .getInstance(AhhBaseApplication.getInstance())
                .getAhhMessageDbManager()
                .queryBuilder();

        queryBuilder.where(
                AhhMessageDao.Properties.CreateAt.gt(new Date(start)),
                AhhMessageDao.Properties.SessionId.eq("mix"));

        queryBuilder.limit(size);
        queryBuilder.orderAsc(AhhMessageDao.Properties.CreateAt);
        return queryBuilder.build().list();
    }

    /**
     * Reads the mixed chat backwards from start and returns the page oldest first, each row
     * wrapped as a mixed-chat AhhMessageEntity. For example, with rows at times 1, 2, 3 and 4,
     * start 5 and size 2, the query returns 4, 3, and the backward loop returns 3, 4.
     */
    public static synchronized List<AhhMessageEntity> query(long start, int size) {
        QueryBuilder<AhhMessage> queryBuilder = ManagerFactory
                .getInstance(AhhBaseApplication.getInstance())
                .getAhhMessageDbManager()
                .queryBuilder();

        queryBuilder.where(
                AhhMessageDao.Properties.CreateAt.lt(new Date(start)),
                AhhMessageDao.Properties.SessionId.eq("mix"));
        queryBuilder.limit(size);

        queryBuilder.orderDesc(AhhMessageDao.Properties.CreateAt);
        List<AhhMessage> list = queryBuilder.build().list();
        List<AhhMessageEntity> listTemp = new ArrayList<>();

        // Walking the descending list from its end turns it into ascending order without reversing
        // it in place.
        for (int i = list.size() - 1; i >= 0; i--) {
            AhhMessage msg = list.get(i);
            AhhMessageEntity entity = new AhhMessageEntity(msg, AhhMessageEntity.PAGE_TYPE_MIXCAHT);
            listTemp.add(entity);
        }

        return listTemp;
    }

    /**
     * Returns the session's newest row by createAt, or null when the session has no stored
     * messages.
     */
    public static synchronized AhhMessage queryLatestMessage(String sessionId) {
        QueryBuilder<AhhMessage> queryBuilder = ManagerFactory
                .getInstance(AhhBaseApplication.getInstance())
                .getAhhMessageDbManager()
                .queryBuilder();

        queryBuilder.where(
                AhhMessageDao.Properties.SessionId.eq(sessionId));
        queryBuilder.orderDesc(AhhMessageDao.Properties.CreateAt);
        queryBuilder.limit(1);

        List<AhhMessage> list = queryBuilder.build().list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

}
