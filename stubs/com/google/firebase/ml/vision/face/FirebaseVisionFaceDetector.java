// Stand-in for ML Kit face detection (com.google.firebase.ml.vision): detection is not available
// here, so every task fails with that message and calls its failure listeners.
package com.google.firebase.ml.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.List;

public class FirebaseVisionFaceDetector {

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        return Task.forFailure(new UnsupportedOperationException("Face detection is not available here"));
    }
}
