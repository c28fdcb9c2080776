/*
 * Callbacks for interest search: categories of recommended interests, and recommended interests
 * paired with the keyword they were found for.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface SearchInterestView extends BaseView {

    void onRequestClassifyInterest(List<ClassifyRecommendInterestEntity> categoryInterestLists);

    void onRequestRecommendInterest(List<InterestEntity> recommendInterestList, String keyword);
}
