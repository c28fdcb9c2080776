package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

/**
 * SearchIdentityActivity's callbacks: the identity categories, a search's results for its keyword,
 * an error message, and a newly created identity.
 */
public interface SearchIdentityView extends BaseView {
    void refreshViewPager(BaseResp<List<ClassifyIdentityEntity>> resp);

    void onSearchResult(BaseResp<List<MyIdentityInfo>> resp, String keyword);

    void showError(String message);

    void onIdentityResult(BaseResp<MyIdentityInfo> resp);
}
