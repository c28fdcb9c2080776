/*
 * Base fragment on RxFragment that builds fragments by reflection with an argument bundle, keeps
 * those arguments in args from onCreate on, and logs the concrete class name when destroyed.
 */
package com.calvitia.module.baselibrary.ui.fragment;

import android.os.Bundle;
import android.util.Log;

import com.trello.rxlifecycle3.components.support.RxFragment;

public class BaseFragment extends RxFragment {
    protected Bundle args;

    /**
     * Uses the class's no-argument constructor. If that fails, the error is printed and null is
     * returned instead of thrown, so callers must check for null; the cast to T is unchecked.
     */
    public static <T extends RxFragment> T newInstance(Class clazz, Bundle bundle) {
        RxFragment fragment = null;
        try {
            fragment = (RxFragment) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        return (T) fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, so arguments set after onCreate are not seen through args.
        this.args = getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("BaseFragment", " onDestroy " + this.getClass().getSimpleName());
    }

}
