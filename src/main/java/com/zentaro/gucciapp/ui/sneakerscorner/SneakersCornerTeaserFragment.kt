/*
 * Shows a teaser list in a RecyclerView, with a Compose close button, and closes itself through
 * onClose when the button is tapped or when a downward overscroll passes a threshold. The adapter
 * asks the fragment, through its checkNotificationsEnabled callback, whether notifications are on.
 * The fragment answers true at once when they are, and otherwise shows a reminder dialog whose
 * buttons later give the answer to the same completion. binding is ready only after onCreateView
 * and adapter only after onViewCreated.
 */
package com.zentaro.gucciapp.ui.sneakerscorner

import android.content.Context
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentSneakersCornerMainBinding
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

@AndroidEntryPoint
class SneakersCornerTeaserFragment : Hilt_SneakersCornerTeaserFragment(), ContentFragment {
    companion object {
        fun newInstance(): SneakersCornerTeaserFragment {
            // The bundle is empty, and nothing in this class reads arguments.
            val args = Bundle()
            val fragment = SneakersCornerTeaserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both are set by the host. Nothing happens on close or auto-close while onClose is null, and
     * this class never calls nativeContentHandler.
     */
    override var nativeContentHandler: ((String, String, Map<String, Any?>) -> Unit)? = null
    override var onClose: (() -> Unit)? = null

    private lateinit var binding: FragmentSneakersCornerMainBinding

    private lateinit var adapter: SneakersCornerTeaserAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init binding here
        binding = FragmentSneakersCornerMainBinding.inflate(inflater, container, false)

        // Keeps the close button clear of the system bars before its Compose content is set.
        binding.closeButton.addSystemBarsMargin(true)

        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(
                    top = Dimension.M.value,
                    end = Dimension.S.value,
                ),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = "close_accessibility_label".getRemoteLocalized(),
                onClick = { onClose?.invoke() },
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.backgroundImage.setBackgroundColor(Color.parseColor("#5B19DE"))

        // Built with viewLifecycleOwner, so the adapter follows the view's lifecycle. The lambda
        // routes the adapter's check to the private completion-based overload below.
        adapter = SneakersCornerTeaserAdapter(viewLifecycleOwner).apply {
            checkNotificationsEnabled = { completion ->
                this@SneakersCornerTeaserFragment.checkNotificationsEnabled(completion)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.recyclerView,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        ).setOverScrollUpdateListener(object : IOverScrollUpdateListener {
            // Scoped to this listener, so onClose fires at most once per view even though updates
            // keep coming while the drag stays past the threshold.
            private var autoCloseCalled = false

            override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
                // Only positive offsets, which come from pulling down from the top, move the
                // background. For example, offset 80.6 sets topMargin to 80, so the image follows
                // the drag.
                if (offset > 0F) {
                    val layoutParams =
                        binding.backgroundImage.layoutParams as? ConstraintLayout.LayoutParams
                    if (layoutParams != null) {
                        layoutParams.topMargin = offset.toInt()
                        layoutParams.bottomMargin = -layoutParams.topMargin
                        binding.backgroundImage.layoutParams = layoutParams
                    }
                    // For example, updates at 120 and then 151 call onClose once, on the second
                    // update. Later updates above 150 are ignored because of the flag.
                    if (offset > 150F && !autoCloseCalled) {
                        autoCloseCalled = true
                        onClose?.invoke()
                    }
                }
            }
        })
    }

    /**
     * Counts as on only when the app-wide switch is on and the channel with this id is not set to
     * IMPORTANCE_NONE. A channel that does not exist yet (null) counts as enabled.
     */
    private fun checkNotificationsEnabled(context: Context): Boolean {
        return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel("fcm_default_channel")
            channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            false
        }
    }

    private fun checkNotificationsEnabled(completion: (Boolean) -> Unit) {
        val context = requireContext()
        // When enabled, completion(true) runs synchronously. Otherwise the answer comes later from
        // the reminder dialog.
        if (checkNotificationsEnabled(context)) completion(true) else showNotificationReminder(completion)
    }

    private fun showNotificationReminder(completion: (Boolean) -> Unit) {
        // If the fragment is detached, this returns without calling completion, so the caller gets
        // no answer.
        val context = context ?: return

        // completion receives true as soon as the user picks settings, whether or not the settings
        // screen opened. Exceptions from startActivity are only printed, so dismiss, completion
        // and logging still run.
        fun open(dialog: SneakersCornerNotificationAlertFragment) {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.dismiss()
            completion(true)
            AnalyticsUtils.shared.logPressedEvent("popup-notif-settings")
        }

        val nativePromptNotificationsFragment = SneakersCornerNotificationAlertFragment.newInstance().apply {
            onSettings = {
                open(this)
            }
            // The skip path dismisses the dialog, logs the event and reports false.
            onClose = {
                dismiss()
                AnalyticsUtils.shared.logPressedEvent("popup-notif-skip")
                completion(false)
            }
        }
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        nativePromptNotificationsFragment.show(childFragmentManager)
        AnalyticsUtils.shared.logNavigationEvent("popup-notification")
    }
}
