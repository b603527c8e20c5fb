/*
 * Robolectric tests that build the manifest's launcher activity, CameraActivity, on a shadow
 * device with a back and a front camera. Each test clicks its buttons, moves its seek bar or sends
 * touches, then reads the results back from the camera view, from the device held by the view's
 * CameraInstance and from Robolectric's shadows. launch() runs before every test and leaves a
 * resumed activity. The helpers giveClickSound() and tap() supply the click sound's media info and
 * touch events.
 */
package com.prireria.face.warp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.wysaid.view.CameraRecordGLSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * Camera ids registered in launch(); tests compare ShadowCamera.getLastOpenedCameraId()
     * against them.
     */
    private static final int BACK = 0;
    private static final int FRONT = 1;

    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;
    private CameraRecordGLSurfaceView cameraView;

    /**
     * The infos must be registered before setup(), which runs create, start and resume, because
     * opensFrontCameraWithWaveFilter expects a camera to be open already when setup() returns.
     */
    @Before
    public void launch() {
        // The host's device: a back and a front camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(BACK, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(FRONT, front);

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the launch intent names CameraActivity, so the test builds the screen a user
        // would start.
        assertEquals(CameraActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(CameraActivity.class, launcher).setup();
        activity = controller.get();
        cameraView = activity.findViewById(R.id.myGLSurfaceView);
    }

    /**
     * The current device changes after pause/resume or a camera switch, so tests call this again
     * rather than keep one Camera.
     */
    private Camera camera() {
        return cameraView.cameraInstance().getCameraDevice();
    }

    @Test
    public void opensFrontCameraWithWaveFilter() {
        for (int id : new int[] {R.id.captureBtn, R.id.filter1, R.id.filter2, R.id.switchCamera, R.id.adView}) {
            assertNotNull(activity.findViewById(id));
        }
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        // After launch the front camera is expected, with "@dynamic wave 0.5" as the first filter.
        assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());
        assertEquals("@dynamic wave 0.5", cameraView.getFilterConfig());
    }

    @Test
    public void chosenFilterIsKeptForResumeAndCapture() {
        // The capture further down plays the click sound, whose media info must be registered
        // before the click.
        giveClickSound();
        activity.findViewById(R.id.filter2).performClick();
        assertEquals("@dynamic wave 1", cameraView.getFilterConfig());

        Camera beforePause = camera();
        controller.pause();
        assertTrue(shadowOf(beforePause).isReleased());
        // The stub view's release() clears filterConfig, so the activity must keep the chosen
        // filter itself to restore "wave 1" on resume.
        assertNull(cameraView.getFilterConfig());
        controller.resume();
        assertEquals("@dynamic wave 1", cameraView.getFilterConfig());
        assertNotNull(camera());

        activity.findViewById(R.id.captureBtn).performClick();
        // The stub sets pictureFilterConfig only inside its picture callback, so this shows the
        // capture used the kept config.
        assertEquals("@dynamic wave 1", cameraView.getPictureFilterConfig());

        activity.findViewById(R.id.filter1).performClick();
        assertEquals("@dynamic wave 0.5", cameraView.getFilterConfig());
    }

    @Test
    public void seekBarSetsIntensity() {
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(75);
        // Progress 75 on a bar with max 100 gives 75 / 100 = 0.75.
        assertEquals(0.75f, cameraView.getFilterIntensity(), 1e-6);
    }

    @Test
    public void switchCameraOpensTheOtherOne() {
        // Toggles from the front camera opened at launch to the back one, then back again.
        activity.findViewById(R.id.switchCamera).performClick();
        assertEquals(BACK, ShadowCamera.getLastOpenedCameraId());
        activity.findViewById(R.id.switchCamera).performClick();
        assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void tapFocusesAtTouchPointAndFallsBackWhenFocusFails() {
        // Gives the view a 1080x1920 size, so (540, 960) is its centre.
        cameraView.layout(0, 0, 1080, 1920);

        String focusMode = camera().getParameters().getFocusMode();
        tap(540, 960);
        // As fractions of the view the tap is (0.5, 0.5), and the stub CameraInstance maps each to
        // round(0.5 * 2000 - 1000) = 0, so the area is (-100, -100, 100, 100), centred on (0, 0).
        Rect area = camera().getParameters().getFocusAreas().get(0).rect;
        assertEquals(0, area.centerX());
        assertEquals(0, area.centerY());
        // Runs the callback handed to the last autoFocus call: a success must leave the focus mode
        // as it was, and a failure must switch it to continuous video.
        shadowOf(camera()).invokeAutoFocusCallback(true, camera());
        assertEquals(focusMode, camera().getParameters().getFocusMode());

        tap(540, 960);
        shadowOf(camera()).invokeAutoFocusCallback(false, camera());
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, camera().getParameters().getFocusMode());
    }

    @Test
    public void captureSavesNumberedPhotosAndOpensPublish() {
        // Each capture is expected to create a new player, so players.get(n - 1) belongs to the
        // n-th click.
        final List<MediaPlayer> players = giveClickSound();
        for (int n = 1; n <= 2; n++) {
            activity.findViewById(R.id.captureBtn).performClick();
            assertTrue(shadowOf(players.get(n - 1)).isReallyPlaying());

            // Photos are numbered from 1: the first capture is MAIN_DIR/WARP1.jpg, the second
            // WARP2.jpg.
            String path = Constant.MAIN_DIR + File.separator + "WARP" + n + ".jpg";
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PublishActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(path, started.getStringExtra(Constant.PATH_KEY));
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Reads only the size from the saved file. 600x800 differs from the stub view's
            // 480x640 default, so the activity must set the picture size.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            assertEquals(600, bounds.outWidth);
            assertEquals(800, bounds.outHeight);
        }

        // No picture comes while the camera is stopped: PublishActivity still opens, with "".
        cameraView.cameraInstance().stopCamera();
        activity.findViewById(R.id.captureBtn).performClick();
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra(Constant.PATH_KEY));
    }

    @Test
    public void adsLoadAndInterstitialShowsItself() {
        // The stub AdView only stores the request, so a non-null value means loadAd was called.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "interstitial");
        // The stub InterstitialAd marks itself shown only if loadAd ran first, so this holds only
        // when show follows the load.
        assertTrue(interstitial.isShown());
    }

    /** The host's part: the media info of R.raw.click; returns the players as they are made. */
    private List<MediaPlayer> giveClickSound() {
        // Registers a 100 ms duration with no preparation delay for the resource URI of
        // R.raw.click.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + R.raw.click),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        // Records each player as it is created, in creation order.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        return players;
    }

    /**
     * Sends only ACTION_DOWN with no UP, so the focus test relies on the view acting on the down
     * event.
     */
    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        cameraView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }
}
