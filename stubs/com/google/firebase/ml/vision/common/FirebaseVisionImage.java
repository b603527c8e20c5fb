// Stand-in for ML Kit face detection (com.google.firebase.ml.vision): the image to search, which
// nothing reads here, as detection is not available.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage();
    }
}
