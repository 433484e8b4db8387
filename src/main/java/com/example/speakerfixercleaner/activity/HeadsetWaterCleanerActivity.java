/*
 * Plays a looping water sound while a percentage counts from 1 to 100 on screen, then stops and
 * reports success. A Handler posts one runnable every 100 ms. stopCleaning releases the player and
 * removes that runnable, so the sound and the count end together. One button switches between
 * stopping and restarting, and it picks which by its own label text.
 */
package com.example.speakerfixercleaner.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.example.speakerfixercleaner.R;

import demo.ads.GoogleAds;

public class HeadsetWaterCleanerActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private TextView tvProgress;
    private TextView tvCleaning;
    private AppCompatButton tvStopButton;
    /**
     * Next value to show; the runnable displays it and then increments it, so 1 is the first value
     * shown.
     */
    private int progress = 1;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handset_water_cleaner);
        GoogleAds.getInstance().addNativeView(this, findViewById(R.id.nativeLay));


        // Initialize UI elements
        tvProgress = findViewById(R.id.tvProgress);
        tvCleaning = findViewById(R.id.tvCleaning);
        tvStopButton = findViewById(R.id.tvStop);

        // Start cleaning effects immediately
        startCleaning();

        // Stop button behavior
        tvStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label holds the state: Reclean means the run is over, so the tap restarts
                // it; any other label stops the run and switches the label to Reclean.
                if(tvStopButton.getText().toString().equals("Reclean")){
                    resetCleaning();
                }else{
                    stopCleaning();
                    tvStopButton.setText("Reclean");
                }
            }
        });
    }

    private void startCleaning() {
        // A new player for each start; before Reclean can lead here, stopCleaning has already
        // released the earlier one and set it to null.
        mediaPlayer = MediaPlayer.create(this, R.raw.water_strong);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        progress = 1;
        tvStopButton.setText("Stop Cleaning");
        tvStopButton.setBackgroundColor(Color.RED);

        updateProgress(); // Start updating progress
    }

    private void updateProgress() {
        // Each tick schedules the next one 100 ms later. Showing 1% to 100% takes 100 ticks, and
        // the 101st, about 10.1 s after start, finds progress at 101 and finishes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progress <= 100) {
                    tvProgress.setText(progress + "%");
                    progress++;
                    updateProgress(); // Continue updating
                } else {
                    stopCleaning(); // Stop cleaning when complete
                    Toast.makeText(HeadsetWaterCleanerActivity.this, "Successfully Cleaned", Toast.LENGTH_SHORT).show();
                    tvStopButton.setText("Reclean");
                    tvStopButton.setBackgroundColor(Color.BLUE);
                    tvCleaning.setText("Successfully Cleaned"); // Show completion message
                }
            }
        }, 100);
    }

    private void stopCleaning() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Passing null removes every pending callback on this handler, which ends the tick chain.
        handler.removeCallbacksAndMessages(null); // Stop the progress updater
    }

    private void resetCleaning() {
        // Reset everything
        tvCleaning.setText("Cleaning"); // Reset "Cleaning" text
        startCleaning(); // Start cleaning process immediately
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Left with Home while cleaning: the sound and the count wait for the screen to come back
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Removing the callbacks freezes progress at its current value; onRestart posts a new
            // tick chain from there.
            mediaPlayer.pause();
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A null player means cleaning was stopped or had finished, so nothing resumes; otherwise
        // the paused sound continues and ticks restart from the saved progress.
        if (mediaPlayer != null) {
            mediaPlayer.start();
            updateProgress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCleaning();
    }
}
