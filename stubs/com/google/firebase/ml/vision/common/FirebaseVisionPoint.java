// Stand-in for ML Kit face detection (com.google.firebase.ml.vision): a landmark's position.
package com.google.firebase.ml.vision.common;

public interface FirebaseVisionPoint {
}
