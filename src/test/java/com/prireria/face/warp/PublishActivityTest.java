/*
 * Robolectric tests for PublishActivity. Before each test a 60x80 JPEG is written to the cache
 * directory, and open() starts the activity with that path, as a capture would. Each open() with a
 * non-empty path adds one to the stored rate count, so the count builds up across opens within a
 * test. This lets the tests find where the rating dialog appears and how its buttons end or
 * continue the prompts.
 */
package com.prireria.face.warp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    private String photo;

    @Before
    public void savePhoto() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "WARP1.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 60 px width is what showsAndSharesThePhoto checks on the displayed bitmap.
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        photo = file.getPath();
    }

    /** Opens PublishActivity as CameraActivity does after a capture. */
    private PublishActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class);
        intent.putExtra(Constant.PATH_KEY, path);
        // setup() runs onCreate, so the counting and any dialog happen before this returns.
        return Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
    }

    /** Clicks the dialog's button that shows the text. */
    private static void press(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The dialog's title also contains "Rate <app name>", so matches are filtered to Button
        // below to skip the title view.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                view.performClick();
                return;
            }
        }
        // Fails the test if no button was found, rather than letting it pass without a click.
        fail("No button " + text);
    }

    @Test
    public void showsAndSharesThePhoto() {
        PublishActivity activity = open(photo);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.photo)).getDrawable();
        assertEquals(60, shown.getBitmap().getWidth());

        activity.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constant.MIME_JPG, share.getType());
        // The stream is the file: URI of the saved photo.
        assertEquals(Uri.fromFile(new File(photo)), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void emptyPathShowsSharesAndCountsNothing() {
        // An empty path returns from onCreate before the count and the share listener, so even
        // RATE_STEP opens leave no dialog and no started intent.
        for (int n = 1; n <= Constant.RATE_STEP; n++) {
            PublishActivity activity = open("");
            assertNull(((ImageView) activity.findViewById(R.id.photo)).getDrawable());
            activity.findViewById(R.id.shareBtn).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fifthPhotoAsksForRatingAndRatingEndsThePrompts() {
        for (int n = 1; n <= 4; n++) {
            open(photo);
        }
        assertNull(ShadowDialog.getLatestDialog());

        PublishActivity fifth = open(photo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String rate = "Rate " + fifth.getString(R.string.app_name);
        assertTrue(dialog.isShowing());
        assertEquals(rate, shadowOf(dialog).getTitle().toString());

        press(dialog, rate);
        // Rating starts a VIEW intent on the market URI built from the package id.
        Intent market = shadowOf(fifth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.prireria.face.warp"), market.getData());
        assertFalse(dialog.isShowing());

        for (int n = 6; n <= 10; n++) {
            open(photo);
        }
        // Opens 6 to 10 reach count 10, a multiple of the step, yet no new dialog was made, so a
        // rating ends the prompts.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateWithoutAnAppStoreKeepsThePromptAndDoesNotCrash() {
        // With this, startActivity throws when no activity resolves the intent, as for the market
        // URI here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int n = 1; n <= Constant.RATE_STEP; n++) {
            open(photo);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(dialog, "Rate " + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertTrue(dialog.isShowing());
        // A failed rating must not set "dontshowagain", so the prompt can come back.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0)
                .getBoolean("dontshowagain", false));
    }

    @Test
    public void remindLaterPromptsAgainAtEachStepUpToTheMax() {
        List<Integer> promptedAt = new ArrayList<>();
        for (int n = 1; n <= Constant.RATE_MAX_COUNT + Constant.RATE_STEP; n++) {
            PublishActivity activity = open(photo);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dismissed dialog stays the latest one, so isShowing tells a new prompt from an old
            // one.
            if (dialog != null && dialog.isShowing()) {
                promptedAt.add(n);
                press(dialog, "Remind me later");
                assertFalse(dialog.isShowing());
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
        // With the check in PublishActivity, prompts at 5, 10 and 15 but not at 20 within
        // RATE_MAX_COUNT + RATE_STEP opens hold only if RATE_STEP is 5 and RATE_MAX_COUNT is
        // between 15 and 19.
        assertEquals(Arrays.asList(5, 10, 15), promptedAt);
    }
}
