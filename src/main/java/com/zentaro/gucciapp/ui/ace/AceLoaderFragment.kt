/*
 * Full-screen loading overlay fragment that inflates its layout and fills three labels with the
 * same localized loading text.
 */
package com.zentaro.gucciapp.ui.ace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.FragmentAceLoaderBinding

class AceLoaderFragment : Fragment() {

    companion object {
        /**
         * Fully qualified class name, usable as a fragment transaction tag.
         */
        val TAG = AceLoaderFragment::class.java.name

        fun newInstance(): AceLoaderFragment {
            return AceLoaderFragment()
        }
    }

    private lateinit var binding: FragmentAceLoaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAceLoaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loadingText: CharSequence = getLocalized("loading")
        binding.run {
            // Setting a null listener still marks the root clickable, so taps are consumed here
            // instead of reaching views behind the overlay.
            root.setOnClickListener(null)
            label1.text = loadingText
            label2.text = loadingText
            label3.text = loadingText
        }
    }
}
