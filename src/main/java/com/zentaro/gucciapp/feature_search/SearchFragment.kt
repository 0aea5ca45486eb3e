/*
 * Hosts the search feature's Compose navigation inside a fragment view. onCreate settles whether a
 * back action is offered, using saved state and arguments. onCreateView inflates the Compose
 * container, and onViewCreated builds a navigation host with two destinations: the search screen
 * and the results screen. Results-screen events are relayed to the nullable callback fields, which
 * the owner of the fragment sets from outside. On destroy the status-bar appearance is reset and
 * the search view model is told the search is closed.
 */
package com.zentaro.gucciapp.feature_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zentaro.core_common.setAppearanceLightStatusBars
import com.zentaro.gucciapp.composeComponent.databinding.ComposeFragmentBinding
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.di.IsChineseLanguage
import com.zentaro.gucciapp.feature_search.ui.NavGraphs
import com.zentaro.gucciapp.feature_search.ui.destinations.SearchResultsRouteDestination
import com.zentaro.gucciapp.feature_search.ui.destinations.SearchRouteDestination
import com.zentaro.gucciapp.feature_search.ui.results.SearchResultsRoute
import com.zentaro.gucciapp.feature_search.ui.search.SearchRoute
import com.zentaro.gucciapp.feature_search.ui.search.SearchViewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.DestinationEnterTransition
import com.ramcosta.composedestinations.animations.defaults.DestinationExitTransition
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val SHOW_BACK_BUTTON_KEY = "SHOW_BACK_BUTTON_KEY"

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated; because it is lateinit, reading it
     * before onCreateView throws.
     */
    private lateinit var binding: ComposeFragmentBinding

    /**
     * Kept as a plain field so Hilt can inject it. It stays false until injection, which for an
     * entry-point fragment happens during attach, before onViewCreated passes it to the theme.
     */
    @JvmField
    @Inject
    @IsChineseLanguage
    var isChineseLanguage = false

    /**
     * Hooks set by the fragment's owner; when one is null, the matching event is ignored.
     */
    var onFacetsOpened: (() -> Unit)? = null
    var onFacetsClosed: (() -> Unit)? = null

    var onResultScrollStarted: (() -> Unit)? = null
    var onResultScrollEnded: (() -> Unit)? = null
    var onSearchResultsLeft: (() -> Unit)? = null

    /**
     * Decides whether the search screen gets a back action; it survives recreation through
     * onSaveInstanceState.
     */
    private var showBackButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state supplies the starting value, and arguments, read next, override it. For
        // example, arguments holding true give true whatever was saved, while arguments lacking
        // the key keep the saved value, or false on a first launch.
        showBackButton = if (savedInstanceState != null) {
            savedInstanceState.getBoolean(SHOW_BACK_BUTTON_KEY, false)
        } else false
        if (arguments != null) {
            showBackButton = requireArguments().getBoolean(
                SHOW_BACK_BUTTON_KEY,
                showBackButton
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the resolved flag, so a recreation without arguments still restores it.
        outState.putBoolean(SHOW_BACK_BUTTON_KEY, showBackButton)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the false call in onDestroy.
        setAppearanceLightStatusBars(true)
        binding = ComposeFragmentBinding.inflate(inflater)
        return binding.root
    }

    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalAnimationApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            FunHouseTheme(isChineseLanguage) {
                // Multiplies the slide distance. On a 1080 px wide screen, r2l starts content 2160
                // px to the right and l2rOut moves it 2160 px right, while r2lOut and l2r use a
                // single width of 1080 px to the left.
                val slidingAnimationSpeed = 2
                // remember keeps one transition instance across recompositions, so the engine is
                // not handed new objects on each recomposition.
                val r2l = remember {
                    DestinationEnterTransition {
                        slideInHorizontally(initialOffsetX = { it * slidingAnimationSpeed })
                    }
                }
                val r2lOut = remember {
                    DestinationExitTransition {
                        slideOutHorizontally(targetOffsetX = { -it })
                    }
                }
                val l2r = remember {
                    DestinationEnterTransition {
                        slideInHorizontally(initialOffsetX = { -it })
                    }
                }
                val l2rOut = remember {
                    DestinationExitTransition {
                        slideOutHorizontally(targetOffsetX = { it * slidingAnimationSpeed })
                    }
                }
                val engine = rememberAnimatedNavHostEngine(
                    rootDefaultAnimations = RootNavGraphDefaultAnimations(
                        r2l,
                        r2lOut,
                        l2r,
                        l2rOut
                    )
                )
                DestinationsNavHost(
                    modifier = Modifier.background(FunHouseColors.white),
                    engine = engine,
                    navGraph = NavGraphs.root
                ) {
                    composable(SearchRouteDestination) {
                        SearchRoute(
                            destinationsNavigator,
                            onBackPressed = if (showBackButton) {
                                { requireActivity().onBackPressed() }
                            } else null
                        )
                    }
                    composable(SearchResultsRouteDestination) {
                        SearchResultsRoute(
                            searchedWord = navArgs.searchedWord,
                            navigator = destinationsNavigator,
                            onScrollStarted = { onResultScrollStarted?.invoke() },
                            onScrollEnded = { onResultScrollEnded?.invoke() },
                            onFilterModalVisible = { onFacetsOpened?.invoke() },
                            onFilterModalHidden = { onFacetsClosed?.invoke() },
                            onPageLeft = { onSearchResultsLeft?.invoke() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun onDestroy() {
        setAppearanceLightStatusBars(false)
        // Notifies the view model before the fragment's own teardown in super.onDestroy, unless the
        // fragment is only recreated for a configuration change.
        if (activity?.isChangingConfigurations != true) searchViewModel.onSearchClosed()
        super.onDestroy()
    }

    companion object {
        /**
         * The same key is used for the arguments bundle and the saved-state bundle.
         */
        private const val SHOW_BACK_BUTTON_KEY = "SHOW_BACK_BUTTON_KEY"
    }
}
