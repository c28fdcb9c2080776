/*
 * Callbacks for a trends timeline: a page of trends with its cursor, a completion signal with the
 * refresh flag, a deleted trend, and an identity refresh.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.TrendsIdentityResponse;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface TrendsView extends BaseView {

    void onRequestTimeline(List<TrendEntity> trendEntities, long cursor);

    void onRequestTimelineComplete(boolean isRefresh);

    void onDeleteTrend(TrendEntity trendEntity);

    void onRefreshIdentifier(TrendsIdentityResponse trendsIdentityResponse);
}
