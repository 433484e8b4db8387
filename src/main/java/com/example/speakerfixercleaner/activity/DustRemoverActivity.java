/*
 * Shows the dust remover layout and fills its nativeLay container with a native ad from GoogleAds;
 * it does nothing else.
 */
package com.example.speakerfixercleaner.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.speakerfixercleaner.R;

import demo.ads.GoogleAds;

public final class DustRemoverActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dust_remover);
        GoogleAds.getInstance().addNativeView(this, findViewById(R.id.nativeLay));
    }
}
