/*
 * View callback that receives the original text, its masked form and an optional voice recording
 * path.
 */
package com.calvitia.module.baselibrary.input.presenter.view;

import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface EmotionChatInputView extends BaseView {
    void onRequestEmoji(String origin, String masked, String voiceFilePath);
}
