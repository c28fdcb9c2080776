/*
 * Declares a PerComponentScope Dagger component that depends on ActivityComponent and uses
 * MatchingModule. It injects four matching-related activities and one fragment.
 */
package com.calvitia.ahh.chat.injection.component;

import com.calvitia.ahh.chat.injection.module.MatchingModule;
import com.calvitia.ahh.chat.ui.activity.EditMatchingRequestActivity;
import com.calvitia.ahh.chat.ui.activity.HistoryRecordActivity;
import com.calvitia.ahh.chat.ui.activity.MatchingDetailActivity;
import com.calvitia.ahh.chat.ui.activity.SearchPurposeActivity;
import com.calvitia.ahh.chat.ui.fragment.ControlPickerFragment;
import com.calvitia.module.baselibrary.injection.PerComponentScope;
import com.calvitia.module.baselibrary.injection.component.ActivityComponent;

import dagger.Component;

/**
 * 需要的父组件
 * 范围
 * 提供的工作
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = MatchingModule.class)
public interface MatchingComponent {

        void inject(MatchingDetailActivity activity);

        void inject(HistoryRecordActivity activity);

        void inject(EditMatchingRequestActivity activity);

        void inject(SearchPurposeActivity activity);

        /**
         * This is the only member here that injects a fragment rather than an activity. It draws
         * on the same ActivityComponent dependency and MatchingModule.
         */
        void inject(ControlPickerFragment fragment);
}
