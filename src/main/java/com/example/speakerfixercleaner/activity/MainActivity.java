/*
 * Serves as the home screen: it makes the fullscreen ad call and the banner call, then maps five
 * tiles to other screens and the settings icon to AppSettingsActivity. Each tile passes one of the
 * int constants to openActivity, which picks the target activity and starts it. Pressing back does
 * not leave at once but shows an exit dialog, and only its Yes button finishes the activity.
 */
package com.example.speakerfixercleaner.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner._AdAdmob;
import com.example.speakerfixercleaner.databinding.ActivityMainBinding;

import demo.ads.GoogleAds;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    /**
     * Codes accepted by openActivity; each maps to one target screen there, and any value outside
     * 0 to 4 starts nothing.
     */
    private static final int WATER_REMOVER = 0;
    private static final int DUST_REMOVER = 1;
    private static final int VIBRATE_CLEANER = 2;
    private static final int BLOWER = 3;
    private static final int Use = 4;

    /**
     * Shared by openActivity, which overwrites it on every call; the settings listener declares
     * its own local Intent of the same name instead.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called first, with this activity as its only argument, before the banner call and the
        // click listeners are set up.
        _AdAdmob.FullscreenAd(this);
        GoogleAds.getInstance().admobBanner(MainActivity.this, findViewById(R.id.nativeLay));
        ImageView ivSetting = findViewById(R.id.ivSetting);
        TextView tvToolbarName = findViewById(R.id.tvToolbarName);
        FrameLayout use = findViewById(R.id.use);
        use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(Use);
            }
        });

        ivSetting.setOnClickListener(view -> {
            Intent intent = new Intent(this, AppSettingsActivity.class);
            startActivity(intent);
        });


        FrameLayout llWaterRemover = findViewById(R.id.llWaterRemover);
        llWaterRemover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WATER_REMOVER);
            }
        });

        FrameLayout llDustRemover = findViewById(R.id.llDustRemover);
        llDustRemover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.openActivity(DUST_REMOVER);
            }
        });

        FrameLayout flVibrateCleaner = findViewById(R.id.llVibrateCleaner);
        flVibrateCleaner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(VIBRATE_CLEANER);
            }
        });

        FrameLayout flBlower = findViewById(R.id.llBlower);
        flBlower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BLOWER);
            }
        });
    }

    /**
     * Walks a nested chain of inequality checks: 0 opens WaterRemoverActivity, 1
     * Dust_WaterRemoverActivity, 2 VibrateCleaningActivity, 3 BlowerActivity and 4
     * InstructionActivity. For example, BLOWER (3) fails the first three checks, matches at the
     * fourth and starts BlowerActivity; any other number falls through every check and does
     * nothing.
     */
    private void openActivity(int i) {
        if (i != WATER_REMOVER) {
            if (i != DUST_REMOVER) {
                if (i != VIBRATE_CLEANER) {
                    if (i != BLOWER) {
                        if (i == Use) {
                            intent = new Intent(MainActivity.this, InstructionActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(MainActivity.this, BlowerActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(MainActivity.this, VibrateCleaningActivity.class);
                    startActivity(intent);
                }
            } else {
                intent = new Intent(MainActivity.this, Dust_WaterRemoverActivity.class);
                startActivity(intent);
            }
        } else {
            intent = new Intent(MainActivity.this, WaterRemoverActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // attaches the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.exit_bottom_dialog, null);

        TextView btnYes = dialogView.findViewById(R.id.btnYes);
        TextView btnNo = dialogView.findViewById(R.id.btnNo);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Material3_Light_Dialog);
        builder.setView(dialogView);
        // The dialog is created before the button listeners are set so that both listeners can
        // capture it and dismiss it.
        final AlertDialog alertDialog = builder.create();
        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog from outliving the activity's window.
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }

}
