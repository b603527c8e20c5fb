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

/**
 * Shows a one-time rating prompt backed by the "apprater" preferences file; the "dontshowagain"
 * flag only becomes true after the user taps the rate button.
 */
public class AppRater extends Activity {

	public AppRater() {
	}

	/**
	 * Set on every showRateDialog call, so the rate button commits through the editor of the most
	 * recent call.
	 */
	static SharedPreferences.Editor editor;

	
	public static void showRateDialog(final Context paramContext)
	  {
	    SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("apprater", 0);
	    editor = localSharedPreferences.edit();
	    // Once "dontshowagain" is true, the method returns without building or showing anything.
	    if (!localSharedPreferences.getBoolean("dontshowagain", false))
	    {
	    	final Dialog localDialog = new Dialog(paramContext);
	      localDialog.setTitle("Rate " + paramContext.getResources().getString(R.string.app_name));
	      LinearLayout localLinearLayout = new LinearLayout(paramContext);
	      // Orientation 1 is LinearLayout.VERTICAL, stacking text above both buttons.
	      localLinearLayout.setOrientation(1);
	      TextView localTextView = new TextView(paramContext);
	      localTextView.setText("If you enjoy using my app, please take a moment to rate it. Thanks for your support!");
	      localTextView.setWidth(240);
	      localTextView.setPadding(10, 10, 10, 10);
	      localLinearLayout.addView(localTextView);
	      Button localButton1 = new Button(paramContext);
	      localButton1.setText("Rate " + paramContext.getResources().getString(R.string.app_name));
	      localButton1.setOnClickListener(new View.OnClickListener()
	      {
	        public void onClick(View paramView)
	        {
	        	// The market is opened before the flag is saved, so with no app store to open it
	        	// the flag stays unset and the dialog stays open.
	        	try {
	        		openMarket(paramContext);
	        	} catch (ActivityNotFoundException e) {
	        		return;
	        	}
	          if (editor != null)
	          {
	            editor.putBoolean("dontshowagain", true);
	            editor.commit();
	          }
	          localDialog.dismiss();
	        }
	      });
	      localLinearLayout.addView(localButton1);
	      Button localButton2 = new Button(paramContext);
	      localButton2.setText("Remind me later");
	      localButton2.setOnClickListener(new View.OnClickListener()
	      {
	        public void onClick(View paramView)
	        {
	          // Remind later saves nothing, so the next call shows the dialog again.
	          localDialog.dismiss();
	        }
	      });
	      localLinearLayout.addView(localButton2);
	      localDialog.setContentView(localLinearLayout);
	      localDialog.show();
	    }
	  }
	
	public static void openMarket(Context paramContext)
	   {
	      // The market URI takes the running package name, so it always points at this app's own
	      // listing.
	      paramContext.startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse("market://details?id=" + paramContext.getPackageName())));
	   }
	
}
