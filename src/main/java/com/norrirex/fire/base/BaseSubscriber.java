package com.norrirex.fire.base;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.norrirex.fire.net.HttpResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one request. A reply with code 200 goes to onSuccess(response), which hands
 * response.data to onSuccess(Object); any other code, and any transport or parse error, goes to
 * onFailure with a message that can be shown. It observes the raw HttpResponse, so it accepts the
 * stream of any HttpResponse payload.
 */
public abstract class BaseSubscriber<T extends HttpResponse> implements Observer<HttpResponse> {

    public BaseSubscriber(BaseContract.Presenter presenter) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(HttpResponse response) {
        if (response.code == 200) {
            onSuccess((T) response);
        } else {
            onFailure(response.code, response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onFailure(((HttpException) e).code(), "服务器错误（" + ((HttpException) e).code() + "），请稍后重试");
        } else if (e instanceof SocketTimeoutException) {
            onFailure(-1, "网络连接超时，请稍后重试");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onFailure(-1, "网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            onFailure(-1, "数据解析错误");
        } else {
            onFailure(-1, "请求失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    protected void onSuccess(T response) {
        onSuccess(response.data);
    }

    protected void onSuccess(Object data) {
    }

    protected abstract void onFailure(int code, String msg);
}
