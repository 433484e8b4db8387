/*
 * Settings screen that sends taps on its rows to the store, a share sheet, the privacy page,
 * instructions and language choice, all through one onClick that compares the tapped view with the
 * view-binding fields. onCreate inflates the binding before wiring listeners, since addListener
 * and onClick read its views, then places a native ad in the nativeLay container. Back, from
 * either the toolbar icon or the system, finishes the activity.
 */
package com.example.speakerfixercleaner.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner.databinding.ActivitySettingsBinding;
import com.example.speakerfixercleaner.intro.LanguageActivity;

import demo.ads.GoogleAds;

public class AppSettingsActivity extends AppCompatActivity implements View.OnClickListener {
/**
 * Set in onCreate before addListener runs; every listener and every comparison in onClick depends
 * on it being non-null.
 */
ActivitySettingsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        addListener();
        inter_ads();
        GoogleAds.getInstance().addNativeView(this, findViewById(R.id.nativeLay));
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(this);
        binding.rlShare.setOnClickListener(this);
        binding.rlRateUs.setOnClickListener(this);
        binding.rlPrivacy.setOnClickListener(this);
        binding.rlInstruction.setOnClickListener(this);
        binding.rlChangeLanguage.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // This activity is the listener for all six views, so the branch is chosen by which view
        // was tapped; a view that matches none of them is ignored.
        if (binding.rlRateUs.equals(v)) {
            loadRateUs();
        } else if (binding.rlPrivacy.equals(v)) {
            loadPrivacy();
        } else if (binding.rlShare.equals(v)) {
            loadShare();
        } else if (binding.ivBack.equals(v)) {
            onBackPressed();
        }else if (binding.rlInstruction.equals(v)) {
            startActivity(new Intent(this, InstructionActivity.class));
        }else if (binding.rlChangeLanguage.equals(v)) {
            // The only launch here that carries an extra: FROM set to setting.
            startActivity(new Intent(this, LanguageActivity.class).putExtra("FROM", "setting"));
        }
    }

    private void loadRateUs() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void loadShare() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The link is built from getPackageName, so it follows the installed package id.
        String shareBody = "Get free " + getString(R.string.app_name) + " here: https://play.google.com/store/apps/details?id=" + getPackageName();
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    private void loadPrivacy() {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policys)));
        startActivity(viewIntent);
    }
    @Override
    public void onBackPressed() {
        moveBack();
    }

    private void moveBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void inter_ads() {

    }

}
