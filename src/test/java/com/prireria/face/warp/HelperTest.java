/*
 * Robolectric tests of Helper's static utilities, with a plain Activity as the context. They check
 * the display size at a configured screen, the round trip of an int in shared preferences, a null
 * from saveBitmap when MAIN_DIR is a file, and the file path that a content URI resolves to
 * through a provider registered in the test.
 */
package com.prireria.face.warp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void displaySizeIsWidthThenHeight() {
        // 360x640 dp at xxhdpi (3x) gives 1080x1920 px, with the width first.
        assertArrayEquals(new int[] {1080, 1920}, Helper.getDisplaySize(activity));
    }

    @Test
    public void sharedPrefIntValuesRoundTripWithZeroForMissing() {
        // A key that was never set reads as 0.
        assertEquals(0, Helper.getSharedPrefIntValue("missing", activity));
        Helper.setSharedPrefIntValue("count", 7, activity);
        assertEquals(7, Helper.getSharedPrefIntValue("count", activity));
    }

    @Test
    public void saveBitmapGivesNullWhenTheFolderCannotBeMade() throws Exception {
        // Deletes only the files directly inside an existing folder. If subfolders remain,
        // delete() fails, createNewFile returns false and the test stops at the assert below.
        File folder = new File(Constant.MAIN_DIR);
        if (folder.isDirectory()) {
            for (File file : folder.listFiles()) {
                file.delete();
            }
            folder.delete();
        }
        folder.getParentFile().mkdirs();
        // A plain file where the folder should be means the folder cannot be made, so saveBitmap
        // must return null.
        assertTrue(folder.createNewFile());
        try {
            assertNull(Helper.saveBitmap(Bitmap.createBitmap(6, 8, Bitmap.Config.ARGB_8888), activity));
        } finally {
            // Removes the file so that later tests can create the folder again.
            folder.delete();
        }
    }

    /** Stands in for the media store: one row, its DATA column the image's file path. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), "/sdcard/DCIM/IMG_" + uri.getLastPathSegment() + ".jpg"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void realPathIsTheDataColumnOfTheRow() {
        Robolectric.setupContentProvider(MediaProvider.class, "test.media");
        assertEquals("/sdcard/DCIM/IMG_42.jpg",
                Helper.getRealPathFromURI(Uri.parse("content://test.media/images/42"), activity));
    }
}
