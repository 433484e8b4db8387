/*
 * Shows a list of twelve languages and lets the user pick one. On Done it saves the chosen code
 * under the "select_language" preference, applies it, and moves on to the settings screen or the
 * main screen. The "FROM" extra decides the mode: "setting" turns on the back arrow, returns to
 * AppSettingsActivity, and suppresses the analytics events that the first-run path sends. The
 * chosen row is tracked in languagePosition. The adapter reads it when drawing rows and writes it
 * when a row or its radio button is tapped, and onDoneClick reads it to look up the code to save.
 */
package com.example.speakerfixercleaner.intro;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.speakerfixercleaner.R;
import com.example.speakerfixercleaner.activity.AppSettingsActivity;
import com.example.speakerfixercleaner.activity.MainActivity;
import com.example.speakerfixercleaner.databinding.ActivityLanguageBinding;

import demo.ads.GoogleAds;

import java.util.ArrayList;

public class LanguageActivity extends AppCompatActivity {
    ActivityLanguageBinding binding;
    ImageView btnDone;
    RecyclerView rvLanguage;
    ImageView imgBack;
    LanguageModel languageModel;
    /**
     * Index into languageModels of the chosen row. -1 means nothing is chosen yet, which blocks
     * Done and shows the hand hint on the first row.
     */
    private int languagePosition = -1;
    ArrayList<LanguageModel> languageModels = new ArrayList<>();
    String from = "", appSelectedLanguage;
    EPreferences ePreferences;
    boolean isLangugeSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GoogleAds.getInstance().addNativeView(this, findViewById(R.id.nativeLay));

        // The extra is null when it is absent, as on a first run. It is replaced by "" so the
        // later equalsIgnoreCase calls on from cannot throw.
        from = getIntent().getStringExtra("FROM");
        if (from == null) {
            from = "";
        }
        // The order matters: bindViews must run first so that initView can attach the adapter to
        // rvLanguage and addListner can reach btnDone and imgBack.
        bindViews();
        initView();
        addListner();

    }


    void bindViews() {
        btnDone = findViewById(R.id.imgDone);
        rvLanguage = findViewById(R.id.rvLanguage);
        imgBack = findViewById(R.id.imgBack);

        // Only settings mode turns the back arrow on, in line with onBackPressed, which only
        // leaves the screen in that mode.
        if (from.equalsIgnoreCase("setting")) {
            imgBack.setVisibility(View.VISIBLE);
        }

    }

    void initView() {
        languageModel = new LanguageModel();
        ePreferences = EPreferences.getInstance(this);
        appSelectedLanguage = ePreferences.getString("select_language", "en");

        // The stored locale is pushed into the resources before the list is built, so the
        // getString calls below return names in that language.
        final Resources appResources = getResources();
        DisplayMetrics dm = appResources.getDisplayMetrics();
        Configuration appConfig = appResources.getConfiguration();
        appConfig.locale = MyApplication.localeFor(appSelectedLanguage);

        appResources.updateConfiguration(appConfig, dm);
        // Each entry holds a display name, the stored code, a one-based number and a flag
        // drawable. The code is what gets saved and later passed to localeFor; for example,
        // "en_rGB" becomes en-GB.
        languageModels.add(new LanguageModel(getString(R.string.english_in), "en_rIN", 1, R.drawable.ic_hindi));
        languageModels.add(new LanguageModel(getString(R.string.english_us), "en_rUS", 2, R.drawable.ic_english_us));
        languageModels.add(new LanguageModel(getString(R.string.english_uk), "en_rGB", 3, R.drawable.ic_uk));
        languageModels.add(new LanguageModel(getString(R.string.marathi), "mr", 4, R.drawable.ic_hindi));
        languageModels.add(new LanguageModel(getString(R.string.gujarati), "gu", 5, R.drawable.ic_hindi));
        languageModels.add(new LanguageModel(getString(R.string.bengali), "bn_rIN", 6, R.drawable.ic_bengali));
        languageModels.add(new LanguageModel(getString(R.string.nepali), "ne", 7, R.drawable.ic_nepali));
        languageModels.add(new LanguageModel(getString(R.string.indonesian), "in", 8, R.drawable.ic_indonesia));
        languageModels.add(new LanguageModel(getString(R.string.portuguese), "pt_rBR", 9, R.drawable.ic_brazil));
        languageModels.add(new LanguageModel(getString(R.string.spanish_us), "es_rUS", 10, R.drawable.ic_spanish_us));
        languageModels.add(new LanguageModel(getString(R.string.turkish), "tr", 11, R.drawable.ic_turkish));
        languageModels.add(new LanguageModel(getString(R.string.filipino), "fil", 12, R.drawable.ic_filipino));

        // Finds the row matching the saved code. The default " " matches no code, so with nothing
        // saved languagePosition stays -1; a saved code outside the list, such as plain "en", also
        // leaves it at -1.
        for (int i = 0; i < languageModels.size(); i++) {
            if (ePreferences.getString("select_language", " ").equalsIgnoreCase(languageModels.get(i).getLanguageCode())) {
                languagePosition = i;
            }
        }

        rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        rvLanguage.setAdapter(new LanguageAdapter());

    }

    private void addListner() {

        btnDone.setOnClickListener(this::onDoneClick);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the arrow through onBackPressed so both ways out share the settings-mode
                // check.
                onBackPressed();
            }
        });
    }


    public void onDoneClick(View view) {
        try {

            // Until a row has been tapped or a saved code matched, Done only shows a warning.
            if (languagePosition == -1) {
                Toast.makeText(this, "Please Select Language", Toast.LENGTH_SHORT).show();
            } else {
                if (!from.equalsIgnoreCase("setting")) {
                    MyApplication.getInstance().EventRegister("lfo_click_next", new Bundle());
                }
                // The code is written to preferences before setLanguage runs, because setLanguage
                // applies a code only when it equals the stored value and otherwise falls back to
                // "en".
                ePreferences.putString("select_language", languageModels.get(languagePosition).getLanguageCode());
                final Resources appResources = getResources();
                DisplayMetrics dm = appResources.getDisplayMetrics();
                Configuration appConfig = appResources.getConfiguration();
                // Updates this activity's resources at once; for example, "pt_rBR" becomes pt-BR.
                // setLanguage then also sets the process default locale.
                appConfig.locale = MyApplication.localeFor(languageModels.get(languagePosition).getLanguageCode());
                appResources.updateConfiguration(appConfig, dm);
                MyApplication.setLanguage(LanguageActivity.this, languageModels.get(languagePosition).getLanguageCode());
                // Each branch starts the next screen and then finishes this one, so the picker
                // does not stay on the back stack.
                if (from.equalsIgnoreCase("setting")) {
                    startActivity(new Intent(LanguageActivity.this, AppSettingsActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class));
                    finish();
                }

            }
        } catch (Exception e) {
            // Any exception in the steps above ends here and the user stays on this screen;
            // whatever steps ran before the failure, such as saving the preference, are not
            // undone.
            Toast.makeText(this, "Could not change the language", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * super.onBackPressed is never called, so outside settings mode the back key does nothing and
     * Done is the only way forward.
     */
    @Override
    public void onBackPressed() {
        // Back only leaves this screen when it was opened from the settings
        if (from.equalsIgnoreCase("setting")) {
            startActivity(new Intent(LanguageActivity.this, AppSettingsActivity.class));
            finish();
        }


    }

    /**
     * Binds languageModels to row_item_language rows. Each row's radio button and highlight follow
     * languagePosition.
     */
    public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ItemHolder> {
        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(LanguageActivity.this).inflate(R.layout.row_item_language, parent, false));
        }


        public class ItemHolder extends RecyclerView.ViewHolder {
            ImageView ivCountryImage;
            RadioButton viewCheck;
            RelativeLayout rlMainLanguage;
            TextView tvMonthName;
            LottieAnimationView handAnimation;


            public ItemHolder(View itemView) {
                super(itemView);
                ivCountryImage = itemView.findViewById(R.id.ivCountryImage);
                viewCheck = itemView.findViewById(R.id.viewCheck);
                rlMainLanguage = itemView.findViewById(R.id.rlMainLanguage);
                tvMonthName = itemView.findViewById(R.id.tvMonthName);
                handAnimation = itemView.findViewById(R.id.handAnimation);

            }
        }

        @Override
        public void onBindViewHolder(LanguageAdapter.ItemHolder holder, int i) {

            holder.ivCountryImage.setImageResource(languageModels.get(i).getImage());
            // tvMonthName shows the language name of the entry.
            holder.tvMonthName.setText(languageModels.get(i).getLanguageName());


            // Rows are recycled, so both branches set the check and the selection explicitly;
            // otherwise a reused view could keep another row's state.
            if (languagePosition == (i)) {

                holder.viewCheck.setChecked(true);
                holder.rlMainLanguage.setSelected(true);


            } else {

                holder.viewCheck.setChecked(false);
                holder.rlMainLanguage.setSelected(false);
            }
            // The hand animation points at the first row only while no choice exists.
            if (languagePosition == -1 && i == 0) {
                holder.handAnimation.setVisibility(View.VISIBLE);
            } else {
                holder.handAnimation.setVisibility(View.INVISIBLE);
            }
            // Tapping the row and tapping its radio button (through bind) do the same work.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!from.equalsIgnoreCase("setting")) {
                        MyApplication.getInstance().EventRegister("lfo_click_language", new Bundle());
                    }
                    // On the first choice, refreshes row 0 so its hand hint is hidden.
                    if (languagePosition == -1) {
                        notifyItemChanged(0);
                    }
                    // Counts row taps in the shared application object. The radio-button path
                    // through bind does not add to this count.
                    MyApplication.getInstance().clickCountMainScreen++;
                    // is_Selected toggles per model, but the notifyDataSetChanged below rebinds
                    // every row from languagePosition alone. The tapped row is therefore drawn
                    // checked whatever is_Selected holds.
                    if (languageModels.get(i).isIs_Selected()) {

                        holder.viewCheck.setChecked(false);
                        languageModels.get(i).setIs_Selected(false);
                        holder.rlMainLanguage.setSelected(false);

                    } else {

                        languageModels.get(i).setIs_Selected(true);
                        holder.viewCheck.setChecked(true);
                        holder.rlMainLanguage.setSelected(true);
                        if (!isLangugeSelected) {
                            isLangugeSelected = true;
                            if (from.equalsIgnoreCase("setting")) {
                            } else {
                            }
                        }
                    }

                    // The tapped row always becomes the choice, replacing any earlier one.
                    languagePosition = i;
                    notifyDataSetChanged();

                }
            });
            holder.viewCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bind(i, holder, view);
                }
            });
        }

        /**
         * Same steps as the row click listener, except for the tap counter. The final full refresh
         * redraws the radio button from languagePosition.
         */
        public void bind(int position, ItemHolder holder, View view) {
            if (!from.equalsIgnoreCase("setting")) {
                MyApplication.getInstance().EventRegister("lfo_click_language", new Bundle());
            }
            if (languagePosition == -1) {
                notifyItemChanged(0);
            }
            if (languageModels.get(position).isIs_Selected()) {

                holder.viewCheck.setChecked(false);
                languageModels.get(position).setIs_Selected(false);
                holder.rlMainLanguage.setSelected(false);

            } else {

                languageModels.get(position).setIs_Selected(true);
                holder.viewCheck.setChecked(true);
                holder.rlMainLanguage.setSelected(true);
                if (!isLangugeSelected) {
                    isLangugeSelected = true;
                    if (from.equalsIgnoreCase("setting")) {
                    } else {
                    }
                }
            }

            languagePosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return languageModels.size();
        }
    }
}
