package com.calvitia.ahh.utils;

import com.calvitia.ahh.database.entity.UserInfo;

public interface Constant {

    /**
     * Shared entry for the bot; its "bot" id prefix makes gotoProfile skip it.
     */
    UserInfo ahhRobot = new UserInfo("bot001", "啊", "啊");

    /**
     * The intent extra carrying the club a new moment is posted in.
     */
    String ACTION_PARAM_CLUB_ID = "club_id";

}
