/*
 * Checks the app's HTTP layer under Robolectric: the headers the app's client adds, the host
 * redirection driven by the fire.server system property, and the BaseSubscriber callbacks for an
 * SMS login against the local stub server. The first two tests run HttpApi.genericClient() with an
 * appended interceptor. It records the outgoing request and answers with an empty JSON body, so
 * nothing leaves the process. The login test talks to the server started by AppDriver.server().
 * SysInfo's stored login is process-wide state that store() and the login test overwrite, so each
 * test sets the login it needs before sending.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpAsyncService;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.stubserver.FireServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The net layer beneath the screens: its headers, the host setting, BaseSubscriber, and an SMS
 * login against stubs/server through HttpApi.api() and HttpAsyncService.
 */
@RunWith(RobolectricTestRunner.class)
public class NetTest {

    /** The app's own client, with the network replaced by a recorder of the outgoing request. */
    private static Request send(String url) throws Exception {
        // addInterceptor appends after the client's existing application interceptors, so this one
        // records the request as they left it and answers in place of the network; sent ends up
        // holding that single request.
        final List<Request> sent = new ArrayList<>();
        OkHttpClient client = HttpApi.genericClient().newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }).build();
        // execute() runs the chain on this thread, so sent is filled before get(0) is read;
        // close() releases the canned response body, which send never reads.
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return sent.get(0);
    }

    private static void store(String loginJson) {
        // null clears the stored login; any other string is parsed with the app's own Gson into a
        // LoginModel, so a field absent from the JSON is not set by Gson.
        SysInfo.getInstance().setLoginInfo(loginJson == null ? null : HttpApi.gson.fromJson(loginJson, LoginModel.class));
    }

    @Test
    public void authHeadersOnlyWithAStoredLogin() throws Exception {
        // Four logins that must send neither AuthToken nor AuthUser: none stored, user 0 with a
        // token, an empty token, and no token at all. Each is passed as the assertion message, so
        // a failure names its case.
        String[] without = {null, "{\"userId\":0,\"token\":\"tk\"}", "{\"userId\":7,\"token\":\"\"}", "{\"userId\":7}"};
        for (String login : without) {
            store(login);
            Request r = send("https://fire.example/pub/v1/checkVersion");
            assertNull(login, r.header("AuthToken"));
            assertNull(login, r.header("AuthUser"));
            // AppVersion and DeviceId are expected on every request, logged in or not; DeviceId
            // must match SysInfo's value and be non-empty.
            assertEquals("1.0", r.header("AppVersion"));
            assertEquals(SysInfo.getInstance().getDeviceId(), r.header("DeviceId"));
            assertTrue(!r.header("DeviceId").isEmpty());
        }
        // Only a non-zero user with a non-empty token gets both headers, and AuthUser carries the
        // id as decimal text, so 7 becomes "7".
        store("{\"userId\":7,\"token\":\"tk\"}");
        Request r = send("https://fire.example/user/v1/info");
        assertEquals("tk", r.header("AuthToken"));
        assertEquals("7", r.header("AuthUser"));
    }

    @Test
    public void settingRedirectsBothHostsOnly() throws Exception {
        // Saved so the caller's value is put back in the finally block; when it was unset, the
        // clearProperty call below has already removed it.
        String before = System.getProperty("fire.server");
        try {
            System.setProperty("fire.server", "http://127.0.0.1:8765");
            // With the property set, both API hosts are rewritten to the property's scheme, host
            // and port while path and query stay (the ?a=1 survives); the docs host is left
            // untouched.
            assertEquals("http://127.0.0.1:8765/pub/v1/checkVersion?a=1", send("https://fire.example/pub/v1/checkVersion?a=1").url().toString());
            assertEquals("http://127.0.0.1:8765/user/info", send("https://api.service.example/user/info").url().toString());
            assertEquals("https://docs.example/static/protocol.html", send("https://docs.example/static/protocol.html").url().toString());
            System.clearProperty("fire.server");
            assertEquals("https://fire.example/pub/v1/checkVersion", send("https://fire.example/pub/v1/checkVersion").url().toString());
            assertEquals("https://api.service.example/user/info", send("https://api.service.example/user/info").url().toString());
        } finally {
            if (before != null) {
                System.setProperty("fire.server", before);
            }
        }
    }

    /** Records what BaseSubscriber hands to the presenter's hooks. */
    private static class Recorder extends BaseSubscriber<HttpResponse<LoginModel>> {
        /**
         * data gets whatever onSuccess receives and failure the text "code msg"; each stays null
         * while its hook is not called, which the assertions below rely on.
         */
        Object data;
        String failure;

        Recorder() {
            super(null);
        }

        @Override
        protected void onSuccess(Object data) {
            this.data = data;
        }

        @Override
        protected void onFailure(int code, String msg) {
            failure = code + " " + msg;
        }
    }

    /**
     * Issue 3: the code that stubs/server sent logs in; the stored login makes the authorized calls
     * of both hosts answer for this user; a wrong code is refused with the server's message.
     */
    @Test
    public void smsLoginThroughTheNetLayerAndBaseSubscriber() throws Exception {
        // Every assertion sits right after its subscribe call, so the test expects each result to
        // be delivered before subscribe returns.
        FireServer server = AppDriver.server();
        String mobile = "13800000031";
        Recorder noLogin = new Recorder();
        // With no valid login, the server refuses user info with 401, and BaseSubscriber passes
        // that code and the server's message to onFailure.
        HttpApi.api().getUserInfo().subscribe(noLogin);
        assertEquals("401 登录已过期，请重新登录", noLogin.failure);

        // Asking for a LOGIN code makes the server keep one for this mobile, which smsCode reads
        // back.
        assertEquals(200, HttpApi.api().getCode(mobile, "LOGIN").blockingFirst().code);
        String code = server.smsCode(mobile);
        Recorder wrong = new Recorder();
        // The wrong code is chosen to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        HttpApi.api().accountLoginSms(mobile, code.equals("000000") ? "111111" : "000000").subscribe(wrong);
        assertEquals("400 验证码错误", wrong.failure);
        assertNull(wrong.data);

        Recorder right = new Recorder();
        HttpApi.api().accountLoginSms(mobile, code).subscribe(right);
        assertNull(right.failure);
        // Stored by hand because no screen is involved; as the header test shows, this stored
        // login is what adds AuthToken and AuthUser to the next calls.
        SysInfo.getInstance().setLoginInfo((LoginModel) right.data);

        Recorder info = new Recorder();
        HttpApi.api().getUserInfo().subscribe(info);
        assertNull(info.failure);
        assertEquals(((LoginModel) right.data).getUserId(), ((LoginModel) info.data).getUserId());
        // The server names the user after the last four digits of the mobile, so 13800000031 gives
        // 0031.
        assertEquals("用户0031", ((LoginModel) info.data).getUsername());
        // loadUserInfo's result arrives later, so the loop polls up to 100 times at 20 ms (about 2
        // s) before the mobile is checked.
        HttpAsyncService.loadUserInfo();
        for (int i = 0; i < 100 && SysInfo.getInstance().getUserInfo() == null; i++) {
            AppDriver.sleep(20);
        }
        assertEquals(mobile, SysInfo.getInstance().getUserInfo().getMobile());

        Recorder down = new Recorder();
        String before = System.getProperty("fire.server");
        // Nothing is expected to listen on port 1 of the loopback, so the call fails to connect,
        // and BaseSubscriber reports that as code -1.
        System.setProperty("fire.server", "http://127.0.0.1:1");
        try {
            HttpApi.api().getUserInfo().subscribe(down);
        } finally {
            System.setProperty("fire.server", before);
        }
        assertEquals("-1 网络连接失败，请检查网络", down.failure);
    }
}
