/*
 * Hilt entry-point activity that shows one switch bound to the "AnalyticsEnabled" flag in the
 * "GucciAppPreferences" preferences. It reads the flag on create, with false when it is missing,
 * and writes every toggle back.
 */
package com.zentaro.gucciapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.zentaro.gucciapp.databinding.ActivitySettingsBinding
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    private lateinit var binding: ActivitySettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sharedPref = sharedPreferences("GucciAppPreferences")
        // The stored state is set before the listener is attached, so the first display does not
        // write the value back.
        binding.analyticsSwitch.isChecked = sharedPref.getBoolean("AnalyticsEnabled", false)
        binding.analyticsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            sharedPref.edit {
                // With core-ktx's edit defaults, the change is applied asynchronously rather than
                // committed.
                putBoolean("AnalyticsEnabled", isChecked)
            }
        }

    }
}
