/*
 * Shows one video full-screen by hosting a PlacesVideoFragment. On a fresh launch it reads the
 * video address and spoken description from the launching intent; after recreation it reads them
 * from the saved state. It passes both values to PlacesVideoFragment.newInstance and finishes
 * itself when the fragment's close callback fires. onSaveInstanceState writes the two values back
 * under private keys so that the next onCreate can read them.
 */
package com.zentaro.gucciapp.ui.places.gallery

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ActivityPlacesVideoBinding
import com.zentaro.gucciapp.utils.setupOrientation

class PlacesVideoActivity : FragmentActivity() {

    private lateinit var binding: ActivityPlacesVideoBinding
    private var url: String? = null
    private var voiceOver: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlacesVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupOrientation()

        // A null bundle means a fresh launch, so the intent extras are read, and a missing extra
        // becomes an empty string instead of null.
        if (savedInstanceState == null) {
            url = intent.getStringExtra(EXTRA_URL) ?: ""
            voiceOver = intent.getStringExtra(EXTRA_VOICE_OVER) ?: ""
        } else {
            url = savedInstanceState.getString(KEY_URL)
            voiceOver = savedInstanceState.getString(KEY_VOICE_OVER)
        }

        val existing = supportFragmentManager
            .findFragmentByTag(PlacesVideoFragment.TAG) as? PlacesVideoFragment
        val fragment = existing ?: PlacesVideoFragment.newInstance(url ?: "", voiceOver)

        // The fragment calls this from its close button, which ends the activity.
        fragment.onClose = { finish() }

        if (existing == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.videoContainer, fragment, PlacesVideoFragment.TAG)
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_URL, url)
        outState.putString(KEY_VOICE_OVER, voiceOver)
    }

    companion object {
        private val TAG = PlacesVideoActivity::class.java.name

        /**
         * Callers must put their extras under these exact class-name-prefixed strings.
         */
        val EXTRA_URL = "$TAG.extra.URL"
        val EXTRA_VOICE_OVER = "$TAG.extra.VOICE_OVER"

        private val KEY_URL = "$TAG.key.URL"
        private val KEY_VOICE_OVER = "$TAG.key.VOICE_OVER"
    }
}
