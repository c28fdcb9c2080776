/*
 * Callbacks for interest setup: the user's interest list, classified recommended interests, and
 * results of two put requests.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface ConfigInterestView extends BaseView {

    /**
     * Both put callbacks carry only a success flag, this one for chosen interests and
     * onPutRecommendInterestsV1 for recommended ones.
     */
    void onPutInterests(boolean success);

    void onRequestInterestList(List<InterestEntity> mSelfInterests);

    void onRequestClassifyRecommendInterest(List<ClassifyRecommendInterestEntity> categoryInterestLists);

    void onPutRecommendInterestsV1(boolean success);
}
