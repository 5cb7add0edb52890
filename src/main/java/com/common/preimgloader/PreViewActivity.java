/*
 * Full-screen viewer for one image chosen from a URL list passed in the intent; a tap anywhere
 * closes it.
 */
package com.common.preimgloader;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.common.glide.GlideUtils;

import java.util.ArrayList;

public class PreViewActivity extends AppCompatActivity {
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_INDEX = "index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);

        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // A missing list, or an index outside it such as 3 in a three-item list, closes the screen
        // at once without loading anything.
        if (urls == null || index < 0 || index >= urls.size()) {
            finish();
            return;
        }
        // The placeholder is null, so nothing shows while the image loads or if it fails.
        GlideUtils.showImageView(this, null, urls.get(index), imageView);
    }
}
