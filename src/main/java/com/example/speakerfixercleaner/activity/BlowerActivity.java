/*
 * Animated fan screen: a toggle spins the blower image, loops a sound and runs a repeating
 * vibration, and three buttons change how fast it spins. isBlowerOn, rotationAnimator and
 * mediaPlayer are shared by the toggle, the speed setter and the lifecycle methods; onStop pauses
 * the spin and sound and stops the vibration, and onRestart resumes all three. rotationAnimator is
 * built in onCreate before any tap can reach it, because every path uses it without a null check.
 * Back and onDestroy both stop the animation, sound and vibration.
 */
package com.example.speakerfixercleaner.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner._AdAdmob;
import com.example.speakerfixercleaner.databinding.ActivityBlowerBinding;

import demo.ads.GoogleAds;

public final class BlowerActivity extends AppCompatActivity {

    private ImageView imgBlower, imgLow, imgMedium, imgHigh,ivHelp,ivBack;
    private LinearLayout llBlowerOnOff;
    private TextView tvOnOffText;
    /**
     * True while the blower runs; flipped only by toggleBlower, and read to decide whether a speed
     * change restarts the spin and whether onStop and onRestart act.
     */
    private boolean isBlowerOn = false;
        ActivityBlowerBinding binding;
    private ObjectAnimator rotationAnimator;
    /**
     * Created lazily by playBlowerSound and set back to null by stopBlowerSound, so null means no
     * sound is loaded.
     */
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlowerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _AdAdmob.FullscreenAd(this);

        GoogleAds.getInstance().addNativeView(this, findViewById(R.id.nativeLay));

        imgBlower = findViewById(R.id.imgBlower);
        imgLow = findViewById(R.id.imgLow);
        imgMedium = findViewById(R.id.imgMedium);
        imgHigh = findViewById(R.id.imgHigh);
        llBlowerOnOff = findViewById(R.id.llBlowerOnOff);
        ivBack = findViewById(R.id.ivBack);
        ivHelp = findViewById(R.id.ivHelp);

        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BlowerActivity.this, InstructionActivity.class);
                startActivity(intent);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvOnOffText = findViewById(R.id.tvOnOffText);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        setupRotationAnimator();

        imgLow.setOnClickListener(v -> changeSpeedIfBlowerOn("low"));
        imgMedium.setOnClickListener(v -> changeSpeedIfBlowerOn("medium"));
        imgHigh.setOnClickListener(v -> changeSpeedIfBlowerOn("high"));
        llBlowerOnOff.setOnClickListener(v -> toggleBlower());
    }

    private void setupRotationAnimator() {
        // A hardware layer lets the view be rotated on every frame without redrawing the image.
        imgBlower.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // One full turn per cycle, repeated forever with a linear interpolator so the speed stays
        // constant; the duration is the time per turn, so 500 ms gives two turns a second.
        rotationAnimator = ObjectAnimator.ofFloat(imgBlower, "rotation", 0f, 360f);
        rotationAnimator.setDuration(500); // Default low speed
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    private void changeSpeedIfBlowerOn(String speed) {
        setBlowerSpeed(speed);
    }

    private void setBlowerSpeed(String speed) {
        imgLow.setBackgroundResource(R.drawable.rounded_unselected);
        imgMedium.setBackgroundResource(R.drawable.rounded_unselected);
        imgHigh.setBackgroundResource(R.drawable.rounded_unselected);

        // All three highlights are cleared before one is marked; 500, 300 and 100 ms per turn give
        // 2, about 3.3 and 10 turns per second. An unknown string leaves nothing highlighted and
        // the duration unchanged.
        switch (speed) {
            case "low":
                imgLow.setBackgroundResource(R.drawable.rounded_selected);
                rotationAnimator.setDuration(500);
                break;
            case "medium":
                imgMedium.setBackgroundResource(R.drawable.rounded_selected);
                rotationAnimator.setDuration(300);
                break;
            case "high":
                imgHigh.setBackgroundResource(R.drawable.rounded_selected);
                rotationAnimator.setDuration(100);
                break;
        }

        // While the blower is off, the new duration is only stored and takes effect at the next
        // start in toggleBlower.
        if (isBlowerOn) {
            rotationAnimator.start(); // Start rotation immediately with new speed
        }
    }

    private void toggleBlower() {
        isBlowerOn = !isBlowerOn;
        if (isBlowerOn) {
            imgBlower.setImageResource(R.drawable.img_blower_swing);
            tvOnOffText.setText(R.string.turn_off);
            rotationAnimator.start();
            playBlowerSound();
            startVibration();
        } else {
            imgBlower.setImageResource(R.drawable.img_blower_base);
            tvOnOffText.setText(R.string.turn_on);
            rotationAnimator.cancel();
            stopBlowerSound();
            stopVibration();
        }
    }

    private void playBlowerSound() {
        if (mediaPlayer == null) {
            // A player is created on the first play and again after each stop, because
            // stopBlowerSound releases it.
            mediaPlayer = MediaPlayer.create(this, R.raw.vibration_normal);
            mediaPlayer.setLooping(true);
        }
        // The isPlaying check lets onRestart call this again to resume a paused player from where
        // it stopped, instead of restarting it.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    private void stopBlowerSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Released and set to null so the next play builds a fresh player; a released
            // MediaPlayer cannot be started again.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void startVibration() {
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Timings alternate off and on: wait 0 ms, buzz 500 ms, pause 1000 ms; repeat
                // index 0 loops the whole pattern until cancel.
                vibrator.vibrate(
                        VibrationEffect.createWaveform(new long[]{0, 500, 1000}, 0));
            } else {
                // On versions before Android 8, a single 1000 ms buzz with no repeat.
                vibrator.vibrate(1000); // fallback for older devices
            }
        }
    }

    private void stopVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        // Stops everything the toggle started before the activity finishes.
        imgBlower.setImageResource(R.drawable.img_blower_base);
        tvOnOffText.setText(R.string.turn_on);
        rotationAnimator.cancel();
        stopBlowerSound();
        stopVibration();

        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Left with Home while the blower is on: the fan, sound and vibration wait for the screen to come back
        if (isBlowerOn && mediaPlayer != null) {
            // pause keeps the animator's position, so resume in onRestart carries on the spin
            // instead of starting it over.
            rotationAnimator.pause();
            mediaPlayer.pause();
            stopVibration();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Same guard as onStop; playBlowerSound finds the paused player not playing and resumes
        // it, and the vibration pattern starts again from the beginning.
        if (isBlowerOn && mediaPlayer != null) {
            rotationAnimator.resume();
            playBlowerSound();
            startVibration();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the back-press teardown; stopBlowerSound and stopVibration both check for null,
        // so running them a second time has no further effect.
        rotationAnimator.cancel();
        stopBlowerSound();
        stopVibration();
    }
}
