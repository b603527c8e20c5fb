// Stand-in for org.wysaid's CameraInstance (android-gpuimage-plus), which Maven Central does not
// serve: one shared device camera, driven through android.hardware.Camera.
package org.wysaid.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;

import java.util.Collections;

public class CameraInstance {

    private static final String TAG = "CameraInstance";
    private static CameraInstance instance;

    private Camera camera;

    public static synchronized CameraInstance getInstance() {
        if (instance == null) {
            instance = new CameraInstance();
        }
        return instance;
    }

    /** Opens the first camera facing the given way (Camera.CameraInfo.CAMERA_FACING_*). */
    public boolean tryOpenCamera(int facing) {
        stopCamera();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                camera = Camera.open(id);
                camera.startPreview();
                return true;
            }
        }
        Log.e(TAG, "No camera facing " + facing);
        return false;
    }

    public Camera getCameraDevice() {
        return camera;
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void setFocusMode(String focusMode) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFocusMode(focusMode);
            camera.setParameters(params);
        }
    }

    /** Focuses at (x, y), each 0..1 of the view; the camera's focus areas span -1000..1000. */
    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        if (camera == null) {
            return;
        }
        int cx = Math.round(x * 2000 - 1000);
        int cy = Math.round(y * 2000 - 1000);
        Rect area = new Rect(Math.max(cx - 100, -1000), Math.max(cy - 100, -1000),
                Math.min(cx + 100, 1000), Math.min(cy + 100, 1000));
        Camera.Parameters params = camera.getParameters();
        params.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
        camera.setParameters(params);
        camera.autoFocus(callback);
    }
}
