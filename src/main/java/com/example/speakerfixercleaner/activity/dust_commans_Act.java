/*
 * Runs a timed cleaning session that loops a sound clip while an on-screen percentage climbs from
 * 1% to 100%, with one button that stops or restarts the session. The cleaning mode is read from
 * shared preferences and the strength from the intent's SELECTED_TYPE extra. Together they pick
 * one raw clip, which startCleaningProcess loops and playSound plays once. The isCleaning flag,
 * the progress counter and the single mediaPlayer field are shared: every stop path clears the
 * flag, releases the player and resets the button, and the Handler runnable checks the flag before
 * each tick. onStop pauses a running session and onRestart resumes it.
 */
package com.example.speakerfixercleaner.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner.databinding.DustActivityVibrateCleanerBinding;

public class dust_commans_Act extends AppCompatActivity {
    /**
     * The no-argument Handler binds to the thread that creates the activity, so every progress
     * tick runs on the UI thread and may touch views directly.
     */
    public Handler handler = new Handler();
    public AppCompatButton Backhome;
    /**
     * Percentage shown in tvProgress; reset to 1 at each start and stepped by one per tick up to
     * 100.
     */
    public int progress = 1;
    public TextView tvProgress, tvCleaning;
    public ImageView ivBack;
    public int soundResId;
    public String type;
    public AppCompatButton tvStop;
    ImageView imgCleanerType;
    /**
     * Gates both the progress runnable and the tvStop click: true means a click asks for
     * confirmation, false means a click starts a new session.
     */
    public boolean isCleaning = false;
    /**
     * At most one player is held at a time; every assignment is preceded by
     * stopAndReleaseMediaPlayer.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Holds "0" until onCreate overwrites it from preferences.
     */
    public String selectedMode = "0";
    DustActivityVibrateCleanerBinding binding;
    LottieAnimationView loading;
    private ObjectAnimator rotationAnimator;
    private boolean isPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DustActivityVibrateCleanerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imgCleanerType = findViewById(R.id.imgCleanerType);
        loading = findViewById(R.id.loading);

        // receivedMode is only logged; the mode that selects sounds comes from preferences.
        String receivedMode = getIntent().getStringExtra("SELECTED_MODE");
        type = getIntent().getStringExtra("SELECTED_TYPE");

        Log.d("@@@@@@@@@@@@@@@@@@@", "Received Mode: " + receivedMode + " | Type: " + type);


        // Runs before preferences are read, so playSound sees selectedMode as it stands at this
        // point.
        if (getIntent() != null) {
            playSound(type);
        }
        tvProgress = findViewById(R.id.tvProgress);
        tvCleaning = findViewById(R.id.tvCleaning);
        tvStop = findViewById(R.id.tvStop);
        Backhome = findViewById(R.id.Backhome);
        ivBack = findViewById(R.id.ivBack);

        // Resets the session, then leaves through onBackPressed, which repeats the same reset
        // before finishing.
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


        // While a session runs, a tap only opens the confirmation dialog; otherwise it starts over
        // from 1%.
        tvStop.setOnClickListener(view -> {
            if (isCleaning) {
                showStopDialog();
            } else {
                startCleaningProcess();
            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
        // Must be read before the startCleaningProcess call below, whose switch depends on it; a
        // missing key yields "default", which matches no case.
        selectedMode = sharedPreferences.getString("SELECTED_MODE", "default");

        startCleaningProcess();
    }

    /**
     * Puts the screen into the running state, picks the looping clip for the mode and type, then
     * schedules the first tick 400 ms later.
     */
    @SuppressLint("SetTextI18n")
    private void startCleaningProcess() {
        tvStop.setText(getString(R.string.stop_cleaning_));
        tvStop.setBackgroundResource(R.drawable.stop_button_background);
        isCleaning = true;
        progress = 1;
        tvProgress.setText(progress + "%");
        tvCleaning.setText(getString(R.string.cleaning_));
        // Releasing first means a restart never leaves the previous player, or the one-shot
        // preview from playSound, still holding resources.
        stopAndReleaseMediaPlayer();

        switch (selectedMode) {
            case "speaker":
                imgCleanerType.setImageResource(R.drawable.ic_dust_remover);
                setupRotationAnimator();
                // type must be non-null here, since a switch on a null String throws
                // NullPointerException.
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
                imgCleanerType.setImageResource(R.drawable.ic_dust_remover);
                setupRotationAnimator();
                // Headphone mode maps differently from speaker: water_low plays the strong clip
                // and water_medium plays the low one.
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
                imgCleanerType.setImageResource(R.drawable.ic_dust_remover);
                setupRotationAnimator();
                // Manual mode plays blower_low, dust_strong and water_low for low, medium and
                // strong.
                switch (type) {
                    case "water_low":
                        soundResId = R.raw.blower_low;
                        break;
                    case "water_medium":
                        soundResId = R.raw.dust_strong;
                        break;
                    case "water_strong":
                        soundResId = R.raw.water_low;
                        break;
                    default:
                        Log.e("MediaPlayer", "Invalid receivedType for manual: " + type);
                        return;
                }
                break;

            // Returning here skips the player and the progress loop, although the button and
            // labels already show the running state.
            default:
                Log.e("MediaPlayer", "Invalid selectedMode: " + selectedMode);
                return;
        }

        mediaPlayer = MediaPlayer.create(this, soundResId);
        // Looping keeps the sound going for the whole run; it ends only when a stop path releases
        // the player.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        loading.playAnimation();
        // With one tick every 400 ms, progress reaches 100 after 99 ticks at about 39.6 s, and the
        // next tick at 40 s ends the session.
        handler.postDelayed(updateProgressRunnable, 400);
    }

    private void setupRotationAnimator() {

    }

    /**
     * Uses the same mode and type table as startCleaningProcess but plays the clip once. The local
     * soundResId shadows the field, so the field keeps its value.
     */
    private void playSound(String receivedType) {
        stopAndReleaseMediaPlayer();
        int soundResId = 0;

        // Checked before the switches because a switch on a null String would throw.
        if (receivedType == null || selectedMode == null) {
            Log.e("MediaPlayer", "receivedType or selectedMode is NULL!");
            return;
        }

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
                    case "water_low":
                        soundResId = R.raw.blower_low;
                        break;
                    case "water_medium":
                        soundResId = R.raw.dust_strong;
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

        if (soundResId != 0) {
            mediaPlayer = MediaPlayer.create(this, soundResId);
            // MediaPlayer.create returns null when it cannot prepare the resource, so start is
            // only called on a real instance.
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
            } else {
                Log.e("MediaPlayer", "Failed to create MediaPlayer instance");
            }
        } else {
            Log.e("MediaPlayer", "Invalid soundResId, skipping playback");
        }
    }

    /**
     * Choosing No only dismisses the dialog; nothing was paused, so sound and ticks carry on.
     */
    private void showStopDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Stop Cleaning");
        builder.setMessage("Are you sure you want to stop?");
        builder.setPositiveButton("Yes", (dialog, which) -> stopCleaningManually());
        builder.setNegativeButton("No", null);
        builder.show();
    }

    /**
     * Nulling the field makes repeated calls harmless, which matters because several stop paths
     * can run one after another.
     */
    private void stopAndReleaseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Each run advances progress by one and reposts itself, so only one tick is pending at a time.
     * Once isCleaning is false it returns without reposting, which ends the loop.
     */
    private Runnable updateProgressRunnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            if (!isCleaning) return;
            if (progress < 100) {
                int previousValue = progress;
                progress++;
                // Example: at progress 41 the counter becomes 42 and the label animates from 41%
                // to 42%.
                animateProgress(previousValue, progress);
                handler.postDelayed(this, 400);
            } else {
                // Reached on the run after progress hits 100; no repost happens, so no callback
                // needs removing.
                stopCleaningSuccessfully();
            }
        }
    };

    /**
     * Removes the pending tick so a later restart does not run two loops; the label keeps the
     * percentage reached.
     */
    private void stopCleaningManually() {
        isCleaning = false;
        loading.pauseAnimation();
        stopAndReleaseMediaPlayer();
        handler.removeCallbacks(updateProgressRunnable);
        tvCleaning.setText(getString(R.string.Clean));
        tvStop.setText(getString(R.string.clean_again));
        tvStop.setBackgroundResource(R.drawable.sky_selected_bg);
        Backhome.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset as a manual stop, except that the animation pause and the button text mark the
     * end of a full run.
     */
    public void stopCleaningSuccessfully() {
        isCleaning = false;
        loading.pauseAnimation();
        stopAndReleaseMediaPlayer();
        tvCleaning.setText(getString(R.string.Clean));
        tvStop.setText(getString(R.string.clean_again));
        tvStop.setBackgroundResource(R.drawable.sky_selected_bg);
        Backhome.setVisibility(View.VISIBLE);
    }

    /**
     * A pending tick is not removed here, but it exits on the cleared isCleaning flag when it
     * fires.
     */
    @Override
    public void onBackPressed() {
        isCleaning = false;
        stopAndReleaseMediaPlayer();
        tvCleaning.setText(getString(R.string.Clean));
        tvStop.setText(getString(R.string.clean_again));
        tvStop.setBackgroundResource(R.drawable.sky_selected_bg);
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
     * onRestart follows only an earlier onStop, so this pairs with the pause there and reposts
     * exactly one tick.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isCleaning && mediaPlayer != null) {
            mediaPlayer.start();
            handler.postDelayed(updateProgressRunnable, 400);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callback keeps a queued tick from updating views after the activity is
        // gone.
        super.onDestroy();
        stopAndReleaseMediaPlayer();
        handler.removeCallbacks(updateProgressRunnable);
    }

    /**
     * Each animation lasts 300 ms, shorter than the 400 ms tick, so it finishes before the next
     * one starts.
     */
    private void animateProgress(int start, int end) {
        @SuppressLint("SetTextI18n") ValueAnimator progressAnimator = ValueAnimator.ofInt(start, end);
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(animation -> tvProgress.setText(animation.getAnimatedValue() + "%"));
        progressAnimator.start();
    }
}
