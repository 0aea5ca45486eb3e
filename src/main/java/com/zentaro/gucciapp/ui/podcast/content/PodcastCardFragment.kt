/*
 * Shows one podcast as a two-sided card whose front (cover image) and back (formatted description)
 * swap inside a single container with a flip animation. The outer fragment reads the podcast from
 * its arguments, installs the front side in onAttach, and flipCard either pushes the back side
 * onto the child back stack or pops it off. Both sides pass info, share and favourite clicks
 * through nullable callbacks, which the outer fragment relays to its own favPressed and
 * sharePressed. The highlighted flag lives in the outer fragment and is applied to the front
 * side's frame whenever the front is showing. Each side sets its favourite icon from a Realm
 * lookup by podcast id when its view is created and after each favourite press.
 */
package com.zentaro.gucciapp.ui.podcast.content

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.data.entities.PodcastEntity
import com.zentaro.gucciapp.databinding.FragmentPodcastCardBackBinding
import com.zentaro.gucciapp.databinding.FragmentPodcastCardBinding
import com.zentaro.gucciapp.databinding.FragmentPodcastCardFrontBinding
import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.isVisible
import com.zentaro.gucciapp.utils.setCustomAlignment
import io.realm.kotlin.ext.query

class PodcastCardFragment : Fragment() {

    companion object {
        private val TAG = PodcastCardFragment::class.java.name
        /**
         * The nested side fragments reuse this key through the companion, so every level stores
         * and reads the podcast under the same name.
         */
        private val ARG_PODCAST = "$TAG.args.PODCAST"
        /**
         * Both sides are added under this one tag, so findFragmentByTag returns whichever side
         * fills the container, and the as? casts below skip the call when that side is not a
         * FrontFragment.
         */
        private val TAG_CARD = "$TAG.tags.CARD"

        fun newInstance(podcast: PodcastModel): PodcastCardFragment {
            return PodcastCardFragment().apply {
                val args = Bundle()
                args.putParcelable(ARG_PODCAST, podcast)
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentPodcastCardBinding

    var favPressed: (() -> Unit)? = null
    var sharePressed: (() -> Unit)? = null
    /**
     * The value is always stored, but it reaches the frame only when the front is showing and this
     * fragment is added. Otherwise it is picked up later, by FrontFragment.onViewCreated or by the
     * return path of flipCard.
     */
    var highlighted : Boolean = false
        set(value) {
            field = value
            if (!showingBack && isAdded) {
                (childFragmentManager.findFragmentByTag(TAG_CARD) as? FrontFragment)?.frameVisible = value
            }
        }

    /**
     * Changed only by flipCard, and it decides whether the next flip pushes the back side or pops
     * back to the front.
     */
    private var showingBack : Boolean = false

    /**
     * Read from the arguments on every access. It is null when no arguments were set.
     */
    private val podcast: PodcastModel? get() { return arguments?.getParcelable(ARG_PODCAST) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPodcastCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every attach. Because replace is used, the container holds a single front side
     * rather than accumulating copies.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragment = FrontFragment.newInstance(podcast)
        fragment.infoPressed = {
            flipCard()
        }
        fragment.sharePressed = {
            sharePressed?.invoke()
        }
        fragment.favPressed = {
            favPressed?.invoke()
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, TAG_CARD)
            .commit()
    }

    /**
     * Toggles between the sides. The back side is always added on top of the front through the
     * back stack, so returning is a pop and not a second replace.
     */
    private fun flipCard() {
        if (showingBack) {
            showingBack = false
            // Popping reverses the earlier replace, which restores the front side and plays the
            // two pop animations given in the push below.
            childFragmentManager.popBackStack()
            // Only turns the frame on. When highlighted is false, nothing is hidden here.
            if (highlighted) {
                (childFragmentManager.findFragmentByTag(TAG_CARD) as? FrontFragment)?.frameVisible = true
            }
        } else {
            showingBack = true
            val fragment = BackFragment.newInstance(podcast)
            fragment.infoPressed = {
                flipCard()
            }
            fragment.sharePressed = {
                sharePressed?.invoke()
            }
            fragment.favPressed = {
                favPressed?.invoke()
            }
            // The four animations apply in order to enter, exit, pop-enter and pop-exit, so a flip
            // turns right and a return turns left.
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.card_flip_right_in, R.anim.card_flip_right_out, R.anim.card_flip_left_in, R.anim.card_flip_left_out)
                .replace(R.id.container, fragment, TAG_CARD)
                .addToBackStack(null)
                .commit()
        }
    }

    class FrontFragment : Fragment() {

        companion object {
            fun newInstance(podcast: PodcastModel?): FrontFragment {
                return FrontFragment().apply {
                    val args = Bundle()
                    args.putParcelable(ARG_PODCAST, podcast)
                    arguments = args
                }
            }
        }

        var favPressed: (() -> Unit)? = null
        var infoPressed: (() -> Unit)? = null
        var sharePressed: (() -> Unit)? = null
        /**
         * Reads and writes through the binding, so it can be used only after onCreateView has run.
         */
        var frameVisible: Boolean
            get() {
                return binding.frontFrame.isVisible()
            }
            set(value) {
                // false maps to GONE, so the hidden frame also gives up its layout space.
                binding.frontFrame.visibility = if (value) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        private lateinit var binding: FragmentPodcastCardFrontBinding

        private val podcast get() = arguments?.getParcelable<PodcastModel>(ARG_PODCAST)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentPodcastCardFrontBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Clips children such as the cover image to the outline of the root's background.
            binding.frontRoot.clipToOutline = true

            // A null anywhere in this chain skips both getSafeUrl and Glide, leaving the image
            // view as the layout defines it.
            val imageUrl = podcast?.localizedContent?.mainImage?.url?.let {
                UrlManager.getSafeUrl(
                    it
                )
            }
            if (imageUrl != null) {
                Glide.with(binding.frontImageView.context)
                    .load(imageUrl)
                    .into(binding.frontImageView)
            }

            binding.frontInfoButton.setOnClickListener {
                infoPressed?.invoke()
            }
            binding.frontShareButton.setOnClickListener {
                sharePressed?.invoke()
            }
            // The icon is read back from Realm right after the callback, so it shows whatever the
            // callback has stored by then.
            binding.frontFavButton.setOnClickListener {
                favPressed?.invoke()
                updateFavButton()
            }
            updateFavButton()

            // Covers the case where highlighted was set before this view existed. A false value
            // leaves the frame as the layout defines it.
            val parentFragment = parentFragment as? PodcastCardFragment
            if (parentFragment?.highlighted == true) {
                frameVisible = true
            }
        }

        private fun updateFavButton() {
            // Looks up the stored entity with the same id and uses the first match. If there is no
            // match, or the podcast or its id is null, the result is null and the empty icon is
            // shown.
            val storedPodcast = RealmApp.getDefaultInstance().query<PodcastEntity>("id == $0", podcast?.id).find().firstOrNull()?.toModel()
            binding.frontFavButton.setBackgroundResource(
                if (storedPodcast?.favourite == true) R.drawable.podcast_icon_favorite_full
                else R.drawable.podcast_icon_favorite_empty
            )
        }
    }

    /**
     * Mirrors FrontFragment's callbacks and favourite handling, but shows the description text in
     * place of the image and has no highlight frame.
     */
    class BackFragment : Fragment() {
        companion object {
            fun newInstance(podcast: PodcastModel?): BackFragment {
                return BackFragment().apply {
                    val args = Bundle()
                    args.putParcelable(ARG_PODCAST, podcast)
                    arguments = args
                }
            }

        }

        var favPressed: (() -> Unit)? = null
        var infoPressed: (() -> Unit)? = null
        var sharePressed: (() -> Unit)? = null

        private lateinit var binding: FragmentPodcastCardBackBinding

        private val podcast get() = arguments?.getParcelable<PodcastModel>(ARG_PODCAST)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentPodcastCardBackBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding.backRoot.clipToOutline = true

            setupText()

            binding.backInfoButton.setOnClickListener {
                infoPressed?.invoke()
            }
            binding.backShareButton.setOnClickListener {
                sharePressed?.invoke()
            }
            binding.backFavButton.setOnClickListener {
                favPressed?.invoke()
                updateFavButton()
            }
            updateFavButton()
        }

        private fun setupText() {
            // Leaves the label untouched when the fragment has no context.
            val context = this.context ?: return
            // A missing description is parsed as empty text instead of skipping the parser.
            val text = podcast?.localizedContent?.description ?: ""
            // Sets the default style that StringParser starts from before applying any formatting
            // found in the text.
            val settings = StringParser.State().apply {
                fontType = "medium"
                fontSize = 16
                fgColor = Color.WHITE
                lineSpacing = 2f
                alignment = 1
            }
            val parser = StringParser(settings, context)
            binding.backTextLabel.text = parser.parse(text)
            // The alignment is read from the parser after parse has run, so it is the parser's
            // alignment once the text has been processed.
            binding.backTextLabel.setCustomAlignment(parser.alignment)
        }

        private fun updateFavButton() {
            // Same lookup as in FrontFragment. The first entity with a matching id decides between
            // the full and empty icon, and a null result shows the empty one.
            val storedPodcast = RealmApp.getDefaultInstance().query<PodcastEntity>("id == $0", podcast?.id).find().firstOrNull()?.toModel()
            binding.backFavButton.setBackgroundResource(
                if (storedPodcast?.favourite == true) R.drawable.podcast_icon_favorite_full
                else R.drawable.podcast_icon_favorite_empty
            )
        }
    }
}
