// Stand-in for org.wysaid's CameraRecordGLSurfaceView (android-gpuimage-plus), which Maven Central
// does not serve; recording is not used by the app, so it is the camera view as it is.
package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

public class CameraRecordGLSurfaceView extends CameraGLSurfaceView {

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
