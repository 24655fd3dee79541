// Replacement of Blankj's RxBus (not served): tagged publish/subscribe on an RxJava subject, delivered on the main thread.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object[]> mBus = PublishSubject.<Object[]>create().toSerialized();
    private final Map<Object, List<Disposable>> mSubscriptions = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** Receives the events posted under its tag whose type is the callback's type argument. */
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, final String tag, final Callback<T> callback) {
        final Class<?> type = eventType(callback);
        Disposable disposable = mBus
                .filter(m -> tag.equals(m[1]) && (type == null || type.isInstance(m[0])))
                .subscribe(m -> deliver(callback, m[0]));
        synchronized (mSubscriptions) {
            List<Disposable> list = mSubscriptions.get(subscriber);
            if (list == null) {
                mSubscriptions.put(subscriber, list = new ArrayList<>());
            }
            list.add(disposable);
        }
    }

    public void post(Object event, String tag) {
        mBus.onNext(new Object[]{event, tag});
    }

    public void unregister(Object subscriber) {
        List<Disposable> list;
        synchronized (mSubscriptions) {
            list = mSubscriptions.remove(subscriber);
        }
        if (list != null) {
            for (Disposable disposable : list) {
                disposable.dispose();
            }
        }
    }

    /** At once when posted on the main thread, otherwise posted to it. */
    @SuppressWarnings("unchecked")
    private <T> void deliver(final Callback<T> callback, final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onEvent((T) event);
        } else {
            mMainHandler.post(() -> callback.onEvent((T) event));
        }
    }

    private static Class<?> eventType(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return null;
    }
}
