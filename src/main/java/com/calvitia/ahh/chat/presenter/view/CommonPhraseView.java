/*
 * Extends BaseView with callbacks for one added phrase entity, a whole phrase list and a delete
 * result.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.chat.data.protocol.CommonPharseEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.ArrayList;

public interface CommonPhraseView extends BaseView {

    void onAddPharse(CommonPharseEntity pharseEntity);

    void onRequestCommonPharse(ArrayList<CommonPharseEntity> list);

    /**
     * The id travels with the success flag so the result can be tied to the entry it concerns.
     */
    void onDeletePharse(String id,boolean isSucceed);
}
