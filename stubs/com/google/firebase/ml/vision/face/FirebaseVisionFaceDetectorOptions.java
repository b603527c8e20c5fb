// Stand-in for ML Kit face detection (com.google.firebase.ml.vision): the detector's settings.
package com.google.firebase.ml.vision.face;

public class FirebaseVisionFaceDetectorOptions {

    private final int classificationMode;
    private final int landmarkMode;
    private final float minFaceSize;

    private FirebaseVisionFaceDetectorOptions(Builder builder) {
        classificationMode = builder.classificationMode;
        landmarkMode = builder.landmarkMode;
        minFaceSize = builder.minFaceSize;
    }

    public static class Builder {
        private int classificationMode;
        private int landmarkMode;
        private float minFaceSize = 0.1f;

        public Builder setClassificationMode(int mode) {
            classificationMode = mode;
            return this;
        }

        public Builder setLandmarkMode(int mode) {
            landmarkMode = mode;
            return this;
        }

        public Builder setMinFaceSize(float size) {
            minFaceSize = size;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(this);
        }
    }
}
