/*
 * Shows the geo-push screen as Compose content inside a view-based fragment, themed by the
 * injected language flag. Once the view exists, it reads the "JDA" argument and passes it to
 * GeoPushRoute, whose close callback finishes the hosting activity. The status bar gets
 * light-style icons when the view is created and is reset when the fragment is destroyed.
 */
package com.zentaro.gucciapp.ui.geo_push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentaro.core_common.setAppearanceLightStatusBars
import com.zentaro.gucciapp.composeComponent.databinding.ComposeFragmentBinding
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.di.IsChineseLanguage
import com.zentaro.gucciapp.feature_geopush.ui.GeoPushRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GeoPushFragment : Hilt_GeoPushFragment() {
    private lateinit var binding: ComposeFragmentBinding
    @JvmField
    @Inject
    @IsChineseLanguage
    var isChineseLanguage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the reset in onDestroy, so the light status bar lasts only for this
        // fragment's lifetime.
        setAppearanceLightStatusBars(true)
        binding = ComposeFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is set only when the argument is present. Without it, the compose view stays
        // empty and nothing can finish the activity from this screen.
        arguments?.getString("JDA")?.also {
            binding.composeView.setContent {
                FunHouseTheme(isChineseLanguage) {
                    GeoPushRoute(it) {
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        setAppearanceLightStatusBars(false)
        super.onDestroy()
    }
}
