/*
 * Static helpers that each take an Activity for access to the window, shared preferences or
 * content resolver. They cover four jobs: reading the screen size, reading and writing int
 * preferences, saving a bitmap as a numbered JPEG under Constant.MAIN_DIR, and turning a content
 * URI into a file path through the MediaStore DATA column. Preference and save failures are
 * logged, and the caller gets 0 or null back instead of an exception.
 */
package com.prireria.face.warp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Helper {

	private static final String TAG = "Helper"; 
	
	/**
	 * Returns {width, height} in pixels. If Display.getSize is missing at runtime, the
	 * NoSuchMethodError is caught and the older getWidth/getHeight calls fill the array instead.
	 */
	public static int[] getDisplaySize(Activity activity)
    {
        int[] result = new int[2];
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();

        try {
            display.getSize(point);
            result[0] = point.x;
            result[1] = point.y;
        } 
        catch (NoSuchMethodError ignore) 
        {
            result[0] = display.getWidth();
            result[1] = display.getHeight();
        }
        return result;
    }
    
    /**
     * Returns 0 both when the key is absent and when the read throws, for example if the key holds
     * a non-int value. Callers cannot tell a stored 0 from a failure.
     */
    public static int getSharedPrefIntValue(String key, Activity activity)
    {
        int value;
        try 
        {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            value = prefs.getInt(key, 0);
        } 
        catch (Exception e) 
        {
            value = 0;
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return value;
    }
    
    /**
     * commit() writes synchronously before returning. An exception is only logged, so the caller
     * is not told the value was not stored.
     */
    public static void setSharedPrefIntValue(String key, int value, Activity activity)
    {
        try 
        {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        } 
        catch (Exception e) 
        {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }
    
    /**
     * Returns the path of the written JPEG, or null on IOException. The image number is read and
     * incremented first, but it is stored only after the file is written. A failed write therefore
     * leaves the counter unchanged, and the next call reuses the same number.
     */
    public static String saveBitmap(Bitmap bitmap, Activity activity)
    {
        String path_to_save = null;
        try {
            /*
             *  Create new file name, take next ID from preferences
             */
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            int imgId = prefs.getInt(Constant.PHOTO_ID, 0);
            imgId++;

            // For example, a stored PHOTO_ID of 4 gives imgId 5 and the file MAIN_DIR/WARP5.jpg.
            path_to_save = Constant.MAIN_DIR + File.separator + Constant.FILE_PREF + imgId + ".jpg";

            File writePath = new File(Constant.MAIN_DIR);
            if (!writePath.exists()) {
                writePath.mkdirs();
            }

            /*
             *  Save bitmap to the file according to the current path
             */
            Log.i(TAG, "saving Bitmap : " + path_to_save);
            FileOutputStream fo = new FileOutputStream(path_to_save);
            BufferedOutputStream bo = new BufferedOutputStream(fo);
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bo);
                bo.flush();
            } finally {
                bo.close();
            }
            
            /*
             *  Save new ID value to shared preferences
             */
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(Constant.PHOTO_ID, imgId);
            editor.commit();

            Log.i(TAG, "Bitmap " + path_to_save + " saved!");
        } catch (IOException e) {
            Log.e(TAG, "Err when saving bitmap...");
            e.printStackTrace();
            path_to_save = null;
        }

        return path_to_save;
    }
    
    /**
     * Queries every column, reads the first row and returns its MediaStore DATA value. This
     * assumes the query returns a cursor that has at least one row and a DATA column.
     */
    public static String getRealPathFromURI(Uri contentUri, Activity activity) 
    {
        Cursor cursor = activity.getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }
}
