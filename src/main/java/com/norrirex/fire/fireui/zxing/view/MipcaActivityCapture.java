/*
 * Opens the camera once the preview surface exists and feeds every preview frame to one
 * QRCodeReader. The first successful decode releases the camera and finishes with the text. Frames
 * without a code are dropped without notice. The camera is released on surface loss, on a decode,
 * on an open error and on destroy, and releaseCamera's null check makes these repeated calls
 * harmless.
 */
package com.norrirex.fire.fireui.zxing.view;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.utils.ToastUtil;

/**
 * 扫码: decodes a QR code from the camera's preview frames, returns its text as the extra "result"
 * (RESULT_OK) and closes.
 */
@Route(path = "/Zxing/Capture")
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;
    /**
     * Reused for every frame.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        // SetDefaultListenner returns void, so it closes the chain below; its back icon finishes
        // this screen.
        showThemeColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.capture_title))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.white))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_white)
                .hideRight()
                .hideBarDevider()
                .SetDefaultListenner();
        ((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Without camera permission no camera opens, and no frames arrive until the surface is
        // created again.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            showGrantDialog("应用需要相机访问权限，打开应用设置修改应用的权限");
            return;
        }
        try {
            camera = Camera.open();
            // Only the on-screen preview is turned 90 degrees; the frame bytes keep the sensor's
            // orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // A failure in any step above releases whatever was already opened.
            releaseCamera();
            ToastUtil.s("相机打开失败");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /** Preview frames are NV21: their first width x height bytes are the luminance. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read from the camera on each frame, so the bounds match the bytes in
        // data.
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
            // Released before finishing so no further frames are decoded and the result is set
            // only once.
            releaseCamera();
            setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
            finish();
        } catch (ReaderException e) {
            // No code in this frame: wait for the next one.
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first so no frame reaches onPreviewFrame while the preview
            // stops.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
