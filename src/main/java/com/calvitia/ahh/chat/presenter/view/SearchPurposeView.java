/*
 * Extends BaseView with one callback for a purpose search result and one for a changed list of
 * search-history strings.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.matching.PurposeListResponseEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface SearchPurposeView extends BaseView{


    void onSearchPurpose(PurposeListResponseEntity data);

    void onSearchHistroyChanged(List<String> history);
}
