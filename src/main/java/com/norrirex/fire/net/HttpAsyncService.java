/*
 * Runs one-shot HTTP calls to the app's backend, each on a fresh background thread that builds an
 * OkHttp request with HttpApi.genericClient() and executes it synchronously there. The loader
 * methods parse the reply's JSON envelope into HttpResponse, check for code 200, turn the "data"
 * object into a bean and store it in the SysInfo singleton, which is the state shared with the
 * rest of the app. The record and operate methods only post form fields and act on nothing in the
 * reply. Every method returns at once, so callers cannot tell when or whether SysInfo changes, and
 * failures end quietly in catch blocks.
 */
package com.norrirex.fire.net;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMManager;
import com.norrirex.fire.bean.ItemSelect;
import com.norrirex.fire.bean.LoginInfo;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.bean.UserInfo;
import com.norrirex.fire.global.application.MyApplication;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.net.bean.MemberManagerListModel;
import com.norrirex.fire.ui.tic.impl.TICManager;
import com.norrirex.fire.utils.GsonUtil;
import com.norrirex.fire.utils.MyLogger;
import com.norrirex.fire.utils.StringUtil;
import com.norrirex.fire.utils.SysDataUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds only static methods and no fields; each call is independent, and nothing orders or cancels
 * concurrent calls to the same endpoint.
 */
public class HttpAsyncService {

    // 不管成功与否 埋点
    public static void userActionStat(final String action, final String flag, final String param) {
        // A new raw Thread per call: there is no pool, no join and no handle returned, so two
        // quick calls may finish in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The client comes from HttpApi.genericClient() for every request, so any shared
                // headers or interceptors it carries apply here too.
                OkHttpClient okHttpClient = HttpApi.genericClient();
                // Device OS and model are read from SysDataUtil at send time, on the worker
                // thread, next to the caller's action, flag and param.
                RequestBody formBody = new FormBody.Builder()
                        .add("action", action)
                        .add("os", SysDataUtil.getOs())
                        .add("model", SysDataUtil.getDeviceModel())
                        .add("flag", flag)
                        .add("param", param)
                        .build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url("https://api.service.example/user/stat")
                        .post(formBody);
                Call call = okHttpClient.newCall(reqBuilder.build());
                try {
                    // execute() blocks this worker thread until the reply arrives; the body is
                    // read once as a string and only logged, at error level under the tag "view".
                    Response response = call.execute();
                    MyLogger.e("view", response.body().string());
                } catch (IOException e) {

                }
            }
        }).start();
    }

    /*
        加载字典
    */
    public static void loadDict() {
        // 开启子线程去获取
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();
                // A plain GET with no parameters; the whole dictionary set comes back in one
                // reply.
                String url = "https://api.service.example/pub/sysdict";
                Request.Builder reqBuilder = new Request.Builder()
                        .url(url).get();

                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    // This typed parse result is not read afterwards; the success check below
                    // works on the JsonObject form instead.
                    HttpResponse bean = GsonUtil.convertObj(resultS, HttpResponse.class);
                    // The same text is parsed a second time as a generic JsonObject so that "data"
                    // can be walked key by key.
                    JsonObject object = GsonUtil.convertObj(resultS, JsonObject.class);
                    // Here the code is compared as the string "200", read through
                    // GsonUtil.getJsonObjectAsString, whereas the other loaders compare the int
                    // field of HttpResponse.
                    if (GsonUtil.getJsonObjectAsString(object, "code").equals("200")) {
                        Map<String, List<ItemSelect>> map = new HashMap<>();

                        // Each key of "data" is taken as a dictionary name whose value is an array
                        // of items; for example {"data":{"gender":[{...},{...}]}} yields the map
                        // entry "gender" with a two-element List<ItemSelect>.
                        JsonObject data = object.getAsJsonObject("data");
                        Set<Map.Entry<String, JsonElement>> entrySet = data.entrySet();
                        Iterator<Map.Entry<String, JsonElement>> iter = entrySet.iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, JsonElement> entry = iter.next();
                            // Each value is re-serialised with toString() and parsed again through
                            // a TypeToken, since Gson needs the generic list type at runtime.
                            map.put(entry.getKey(), GsonUtil.convertList(entry.getValue().toString(), new TypeToken<List<ItemSelect>>() {
                            }));
                        }

                        // The whole map replaces the stored dictionary only after every entry
                        // converted; on a failed request or any exception the previous dictionary
                        // stays as it was.
                        SysInfo.getInstance().setSysDict(map);
                    }

                } catch (Exception e) {
                }
            }
        }).start();
    }

    /*
    加载用户信息
*/
    public static void loadUserInfo() {
        // 开启子线程去获取
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();
                // GET endpoint for the profile; the stored UserInfo changes only on a code of 200.
                String url = "https://api.service.example/user/info";
                Request.Builder reqBuilder = new Request.Builder()
                        .url(url).get();

                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);

                    // The null check covers text that GsonUtil could not turn into an
                    // HttpResponse.
                    if (res != null && res.code == 200) {
                        // data is taken from a second JsonObject parse rather than from res.data,
                        // and that inner object is converted into UserInfo.
                        UserInfo userInfo = GsonUtil.convertObj(GsonUtil.convertObj(resultS, JsonObject.class).getAsJsonObject("data").toString(), UserInfo.class);
                        SysInfo.getInstance().setUserInfo(userInfo);
                    }


                } catch (Exception e) {
                }
            }
        }).start();
    }

    /*
    获取用户所在的班级信息
*/
    public static void getUserCurrentClassInfo() {
        // 开启子线程去获取
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();

                // An empty form body is still built so the request is sent as a POST.
                RequestBody formBody = new FormBody.Builder().build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url("https://api.service.example/class/v1/current").post(formBody);

                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);

                    if (res != null && res.code == 200) {

                        // A null data means the user has no current class, and the stored login
                        // info is left untouched.
                        if (res.data != null) {
                            MemberManagerListModel classInfo = GsonUtil.convertObj(GsonUtil.convertObj(resultS, JsonObject.class).getAsJsonObject("data").toString(), MemberManagerListModel.class);

                            // getLoginInfo() must already hold a login: the existing LoginModel is
                            // changed in place, so its other fields are kept and only class name,
                            // nickname and class id are overwritten.
                            LoginModel loginInfo = SysInfo.getInstance().getLoginInfo();

                            loginInfo.setClassName(classInfo.getClassName());
                            loginInfo.setNickname(classInfo.getNickname());
                            loginInfo.setClassId(classInfo.getClassId());

                            // Setting the same object back passes the change through SysInfo's
                            // setter rather than relying only on the in-place change.
                            SysInfo.getInstance().setLoginInfo(loginInfo);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }).start();
    }

    /*
    获取用户角色和权限信息
*/
    public static void getUserInfo() {
        // 开启子线程去获取
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();

                RequestBody formBody = new FormBody.Builder().build();
                // Same empty-POST pattern as the class lookup, aimed at the role and permission
                // endpoint.
                Request.Builder reqBuilder = new Request.Builder().url("https://api.service.example/user/v1/info").post(formBody);

                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);

                    if (res != null && res.code == 200) {

                        if (res.data != null) {
                            // The reply's data is read as a LoginModel, but only its role and
                            // permission list are kept.
                            LoginModel model = GsonUtil.convertObj(GsonUtil.convertObj(resultS, JsonObject.class).getAsJsonObject("data").toString(), LoginModel.class);
                            // Role and permissions are stored as two separate SysInfo values and
                            // are not merged into the stored login info.
                            SysInfo.getInstance().setUserRole(model.getUserRole());
                            SysInfo.getInstance().setPermissionRight(model.getPermissionList());
                        }
                    }
                } catch (Exception e) {

                }
            }
        }).start();
    }


    /**
     * 记录 邀请日志
     */
    public static void recordInviteLog(final String hostUserId, final String classId, final String lessonId) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();

                // AuthUser is taken from the stored login's user id when the thread runs, not when
                // the method is called, so a logout in between changes what is sent.
                RequestBody formBody = new FormBody.Builder().add("AuthUser", String.valueOf(SysInfo.getInstance().getLoginInfo().getUserId())).add("hostUserId", hostUserId).add("classId", classId).add("lessonId", lessonId).build();

                // The invite host, class and lesson ids are posted as given.
                Request.Builder reqBuilder = new Request.Builder().url("https://api.service.example/invite/v1/recordInviteLog").post(formBody);

                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    // The parsed reply is not acted on, so the caller never learns whether the log
                    // was recorded.
                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);


                } catch (Exception e) {

                }
            }
        }).start();
    }

    /**
     * 记录 用户阅读文章记录
     */

    public static void recordReadArticle(final String articleId) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();

                // Only the article id is sent; no AuthUser field is added, unlike the like and
                // collect calls.
                RequestBody formBody = new FormBody.Builder().add("articleId", articleId).build();

                Request.Builder reqBuilder = new Request.Builder().url("https://api.service.example/news/v1/addReadNum").post(formBody);

                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    // The outcome is ignored, so a failed read-count increment goes unnoticed.
                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);


                } catch (Exception e) {

                }
            }
        }).start();
    }

    /**
     * 获取 用户签名
     */
    public static void getUserSign() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();

                RequestBody formBody = new FormBody.Builder().build();

                // Requests the same signature endpoint that createClassRoom calls, but here the
                // signature is not stored anywhere.
                Request.Builder reqBuilder = new Request.Builder().url("https://api.service.example/record/v1/getUserSig").post(formBody);

                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);


                } catch (Exception e) {

                }
            }
        }).start();
    }

    /**
     * 创建 房间
     */
    public static void createClassRoom(final String roomId) {
        // Fetches a user signature, then creates the classroom through TICManager. Unless the IM SDK
        // has this user logged in, it logs in first. roomId is converted with StringUtil.toInt
        // before use.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();

                RequestBody formBody = new FormBody.Builder().build();

                // The signature is fetched fresh on every room creation instead of being read from
                // a stored value.
                Request.Builder reqBuilder = new Request.Builder().url("https://api.service.example/record/v1/getUserSig").post(formBody);

                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);

                    if (res != null && res.code == 200) {

                        if (res.data != null) {

                            // The data object is converted into LoginInfo just to read its userSig
                            // field.
                            LoginInfo info = GsonUtil.convertObj(GsonUtil.convertObj(resultS, JsonObject.class).getAsJsonObject("data").toString(), LoginInfo.class);

                            if (info.getUserSig() != null) {

                                // The identifier is the stored login's user id as a string; it is
                                // what is compared with the IM SDK's current login user below.
                                String identifier = String.valueOf(SysInfo.getInstance().getLoginInfo().getUserId());
                                String userSig = info.getUserSig();

                                // Returning here ends the worker thread without a login or a room.
                                if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig))
                                    return;

                                // A login user equal to this user means his IM session already
                                // exists, so the room is created directly.
                                String loginUser = TIMManager.getInstance().getLoginUser();

                                if (identifier.equals(loginUser)) {
                                    // The room number is StringUtil.toInt(roomId) and the second
                                    // argument is fixed at 0; both callbacks are empty, so success
                                    // or failure of the creation reaches no caller.
                                    MyApplication.getApp().getTICManager().createClassroom(StringUtil.toInt(roomId), 0, new TICManager.TICCallback() {
                                        @Override
                                        public void onError(String module, int errCode, String errMsg) {

                                            // 去空实现
                                        }

                                        @Override
                                        public void onSuccess(Object data) {

                                            // 去空实现

                                        }

                                    });

                                } else {
                                    // createClassroom runs only from onSuccess of this login, so a
                                    // failed login leaves no room and no signal.
                                    MyApplication.getApp().getTICManager().login(identifier, userSig, new TICManager.TICCallback() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            // The same createClassroom call as in the
                                            // already-logged-in branch, repeated inside the login
                                            // callback.
                                            MyApplication.getApp().getTICManager().createClassroom(StringUtil.toInt(roomId), 0, new TICManager.TICCallback() {
                                                @Override
                                                public void onError(String module, int errCode, String errMsg) {

                                                    // 去空实现
                                                }

                                                @Override
                                                public void onSuccess(Object data) {

                                                    // 去空实现
                                                }

                                            });
                                        }

                                        @Override
                                        public void onError(String module, int errCode, String errMsg) {

                                            // 去空实现
                                        }
                                    });
                                }


                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }).start();
    }

    /**
     * 操作点赞
     */
    public static void operateLikes(final String type, final String messageId, final String result) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();

                // Sends AuthUser, type, the message id under the field name "id", and result; the
                // meaning of type and result values is set by the caller and the server.
                RequestBody formBody = new FormBody.Builder().add("AuthUser", String.valueOf(SysInfo.getInstance().getLoginInfo().getUserId())).add("type", type).add("id", messageId).add("result", result).build();

                Request.Builder reqBuilder = new Request.Builder().url("https://api.service.example/nong/like").post(formBody);


                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                // The reply is read but not checked, so a like that the server rejects goes
                // unnoticed.
                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);


                } catch (Exception e) {

                }
            }
        }).start();
    }

    /**
     * 操作收藏
     */
    public static void operateCollections(final String type, final String messageId, final String result) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建OkHttpClient对象
                OkHttpClient okHttpClient = HttpApi.genericClient();

                // Same four fields as operateLikes; only the endpoint differs.
                RequestBody formBody = new FormBody.Builder().add("AuthUser", String.valueOf(SysInfo.getInstance().getLoginInfo().getUserId())).add("type", type).add("id", messageId).add("result", result).build();

                Request.Builder reqBuilder = new Request.Builder().url("https://api.service.example/nong/collect").post(formBody);


                //    建立请求
                Call call = okHttpClient.newCall(reqBuilder.build());

                try {
                    // 获取Response
                    Response response = call.execute();
                    String resultS = response.body().string();

                    // As with likes, the collect result is ignored.
                    HttpResponse res = GsonUtil.convertObj(resultS, HttpResponse.class);


                } catch (Exception e) {

                }
            }
        }).start();
    }

}
