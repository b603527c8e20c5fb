/*
 * Runs a live camera preview through a GL filter view and lets the user switch between two wave
 * filters, set the intensity, switch cameras, tap to focus and take a filtered photo. The photo is
 * saved and its path is handed to PublishActivity. onCreate sets the layout, then prepare wires
 * every control to mCameraView and applies currentConfStr, then prepareAD loads a banner and an
 * interstitial that shows itself once loaded. currentConfStr is the shared filter state: the
 * filter buttons change it, and both capture and onResume apply it. onPause stops the shared
 * camera instance and releases the view, and onResume restores the view with the same filter.
 * prepareFace runs face detection on a bitmap and reports results by toast.
 */
package com.prireria.face.warp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceLandmark;

import java.util.List;

import org.wysaid.camera.CameraInstance;
import org.wysaid.myUtils.MsgUtil;
import org.wysaid.view.CameraGLSurfaceView;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class CameraActivity extends Activity {

    private static final String TAG = "CameraActivity";

    private ImageView captureBtn;
    private CameraRecordGLSurfaceView mCameraView;
    private View effectBox;
    private SeekBar seekBar;
    private InterstitialAd interstitial;

    /**
     * Filter config string passed to the GL view; filter1 and filter2 set it to the trailing
     * values 0.5 and 1. It is kept here so a capture and a resume both use the filter chosen last.
     */
    private String currentConfStr = "@dynamic wave 0.5";

    private void showText(final String text) {

        // Posting through mCameraView queues the toast on the UI thread whatever thread the caller
        // is on. mCameraView must already be assigned by prepare.
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                MsgUtil.toastMsg(CameraActivity.this, text);
            }
        });

    }

    /**
     * The listeners dereference mCameraView only when they fire, so it may be assigned after
     * captureBtn and the filter buttons are wired. Any exception, such as a view id missing from
     * the layout, is logged and ends the setup, leaving the controls after it unconfigured.
     */
    private void prepare() {
        try {
            captureBtn = findViewById(R.id.captureBtn);
            captureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The capture uses the current filter config at a fixed intensity of 1.0,
                    // independent of the seek bar. The finished bitmap arrives in takePictureOK.
                    mCameraView.takePicture(new CameraGLSurfaceView.TakePictureCallback() {
                        @Override
                        public void takePictureOK(Bitmap bmp) {

                            // Each capture creates its own MediaPlayer for the click sound, and
                            // the completion listener releases it once it finishes playing.
                            MediaPlayer mPlayer = MediaPlayer.create(CameraActivity.this, R.raw.click);
                            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                }
                            });
                            mPlayer.start();
                            // With no bitmap, file stays empty and PublishActivity still opens
                            // with an empty PATH_KEY. Otherwise the bitmap is saved and then
                            // recycled, so nothing may touch it afterwards.
                            String file = "";
                            if (bmp != null) {
                                file = Helper.saveBitmap(bmp, CameraActivity.this);
                                bmp.recycle();
                            }
                            Intent intent = new Intent(CameraActivity.this, PublishActivity.class);
                            intent.putExtra("PATH_KEY", file);
                            startActivity(intent);
                        }
                    }, null, currentConfStr, 1.0f, true);

                }
            });

            findViewById(R.id.filter1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentConfStr = "@dynamic wave 0.5";
                    mCameraView.setFilterWithConfig(currentConfStr);
                }
            });

            findViewById(R.id.filter2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentConfStr = "@dynamic wave 1";
                    mCameraView.setFilterWithConfig(currentConfStr);
                }
            });

            findViewById(R.id.switchCamera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCameraView.switchCamera();
                }
            });

            mCameraView = findViewById(R.id.myGLSurfaceView);

            //You can adjust or hide the following line
            mCameraView.presetCameraForward(false);
            mCameraView.setFitFullView(true);

            seekBar = findViewById(R.id.seekBar);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is divided by 100, so progress 35 gives intensity 0.35; with a bar
                    // maximum of 100 the intensity ranges from 0 to 1.
                    mCameraView.setFilterIntensity(progress / 100.0f);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            mCameraView.presetRecordingSize(480, 640);
            mCameraView.setZOrderOnTop(false);
            // Keeping the surface off the top but marking it as a media overlay places it above
            // other surface views and still behind the window's regular views, so the buttons and
            // ad stay drawn over the preview.
            mCameraView.setZOrderMediaOverlay(true);
            mCameraView.setOnCreateCallback(new CameraGLSurfaceView.OnCreateCallback() {
                @Override
                public void createOver() {

                    Log.i(TAG, "view onCreate");
                }
            });

            mCameraView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Only ACTION_DOWN starts a focus request. The handler returns true for every
                    // event, so the view consumes the whole gesture, including the move and up
                    // events.
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            Log.i(TAG, String.format("Tap to focus: %g, %g", event.getX(), event.getY()));
                            // The tap is normalised to the view size, e.g. x 540 in a view 1080
                            // pixels wide gives focusX 0.5.
                            final float focusX = event.getX() / mCameraView.getWidth();
                            final float focusY = event.getY() / mCameraView.getHeight();

                            mCameraView.focusAtPoint(focusX, focusY, new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {
                                    if (success) {
                                        Log.e(TAG, String.format("Focus OK, pos: %g, %g", focusX, focusY));
                                    } else {
                                        Log.e(TAG, String.format("Focus failed, pos: %g, %g", focusX, focusY));
                                        // When focusing at the tapped point fails, the camera
                                        // switches to continuous video focus so it keeps adjusting
                                        // on its own.
                                        mCameraView.cameraInstance().setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                                    }
                                }
                            });
                            break;
                    }
                    return true;
                }
            });

            mCameraView.setPictureSize(600, 800, true);

            // Applies the starting filter so the preview matches currentConfStr before any filter
            // button is pressed.
            mCameraView.setFilterWithConfig(currentConfStr);

        }
        catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Requests the banner first, then creates the interstitial. The listener shows the
     * interstitial as soon as it loads, so it appears every time this activity is created and an
     * ad arrives. interstitial must be assigned before showAd runs, since showAd calls loadAd on
     * it.
     */
    public void prepareAD() {
        try {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            interstitial = new InterstitialAd(CameraActivity.this);
            interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    interstitial.show();
                }
            });
            showAd();
        }
        catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Detection runs asynchronously with all landmarks and classifications enabled and a minimum
     * face size of 0.15 relative to the image. Results come back later through the success or
     * failure listener, not to the caller.
     */
    private void prepareFace(Bitmap bitmap) {
        try {
            FirebaseVisionImage firebaseVisionImage = FirebaseVisionImage.fromBitmap(bitmap); //convert bitmap to firebase image

            //create a firebase image detector
            FirebaseVisionFaceDetectorOptions options = new FirebaseVisionFaceDetectorOptions.Builder()
                    .setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS)
                    .setLandmarkMode(FirebaseVisionFaceDetectorOptions.ALL_LANDMARKS)
                    .setMinFaceSize(0.15f)
                    .build();

            //get an instance of the firebase face detector
            FirebaseVisionFaceDetector detector = FirebaseVision.getInstance()
                    .getVisionFaceDetector(options);

            //using the detector
            Task<List<FirebaseVisionFace>>  result = detector.detectInImage(firebaseVisionImage)
                    .addOnSuccessListener(
                            new OnSuccessListener<List<FirebaseVisionFace>>() {
                                @Override
                                public void onSuccess(List<FirebaseVisionFace> firebaseVisionFaces) {

                                    for(FirebaseVisionFace firebaseVisionFace : firebaseVisionFaces) {

                                        //get face bounds from the bitmap
                                        Rect bounds = firebaseVisionFace.getBoundingBox();

                                        //get head rotation
                                        float rotationY = firebaseVisionFace.getHeadEulerAngleY();  //head is rotated to right by rotationY Deg
                                        float rotationZ = firebaseVisionFace.getHeadEulerAngleZ();  //head is tilted by rotationZ Deg

                                        //find landmark

                                        FirebaseVisionFaceLandmark leftEar = firebaseVisionFace.getLandmark(FirebaseVisionFaceLandmark.LEFT_EAR);
                                        if(leftEar != null) {
                                            FirebaseVisionPoint leftEarPos = leftEar.getPosition();
                                        }

                                        // The smiling probability is scaled to a percentage, and
                                        // only an exact 0 triggers the toast: 0.004 becomes 0.4
                                        // and does not. An uncomputed probability (-1) becomes
                                        // -100 and does not trigger it either.
                                        float smilethProb = firebaseVisionFace.getSmilingProbability()*100;
                                        if(smilethProb != 0) {
                                            String smile = String.valueOf(smilethProb) + "%" + "Happy" ;
                                        } else {
                                            Toast.makeText(CameraActivity.this, "Put up a smile :) ", Toast.LENGTH_SHORT).show();
                                        }

                                        if(firebaseVisionFace.getRightEyeOpenProbability() != FirebaseVisionFace.UNCOMPUTED_PROBABILITY) {
                                            float rightEyeOpenProb = firebaseVisionFace.getRightEyeOpenProbability();
                                        }

                                        //If face tracking is enabled
                                        if(firebaseVisionFace.getTrackingId() != FirebaseVisionFace.INVALID_ID) {
                                            int id = firebaseVisionFace.getTrackingId();
                                        }

                                    }
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // Any detection failure is both logged and shown to the user
                                    // as a short toast.
                                    Log.d(TAG, "onFailure: Firebase failed to detect face");
                                    Toast.makeText(CameraActivity.this, "Firebase failed to detect face", Toast.LENGTH_SHORT).show();
                                }
                            });

        }
        catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before prepare and prepareAD, since both look up views by id.
        setContentView(R.layout.activity_camera);
        prepare();
        prepareAD();
    }

    public void showAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Relies on prepareAD having created interstitial. If it is null, the resulting
            // exception is caught and logged here.
            interstitial.loadAd(adRequest);
        }
        catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared camera instance is stopped before the view releases its resources and pauses
        // its GL surface.
        CameraInstance.getInstance().stopCamera();
        Log.i(TAG, "activity onPause...");
        mCameraView.release(null);
        mCameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraView.onResume();
        // Reapplies the saved filter after the view resumes, since onPause released it and the
        // user's last choice must carry over.
        mCameraView.setFilterWithConfig(currentConfStr);
    }

}
