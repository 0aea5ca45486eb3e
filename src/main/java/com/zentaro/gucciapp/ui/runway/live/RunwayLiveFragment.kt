/*
 * Shows a runway section while its DURING phase is live: the live show page of the phase in a web
 * view, and the photo stream of the show as a list of numbered looks ("3 / 10") that grows while
 * the fragment is resumed, since the stream is asked for again every few seconds. Tapping a look
 * opens it full size in a pager of RunwayBigImageView pages, from where it can be shared or tapped
 * away. RunwayCoordinatorFragment creates it with the section id and hands it its close and native
 * content callbacks.
 */
package com.zentaro.gucciapp.ui.runway.live

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentRunwayLiveBinding
import com.zentaro.gucciapp.databinding.ViewRunwayLiveImageCellBinding
import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel
import com.zentaro.gucciapp.legacy.data.models.FashionShowStreamImageModel
import com.zentaro.gucciapp.ui.runway.RunwayViewModel
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class RunwayLiveFragment : Hilt_RunwayLiveFragment(), ContentFragment {

    override var onClose: (() -> Unit)? = null
    override var nativeContentHandler: ((String, String, Map<String, Any?>) -> Unit)? = null

    private lateinit var binding: FragmentRunwayLiveBinding
    private val viewModel: RunwayViewModel by viewModels()

    /**
     * The stream in show order (by index), replaced on every emission.
     */
    private val images: MutableList<FashionShowStreamImageModel> = mutableListOf()
    /**
     * The number of looks the show will have, from the section; 0 until the section is read, and
     * then the labels count the looks received so far instead.
     */
    private var total = 0

    private val sectionId: String
        get() = arguments?.getString(ARGUMENT_SECTION_ID) ?: ""

    private val handler = Handler(Looper.getMainLooper())
    private val refreshStream = object : Runnable {
        override fun run() {
            viewModel.refreshImages(sectionId)
            handler.postDelayed(this, REFRESH_INTERVAL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRunwayLiveBinding.inflate(inflater, container, false)
        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier
                    .padding(top = Dimension.M.value, end = Dimension.S.value),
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
        binding.imageRecycler.adapter = ImagesAdapter()
        binding.imagePager.adapter = BigImagesAdapter()
        hideBigImages()
        binding.webViewContainer.gone()
        binding.placeholderView.gone()
        binding.placeholderLabel.text = getRemoteLocalized("runway_live_placeholder")
        binding.progress.visible()
        binding.shareButton.setOnClickListener { shareCurrentImage() }

        viewModel.content.observe(viewLifecycleOwner) { section ->
            total = section.photoLiveTotalImages
            // The live show page of the DURING phase, when the section has one.
            val liveUrl = section.phases.firstOrNull {
                FashionSectionPhaseModel.Phase.from(it.phase) == FashionSectionPhaseModel.Phase.DURING
            }?.phaseDuringVideoUrl
            if (!liveUrl.isNullOrEmpty() && binding.webView.url == null) {
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.loadUrl(UrlManager.getSafeUrl(liveUrl))
                binding.webViewContainer.visible()
            }
            binding.imageRecycler.adapter?.notifyDataSetChanged()
        }

        viewModel.imageStream.observe(viewLifecycleOwner) { stream ->
            images.clear()
            images.addAll(stream.sortedBy { it.index })
            binding.progress.gone()
            if (images.isEmpty()) {
                binding.placeholderView.visible()
                binding.placeholderLabel.visible()
            } else {
                binding.placeholderView.gone()
                binding.placeholderLabel.gone()
            }
            binding.imageRecycler.adapter?.notifyDataSetChanged()
            binding.imagePager.adapter?.notifyDataSetChanged()
        }

        viewModel.setSectionId(sectionId)
        viewModel.logAnalyticsEvent("runway-live", sectionId)
    }

    override fun onResume() {
        super.onResume()
        handler.post(refreshStream)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(refreshStream)
    }

    private fun totalLabel() = if (total > 0) total else images.size

    private fun showBigImage(position: Int) {
        binding.imagePager.setCurrentItem(position, false)
        binding.largeSlideshow.visible()
        binding.imagePager.visible()
        binding.shareButton.visible()
    }

    private fun hideBigImages() {
        binding.largeSlideshow.gone()
        binding.imagePager.gone()
        binding.shareButton.gone()
    }

    /**
     * Writes the look shown full size to the app's cache and shares it through the app's file
     * provider. Nothing happens while its image is still loading.
     */
    private fun shareCurrentImage() {
        val page = binding.imagePager.findViewWithTag<RunwayBigImageView>(binding.imagePager.currentItem)
        val bitmap = page?.bitmap ?: return
        try {
            val file = File(requireContext().cacheDir, "runway-live.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), "com.zentaro.gucciapp.provider", file))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, "Share to"))
            AnalyticsUtils.shared.logShareEvent("runway-live", AnalyticsUtils.MediaType.Photo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private inner class ImageCell(val cell: ViewRunwayLiveImageCellBinding) : RecyclerView.ViewHolder(cell.root)

    private inner class ImagesAdapter : RecyclerView.Adapter<ImageCell>() {
        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ImageCell(ViewRunwayLiveImageCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ImageCell, position: Int) {
            val image = images[position]
            holder.cell.numberLabel.text = "${position + 1} / ${totalLabel()}"
            holder.cell.progress.gone()
            Glide.with(holder.cell.imageView)
                .load(image.url?.let { UrlManager.getSafeUrl(it) })
                .into(holder.cell.imageView)
            holder.cell.root.setOnClickListener { showBigImage(holder.bindingAdapterPosition) }
        }
    }

    private inner class BigImagesAdapter : PagerAdapter() {
        override fun getCount() = images.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        // Pages are rebuilt on every change, so a grown stream renumbers them all.
        override fun getItemPosition(obj: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = RunwayBigImageView(container.context)
            page.tag = position
            page.number = position + 1
            page.total = totalLabel()
            page.url = images[position].url
            page.setOnClickListener { hideBigImages() }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        private val ARGUMENT_SECTION_ID = "${RunwayLiveFragment::class.java.name}.args.SECTION_ID"
        private const val REFRESH_INTERVAL = 10_000L

        fun newInstance(sectionId: String) = RunwayLiveFragment().apply {
            arguments = Bundle().apply { putString(ARGUMENT_SECTION_ID, sectionId) }
        }
    }
}
