// Stand-in for ML Kit face detection (com.google.firebase.ml.vision): a point on a face.
package com.google.firebase.ml.vision.face;

import com.google.firebase.ml.vision.common.FirebaseVisionPoint;

public interface FirebaseVisionFaceLandmark {

    int LEFT_EAR = 3;

    FirebaseVisionPoint getPosition();
}
