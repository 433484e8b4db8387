package com.example.speakerfixercleaner.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.example.speakerfixercleaner.R
import com.example.speakerfixercleaner.databinding.ActivitySplashBinding
import demo.ads.GetSmartAdmob
import java.util.Locale

class SecondActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding  // Use lateinit for late initialization
    var triggeredFrom: String? = null
    var ePreferences: EPreferences? = null  // Nullable variable

    // Attach the base context for language support
    override fun attachBaseContext(baseContext: Context) {
        // The saved language, defaulting to "en", is applied before super.attachBaseContext so
        // every resource lookup in this activity uses it.
        val preferences = EPreferences.getInstance(baseContext)
        val lang = preferences.getString("select_language", "en")
        val locale = MyApplication.localeFor(lang)
        // Also changes the process default, which affects locale-sensitive formatting elsewhere.
        Locale.setDefault(locale)
        val configuration = baseContext.resources.configuration
        configuration.setLocale(locale)
        val newContext = baseContext.createConfigurationContext(configuration)
        super.attachBaseContext(newContext)
    }

    // ProgressBar control
    private lateinit var progressBar: ProgressBar
    private var progress = 0
    /**
     * Bound to the creating thread's looper, which is the main thread here, so the runnable may
     * touch the ProgressBar.
     */
    private val handler = Handler()

    // onCreate method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)  // Initialize binding
        setContentView(binding.root)

        // Hand the ad unit ids to GetSmartAdmob, with lambda for listener
        val adUnitIds = arrayOf(
            getString(R.string.bnr_admob),
            getString(R.string.native_admob),
            getString(R.string.int_admob),
            getString(R.string.app_open_admob),
            getString(R.string.video_admob)
        )
        GetSmartAdmob(this, adUnitIds) { }
            .execute()  // Pass lambda for the listener

        // Log event to analytics
        MyApplication.getInstance().EventRegister("splash_view", Bundle())

        // Set the activity reference and the application language
        MyApplication.getInstance().splashActivity = this
        MyApplication.setLanguage(this, EPreferences.getInstance(this).getString("select_language", "en"))
        ePreferences = EPreferences.getInstance(this)
        MyApplication.isReadyPlaceToAppOpenAds = "0"

        // Initialize ProgressBar
        progressBar = findViewById(R.id.progressBar)
        // With the first tick posted at once and 900 ms between the rest, the bar reaches 8 after
        // about 6.3 seconds (7 × 900 ms), then navigates.
        progressBar.max = 8
        updateProgressBar()
    }

    // Update the ProgressBar
    private fun updateProgressBar() {
        val runnable = object : Runnable {
            override fun run() {
                // Incremented before display, so the first visible value is 1.
                progress++
                progressBar.progress = progress
                if (progress < progressBar.max) {
                    handler.postDelayed(this, 900)
                } else {
                    navigateToNextActivity()
                }
            }
        }
        handler.post(runnable)
    }

    // Navigate to the next activity
    private fun navigateToNextActivity() {
        moveToNextAct()
    }

    fun moveToNextAct() {
        val intent = Intent(this, IntroActivity::class.java)
        intent.putExtra("FROM", "splash")
        startActivity(intent)
        // Finishing the splash keeps Back in IntroActivity from returning here.
        finish()
    }


    override fun onResume() {
        super.onResume()
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration

        // Re-apply the saved language to the activity resources
        configuration.locale = MyApplication.localeFor(ePreferences?.getString("select_language", "en"))
        resources.updateConfiguration(configuration, displayMetrics)
    }

    // A splash that is left or rebuilt opens nothing later
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        // Back is swallowed only when triggeredFrom equals RESUME.
        if (SecondActivity.RESUME != triggeredFrom) {
            super.onBackPressed()
        }
    }

    companion object {
        const val RESUME = "resume"
    }
}
