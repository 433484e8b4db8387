/*
 * Shows the intro screen, loads a banner into nativeLay and logs a welcome_view event. It reads
 * the FROM extra so that the start button routes onward only when the screen was opened with
 * "splash". The IS_FIRST preference picks the target: the first such visit goes to
 * LanguageActivity and sets the flag, and later visits go to MainActivity. With any other FROM
 * value, a click does nothing.
 */
package com.example.speakerfixercleaner.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner.activity.MainActivity;
import com.example.speakerfixercleaner.databinding.ActivityIntroBinding;

import demo.ads.GoogleAds;

public class IntroActivity extends AppCompatActivity {

    ActivityIntroBinding binding;
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        GoogleAds.getInstance().admobBanner(IntroActivity.this, findViewById(R.id.nativeLay));

        Bundle bundle = new Bundle();
        MyApplication.getInstance().EventRegister("welcome_view", bundle);

        // Null when the extra is absent; the comparison below calls equalsIgnoreCase on the
        // literal, so null just fails the match.
        from = getIntent().getStringExtra("FROM");


        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleStartButtonClick();
            }
        });


    }

    private void handleStartButtonClick() {
        // IS_FIRST defaults to false, so the first splash launch takes the language path; it is
        // set true right after LanguageActivity starts, so later launches go to MainActivity.
        boolean isFirst = EPreferences.getInstance(this).getBoolean("IS_FIRST", false);

        if ("splash".equalsIgnoreCase(from)) {
            if (!isFirst) {
                Intent intent1 = new Intent(this, LanguageActivity.class);
                intent1.putExtra("FROM","");
                startActivity(intent1);
                // Passing 0 for both animations switches off the activity transition.
                overridePendingTransition(0, 0);
                EPreferences.getInstance(this).putBoolean("IS_FIRST", true);
                finish();
            }else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }


}
