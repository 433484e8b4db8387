/*
 * Runs a timed cleaning session with sound. On creation it reads the cleaning mode from shared
 * preferences and the strength type from the intent, and maps the pair to a raw sound that plays
 * on a loop. A runnable on the main handler moves the progress from 1 to 100 percent, one step
 * every 400 ms, and ends the session at 100. The stop button either asks for confirmation or
 * starts a new session, and onStop and onRestart pause and resume both the sound and the ticking.
 * A separate test-song player toggles on its own and is released only when the activity is
 * destroyed.
 */
package com.example.speakerfixercleaner.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner.databinding.CommonActivityVibrateCleanerBinding;

import demo.ads.GoogleAds;

public class commans_Act extends AppCompatActivity {
    LottieAnimationView loading;
    private ObjectAnimator rotationAnimator;
    CommonActivityVibrateCleanerBinding binding;
    ImageView imgCleanerType;
    /**
     * The activity is constructed on the UI thread, so this handler posts to the main looper, and
     * updateProgressRunnable can update views directly.
     */
    public Handler handler = new Handler();
    public AppCompatButton Backhome;
    public int soundResId;
    public ImageView ivBack;
    /**
     * Percent shown in tvProgress. Each new session resets it to 1, and the runnable ends the
     * session once it reaches 100.
     */
    public int progress = 1;
    public TextView tvProgress, tvCleaning;
    public AppCompatButton tvStop;
    /**
     * Shared flag that decides what tvStop does, whether a tick reposts itself, and whether onStop
     * and onRestart pause and resume.
     */
    public boolean isCleaning = false;
    /**
     * Looping cleaning sound. stopAndReleaseMediaPlayer sets it back to null, so null means there
     * is nothing to stop or release.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Kept apart from mediaPlayer, so stopping or restarting a cleaning session leaves the test
     * song playing.
     */
    private MediaPlayer songPlayer;
    /**
     * Stays "0" until onCreate overwrites it from shared preferences.
     */
    public String selectedMode = "0";
    public String type;
    private Button btnTestSong;
    private boolean isPlaying = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CommonActivityVibrateCleanerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GoogleAds.getInstance().admobBanner(commans_Act.this,findViewById(R.id.nativeLay));
        imgCleanerType = findViewById(R.id.imgCleanerType);
        loading = findViewById(R.id.loading);

        btnTestSong = findViewById(R.id.btnTestSong);
        btnTestSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleSongPlayPause();
            }
        });

        // This extra is only logged. The mode that picks the sound comes from shared preferences.
        String receivedMode = getIntent().getStringExtra("SELECTED_MODE");
        type = getIntent().getStringExtra("SELECTED_TYPE");
        Log.d("@@@@@@@@@@@@@@@@@@@", "Received Mode: " + receivedMode + " | Type: " + type);

        if (getIntent() != null) {
            playSound(type);
        }

        tvProgress = findViewById(R.id.tvProgress);
        tvCleaning = findViewById(R.id.tvCleaning);
        tvStop = findViewById(R.id.tvStop);
        Backhome = findViewById(R.id.Backhome);
        ivBack = findViewById(R.id.ivBack);

        // Resets the session state and then calls onBackPressed, which repeats the reset and lets
        // the superclass close the screen.
        Backhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCleaning = false;
                stopAndReleaseMediaPlayer();
                tvCleaning.setText(getString(R.string.Clean));
                tvStop.setText(getString(R.string.clean_again));
                tvStop.setBackgroundResource(R.drawable.sky_selected_bg);
                onBackPressed();

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCleaning = false;
                stopAndReleaseMediaPlayer();
                tvCleaning.setText(getString(R.string.Clean));
                tvStop.setText(getString(R.string.clean_again));
                tvStop.setBackgroundResource(R.drawable.sky_selected_bg);
                onBackPressed();

            }
        });

        // While a session runs, the button asks for confirmation before stopping. Otherwise it
        // starts a fresh session from 1%.
        tvStop.setOnClickListener(view -> {
            if (isCleaning) {
                showStopDialog();
            } else {
                startCleaningProcess();
            }
        });

        SharedPreferences sharedPref = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        // If nothing is stored, the value is "default", which matches no mode.
        // startCleaningProcess then logs it and starts no sound and no ticks.
        this.selectedMode = sharedPref.getString("SELECTED_MODE", "default");

        startCleaningProcess();
    }

    private void setupRotationAnimator() {
    }

    /**
     * Switches the UI to the running state, resets the progress, picks the sound from selectedMode
     * and type, starts the looping player and the Lottie animation, and posts the first tick. An
     * unknown mode or type returns after isCleaning and the labels are already set, so nothing
     * plays and no tick is posted.
     */
    private void startCleaningProcess() {
        tvStop.setText(getString(R.string.stop_cleaning_));
        tvStop.setBackgroundResource(R.drawable.stop_button_background);

        isCleaning = true;
        progress = 1;
        tvProgress.setText(progress + "%");
        tvCleaning.setText(getString(R.string.cleaning_));
        // Releases any earlier player before a new one is created, so a restarted session never
        // leaves two sounds playing.
        stopAndReleaseMediaPlayer();

        // Example: mode "manual" with type "water_low" falls through to R.raw.blower_low.
        switch (selectedMode) {

            case "speaker":
                // Use dust_remover icon and apply rotation animation
                imgCleanerType.setImageResource(R.drawable.ic_dust_remover);
                setupRotationAnimator();

                // Initialize mediaPlayer based on receivedType
                switch (type) {
                    case "water_low":
                        soundResId = R.raw.water_low;
                        break;
                    case "water_medium":
                        soundResId = R.raw.water_medium;
                        break;
                    case "water_strong":
                        soundResId = R.raw.water_strong;
                        break;
                    default:
                        Log.e("MediaPlayer", "Invalid receivedType for speaker: " + type);
                        return;
                }

                break;

            case "headphone":
                // Use dust_remover icon and apply rotation animation
                imgCleanerType.setImageResource(R.drawable.ic_dust_remover);
                setupRotationAnimator();

                // Example: "headphone" with "water_medium" plays R.raw.water_low.
                switch (type) {
                    case "water_low":
                        soundResId = R.raw.water_strong;
                        break;
                    case "water_medium":
                        soundResId = R.raw.water_low;
                        break;
                    case "water_strong":
                        soundResId = R.raw.water_strong;
                        break;
                    default:
                        Log.e("MediaPlayer", "Invalid receivedType for headphone: " + type);
                        return;
                }
                break;
            case "manual":
                // Use dust_remover icon and apply rotation animation
                imgCleanerType.setImageResource(R.drawable.ic_dust_remover);
                setupRotationAnimator();

                switch (type) {
                    case "water_medium":
                        soundResId = R.raw.dust_strong;
                        break;
                    case "water_low":
                        soundResId = R.raw.blower_low;
                        break;

                    case "water_strong":
                        soundResId = R.raw.water_low;
                        break;
                    default:
                        Log.e("MediaPlayer", "Invalid receivedType for manual: " + type);
                        return;
                }
                break;

            default:
                Log.e("MediaPlayer", "Invalid selectedMode: " + selectedMode);
                return;
        }

        mediaPlayer = MediaPlayer.create(this, soundResId);
        // Looping keeps the sound going for the whole session. It ends only when
        // stopAndReleaseMediaPlayer runs.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        // Play animation
        loading.playAnimation();

        // With each tick 400 ms apart, progress takes 99 ticks to go from 1 to 100, and one more
        // tick calls stopCleaningSuccessfully, so a full session lasts about 40 seconds.
        handler.postDelayed(updateProgressRunnable, 400);
    }

    /**
     * One-shot version of the same mode-and-type mapping. The local soundResId hides the field, so
     * the field keeps its value.
     */
    private void playSound(String receivedType) {
        // Stop any previously playing media before playing a new sound
        stopAndReleaseMediaPlayer();

        if (receivedType == null || selectedMode == null) {
            Log.e("MediaPlayer", "receivedType or selectedMode is NULL!");
            return;
        }

        int soundResId = 0; // Default to 0 (invalid resource ID)
        switch (selectedMode) {
            case "speaker":
                switch (receivedType) {
                    case "water_low":
                        soundResId = R.raw.water_low;
                        break;
                    case "water_medium":
                        soundResId = R.raw.water_medium;
                        break;
                    case "water_strong":
                        soundResId = R.raw.water_strong;
                        break;
                    default:
                        Log.e("MediaPlayer", "Invalid receivedType for speaker: " + receivedType);
                        return;
                }
                break;

            case "headphone":
                switch (receivedType) {
                    case "water_low":
                        soundResId = R.raw.water_strong;
                        break;
                    case "water_medium":
                        soundResId = R.raw.water_low;
                        break;
                    case "water_strong":
                        soundResId = R.raw.water_strong;
                        break;
                    default:
                        Log.e("MediaPlayer", "Invalid receivedType for headphone: " + receivedType);
                        return;
                }
                break;
            case "manual":
                switch (receivedType) {
                    case "water_medium":
                        soundResId = R.raw.dust_strong;
                        break;
                    case "water_low":
                        soundResId = R.raw.blower_low;
                        break;

                    case "water_strong":
                        soundResId = R.raw.water_low;
                        break;
                    default:
                        Log.e("MediaPlayer", "Invalid receivedType for manual: " + receivedType);
                        return;
                }
                break;

            default:
                Log.e("MediaPlayer", "Invalid selectedMode: " + selectedMode);
                return;
        }

        // Ensure soundResId is valid before creating MediaPlayer
        if (soundResId != 0) {
            mediaPlayer = MediaPlayer.create(this, soundResId);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(false); // Avoid continuous looping
                mediaPlayer.start();
            } else {
                Log.e("MediaPlayer", "Failed to create MediaPlayer instance");
            }
        } else {
            Log.e("MediaPlayer", "Invalid soundResId, skipping playback");
        }
    }

    /**
     * "No" closes the dialog and the session keeps running. "Yes" calls stopCleaningManually.
     */
    private void showStopDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Stop Cleaning");
        builder.setMessage("Are you sure you want to stop?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            stopCleaningManually();
        });
        builder.setNegativeButton("No", null);
        builder.show();
    }

    private void stopAndReleaseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null; // Reset for the next playback
        }
    }

    /**
     * Unlike stopCleaningSuccessfully, this removes the pending tick, because one is still queued
     * when the user stops part way through.
     */
    private void stopCleaningManually() {
        isCleaning = false;
        loading.pauseAnimation();
        stopAndReleaseMediaPlayer();
        handler.removeCallbacks(updateProgressRunnable);
        tvCleaning.setText(getString(R.string.Clean));
        tvStop.setText(getString(R.string.clean_again));
        tvStop.setBackgroundResource(R.drawable.pink_selected_bg);
        Backhome.setVisibility(View.VISIBLE);
    }

    /**
     * Called from inside the runnable at 100%, when no further tick has been posted, so there is
     * nothing to remove from the handler.
     */
    public void stopCleaningSuccessfully() {
        isCleaning = false;
        loading.pauseAnimation();
        stopAndReleaseMediaPlayer();
        tvCleaning.setText(getString(R.string.Clean));
        tvStop.setText(getString(R.string.clean_again));
        tvStop.setBackgroundResource(R.drawable.pink_selected_bg);
        Backhome.setVisibility(View.VISIBLE);
    }

    /**
     * Each tick reposts itself. Clearing isCleaning ends the chain at the next tick even if the
     * callback was never removed.
     */
    private Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isCleaning) return;

            if (progress < 100) {
                int oldProgress = progress;
                progress++;

                // Animates from the old value to the new one, for example showing 41% and then
                // 42%.
                animateProgress(oldProgress, progress);

                handler.postDelayed(this, 400);
            } else {
                stopCleaningSuccessfully();
            }
        }
    };

    /**
     * Does not remove the pending tick. Clearing isCleaning makes that tick return without
     * reposting before the superclass handles the back press.
     */
    @Override
    public void onBackPressed() {
        isCleaning = false;
        stopAndReleaseMediaPlayer(); // Stop the sound
        tvCleaning.setText(getString(R.string.Clean));
        tvStop.setText(getString(R.string.clean_again));
        tvStop.setBackgroundResource(R.drawable.pink_selected_bg);
        Backhome.setVisibility(View.VISIBLE);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Left with Home while cleaning: the sound and the count wait for the screen to come back
        if (isCleaning && mediaPlayer != null) {
            mediaPlayer.pause();
            handler.removeCallbacks(updateProgressRunnable);
        }
    }

    /**
     * Resumes only under the same condition under which onStop removed the tick, so a single chain
     * restarts. progress is not reset, so the count carries on from where it paused.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isCleaning && mediaPlayer != null) {
            mediaPlayer.start();
            handler.postDelayed(updateProgressRunnable, 400);
        }
    }

    /**
     * Releases both players and drops any queued tick, so no tick runs against the destroyed
     * activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAndReleaseMediaPlayer();
        if (songPlayer != null) {
            songPlayer.release();
        }
        handler.removeCallbacks(updateProgressRunnable);
    }

    private void animateProgress(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        // 300 ms is shorter than the 400 ms tick interval, so one label animation finishes before
        // the next begins.
        animator.setDuration(300);
        animator.addUpdateListener(valueAnimator -> {
            tvProgress.setText(valueAnimator.getAnimatedValue() + "%");
        });
        animator.start();
    }

    /**
     * Creates songPlayer on the first tap and reuses it after that. The completion listener resets
     * the label and the flag, so the next tap plays the song again from the start.
     */
    private void handleSongPlayPause() {
        if (isPlaying) {
            songPlayer.pause();
            btnTestSong.setText("Test Song");
            isPlaying = false;
        } else {
            if (songPlayer == null) {
                songPlayer = MediaPlayer.create(this, R.raw.m3);
                songPlayer.setOnCompletionListener(mp -> {
                    btnTestSong.setText("Test Song");
                    isPlaying = false;
                });
            }
            songPlayer.start();
            btnTestSong.setText("Pause");
            isPlaying = true;
        }
    }
}
