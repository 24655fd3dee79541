/*
 * Builds the Retrofit implementations of ApiService that the app uses to reach its backend. api()
 * lazily creates one shared instance whose OkHttp client first may redirect the request to a
 * server named by the fire.server system property, then adds device and login headers, then hands
 * it to a logging interceptor. settingApi() makes a fresh, lighter instance on each call with only
 * the redirect step. Both parse responses with the shared gson.
 */
package com.norrirex.fire.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.global.application.MyApplication;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.utils.AppUtils;
import com.norrirex.fire.utils.MyLogger;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.SysDataUtil;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpApi {

    private static final String REQUEST_TYPE_POST = "POST";

    /**
     * Used to parse response JSON into the models. serializeNulls writes null fields as JSON null,
     * Date fields go through DateTypeAdapter, and any protected field is skipped both ways;
     * because excludeFieldsWithModifiers replaces Gson's default exclusion list, transient and
     * static fields are no longer skipped.
     */
    public static Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapter(Date.class,new DateTypeAdapter()).excludeFieldsWithModifiers(Modifier.PROTECTED).create();
    /**
     * Each log line is passed to MyLogger under the tag RetrofitLog. The level is left at the
     * interceptor's default here, so how much it prints depends on a level being set on this
     * shared instance.
     */
    public static HttpLoggingInterceptor httpLoggingInterceptor  = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            MyLogger.showLargeLog(message,"RetrofitLog");
        }
    });

    /**
     * Cached by api() on first use; later calls hand back this same instance.
     */
    private static ApiService baseApi;

    /**
     * When the system property fire.server is set (e.g. http://127.0.0.1:8080), requests to
     * fire.example and api.service.example go to that server instead, with the path kept.
     */
    private static final Interceptor serverSetting = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so changing the property takes effect on the next call. An
            // unset property gives the empty string, which HttpUrl.parse turns into null, as it
            // does for any value without an http or https scheme, so those cases leave the request
            // untouched.
            okhttp3.HttpUrl server = okhttp3.HttpUrl.parse(System.getProperty("fire.server", ""));
            String host = request.url().host();
            // Requests to any other host pass through unchanged.
            if (server != null && (host.equals("fire.example") || host.equals("api.service.example"))) {
                // Only scheme, host and port are replaced; path, query and the form body stay as
                // Retrofit built them.
                request = request.newBuilder().url(request.url().newBuilder().scheme(server.scheme())
                        .host(server.host()).port(server.port()).build()).build();
            }
            return chain.proceed(request);
        }
    };

    /**
     * Builds a new client and Retrofit on every call with no caching. Only the redirect
     * interceptor is installed, so these requests carry none of the device or auth headers and are
     * not logged.
     */
    public static ApiService settingApi() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(serverSetting).build();
        return new Retrofit.Builder()
                .baseUrl("https://fire.example")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(ApiService.class);
    }

    /**
     * Checks and assigns baseApi without any locking.
     */
    public static ApiService api() {
        if (baseApi == null) {
            baseApi = new Retrofit.Builder()
                    .baseUrl("https://fire.example")
                    .client(genericClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService.class);
        }
        return baseApi;
    }

    /**
     * 配置OkHttp客户端
     *
     * @return OkHttp客户端
     */
    public static OkHttpClient genericClient() {
        // Application interceptors run in the order added: the URL is redirected first, then
        // headers are added, and the logger sees the final request. retryOnConnectionFailure lets
        // OkHttp retry a request whose connection failed.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(serverSetting)
                .addInterceptor(new OkHttpInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * okhttp拦截处理
     */
    private static class OkHttpInterceptor implements Interceptor {
        private Context context;

        public OkHttpInterceptor() {
        }

        public OkHttpInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            MyLogger.i("net", "url:" + request.url());
            // Logs the RequestBody object itself, not its encoded form contents.
            MyLogger.i("net", "body:" + request.body());

            SysInfo info = SysInfo.getInstance();
            // Removing User-Agent here means OkHttp's bridge step fills in its own default.
            // addHeader appends rather than replaces, so a header already present would be sent
            // twice.
            Request.Builder newRequest = request.newBuilder().removeHeader("User-Agent")
                    .addHeader("BranchId", "1")
                    .addHeader("AppVersion", AppUtils.getVersionName(MyApplication.getAppContext()))
                    .addHeader("DeviceModel", SysDataUtil.getDeviceModel())
                    .addHeader("DeviceOs", SysDataUtil.getOs())
                    .addHeader("DeviceId",info.getDeviceId());

            LoginModel loginModel = info.getLoginInfo();
            // Auth headers are added only with stored login info, a non-zero userId and a
            // non-empty token; a user id of 0 or an empty token sends the request without them, as
            // with sendSmsCode and loginBySmsCode before login.
            if (loginModel != null && (loginModel.getUserId()!=0)&&!StringUtil.isEmpty(loginModel.getToken())) {
                newRequest.addHeader("AuthToken",loginModel.getToken())
                .addHeader("AuthUser", String.valueOf(loginModel.getUserId()));
            }

            return chain.proceed(newRequest.build());
        }
    }
}
