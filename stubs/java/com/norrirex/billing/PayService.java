// Billing stand-in for the payment service (WeChat Pay / Alipay client; no payment SDK is in the code):
// no money moves. It answers UNPAID unless test code has set it to paid; then it reports the payment to
// the server's notify route (the server given by the "fire.server" setting) as the provider would.
package com.norrirex.billing;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PayService {
    public static final int UNPAID = 0;
    public static final int PAID = 1;

    public interface Callback {
        /** PAID or UNPAID, on the main thread. */
        void onResult(int result);
    }

    private static volatile boolean paid;

    private PayService() {
    }

    /** Only test code calls this: later payments succeed (true) or stay unpaid (false, the default). */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Pays the prepared pay order prepayId (the server's payment parameters). */
    public static void pay(String prepayId, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        String server = System.getProperty("fire.server", "");
        if (!paid || server.isEmpty() || prepayId == null) {
            answer(main, callback, UNPAID);
            return;
        }
        Request notify = new Request.Builder().url(server + "/stub/pay/notify")
                .post(new FormBody.Builder().add("prepayId", prepayId).build()).build();
        new OkHttpClient().newCall(notify).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(main, callback, UNPAID);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                answer(main, callback, body.contains("\"code\":200") ? PAID : UNPAID);
            }
        });
    }

    private static void answer(Handler main, final Callback callback, final int result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
