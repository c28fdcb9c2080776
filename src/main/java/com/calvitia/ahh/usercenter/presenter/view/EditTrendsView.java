/*
 * Callbacks for posting: the created TrendEntity, a success flag for sending a drift bottle, and
 * the visible-tag rule.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.VisibleTagRuleEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface EditTrendsView extends BaseView {

    void onPostTrend(TrendEntity trendEntity);

    void onSendDriftBottle(boolean success);

    void onRequestVisibleTagRule(VisibleTagRuleEntity tagRuleEntity);
}
