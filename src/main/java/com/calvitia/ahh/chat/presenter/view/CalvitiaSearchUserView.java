package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.matching.CalvitiaUser;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.ArrayList;

public interface CalvitiaSearchUserView extends BaseView {
    /**
     * Listing all authors yields an ArrayList, while a single search yields one CalvitiaUser.
     */
    void onSelectAllAuthor(ArrayList<CalvitiaUser> data);

    void onSearch(CalvitiaUser data);

}
