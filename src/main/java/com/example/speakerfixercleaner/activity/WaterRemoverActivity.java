/*
 * Collects a cleaning mode (speaker, headphone or manual) and, for speaker mode, a water level,
 * then hands both to commans_Act through intent extras and a private preferences file. Tapping a
 * mode tab or a level image updates selectedMode or selectedType and redraws the highlights and
 * the visible controls. Before going on, the start button checks headphone mode against Bluetooth
 * state, and if no device counts as connected it offers to open the system Bluetooth settings
 * instead. initializeViews must bind the views before setClickListeners uses them, and onCreate
 * then replaces two of the listeners set there.
 */
package com.example.speakerfixercleaner.activity;

import android.Manifest;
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
import com.example.speakerfixercleaner.databinding.ActivityWaterRemoverBinding;

import demo.ads.GoogleAds;

public final class WaterRemoverActivity extends AppCompatActivity {

    Button btnCleanSpeaker;
    ImageView ivBack, ivHelp, imgCleanerType, imgHeadPhone, imgSlightWet , imgVeryWet ,imgStrongWet;
    TextView tvSpeaker, tvHeadPhone, tvManual , tvVeryWet , tvStrongRemove ;
    SeekBar progressBarManual;
    RelativeLayout rotaryKnob;
ActivityWaterRemoverBinding binding;
    /**
     * Holds "speaker", "headphone" or "manual", the keys selectMode switches on. selectMode is not
     * called at startup, so until the first tap the tab highlight and visible controls come from
     * the layout alone.
     */
    String selectedMode = "speaker"; // Default mode
    /**
     * Holds one of the three water level keys. It is not reset when the mode changes, so a level
     * picked in speaker mode is still sent after switching to headphone or manual.
     */
    String selectedType = "water_low"; // Default selected type (for speaker mode)
    private BluetoothAdapter bluetoothAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWaterRemoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Bind views
        initializeViews();
        setClickListeners();
        _AdAdmob.FullscreenAd(this);
        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));



        // Can be null on a device without Bluetooth; isBluetoothConnected checks for that before
        // any use.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Start Button Click
        btnCleanSpeaker.setOnClickListener(v -> handleCleanSpeaker());

        //*******help button go to instruction activity
        ivHelp = findViewById(R.id.ivHelp);
        // A view keeps only its latest click listener. This one replaces the empty help listener
        // from setClickListeners, and the line above likewise replaces the start button's
        // listener, so the Bluetooth check runs instead of the direct save-and-start path.
        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WaterRemoverActivity.this, InstructionActivity.class);
                startActivity(i); }

        });
    }
    // Headphone mode needs a connected Bluetooth device
    private void handleCleanSpeaker() {
        // Only headphone mode is gated. For example, in headphone mode with Bluetooth off,
        // isBluetoothConnected returns false, the dialog shows and the early return means nothing
        // is saved or started.
        if ("headphone".equals(selectedMode)) {
            if (!isBluetoothConnected()) {
                showBluetoothDialog();
                return;
            }
        }
        proceedToCleaning();
    }
    /**
     * Gives true only when the adapter exists and is enabled and either the A2DP or the headset
     * profile reports STATE_CONNECTED. A null adapter or a disabled radio gives false.
     */
    private boolean isBluetoothConnected() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            // On Android 12 and later, when BLUETOOTH_CONNECT is not granted, the profile state is
            // never queried and the method returns true, so headphone mode goes on whenever
            // Bluetooth is simply turned on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) return true;

            if (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED
                    || bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * "No" only dismisses the dialog. After "Yes" opens the settings, nothing retries, so the user
     * has to come back and press start again.
     */
    private void showBluetoothDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Enable Bluetooth")
                .setMessage("Headphone mode requires Bluetooth. Turn it on?")
                .setPositiveButton("Yes", (dialog, which) -> openBluetoothSettings())
                .setNegativeButton("No", null)
                .show();
    }

    private void openBluetoothSettings() {
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /**
     * Stores the choice both in MyAppPrefs and in the intent extras, under the same two keys.
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    private void proceedToCleaning() {
        SharedPreferences prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SELECTED_MODE", selectedMode);
        editor.putString("SELECTED_TYPE", selectedType);
        editor.apply();



        Intent i = new Intent(WaterRemoverActivity.this, commans_Act.class);
        i.putExtra("SELECTED_MODE", selectedMode);
        i.putExtra("SELECTED_TYPE", selectedType);
        startActivity(i);
    }

    /**
     * Looks up every view the listeners and selectors use. It has to run before setClickListeners,
     * which calls methods on these fields.
     */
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

        // Mode selection
        tvSpeaker.setOnClickListener(v -> selectMode("speaker"));
        tvHeadPhone.setOnClickListener(v -> selectMode("headphone"));
        tvManual.setOnClickListener(v -> selectMode("manual"));
        // Type selection for speaker mode
        imgSlightWet.setOnClickListener(v -> selectType("water_low", R.raw.water_low));
        imgVeryWet.setOnClickListener(v -> selectType("water_medium", R.raw.water_medium));
        imgStrongWet.setOnClickListener(v -> selectType("water_strong", R.raw.water_strong));

        // Start cleaning button
        btnCleanSpeaker.setOnClickListener(v -> {
            // Save selected mode and type in shared preferences
            SharedPreferences prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
            // Same save-and-start steps as proceedToCleaning but without the headphone check.
            // onCreate replaces this whole listener right after setClickListeners returns.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SELECTED_MODE", selectedMode);
            editor.putString("SELECTED_TYPE", selectedType);
            editor.apply(); // Apply changes

            Intent i = new Intent(WaterRemoverActivity.this, commans_Act.class);
            i.putExtra("SELECTED_MODE", selectedMode);
            i.putExtra("SELECTED_TYPE", selectedType);
            startActivity(i);
        });
    }


    /**
     * Hides all mode-specific controls first, then shows only those for the new mode. For example,
     * going from manual to speaker hides the knob and the seek bar and shows the cleaner image. A
     * string other than the three keys would leave everything hidden and the tab highlight
     * unchanged, but the callers pass only those three.
     */
    private void selectMode(String mode) {
        selectedMode = mode;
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
                progressBarManual.setVisibility(View.VISIBLE);
                setSelectedBackground(tvManual);
                break;
        }
    }

    /**
     * Clears all three level highlights before setting one, so only one image is pink. For
     * example, tapping the very wet image stores water_medium and highlights imgVeryWet.
     */
    private void selectType(String type, int soundId) {
        resetImageBackgrounds();
        selectedType = type;
        switch (type) {
            case "water_low":
                imgSlightWet.setBackgroundResource(R.drawable.pinkrounded_selected);
                break;
            case "water_medium":


                imgVeryWet.setBackgroundResource(R.drawable.pinkrounded_selected);
                break;
            case "water_strong":
                imgStrongWet.setBackgroundResource(R.drawable.pinkrounded_selected);
                break;
        }
    }

    /**
     * Resets all three tabs before highlighting the one passed in, so any of the three TextViews
     * can be given as the argument.
     */
    private void setSelectedBackground(TextView selected) {
        tvSpeaker.setBackgroundResource(R.drawable.unselected_bg);
        tvHeadPhone.setBackgroundResource(R.drawable.unselected_bg);
        tvManual.setBackgroundResource(R.drawable.unselected_bg);
        selected.setBackgroundResource(R.drawable.pinkselected_bg);
    }

    private void resetImageBackgrounds() {
        imgSlightWet.setBackgroundResource(R.drawable.rounded_unselected);
        imgVeryWet.setBackgroundResource(R.drawable.rounded_unselected);
        imgStrongWet.setBackgroundResource(R.drawable.rounded_unselected);
    }

}
