/*
 * Submits a hazard report and uploads its photos for FireCallUpContract.View. Both requests run on
 * the schedulers from RxSchedulers and are bound to the view's lifecycle. Their results arrive
 * through BaseSubscriber callbacks: the report gives a success flag, and the upload gives the
 * reply data or the error message together with a success flag.
 */
package com.norrirex.fire.fireui.firecallup;

import android.content.Context;

import com.norrirex.fire.base.BasePresenter;
import com.norrirex.fire.base.BaseSubscriber;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.HttpResponse;
import com.norrirex.fire.net.bean.AddReportModel;
import com.norrirex.fire.utils.RxSchedulers;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FireCallUpPresenter extends BasePresenter<FireCallUpContract.View> implements FireCallUpContract.Presenter {

    @Inject
    public FireCallUpPresenter() {
    }

    @Override
    public void getAddReport(String address, String longitude, String latitude, Integer type, String imgs, String reason) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<AddReportModel>>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.setAddReport(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // The server message is shown before the view is told the submit failed.
                showMessage(msg);
                mView.setAddReport(false);
            }
        };
        HttpApi.api().getAddReport(address, longitude, latitude, type, imgs, reason)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void uploadImage(Context context, List<String> photos, String watermarkText) {
        BaseSubscriber subscriber = new BaseSubscriber<HttpResponse<String>>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The reply data is cast to String and passed on as the uploaded file's result.
                mView.setUploadResult((String) data, true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.setUploadResult(msg, false);
            }
        };
        uploadFiles(photos)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    /**
     * Uploads the files one after another, in list order: one server reply per file.
     */
    public static Observable<HttpResponse<String>> uploadFiles(List<String> paths) {
        // concatMap starts the next upload only after the previous one completes, which keeps
        // replies in list order. An empty list completes without sending any request.
        return Observable.fromIterable(paths).concatMap(new Function<String, ObservableSource<HttpResponse<String>>>() {
            @Override
            public ObservableSource<HttpResponse<String>> apply(String path) {
                File file = new File(path);
                // guessContentTypeFromName returns null for an unknown extension, and the part is
                // then sent with no media type.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                // Each file is sent as a multipart part named "file" that keeps its original file
                // name.
                return HttpApi.api().uploadImage(MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(type == null ? null : MediaType.parse(type), file)));
            }
        });
    }
}
