/*
 * Shows a rating prompt built entirely in code, until the user has agreed to rate. showRateDialog
 * reads the "apprater" preferences and, while the "dontshowagain" flag is unset, builds a dialog
 * with a message and two buttons. The rate button calls openMarket and only then stores the flag
 * through the shared static editor. Once the flag is stored, later calls show nothing.
 */
package com.prireria.face.warp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater extends Activity {

	/**
	 * Each call to showRateDialog replaces this with a fresh editor, and the rate listener reads
	 * the field when clicked, so it writes through whichever editor the latest call created.
	 */
	static SharedPreferences.Editor editor;

	
	public static void showRateDialog(final Context context)
	  {
	    SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
	    editor = prefs.edit();
	    // The flag defaults to false, so with no stored preferences the dialog is shown.
	    if (!prefs.getBoolean("dontshowagain", false))
	    {
	    	final Dialog dialog = new Dialog(context);
	      dialog.setTitle("Rate " + context.getResources().getString(R.string.app_name));
	      LinearLayout layout = new LinearLayout(context);
	      // Stacks the text above both buttons.
	      layout.setOrientation(LinearLayout.VERTICAL);
	      TextView textView = new TextView(context);
	      textView.setText("If you enjoy using my app, please take a moment to rate it. Thanks for your support!");
	      textView.setWidth(240);
	      textView.setPadding(10, 10, 10, 10);
	      layout.addView(textView);
	      Button rateButton = new Button(context);
	      rateButton.setText("Rate " + context.getResources().getString(R.string.app_name));
	      rateButton.setOnClickListener(new View.OnClickListener()
	      {
	        public void onClick(View view)
	        {
	        	// The market is opened before the flag is saved, so with no app store to open it
	        	// the flag stays unset and the dialog stays open.
	        	try {
	        		openMarket(context);
	        	} catch (ActivityNotFoundException e) {
	        		return;
	        	}
	          if (editor != null)
	          {
	            editor.putBoolean("dontshowagain", true);
	            editor.commit();
	          }
	          dialog.dismiss();
	        }
	      });
	      layout.addView(rateButton);
	      Button laterButton = new Button(context);
	      laterButton.setText("Remind me later");
	      laterButton.setOnClickListener(new View.OnClickListener()
	      {
	        public void onClick(View view)
	        {
	          // Dismissing here leaves the flag unset, so the next call to showRateDialog shows
	          // the dialog again.
	          dialog.dismiss();
	        }
	      });
	      layout.addView(laterButton);
	      dialog.setContentView(layout);
	      dialog.show();
	    }
	  }
	
	public static void openMarket(Context context)
	   {
	      context.startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
	   }
	
}
