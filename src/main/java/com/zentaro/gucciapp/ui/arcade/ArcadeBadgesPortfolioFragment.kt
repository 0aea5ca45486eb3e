/*
 * Shows a grid of arcade badges read from Realm: one full-width header cell, then one cell per
 * badge, plus a fading detail panel for completed badges. loadBadges fills the shared badges list
 * from ArcadeEntity rows and refreshes the adapter. The Adapter reads that list through a weak
 * reference and offsets every position by one for the header. Tapping a completed badge looks up
 * its game and badge again and calls showBadgeDetail. shownBadgeModel marks the panel as open, and
 * selectedBadgeAnimator holds the single fade that drives its alpha.
 */
package com.zentaro.gucciapp.ui.arcade

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.entities.ArcadeEntity
import com.zentaro.gucciapp.data.entities.BadgeEntity
import com.zentaro.gucciapp.databinding.FragmentArcadeBadgesPortfolioBinding
import com.zentaro.gucciapp.legacy.data.models.ArcadeModel
import com.zentaro.gucciapp.legacy.data.models.BadgeModel
import com.zentaro.gucciapp.ui.main.BackAwareFragment
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.getColumns
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import io.realm.kotlin.Realm
import io.realm.kotlin.query.Sort
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class ArcadeBadgesPortfolioFragment : Hilt_ArcadeBadgesPortfolioFragment(), BackAwareFragment, ContentFragment {

    companion object {
        fun newInstance(): ArcadeBadgesPortfolioFragment {
            return ArcadeBadgesPortfolioFragment()
        }
    }

    private lateinit var binding: FragmentArcadeBadgesPortfolioBinding
    /**
     * Hilt fills this before the view is created; it is lateinit, so reading it before injection
     * throws.
     */
    @Inject
    lateinit var realm: Realm
    override var nativeContentHandler: ((id: String, context: String, params: Map<String, Any?>) -> Unit)? = null
    /**
     * Only the floating compose close button calls this; while it is null that button does
     * nothing.
     */
    override var onClose: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArcadeBadgesPortfolioBinding.inflate(inflater, container, false)
        // The compose button closes the whole screen through onClose, while closeButton below only
        // hides the badge detail panel.
        binding.mainCloseButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label")
            ) {
                onClose?.invoke()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleLabel.text = getRemoteLocalized("arcade_badges_title")
        binding.titleLabel.addSystemBarsMargin(top = true)
        binding.closeButton.addSystemBarsMargin(top = true)
        binding.mainCloseButton.addSystemBarsMargin(top = true)

        binding.closeButton.setOnClickListener {
            hideBadgeDetail()
        }
        // The header spans the full row. With getColumns() returning 3, position 0 takes all three
        // spans and each badge takes one, so badges fill rows of three under the header.
        val layoutManager = GridLayoutManager(context, getColumns())
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    getColumns() // The first cell will span all columns
                } else {
                    1 // The other cells will span 1 column
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        // The adapter exists before any badges load, so at first it reports only the header cell
        // until loadBadges notifies it.
        binding.recyclerView.adapter = Adapter(this)
        // This must come after the adapter is attached, because loadBadges ends by notifying
        // binding.recyclerView.adapter.
        loadBadges()
    }

    /**
     * Returning true consumes the back press to close the open detail panel; false lets the host
     * handle it.
     */
    override fun onBackPressed(): Boolean {
        return if (shownBadgeModel != null) {
            hideBadgeDetail()
            true
        } else {
            false
        }
    }

    class Adapter(
        outer: ArcadeBadgesPortfolioFragment
    ) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * A weak reference keeps the adapter from holding the fragment; once it is cleared, the
         * count falls to the header alone and badge cells bind nothing.
         */
        private val ref = WeakReference(outer)

        override fun getItemCount(): Int {
            // The extra 1 is the header, so 5 loaded badges give 6 items.
            return (ref.get()?.badges?.size ?: 0) + 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).let {
                val isDescription = viewType == 0
                val layout = if (isDescription) R.layout.item_arcade_badge_header else R.layout.item_arcade_badge
                it.inflate(layout, parent, false)
            }
            return if (viewType == 0) {
                ViewHolder.DescriptionHolder(view)
            } else {
                ViewHolder.BadgeViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (holder) {
                is ViewHolder.DescriptionHolder -> {
                    holder.descriptionLabel.text = getRemoteLocalized("arcade_badges_description")
                }
                is ViewHolder.BadgeViewHolder -> {
                    ref.get()?.let {
                        // Position 0 is the header, so position 1 maps to badges[0] and the last
                        // position maps to the last badge.
                        val item = it.badges[position - 1]
                        Glide.with(holder.itemView.context).load(UrlManager.getSafeUrl(item.imageUrl))
                            .into(holder.imageView)
                        holder.imageView.contentDescription = item.imageVoiceOver
                        holder.nameLabel.text = item.name
                        holder.gameLabel.text = item.game
                        // The click captures this item; incomplete badges ignore taps, and only
                        // completed ones try to open the panel.
                        holder.itemView.setOnClickListener {
                            if (item.completed) {
                                // open badge detail
                                val realm = RealmApp.getDefaultInstance()
                                val arcadeModel =
                                    realm.query(ArcadeEntity::class, "$0 == id", item.gameId).find().firstOrNull()?.toModel()
                                val badge =
                                    realm.query(BadgeEntity::class, "$0 == badgeId", item.id).find().firstOrNull()?.toModel()
                                // The panel opens only if both the game and the badge are still
                                // found; otherwise the tap does nothing.
                                if (arcadeModel != null && badge != null) {
                                    ref.get()?.showBadgeDetail(arcadeModel, badge)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 0
                else -> 1
            }
        }
    }

    /**
     * Non-null exactly while the detail panel is treated as open; showBadgeDetail checks it and
     * onBackPressed uses it.
     */
    private var shownBadgeModel: BadgeModel? = null
    /**
     * The one fade animator in use, shared by show and hide so either can cancel the other.
     */
    private var selectedBadgeAnimator: ValueAnimator? = null

    private fun showBadgeDetail(arcadeModel: ArcadeModel, badge: BadgeModel) {
        // While a badge is already shown, further calls are ignored until hideBadgeDetail clears
        // the model.
        if (shownBadgeModel == null) {
            shownBadgeModel = badge
            // Clearing the old drawable keeps the previous badge from appearing while Glide loads
            // the new image.
            binding.selectedBadgeImage.setImageDrawable(null)
            binding.selectedBadgeGameTitle.text = arcadeModel.name?.getLocalized()?.text ?: ""
            binding.selectedBadgeBackground.setBackgroundColor(
                arcadeModel.bannerColor?.let { Color.parseColor(it) } ?: Color.DKGRAY
            )
            // With no completed asset URL, no load starts and the image stays empty after the
            // clear above.
            badge.completedAsset?.url?.let { UrlManager.getSafeUrl(it) }?.let {
                Glide.with(binding.selectedBadgeImage.context).load(UrlManager.getSafeUrl(it))
                    .into(binding.selectedBadgeImage)
            }
            binding.selectedBadgeTitle.text = badge.getLocalizedName()?.text
            binding.selectedBadgeDescription.text = badge.getLocalizedDescription()?.text
            // Cancelling a running fade-out fires its end listener, which hides the container, so
            // that comes before the container is shown again.
            selectedBadgeAnimator?.cancel()
            // The panel starts fully transparent before it becomes visible, so it fades in rather
            // than popping.
            binding.selectedBadgeContainer.alpha = 0f
            binding.selectedBadgeContainer.visible()
            // This fades alpha from 0 to 1 over 500 ms, replacing any earlier animator.
            selectedBadgeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500L
                addUpdateListener { animator ->
                    (animator.animatedValue as? Float)?.let {
                        binding.selectedBadgeContainer.alpha = it
                    }
                }
                start()
            }
        }
    }

    /**
     * This also runs from the close button when no panel is open; the fade and the gone() call
     * then apply to an already hidden container.
     */
    private fun hideBadgeDetail() {
        selectedBadgeAnimator?.cancel()
        selectedBadgeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500L
            addUpdateListener { animator ->
                (animator.animatedValue as? Float)?.let {
                    binding.selectedBadgeContainer.alpha = it
                }
            }
            // The container is removed from layout only after the fade-out ends, so it stays
            // visible while its alpha drops.
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.selectedBadgeContainer.gone()
                }
            })
            start()
        }
        // Cleared at once, not when the fade ends, so a completed badge can be reopened while the
        // panel is still fading out.
        shownBadgeModel = null
    }

    /**
     * Sealed, so the when in onBindViewHolder covers both holder kinds.
     */
    sealed class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        class DescriptionHolder(view: View): ViewHolder(view) {
            var descriptionLabel: TextView = view.findViewById(R.id.descriptionLabel)!!
        }
        class BadgeViewHolder(view: View): ViewHolder(view) {
            // here view is each list item
            var imageView: ImageView = view.findViewById(R.id.imageView)!!
            var gameLabel: TextView = view.findViewById(R.id.gameLabel)!!
            var nameLabel: TextView = view.findViewById(R.id.nameLabel)!!
        }

    }



    /**
     * Flat per-cell data built by loadBadges. For badges that are not completed, name is empty,
     * and the image and voice-over come from the missing asset.
     */
    data class BadgeDescriptor(
        val id: String,
        val name: String,
        val game: String,
        val gameId: String,
        val description: String,
        val imageUrl: String,
        val imageVoiceOver: String,
        val completed: Boolean = false,
    )

    /**
     * Owned by the fragment and read by Adapter; it is changed only in loadBadges, which then
     * notifies the adapter.
     */
    private val badges = mutableListOf<BadgeDescriptor>()

    private fun loadBadges() {
        /**
         * Clearing first keeps a repeated load from duplicating entries.
         */
        badges.clear()
        /**
         * Games are read in ascending index order, and each game's badges keep the order of its
         * model, which sets the grid order.
         */
        val entities = realm.query(ArcadeEntity::class).sort("index", Sort.ASCENDING).find()
        entities.forEach { entity ->
            val arcadeModel = entity.toModel()
            arcadeModel.badges?.forEach { badgeModel ->
                var completed = realm.query(BadgeEntity::class, "\$0 == badgeId", badgeModel.badgeId).find().firstOrNull()?.completed ?: false
                val descriptor = BadgeDescriptor(
                    id = badgeModel.badgeId ?: "",
                    name = if (completed) { badgeModel.getLocalizedName()?.text ?: "" } else "",
                    game = arcadeModel.name?.getLocalized()?.text ?: "",
                    gameId = arcadeModel.id ?: "",
                    description = badgeModel.getLocalizedDescription()?.text ?: "",
                    imageUrl = (if (completed) { badgeModel.completedAsset?.url } else badgeModel.missingAsset?.url)?.let { UrlManager.getSafeUrl(it) } ?: "",
                    imageVoiceOver = (if (completed) { badgeModel.completedAsset?.voiceOver?.getLocalized()?.text } else badgeModel.missingAsset?.voiceOver?.getLocalized()?.text) ?: "",
                    completed = completed
                )
                // Badges without a game name or an image are not listed
                if (descriptor.game.isNotEmpty() && descriptor.imageUrl.isNotEmpty()) {
                    badges.add(descriptor)
                }
            }
        }

        /**
         * Rebinds every cell, including the header, after the list is rebuilt.
         */
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

}
