/*
 * Shows a full-screen dialog offering notification settings or a skip, with all texts read from
 * remote localized keys. The binding is inflated in onCreateView and wired in onViewCreated. The
 * host sets onSettings and onClose. The buttons only call those callbacks, so dismissing the
 * dialog is left to them.
 */
package com.zentaro.gucciapp.ui.sneakerscorner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentAlertSneakersCornerNotificationBinding

class SneakersCornerNotificationAlertFragment : DialogFragment() {

    companion object {
        /**
         * Tag under which both show overloads add the dialog.
         */
        val TAG = "javaClass"

        fun newInstance()= SneakersCornerNotificationAlertFragment().apply {
            arguments = Bundle()
        }
    }

    private lateinit var binding: FragmentAlertSneakersCornerNotificationBinding
    /**
     * Read at click time, so these can be set before or after showing; null makes that button do
     * nothing.
     */
    var onClose: (() -> Unit)? = null
    var onSettings: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertSneakersCornerNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Any exception from showing is printed and swallowed, so the dialog may not appear and the
     * caller is not told.
     */
    fun show(parent: Fragment) {
        try {
            super.show(parent.childFragmentManager, TAG)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun show(manager: FragmentManager) {
        try {
            super.show(manager, TAG)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun setup() {
        // Empty listeners make these views clickable, so taps on them are consumed there.
        binding.closeLayer.setOnClickListener {  }
        binding.contentView.setOnClickListener {  }

        binding.body.text = "sneakers_corner_notification_popup_body".getRemoteLocalized()
        binding.settingsButton.text = "sneakers_corner_notification_popup_settings".getRemoteLocalized()
        binding.settingsButton.setOnClickListener {
            onSettings?.invoke()
        }
        binding.closeButton.text = "sneakers_corner_notification_popup_skip".getRemoteLocalized()
        binding.closeButton.setOnClickListener {
            onClose?.invoke()
        }
    }

    private data class ButtonConfig(val text: String, val color: Int, val action: (() -> Unit)? = null)

    /**
     * Applies the full-screen dialog style instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }
}
