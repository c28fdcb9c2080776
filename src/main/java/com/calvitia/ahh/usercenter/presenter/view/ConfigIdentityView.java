/*
 * Callbacks for identity setup: all identity info, the result of putting recommended identities,
 * and classified recommended identities.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;
import java.util.Map;

public interface ConfigIdentityView extends BaseView {

    void onRequestAllIdentitiesInfo(AllIdentitiesInfo allIdentitiesInfo);

    /**
     * The result comes as a map from String to Boolean, not a single flag.
     */
    void onPutRecommendIdentity(Map<String, Boolean> recommend);

    void onRequestClassifyRecommendIdentity(List<ClassifyIdentityEntity> classifyIdentityEntityList);

}
