/*
 * Runs a timed cleaning session: it loops the vibration_normal sound while a percent counter in
 * tvProgress climbs from 1% to 100%, then switches the screen to a finished state.
 * startCleaningProcess resets the progress and isCleaning fields, creates a fresh MediaPlayer and
 * posts updateProgressRunnable on the handler, which reposts itself every 100 ms until the count
 * reaches 100. A session ends either through stopCleaningSuccessfully or, after a confirm dialog,
 * through stopCleaningManually, and both clear isCleaning. onStop, onRestart and onDestroy pause,
 * resume or release the player and the posted callbacks according to isCleaning.
 */
package com.example.speakerfixercleaner.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner.databinding.ActivityVibrateCleanerBinding;

import demo.ads.GoogleAds;

public class Normal_Act extends AppCompatActivity {

    ActivityVibrateCleanerBinding binding;
    private ImageView ivBack;
    private AppCompatButton Backhome;


    private TextView tvProgress;
    private TextView tvCleaning;
    private AppCompatButton tvStop;
    private MediaPlayer mediaPlayer;

    /**
     * Built on the thread that creates the activity, so the posted runnable runs on the UI thread
     * and may update views directly.
     */
    private Handler handler = new Handler();
    /**
     * Percent shown in tvProgress; it is reset to 1 on each start, and only the runnable
     * increments it.
     */
    private int progress = 1;
    /**
     * True only between startCleaningProcess and either stop method; the stop button, the runnable
     * and the lifecycle callbacks all branch on it.
     */
    private boolean isCleaning = false;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVibrateCleanerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GoogleAds.getInstance().admobBanner(Normal_Act.this, findViewById(R.id.nativeLay));

        tvProgress = findViewById(R.id.tvProgress);
        tvCleaning = findViewById(R.id.tvCleaning);
        tvStop = findViewById(R.id.tvStop);
        Backhome = findViewById(R.id.Backhome);
        Backhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Normal_Act.this.onBackPressed();
            }
        });
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Normal_Act.this.onBackPressed();
            }
        });


        // One button both starts and stops: while cleaning it asks for confirmation, otherwise it
        // starts a new session.
        tvStop.setOnClickListener(view -> {
            if (isCleaning) {
                showStopDialog(); // Show stop dialog when cleaning is in progress
            } else {
                startCleaningProcess();
            }
        });
        // A session begins as soon as the screen opens, with no tap needed.
        startCleaningProcess();
    }

    private void startCleaningProcess() {
        tvStop.setText(getString(R.string.stop_cleaning_));
        tvStop.setBackgroundResource(R.drawable.stop_button_background);
        isCleaning = true;
        progress = 1;
        tvProgress.setText(progress + "%");

        tvCleaning.setText(getString(R.string.cleaning_));


        // Releases any player left from an earlier session before a new one is created for this
        // start.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.vibration_normal);
        mediaPlayer.setLooping(true); // Loop the sound
        mediaPlayer.start();

        // Start the progress update
        handler.postDelayed(updateProgressRunnable, 100);
    }

    /**
     * Each run adds 1 and reposts itself after 100 ms; starting from 1, the count reaches 100
     * after 99 runs (about 9.9 s), and the next run, about 10 s after the start, ends the session.
     */
    private Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // A run that fires after isCleaning was cleared returns without reposting, which ends
            // the loop.
            if (!isCleaning) return;

            if (progress < 100) {
                progress++;
                tvProgress.setText(progress + "%");
                handler.postDelayed(this, 100); // Update every 100ms
            } else {
                stopCleaningSuccessfully();
            }
        }
    };

    /**
     * Called from inside the runnable once progress is 100, and that run does not repost, so no
     * removeCallbacks is needed here.
     */
    private void stopCleaningSuccessfully() {
        isCleaning = false;

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        tvCleaning.setText(getString(R.string.Clean));

        tvStop.setText(getString(R.string.clean_again));
        tvStop.setBackgroundResource(R.drawable.y_rounded_selected_s);
        Backhome.setVisibility(View.VISIBLE);
        // Attaches the same back action that onCreate already set; the button is made visible just
        // above so the user can leave after a session.
        Backhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Normal_Act.this.onBackPressed();
            }
        });
    }

    /**
     * Only Yes stops the session; No has a null listener, which just closes the dialog and lets
     * the counter and sound go on.
     */
    private void showStopDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Stop Cleaning");
        builder.setMessage("Are you sure you want to stop?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                stopCleaningManually();
            }
        });
        builder.setNegativeButton("No", null);
        builder.show();
    }

    /**
     * Unlike the successful stop, this one must remove the pending runnable post, since the loop
     * is still scheduled, and tvProgress keeps the percent reached, for example 47%.
     */
    private void stopCleaningManually() {
        isCleaning = false;

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler.removeCallbacks(updateProgressRunnable);
        tvCleaning.setText(getString(R.string.Clean));
        tvCleaning.setTextColor(getColor(R.color.abc_search_url_text_normal));
        tvProgress.setText(progress + "%");

        tvStop.setText(getString(R.string.clean_again));
        tvStop.setBackgroundResource(R.drawable.y_rounded_selected_s);
        Backhome.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Left with Home while cleaning: the sound and the count wait for the screen to come back
        if (isCleaning) {
            mediaPlayer.pause();
            handler.removeCallbacks(updateProgressRunnable);
        }
    }

    /**
     * onRestart only follows an onStop, so this resumes the player and the count that onStop
     * paused, continuing from the stored progress rather than from 1.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isCleaning) {
            mediaPlayer.start();
            handler.postDelayed(updateProgressRunnable, 100);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player if it is still held and drops queued runnable posts so none runs
        // after the activity is gone.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        handler.removeCallbacks(updateProgressRunnable); // Ensure handler stops to prevent memory leaks
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
