/*
 * Runs a chat bot screen for a given chatbot group: the view model supplies the message list, the
 * choice buttons and a loading flag, and the fragment shows them in two RecyclerViews. Three
 * lifecycle-bound collectors react to those flows. The bottom area is resized with height
 * animations: it grows to hold one row per choice button, or a single typing row while the bot is
 * loading, and shrinks to zero after an answer. A coroutine cycles a three-dot typing indicator,
 * and tapping a button either opens a share sheet or sends the answer to the view model.
 */
package com.zentaro.gucciapp.ui.chatBot

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentChatBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.color
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.toDp
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment(private val chatbotGroup: String = "") : Hilt_ChatFragment(), ContentFragment {

    override var nativeContentHandler: ((category: String, action: String, arguments: Map<String, Any?>) -> Unit)? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance is returned
     * until the fragment is destroyed.
     */
    private val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(this)[ChatViewModel::class.java]
    }

    /**
     * Taps on the bottom choice chips pass true, so the bottom layout collapses before the answer
     * is sent.
     */
    private val buttonsAdapter by lazy {
        ChatButtonsChipAdapter(ClickListener { button ->
            sendMessage(button, true)
        })
    }
    /**
     * Taps on buttons inside chat messages pass false, which leaves the bottom layout height
     * unchanged.
     */
    private val chatAdapter by lazy {
        ChatAdapter(ClickListener { button ->
            sendMessage(button, false)
        })
    }

    private lateinit var binding: FragmentChatBinding

    /**
     * Invoked by the close button through a safe call, so while it is null a tap does nothing.
     */
    override var onClose: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the group and the current language to the view model once per fragment instance;
        // requireContext works here because the fragment is already attached.
        chatViewModel.setSetupData(chatbotGroup, Language.getLanguage(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)

        binding.closeButton.apply {
            addSystemBarsMargin(true)
            setContent {
                FloatingRoundButton(
                    modifier = Modifier.padding(
                        top = Dimension.M.value,
                        end = Dimension.S.value
                    ),
                    iconSize = Dimension.XL.value,
                    id = R.drawable.ic_gray_alpha_close_button,
                    onClick = { onClose?.invoke() },
                    contentDescription = "close_accessibility_label".getRemoteLocalized()
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtils.shared.logChatBotEvent(value = "open")

        binding.choicesRecycler.adapter = buttonsAdapter
        binding.messagesRecycler.adapter = chatAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and resumes
            // collecting when it starts again.
            chatViewModel.bottomButtons.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { buttons ->
                    buttonsAdapter.submitList(buttons) {
                        // Runs after the new list is committed, so animShowBottomLayout counts the
                        // updated buttons; while loading, the layout is sized for the single
                        // typing row instead.
                        animShowBottomLayout(chatViewModel.loading.value)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.messages.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { chatMessages ->
                    chatAdapter.submitList(chatMessages) {
                        // Scrolling in the commit callback ensures the newest message already
                        // exists in the adapter.
                        binding.messagesRecycler.scrollToPosition(chatMessages.lastIndex)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.loading.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { typing ->
                    if (typing) {
                        animShowBottomLayout(true)
                    } else {
                        // A null or false showBottomButtons value takes the show branch; only an
                        // explicit true collapses the layout.
                        if (chatViewModel.showBottomButtons.value != true) {
                            animShowBottomLayout(false)
                        } else {
                            animHideBottomLayout()
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // All three dots start light brown, and the loop then turns one of them green at a
            // time.
            val dots = listOf(binding.dot1, binding.dot2, binding.dot3)
            dots.forEach { view ->
                val wrappedDrawable = DrawableCompat.wrap(view.background)
                DrawableCompat.setTint(wrappedDrawable, binding.color(R.color.chat_light_brown))
            }
            // Typing indicator: the highlighted dot moves one step every 400 ms
            var index = 0
            // Never returns on its own; it ends when the view's lifecycleScope is cancelled as the
            // fragment's view is destroyed.
            while (true) {
                val currentDot = dots[index]
                val wrappedCurrentDrawable = DrawableCompat.wrap(currentDot.background)
                DrawableCompat.setTint(wrappedCurrentDrawable, currentDot.context.color(R.color.chat_light_brown))

                // Wraps around the three dots, so the green dot moves 0 → 1 → 2 → 0.
                index = (index + 1) % dots.size
                val nextDot = dots[index]
                val wrappedNextDrawable = DrawableCompat.wrap(nextDot.background)
                DrawableCompat.setTint(wrappedNextDrawable, nextDot.context.color(R.color.chat_green))
                delay(400)
            }
        }
    }

    private fun animHideBottomLayout() {
        // Starting from the current measured height lets the collapse continue smoothly from
        // wherever a previous animation left the layout.
        val height = binding.bottomLayout.measuredHeight

        val hideAnimation = ValueAnimator.ofInt(height, binding.toDp(0))
        hideAnimation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            binding.bottomLayout.layoutParams.let { params ->
                params.height = value
                binding.bottomLayout.layoutParams = params
            }
        }
        hideAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The typing row is hidden as soon as the collapse begins.
                binding.typingLayout.gone()
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        hideAnimation.duration = 250
        hideAnimation.start()
    }

    private fun animShowBottomLayout(typing: Boolean) {
        // The target height is one 56-unit row per choice button, or exactly one row while typing.
        var viewsToShow = buttonsAdapter.currentList.size
        if (typing) viewsToShow = 1

        val height = binding.bottomLayout.measuredHeight
        // For example, three buttons animate to toDp(168), while typing animates to toDp(56),
        // passed through toDp.
        val showAnimation = ValueAnimator.ofInt(height, binding.toDp(viewsToShow * 56))
        showAnimation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            binding.bottomLayout.layoutParams.let { params ->
                params.height = value
                binding.bottomLayout.layoutParams = params
            }
        }
        // Visibility is switched when the animation starts, so the typing row with the view
        // model's chefAction text and the choice list are never shown together.
        showAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (typing) {
                    binding.typing.text = chatViewModel.getChefAction()
                    binding.typingLayout.visible()
                    binding.choicesRecycler.gone()
                } else {
                    binding.typingLayout.gone()
                    binding.choicesRecycler.visible()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // This second listener waits until the resize ends, because the message list's visible
        // area changes while the layout grows.
        showAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Skips scrolling when there are no messages, since lastIndex would then be -1.
                if (chatAdapter.itemCount > 0) {
                    binding.messagesRecycler.scrollToPosition(chatAdapter.currentList.lastIndex)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        showAnimation.duration = 250
        showAnimation.start()
    }

    private fun sendMessage(button: ChatButton, animateLayout: Boolean) {
        // Buttons whose value starts with the share tag are not sent to the bot; their text is
        // offered to other apps instead.
        if (button.value.startsWith("<share>")) {
            AnalyticsUtils.shared.logChatBotEvent(value = "share")

            // Removes the first eight characters, which are the seven-character tag and the one
            // after it, plus the final character; for example "<share>(hi)" becomes "hi".
            val shared = button.value.drop(8).dropLast(1)

            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shared)
                type = "text/plain"
            }

            // A chooser with a null title lets the user pick the target app every time.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        } else {
            AnalyticsUtils.shared.logChatBotEvent(value = "answer")
            // Collapsing first hides the old choices; the loading collector then shows the typing
            // row when the view model reports progress.
            if (animateLayout) {
                animHideBottomLayout()
            }
            chatViewModel.sendMessage(button)
        }
    }
}
