package com.calvitia.ahh.usercenter.utils;

import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.ahh.database.manager.SessionEntityDbManager;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

/**
 * Keeps the session list's entries (the SESSION_ENTITY table). Screens that own a session
 * (the question box, the moments timeline) call it as they close so their entry shows again.
 */
public class SessionListManager {

    private static final SessionListManager INSTANCE = new SessionListManager();

    public static SessionListManager getInstance() {
        return INSTANCE;
    }

    /** Shows the stored session with this id in the list again; unknown ids are left alone. */
    public void showSessionForId(String id) {
        SessionEntityDbManager db = ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getSessionEntityDbManager();
        SessionEntity entity = db.query(id);
        if (entity == null) {
            return;
        }
        entity.setShouldShow(true);
        db.saveOrUpdate(entity);
    }
}
