/*
 * Shows a full-screen purchase prompt with an optional promotional video, styled promotional text
 * and buy, restore and cancel buttons. newInstance stores the video URL and text in the arguments
 * bundle, and onViewCreated reads them back through the setup methods. The buttons and the close
 * layer only invoke the nullable callback fields, so the host must assign them on the shown
 * instance and decide whether to dismiss. The binding is created in onCreateView, which must run
 * before onViewCreated and onDestroyView use it.
 */
package com.zentaro.gucciapp.ui.arcade

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentArcadePurchaseDialogBinding
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.setCustomAlignment

class ArcadePurchaseDialogFragment : DialogFragment() {

    companion object {

        val TAG: String = ArcadePurchaseDialogFragment::class.java.name

        /**
         * Both keys are prefixed with the class name, so they stay distinct from other keys in the
         * bundle.
         */
        private val ARGUMENT_PROMOTIONAL_VIDEO_URL: String = "${TAG}.args.PROMOTIONAL_VIDEO_URL"
        private val ARGUMENT_PROMOTIONAL_TEXT: String = "${TAG}.args.PROMOTIONAL_TEXT"

        /**
         * A null URL or null text is stored as is, and the matching setup step then falls back to
         * its default.
         */
        fun newInstance(
            videoUrl: String? = null,
            text: String? = null
        ): ArcadePurchaseDialogFragment {
            val fragment = ArcadePurchaseDialogFragment()
            val arguments = Bundle().apply {
                putString(ARGUMENT_PROMOTIONAL_VIDEO_URL, videoUrl)
                putString(ARGUMENT_PROMOTIONAL_TEXT, text)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    var onPurchase: (() -> Unit)? = null
    var onRestore: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    private lateinit var binding: FragmentArcadePurchaseDialogBinding

    fun show(manager: FragmentManager) {
        try {
            // TAG is used as the fragment tag, so the host can find the shown dialog by it.
            super.show(manager, TAG)
        } catch (e: Exception) {
            // A failure to show the dialog is only logged.
            e.printStackTrace()
        }
    }

    //region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArcadePurchaseDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child views are clipped to the container's outline, so the video follows the container's
        // shape.
        binding.containerView.clipToOutline = true

        binding.closeLayer.setOnClickListener {
            onClose?.invoke()
        }

        setupVideo()
        setupText()
        setupButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The player is released with the view, so it does not keep playing after the dialog's
        // view is gone.
        binding.videoView.release()
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    //endregion

    //region Setup

    private fun setupVideo() {
        // With no URL, the video view is never prepared and stays empty.
        arguments?.getString(ARGUMENT_PROMOTIONAL_VIDEO_URL)?.let { url ->
            binding.videoView.preparePlayer(url)
            binding.videoView.setMute(false)
        }
    }

    private fun setupText() {
        val text = arguments?.getString(ARGUMENT_PROMOTIONAL_TEXT) ?: ""
        val state = StringParser.State().apply {
            fgColor = Color.WHITE
            fontType = "book"
            fontSize = 10
            lineSpacing = 1.25f
            kerning = 0.02f
            alignment = 0
        }
        val parser = StringParser(state, requireContext())
        binding.textLabel.text = parser.parse(text)
        // The alignment is read back from the parser after parsing.
        binding.textLabel.setCustomAlignment(parser.alignment)
    }

    private fun setupButtons() {
        var text: String
        // The three button labels share this one state object.
        val state = StringParser.State().apply {
            fgColor = Color.parseColor("#FAC81F")
            fontType = "bold"
            fontSize = 11
            kerning = 0.01f
            alignment = 0
        }

        text = getRemoteLocalized("arcade_purchase_prompt_buy")
        binding.purchaseButton.text = StringParser(state, requireContext()).parse(text)
        binding.purchaseButton.setOnClickListener {
            onPurchase?.invoke()
        }

        text = getRemoteLocalized("arcade_purchase_prompt_restore")
        binding.restoreButton.text = StringParser(state, requireContext()).parse(text)
        binding.restoreButton.setOnClickListener {
            onRestore?.invoke()
        }

        text = getRemoteLocalized("arcade_purchase_prompt_cancel")
        // This colour change comes after the buy and restore labels have been parsed, so only the
        // cancel label gets it.
        state.fgColor = Color.parseColor("#EE91AC")
        binding.closeButton.text = StringParser(state, requireContext()).parse(text)
        binding.closeButton.setOnClickListener {
            onClose?.invoke()
        }
    }

    //endregion
}
