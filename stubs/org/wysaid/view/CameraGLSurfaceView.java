// Stand-in for org.wysaid's CameraGLSurfaceView (android-gpuimage-plus), which Maven Central does
// not serve. No GL rendering here: the view keeps the filter and intensity it is given, drives the
// camera through CameraInstance, and a picture is a blank bitmap of the picture size.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.wysaid.camera.CameraInstance;

public class CameraGLSurfaceView extends SurfaceView {

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    public interface OnCreateCallback {
        void createOver();
    }

    private boolean backCamera = true;
    private int pictureWidth = 480;
    private int pictureHeight = 640;
    private String filterConfig;
    private float filterIntensity = 1.0f;
    private String pictureFilterConfig;
    private OnCreateCallback onCreateCallback;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraInstance cameraInstance() {
        return CameraInstance.getInstance();
    }

    public void presetCameraForward(boolean isBackForward) {
        backCamera = isBackForward;
    }

    public void presetRecordingSize(int width, int height) {
        // Nothing is recorded here.
    }

    public void setFitFullView(boolean fit) {
        // No GL frame to fit here.
    }

    public void setPictureSize(int width, int height, boolean isBigger) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }

    /** The filter config the last picture was taken with. */
    public String getPictureFilterConfig() {
        return pictureFilterConfig;
    }

    public void onResume() {
        openCamera();
        if (onCreateCallback != null) {
            onCreateCallback.createOver();
        }
    }

    public void onPause() {
        // No GL thread to pause here.
    }

    /** Drops the filter, as the GL context that held it is gone. */
    public void release(Runnable onReleased) {
        filterConfig = null;
        if (onReleased != null) {
            onReleased.run();
        }
    }

    public void switchCamera() {
        backCamera = !backCamera;
        openCamera();
    }

    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        cameraInstance().focusAtPoint(x, y, callback);
    }

    public void takePicture(final TakePictureCallback callback, Camera.ShutterCallback shutterCallback,
                            final String config, float intensity, boolean isFrontMirror) {
        Camera camera = cameraInstance().getCameraDevice();
        if (camera == null) {
            callback.takePictureOK(null);
            return;
        }
        camera.takePicture(shutterCallback, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                pictureFilterConfig = config;
                // This ignores the captured data, intensity and mirroring, which the library draws
                // into the picture.
                callback.takePictureOK(Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888));
            }
        });
    }

    private void openCamera() {
        cameraInstance().tryOpenCamera(backCamera ? Camera.CameraInfo.CAMERA_FACING_BACK
                : Camera.CameraInfo.CAMERA_FACING_FRONT);
    }
}
