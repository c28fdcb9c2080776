package com.calvitia.ahh.utils;

import com.calvitia.ahh.database.entity.UserInfo;

public interface Constant {

    /**
     * Shared entry for the bot; its "bot" id prefix makes gotoProfile skip it.
     */
    UserInfo ahhRobot = new UserInfo("bot001", "啊", "啊");

}
