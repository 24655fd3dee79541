package com.norrirex.fire.base;

import io.reactivex.ObservableTransformer;

/**
 * The view and presenter roles every screen contract extends.
 */
public interface BaseContract {

    interface View {
        /**
         * Ends a request stream with the screen, so no result reaches a closed view.
         */
        <T> ObservableTransformer<T, T> bindToLife();
    }

    interface Presenter<V extends View> {
        void attachView(V view);

        void detachView();
    }
}
