/*
 * Lets the user choose between a normal and a strong vibration cleaning mode, then opens the
 * matching cleaning screen. The choice is held in one boolean. selectNormalMode and
 * selectStrongMode set that flag together with the two image highlights, so the flag and what the
 * user sees stay in step. The clean button reads the flag at click time, and the help and back
 * icons open the instruction screen or return to the previous one.
 */
package com.example.speakerfixercleaner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner.databinding.ActivityVibrateCleaningBinding;

import demo.ads.GoogleAds;

public final class VibrateCleaningActivity extends AppCompatActivity {

    /**
     * True means normal mode is chosen. It is read only when the clean button is clicked, so the
     * last tap on either image decides which screen opens.
     */
    private boolean isNormalSelected = true;
    private ImageView imgNormalVibrate, imgStrongVibrate, ivBack;
    private Button btnCleanSpeaker;
ActivityVibrateCleaningBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ActivityVibrateCleaningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));


        imgNormalVibrate = findViewById(R.id.imgNormalVibrate);
        imgStrongVibrate = findViewById(R.id.imgStrongVibrate);
        btnCleanSpeaker = findViewById(R.id.btnCleanSpeaker);

        ImageView ivHelp = findViewById(R.id.ivHelp);
        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(VibrateCleaningActivity.this, InstructionActivity.class);
                startActivity(i); }
        });

        // Normal mode is selected by default
        selectNormalMode();
        // The default selection just above has to run after both images are looked up, because it
        // sets their backgrounds and would fail on null views.
        imgNormalVibrate.setOnClickListener(v -> selectNormalMode());
        imgStrongVibrate.setOnClickListener(v -> selectStrongMode());


        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed(); // Go back to previous screen
            }
        });

        // Button click to go to corresponding activity
        btnCleanSpeaker.setOnClickListener(v -> {
            if (isNormalSelected) {
                startActivity(new Intent(this, Normal_Act.class));
            } else {
                startActivity(new Intent(this, Strong_Act.class));
            }
        });
    }

    /**
     * Sets both backgrounds every time rather than only the tapped one, so exactly one image ever
     * looks selected.
     */
    private void selectNormalMode() {
        isNormalSelected = true;
        imgNormalVibrate.setBackgroundResource(R.drawable.y_rounded_selected);
        imgStrongVibrate.setBackgroundResource(R.drawable.rounded_unselected);
    }

    /**
     * Mirror of selectNormalMode: clears the flag and moves the highlight to the strong image.
     */
    private void selectStrongMode() {
        isNormalSelected = false;
        imgNormalVibrate.setBackgroundResource(R.drawable.rounded_unselected);
        imgStrongVibrate.setBackgroundResource(R.drawable.y_rounded_selected);
    }
}
