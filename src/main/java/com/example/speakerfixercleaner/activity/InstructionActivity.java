/*
 * Shows a how-to screen with four collapsible sections (water, dust, vibrate, blower), each made
 * of a clickable header, a details layout and an arrow image. onCreate looks up these views, hands
 * the nativeLay container to the ads helper's banner call and wires each header to
 * toggleVisibility with a fixed type key. toggleVisibility uses that key to pick and flip one of
 * four per-section flags, and the flag's old value decides whether the details are hidden or
 * shown. The back image forwards to the normal back handling.
 */
package com.example.speakerfixercleaner.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner.databinding.ActivityInstructionBinding;

import demo.ads.GoogleAds;

public final class InstructionActivity extends AppCompatActivity {
    ActivityInstructionBinding binding;

    private ImageView ivBack;

    private LinearLayout waterRemovalHeader, waterRemovalDetails;
    private LinearLayout dustRemovalHeader, dustRemovalDetails;
    private LinearLayout vibrateCleanerHeader, vibrateCleanerDetails;
    private LinearLayout blowerHeader, blowerDetails;

    private ImageView waterRemovalArrow, dustRemovalArrow, vibrateCleanerArrow, blowerArrow;
    /**
     * Each flag tracks one section on its own, so opening one section never collapses another; all
     * start false, so the first tap on any header treats its details as collapsed.
     */
    boolean isWaterRemovalExpanded = false;
    boolean isDustRemovalExpanded = false;
    boolean isVibrateCleanerExpanded = false;
    boolean isBlowerExpanded = false;

    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding only supplies the content root here; the views below are then found by id on
        // that content rather than through binding fields.
        binding = ActivityInstructionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GoogleAds.getInstance().admobBanner(InstructionActivity.this, findViewById(R.id.nativeLay));

        // Initialize views for water removal fetures
        waterRemovalHeader = findViewById(R.id.llHowToUseWaterRemoveClick);
        waterRemovalDetails = findViewById(R.id.waterRemovalDetails);
        waterRemovalArrow = findViewById(R.id.ivHowToUseWaterRemoveClick);

        // Initialize views for dust removal fetures
        dustRemovalHeader = findViewById(R.id.llHowToUseDustRemoveClick);
        dustRemovalDetails = findViewById(R.id.dustRemovalDetails);
        dustRemovalArrow = findViewById(R.id.ivHowToUseDustRemoveClick);

        // Initialize views for vibrate cleaner section
        vibrateCleanerHeader = findViewById(R.id.llHowToUseVibrateCleanerClick);
        vibrateCleanerDetails = findViewById(R.id.vibrateRemovalDetails);
        vibrateCleanerArrow = findViewById(R.id.ivVibrateCleanerClick);

        // Initialize views for blower section
        blowerHeader = findViewById(R.id.llHowToUseBlowerClick);
        blowerDetails = findViewById(R.id.blowerRemovalDetails);
        blowerArrow = findViewById(R.id.ivBlowerClick);

        ivBack = findViewById(R.id.ivBack);

        // The type strings passed to toggleVisibility must match its case labels exactly, or the
        // tap is ignored.
        waterRemovalHeader.setOnClickListener(v -> {
            toggleVisibility(waterRemovalDetails, waterRemovalArrow, "water");
        });
        dustRemovalHeader.setOnClickListener(v -> {
            toggleVisibility(dustRemovalDetails, dustRemovalArrow, "dust");
        });

        vibrateCleanerHeader.setOnClickListener(v -> {
            toggleVisibility(vibrateCleanerDetails, vibrateCleanerArrow, "vibrate");
        });
        blowerHeader.setOnClickListener(v -> {
            toggleVisibility(blowerDetails, blowerArrow, "blower");
        });
        // Back button to previous activity
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstructionActivity.this.onBackPressed();
            }
        });
    }
    // Logic for toggle
    private void toggleVisibility(LinearLayout targetLayout, ImageView arrow, String type) {
        // Keeps the section's state from before this tap, because the switch reads the flag into
        // this local first and only then flips it.
        boolean isExpanded = false;


        switch (type) {
            case "water":
                isExpanded = isWaterRemovalExpanded;
                isWaterRemovalExpanded = !isWaterRemovalExpanded;
                break;
            case "dust":
                isExpanded = isDustRemovalExpanded;
                isDustRemovalExpanded = !isDustRemovalExpanded;
                break;
            case "vibrate":
                isExpanded = isVibrateCleanerExpanded;
                isVibrateCleanerExpanded = !isVibrateCleanerExpanded;
                break;
            case "blower":
                isExpanded = isBlowerExpanded;
                isBlowerExpanded = !isBlowerExpanded;
                break;
            // An unknown type returns before any flag or view is touched.
            default:
                return;
        }

        // Worked example for water: the first tap reads false, sets the flag to true and shows the
        // details with vv2; the second tap reads true, sets the flag back to false and hides them
        // with vv1.
        if (isExpanded) {
            // GONE rather than INVISIBLE takes the details out of the layout, so the headers below
            // move up.
            targetLayout.setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.vv1);
        } else {
            targetLayout.setVisibility(View.VISIBLE);
            arrow.setImageResource(R.drawable.vv2);
        }
    }

}
