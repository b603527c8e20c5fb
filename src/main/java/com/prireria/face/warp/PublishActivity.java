package com.prireria.face.warp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the photo saved at PATH_KEY and shares it, and now and then asks for a rating; an empty
 * path (no picture came) leaves the screen without a photo and the share button without effect.
 */
public class PublishActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        final String path = getIntent().getStringExtra(Constant.PATH_KEY);
        // With no path nothing counts toward the rating prompt, and the share button gets no
        // listener, so tapping it does nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ImageView photo = findViewById(R.id.photo);
        photo.setImageBitmap(BitmapFactory.decodeFile(path));

        // Asks for a rating at each RATE_STEP-th saved photo, up to RATE_MAX_COUNT.
        int rateCount = Helper.getSharedPrefIntValue(Constant.RATE_COUNT_KEY, this) + 1;
        Helper.setSharedPrefIntValue(Constant.RATE_COUNT_KEY, rateCount, this);
        // The count is stored before the check. With a step of 5, counts 5, 10 and 15 prompt, and
        // no count past RATE_MAX_COUNT does.
        if (rateCount % Constant.RATE_STEP == 0 && rateCount <= Constant.RATE_MAX_COUNT) {
            AppRater.showRateDialog(this);
        }

        findViewById(R.id.shareBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(Constant.MIME_JPG);
                // Shares a file Uri of the path exactly as it was received.
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                startActivity(Intent.createChooser(share, "Share"));
            }
        });
    }
}
