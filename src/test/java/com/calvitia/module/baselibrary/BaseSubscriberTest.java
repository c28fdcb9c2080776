/*
 * Builds each BaseSubscriber around a BaseView stub that records every CommonError in errors and
 * passes it to CommonUtil.processError, whose toast Robolectric's ShadowToast can read; values
 * reaching onNext go to data. Observable.just and Observable.error emit on the subscribing thread,
 * so each assertion right after subscribe already sees the outcome. JUnit makes a new instance per
 * test, so both lists start empty in each test.
 */
package com.calvitia.module.baselibrary;

import static org.junit.Assert.assertEquals;

import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonError;
import com.calvitia.module.baselibrary.presenter.view.BaseView;
import com.calvitia.module.baselibrary.rx.BaseFunc;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;

/**
 * How an API failure reaches a screen: a failed envelope (through BaseFunc) or an HTTP error body
 * becomes a CommonError for the view, and a "toast" error is shown as a toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class BaseSubscriberTest {

    private final List<CommonError> errors = new ArrayList<>();
    private final List<String> data = new ArrayList<>();

    private final BaseView view = new BaseView() {
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void processError(CommonError e) {
            errors.add(e);
            CommonUtil.processError(AhhBaseApplication.getContext(), e);
        }
    };

    /**
     * Each call gives a fresh subscriber sharing the same view, so errors counts across every
     * subscription in one test.
     */
    private BaseSubscriber<String> subscriber() {
        return new BaseSubscriber<String>(view) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                data.add(s);
            }
        };
    }

    @Test
    public void envelopeIsUnwrappedOrItsMessageShown() {
        // Code 0 lets BaseFunc pass the envelope's data "payload" on to onNext.
        Observable.just(new BaseResp<>(0, "ok", "payload")).flatMap(new BaseFunc<>()).subscribe(subscriber());
        assertEquals("payload", data.get(0));
        assertEquals(0, errors.size());

        // A non-zero code with null data becomes an error; the envelope names no type, yet the
        // view receives one of type "toast" and its msg is toasted.
        Observable.just(new BaseResp<String>(4001, "验证码错误", null)).flatMap(new BaseFunc<>()).subscribe(subscriber());
        assertEquals(1, errors.size());
        assertEquals("toast", errors.get(0).getType());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorBodyBecomesTheViewsError() {
        String body = "{\"code\":401,\"type\":\"toast\",\"data\":null,\"msg\":\"请重新登录\"}";
        HttpException http = new HttpException(Response.error(401,
                ResponseBody.create(body, MediaType.parse("application/json"))));
        Observable.<String>error(http).subscribe(subscriber());
        assertEquals(1, errors.size());
        // The code is compared as a Long, so the body's 401 reaches the CommonError as a Long
        // value.
        assertEquals(Long.valueOf(401), errors.get(0).getCode());
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorWithoutAnErrorJsonStillReachesTheView() {
        HttpException http = new HttpException(Response.error(502,
                ResponseBody.create("<html>Bad Gateway</html>", MediaType.parse("text/html"))));
        // The HTML body cannot be read as the JSON error, yet the view still gets exactly one
        // error, of type "toast".
        Observable.<String>error(http).subscribe(subscriber());
        assertEquals(1, errors.size());
        assertEquals("toast", errors.get(0).getType());
    }
}
