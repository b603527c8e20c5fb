// Stand-in for ML Kit face detection (com.google.firebase.ml.vision): a detected face.
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

public interface FirebaseVisionFace {

    float UNCOMPUTED_PROBABILITY = -1.0f;
    int INVALID_ID = -1;

    Rect getBoundingBox();

    float getHeadEulerAngleY();

    float getHeadEulerAngleZ();

    FirebaseVisionFaceLandmark getLandmark(int type);

    float getSmilingProbability();

    float getRightEyeOpenProbability();

    int getTrackingId();
}
