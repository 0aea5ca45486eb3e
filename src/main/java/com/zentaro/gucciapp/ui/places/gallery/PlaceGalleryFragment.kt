/*
 * Shows a place's photos as a collage in which each image is placed and sized by percentages of
 * the view width, with a title and location overlay that fades out three seconds after the view is
 * created. The place id comes from the fragment arguments. The view model's image list is
 * observed, and each emission rebuilds one ImageView per image in createLayout. adaptLayout then
 * turns each image's percentage coordinates into pixel margins and sizes. The images and
 * imageViews lists are indexed in parallel, and mWidth holds the last measured width, so
 * positioning reruns whenever the images or the width change.
 */
package com.zentaro.gucciapp.ui.places.gallery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.entities.PlaceEntity
import com.zentaro.gucciapp.databinding.FragmentPlaceGalleryBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceImageModel
import com.zentaro.gucciapp.ui.places.PlacesViewModel
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import io.realm.kotlin.ext.query
import javax.inject.Inject

class PlaceGalleryFragment : Fragment() {

    private lateinit var binding: FragmentPlaceGalleryBinding
    private val placeId: String?
        get() = arguments?.getString(ARG_PLACE_ID)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PlacesViewModel by viewModels { viewModelFactory }
    private var images = ArrayList<PlaceImageModel>()
    private val handler = Handler(Looper.getMainLooper())
    private val imageViews = ArrayList<ImageView>()
    /**
     * Minus one means the width has not been measured yet, and adaptLayout does nothing until the
     * layout listener stores a real width.
     */
    private var mWidth: Int = -1

    /**
     * The close button calls this callback, and while it is null tapping the button has no effect.
     */
    var onClose: (() -> Unit)? = null

    companion object {
        private val TAG = "javaClass"
        private val ARG_PLACE_ID = "${TAG}.args.PLACE_ID"

        /**
         * The place id is kept in the arguments Bundle so that it survives fragment recreation,
         * and placeId reads back null if the fragment was built any other way.
         */
        fun newInstance(placeId: String) = PlaceGalleryFragment().also {
            it.arguments = Bundle().apply { putString(ARG_PLACE_ID, placeId) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlaceGalleryBinding.inflate(inflater, container, false)

        binding.closeButton.addSystemBarsMargin(top = true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label"),
                onClick = { onClose?.invoke() }
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-adapt the image layout whenever the view width changes
        view.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            val width = right - left
            // Only a change in width leads to repositioning, so the layout pass caused by
            // adaptLayout's own parameter changes reports the same width and stops here.
            if (mWidth != width) {
                mWidth = width
                adaptLayout()
            }
        }

        setupInfoLayer()
        // Every emission replaces the whole list and rebuilds all image views from scratch.
        viewModel.images.observe(viewLifecycleOwner) {
            images.clear()
            images.addAll(it)
            createLayout()
        }
        // Without a place id no images are requested, so the gallery stays empty and the overlay
        // keeps empty text.
        placeId?.let {
            viewModel.getImages(it)
            viewModel.refreshImages(it)
        }

        handler.postDelayed({
            hideInfoLayer()
        }, 3000)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setupInfoLayer() {
        // The place is looked up by id, and if no row matches, the title and location are left as
        // empty strings.
        val placeId = placeId ?: return
        val realm = RealmApp.getDefaultInstance()
        val place = realm.query<PlaceEntity>("id == $0", placeId)
            .find()
            .firstOrNull()
            ?.toModel()

        val locality = place?.localizedMainContent?.locality.orEmpty()
        val country = place?.localizedMainContent?.country.orEmpty()
        // For example, locality "Florence" with country "Italy" gives "Florence, Italy", an empty
        // locality gives "Italy", and an empty country gives the locality alone.
        val finalLocation = if (locality.isEmpty()) country
        else if (country.isNotEmpty()) "$locality, $country"
        else locality

        binding.title.text = place?.localizedMainContent?.title.orEmpty()
        binding.location.text = finalLocation
    }

    private fun hideInfoLayer() {
        // The fade takes alpha from 1 to 0 over 350 ms, and only when it ends is the layer set to
        // gone, which also takes it out of the layout.
        ObjectAnimator.ofFloat(binding.infoLayer, "alpha", 1f, 0f).apply {
            duration = 350
            start()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.infoLayer.gone()
                }
            })
        }
    }

    private fun createLayout() {
        binding.scrollViewChild.apply {
            // Both lists are cleared together so that imageViews[i] always belongs to images[i]
            // for adaptLayout and for the click index.
            removeAllViews()
            imageViews.clear()
            for (i in images.indices) {
                val imageView = ImageView(requireContext()).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    val image = images[i]
                    // MATCH_PARENT is only a placeholder until adaptLayout assigns the real pixel
                    // size and margins.
                    layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

                    image.asset?.url?.let {
                        Glide
                            .with(requireContext())
                            .load(UrlManager.getSafeUrl(it))
                            .into(this)
                    }
                }
                addView(imageView)
                imageView.contentDescription = images[i].asset?.voiceOver?.getLocalized()?.text
                imageView.setOnClickListener {
                    onImageClicked(i)
                }
                imageViews.add(imageView)
            }
            // If the width is still unknown this call returns at once, and the layout listener
            // positions the views after measurement.
            adaptLayout()
        }
    }

    private fun adaptLayout() {
        if (mWidth < 0) return
        val width = mWidth.toFloat()
        var maxHeight = 0.0
        // Using the smaller of the two sizes keeps the parallel indexing in bounds.
        Math.min(images.size, imageViews.size).let { count ->
            for (i in 0 until count) {
                val image = images[i]
                val imageView = imageViews[i]

                (imageView.layoutParams as RelativeLayout.LayoutParams).apply {
                    // All four values are percentages of the width, including y and height, so the
                    // collage keeps its proportions. With a width of 1000 px and x=10, y=50,
                    // width=40, height=30, the image gets a start margin of 100, a top margin of
                    // 500 and a size of 400×300.
                    val top = image.y / 100.0 * width
                    val start = image.x / 100.0 * width
                    val w = image.width / 100f * width
                    val h = image.height / 100f * width

                    topMargin = top.toInt()
                    marginStart = start.toInt()
                    this.width = w.toInt()
                    this.height = h.toInt()

                    imageView.layoutParams = this
                    // The lowest bottom edge sets the container height so that every image can be
                    // scrolled into view, and an empty list leaves the height at 0.
                    maxHeight = maxOf(maxHeight, top + h)
                }
            }
        }
        binding.scrollViewChild.apply {
            val params = layoutParams
            params.height = maxHeight.toInt()
            layoutParams = params
        }
    }

    private fun onImageClicked(index: Int) {
        // The activity receives the tapped position and the place id as extras.
        val intent = Intent(requireContext(), PlacesGalleryActivity::class.java)
        intent.putExtra("index", index)
        intent.putExtra("placeId", placeId)
        startActivity(intent)
    }
}
