/*
 * Hosts one GeoPushFragment in a full-screen, edge-to-edge activity and hands it the "JDA" string
 * extra from the launching intent as its only argument.
 */
package com.zentaro.gucciapp.ui.geo_push

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.feature_search.databinding.SingleFragmentActivityLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeoPushActivity : Hilt_GeoPushActivity() {
    private lateinit var binding: SingleFragmentActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up before super.onCreate so the window already has a transparent,
        // light-style status bar when the content view is attached.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        binding = SingleFragmentActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportFragmentManager.beginTransaction().apply {
            // A missing intent or a missing "JDA" extra stores a null string, so the fragment then
            // shows no content.
            val fragment = GeoPushFragment().apply {
                arguments = Bundle()
                    .apply { putString("JDA", intent?.extras?.getString("JDA")) }
            }
            replace(R.id.frameLayout, fragment)
            commit()
        }
    }
}
