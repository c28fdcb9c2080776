/*
 * Callbacks for editing identities: all identity info, and the String-to-Boolean map returned
 * after putting identities.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.Map;

public interface EditIdentifyView extends BaseView {

    void onRequestAllIdentitiesInfo(AllIdentitiesInfo allIdentitiesInfo);

    void onPutIdentities(Map<String, Boolean> identities);
}
