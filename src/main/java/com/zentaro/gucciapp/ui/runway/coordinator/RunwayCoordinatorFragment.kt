/*
 * Hosts one runway screen whose child fragment follows the view model. Each value from the flow
 * for the stored content id picks a live screen, a content screen for a phase, or nothing. The
 * chosen fragment gets this fragment's onClose and nativeContentHandler and replaces whatever sits
 * in the current_phase_fragment container. The callbacks are copied when a value arrives, so a
 * host must set them before the flow emits, because later changes are not passed on.
 */
package com.zentaro.gucciapp.ui.runway.coordinator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.FragmentRunwayBinding
import com.zentaro.gucciapp.ui.runway.content.RunwayContentFragment
import com.zentaro.gucciapp.ui.runway.live.RunwayLiveFragment
import com.zentaro.gucciapp.utils.ContentFragment

import dagger.hilt.android.AndroidEntryPoint

private const val RUNWAY_CONTENT_ID = "RUNWAY_CONTENT_ID"

@AndroidEntryPoint
class RunwayCoordinatorFragment : Hilt_RunwayCoordinatorFragment(), ContentFragment {

    companion object {
        /**
         * This is the only place the content id is stored. Creating the fragment any other way
         * leaves the argument missing, and the lazy read below then throws.
         */
        fun newInstance(runwayContentId: String): RunwayCoordinatorFragment {
            return RunwayCoordinatorFragment().apply {
                arguments = Bundle().apply {
                    putString(RUNWAY_CONTENT_ID, runwayContentId)
                }
            }
        }
    }

    private lateinit var binding: FragmentRunwayBinding

    override var onClose: (() -> Unit)? = null
    override var nativeContentHandler: ((contentElementId: String, fullScreenCaption: String, links: Map<String, Any?>) -> Unit)? =
        null

    private val runwayCoordinatorViewModel: RunwayCoordinatorViewModel by viewModels()

    private val runwayContentId: String by lazy {
        arguments?.getString(RUNWAY_CONTENT_ID)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRunwayBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeVM()
    }

    private fun observeVM() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null flow skips collection entirely, and nothing is ever shown. Otherwise every
            // value builds a fresh child, so getting the same type again still recreates it.
            runwayCoordinatorViewModel.getFragmentToShowFlow(runwayContentId)?.collect {
                val fragment = when (it.type) {
                    RunwayFragmentToShowType.LIVE_FRAGMENT -> {
                        RunwayLiveFragment.newInstance(runwayContentId).apply {
                            onClose = this@RunwayCoordinatorFragment.onClose
                            nativeContentHandler = this@RunwayCoordinatorFragment.nativeContentHandler
                        }
                    }
                    RunwayFragmentToShowType.RUNWAY_CONTENT_FRAGMENT -> {
                        // The phase is passed by its ordinal, so reordering the phase enum's
                        // constants changes the number the content fragment receives.
                        RunwayContentFragment.newInstance(runwayContentId, it.phase.ordinal).apply {
                            onClose = this@RunwayCoordinatorFragment.onClose
                            nativeContentHandler = this@RunwayCoordinatorFragment.nativeContentHandler
                        }
                    }
                    // NONE returns early below, which leaves the child shown before in place.
                    RunwayFragmentToShowType.NONE -> null
                }
                // Return if null
                fragment ?: return@collect

                childFragmentManager.beginTransaction().apply {
                    replace(R.id.current_phase_fragment, fragment)
                    commit()
                }
            }
        }
    }
}
