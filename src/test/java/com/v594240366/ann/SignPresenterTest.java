/*
 * Calls SignPresenter directly with a stub LoginView whose two login callbacks add their argument
 * to answers, then polls until the first answer lands. The tests run it against the test server
 * with a known user and with the server stopped. They check the success reply, and that a network
 * failure reaches LoginRequestFailed as an IOException.
 */
package com.v594240366.ann;

import android.os.Looper;

import com.v594240366.ann.entity.LoginResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.mvp.presenter.SignPresenter;
import com.v594240366.ann.mvp.view.LoginView;
import com.v594240366.ann.utils.GsonUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignPresenterTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 7, \"mobile\": \"13800000000\", \"password\": \"123456\"}]}");

    /**
     * Collects whatever reached the view, a LoginResult or a Throwable, in arrival order; the
     * tests read the first one.
     */
    private final List<Object> answers = new ArrayList<>();
    private final LoginView view = new LoginView() {
        @Override
        public void loginRequestSuccess(LoginResult result) {
            answers.add(result);
        }

        @Override
        public void LoginRequestFailed(Throwable throwable) {
            answers.add(throwable);
        }

        // Not used by these tests, so it records nothing.
        @Override
        public void userInfoResult(UserInfoResult result) {
        }
    };

    private Object login(String mobile, String password) throws InterruptedException {
        SignPresenter presenter = new SignPresenter();
        presenter.attachView(view);
        presenter.fetchLoginResult(mobile, password);
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds. If
        // nothing arrived, answers.get(0) throws IndexOutOfBoundsException and the test fails.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return answers.get(0);
    }

    @Test
    public void loginReachesTheServerAndTheViewGetsTheUsersKey() throws Exception {
        LoginResult result = (LoginResult) login("13800000000", "123456");

        assertEquals(1000, result.getStatus());
        // getData() is turned into JSON and parsed back as LoginResult.DataBean, so the id and key
        // can be read as typed fields.
        LoginResult.DataBean data = GsonUtil.fromJson(GsonUtil.toJson(result.getData()), LoginResult.DataBean.class);
        // 7 is the id of the one server user whose mobile and password were sent.
        assertEquals(7, data.getId());
        assertFalse(data.getCheck_key().isEmpty());
    }

    @Test
    public void serverDownReachesTheFailedCallback() throws Exception {
        // With the server stopped the request cannot connect, so it ends in the failed callback.
        server.get().stop();

        assertTrue(login("13800000000", "123456") instanceof IOException);
    }

    @Test
    public void wxLoginWithServerDownReachesTheFailedCallbackOnce() throws Exception {
        server.get().stop();
        SignPresenter presenter = new SignPresenter();
        presenter.attachView(view);
        // fetchWxLoginResult takes the view itself as well as a JSON body, here an empty object.
        presenter.fetchWxLoginResult(view, "{}");
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // Exactly one answer: the failure is reported once, and no success callback arrived
        // alongside it.
        assertEquals(1, answers.size());
        assertTrue(answers.get(0) instanceof IOException);
    }
}
