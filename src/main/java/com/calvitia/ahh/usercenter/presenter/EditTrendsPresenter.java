/*
 * Lets an EditTrendsView post a trend, send a drift bottle and get the visible-tag rule. Each
 * request runs the TrendsService Observable on the io scheduler and delivers it on the Android
 * main thread, through a BaseSubscriber bound to the view. The subscriber then calls a view
 * callback with the result. The tag rule is first served from DiskCacheManager under
 * "visible_tag_rule" and then refreshed from the network, so the view can receive it twice.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.VisibleTagRuleEntity;
import com.calvitia.ahh.usercenter.data.protocol.PostTrendEntity;
import com.calvitia.ahh.usercenter.presenter.view.EditTrendsView;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditTrendsPresenter extends BasePresenter<EditTrendsView> {

    /**
     * Set by the constructor and then again by field injection, which runs after construction, so
     * the object that stays here is the one the field injection supplies.
     */
    @Inject
    protected TrendsService trendsService;

    @Inject
    public EditTrendsPresenter(TrendsServiceImpl trendsService) {
        this.trendsService = trendsService;
    }


    /**
     * Returns without a request when checkNetwork() is false; otherwise the trend the service
     * returns is passed to onPostTrend.
     */
    public void postTrend(PostTrendEntity trendEntity) {
        if (!checkNetwork()) {
            return;
        }
        // subscribeOn(io) keeps the request off the calling thread, and observeOn(mainThread)
        // makes onNext run on the thread where the view is touched.
        trendsService.postTrend(trendEntity).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<TrendEntity>(getView()) {
                    @Override
                    public void onNext(TrendEntity trendEntity) {
                        super.onNext(trendEntity);
                        getView().onPostTrend(trendEntity);
                    }
                });
    }


    public void sendDriftBottle(PostTrendEntity trendEntity) {
        if (!checkNetwork()) {
            return;
        }
        trendsService.sendDriftBottle(trendEntity).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> map) {
                        super.onNext(map);
                        // A reply with no "ok" key counts as failure; otherwise its value passes
                        // through unchanged, e.g. {ok=true} gives onSendDriftBottle(true).
                        if (map.containsKey("ok")) {
                            getView().onSendDriftBottle(map.get("ok"));
                        } else {
                            getView().onSendDriftBottle(false);
                        }
                    }
                });

    }

    /**
     * Unlike the two methods above, this makes no checkNetwork() call, so offline it still
     * subscribes to the service.
     */
    public void requestVisibleTagRule() {


        // The cast assumes the entry under this key is a VisibleTagRuleEntity; the put in onNext
        // below is the only writer of this key in this class.
        VisibleTagRuleEntity driftBottleVisibleTagRule = (VisibleTagRuleEntity) DiskCacheManager.getInstance().getSerializable("visible_tag_rule");

        if (driftBottleVisibleTagRule != null) {
            getView().onRequestVisibleTagRule(driftBottleVisibleTagRule);
        }

        trendsService.requestVisibleTagRule().observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<VisibleTagRuleEntity>(getView()) {
                    @Override
                    public void onNext(VisibleTagRuleEntity visibleTagRule) {

                        // Only non-null results reach the view and the cache, so a null reply
                        // leaves the earlier cached rule in place.
                        if (visibleTagRule != null) {
                            getView().onRequestVisibleTagRule(visibleTagRule);
                            DiskCacheManager.getInstance().put("visible_tag_rule", visibleTagRule);
                        }


                    }
                });
    }
}
