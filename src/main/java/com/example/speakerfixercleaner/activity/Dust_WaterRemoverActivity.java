/*
 * Lets the user pick a cleaning mode (speaker, headphone or manual) and a wetness level, then
 * hands both to dust_commans_Act. The choice lives in selectedMode and selectedType, which the tap
 * handlers update along with the matching highlights and visible controls. The clean button saves
 * both values to the MyAppPrefs preferences and also passes them as intent extras. In headphone
 * mode it first looks for a connected Bluetooth audio device and offers the Bluetooth settings
 * screen if none is found.
 */
package com.example.speakerfixercleaner.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner._AdAdmob;
import com.example.speakerfixercleaner.databinding.DActivityWaterRemoverBinding;

import demo.ads.GoogleAds;

public final class Dust_WaterRemoverActivity extends AppCompatActivity {
    DActivityWaterRemoverBinding binding;

    TextView tvSpeaker, tvHeadPhone, tvVeryWet, tvStrongRemove, tvManual;
    SeekBar progressBarManual;
    RelativeLayout rotaryKnob;
    ImageView imgSlightWet, imgVeryWet, imgStrongWet, imgCleanerType, imgHeadPhone, ivBack, ivHelp;
    /**
     * With selectedType below, the values used if clean is pressed before any mode or level is
     * tapped: speaker and water_low.
     */
    String selectedMode = "speaker";
    Button btnCleanSpeaker;
    String selectedType = "water_low";

    private BluetoothAdapter bluetoothAdapter;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DActivityWaterRemoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Unlike the other screens, this places a banner ad rather than a native ad in nativeLay.
        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));
        _AdAdmob.FullscreenAd(this);
        // Views are looked up before setClickListeners, which attaches listeners to them.
        initializeViews();
        setClickListeners();
        // Initialize Bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Runs after setClickListeners, so this listener replaces the one set there, and clean
        // taps go through the Bluetooth check in handleCleanSpeaker.
        btnCleanSpeaker.setOnClickListener(v -> handleCleanSpeaker());

        ivHelp = findViewById(R.id.ivHelp);
        // This likewise replaces the empty help listener from setClickListeners, so the help icon
        // opens InstructionActivity.
        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dust_WaterRemoverActivity.this, InstructionActivity.class);
                startActivity(intent);
            }
        });

    }

    private void handleCleanSpeaker() {
        // Only headphone mode needs Bluetooth; speaker and manual go straight to cleaning.
        // Example: headphone mode with no connected device shows the dialog and cleaning does not
        // start.
        if ("headphone".equals(selectedMode)) {
            if (!isBluetoothConnected()) {
                showBluetoothDialog();
            } else {
                proceedToCleaning();
            }
        } else {
            proceedToCleaning();
        }
    }

    private boolean isBluetoothConnected() {
        // No adapter, as on a device without Bluetooth, or Bluetooth turned off counts as not
        // connected.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission (Android 12 and later), assume a device is connected
            return true;
        }

        // Connected means the A2DP audio profile or the headset profile reports STATE_CONNECTED;
        // any other state returns false.
        if (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED
                || bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
            return true;
        }
        return false;
    }

    private void showBluetoothDialog() {
        // Yes opens the system Bluetooth settings and No only dismisses the dialog, so after
        // connecting the user must press clean again.
        new AlertDialog.Builder(this)
                .setTitle("Enable Bluetooth")
                .setMessage("Headphone mode requires Bluetooth. Turn it on?")
                .setPositiveButton("Yes", (dialog, which) -> openBluetoothSettings())
                .setNegativeButton("No", null)
                .show();
    }

    private void openBluetoothSettings() {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    private void proceedToCleaning() {
        // Saved with apply, which writes in the background, and also sent as extras.
        // dust_commans_Act gets the values on the intent, and they stay readable from preferences
        // afterwards.
        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("SELECTED_MODE", selectedMode);
        editor.putString("SELECTED_TYPE", selectedType);
        editor.apply();

        Intent intent = new Intent(this, dust_commans_Act.class);
        intent.putExtra("SELECTED_MODE", selectedMode);
        intent.putExtra("SELECTED_TYPE", selectedType);
        startActivity(intent);
    }


    private void initializeViews() {
        ivBack = findViewById(R.id.ivBack);
        ivHelp = findViewById(R.id.ivHelp);
        imgCleanerType = findViewById(R.id.imgCleanerType);
        imgHeadPhone = findViewById(R.id.imgHeadPhone);
        tvSpeaker = findViewById(R.id.tvSpeaker);
        tvHeadPhone = findViewById(R.id.tvHeadPhone);
        tvManual = findViewById(R.id.tvManual);
        tvVeryWet = findViewById(R.id.sec);
        tvStrongRemove = findViewById(R.id.thi);
        progressBarManual = findViewById(R.id.progressBarManual);
        rotaryKnob = findViewById(R.id.rotaryKnob);
        imgSlightWet = findViewById(R.id.imgSlightWet);
        imgVeryWet = findViewById(R.id.imgVeryWet);
        imgStrongWet = findViewById(R.id.imgStrongWet);
        btnCleanSpeaker = findViewById(R.id.btnCleanSpeaker);
    }

    private void setClickListeners() {
        ivBack.setOnClickListener(v -> finish());
        ivHelp.setOnClickListener(v -> {

        });

        tvSpeaker.setOnClickListener(v -> selectMode("speaker"));
        tvHeadPhone.setOnClickListener(v -> selectMode("headphone"));
        tvManual.setOnClickListener(v -> selectMode("manual"));

        // These three strings are the values later saved as SELECTED_TYPE.
        imgSlightWet.setOnClickListener(v -> selectType("water_low", R.raw.water_low));
        imgVeryWet.setOnClickListener(v -> selectType("water_medium", R.raw.water_medium));
        imgStrongWet.setOnClickListener(v -> selectType("water_strong", R.raw.water_strong));

        btnCleanSpeaker.setOnClickListener(v -> {
            SharedPreferences sharedPreferences = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("SELECTED_MODE", selectedMode);
            editor.putString("SELECTED_TYPE", selectedType);
            editor.apply();

            Intent intent = new Intent(this, dust_commans_Act.class);
            intent.putExtra("SELECTED_MODE", selectedMode);
            intent.putExtra("SELECTED_TYPE", selectedType);
            startActivity(intent);
        });
    }

    private void selectMode(String mode) {
        selectedMode = mode;
        // All four mode-specific views are hidden first and the chosen mode then shows one. An
        // unrecognised mode leaves all of them hidden and no tab highlighted, but selectedMode is
        // still stored.
        imgCleanerType.setVisibility(View.GONE);
        imgHeadPhone.setVisibility(View.GONE);
        rotaryKnob.setVisibility(View.GONE);
        progressBarManual.setVisibility(View.GONE);

        switch (mode) {
            case "speaker":
                imgCleanerType.setVisibility(View.VISIBLE);
                setSelectedBackground(tvSpeaker);
                break;
            case "headphone":
                imgHeadPhone.setVisibility(View.VISIBLE);
                setSelectedBackground(tvHeadPhone);
                break;
            case "manual":
                rotaryKnob.setVisibility(View.VISIBLE);
                progressBarManual.setVisibility(View.GONE); // Hide progress bar initially
                setSelectedBackground(tvManual);
                break;
        }
    }

    private void selectType(String type, int soundResId) {
        // Cleared before the switch so one level at most is highlighted; an unknown type clears
        // all three but is still saved as selectedType.
        resetImageBackgrounds();  // Reset selection background
        selectedType = type;  // Store selected type

        switch (type) {
            case "water_low":
                imgSlightWet.setBackgroundResource(R.drawable.sky_rounded_selected);
                break;
            case "water_strong":
                imgStrongWet.setBackgroundResource(R.drawable.sky_rounded_selected);
                break;
            case "water_medium":
                imgVeryWet.setBackgroundResource(R.drawable.sky_rounded_selected);
                break;
        }
    }

    /**
     * Resets all three mode tabs, then marks the given one, so a single tab is highlighted.
     */
    private void setSelectedBackground(TextView tv) {
        tvSpeaker.setBackgroundResource(R.drawable.unselected_bg);
        tvHeadPhone.setBackgroundResource(R.drawable.unselected_bg);
        tvManual.setBackgroundResource(R.drawable.unselected_bg);
        tv.setBackgroundResource(R.drawable.sky_selected_bg);
    }

    private void resetImageBackgrounds() {
        imgSlightWet.setBackgroundResource(R.drawable.rounded_unselected);
        imgVeryWet.setBackgroundResource(R.drawable.rounded_unselected);
        imgStrongWet.setBackgroundResource(R.drawable.rounded_unselected);
    }
}
