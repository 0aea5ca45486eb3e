/*
 * Hosts the search screen as a single fragment. On creation it draws edge to edge with a
 * transparent light status bar and inflates a layout holding a frame. It then replaces that
 * frame's contents with a SearchFragment whose arguments ask for a back button. Leaving through
 * back plays a slide-out-right exit animation.
 */
package com.zentaro.gucciapp.feature_search

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.zentaro.gucciapp.feature_search.databinding.SingleFragmentActivityLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    private lateinit var binding: SingleFragmentActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // Called before super.onCreate so the window is already edge to edge before any content is
        // set.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)
        binding = SingleFragmentActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = SearchFragment().also {
            val bundle = Bundle()
            bundle.putBoolean(SHOW_BACK_BUTTON_KEY, true)
            it.arguments = bundle
        }
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        if (savedInstanceState == null) fragmentTransaction.commit()

    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after super, so it replaces the default exit transition of the finishing activity.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
    }
}
