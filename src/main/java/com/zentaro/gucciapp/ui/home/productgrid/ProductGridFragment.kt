/*
 * Shows a grid of products for one content section, plus an optional shop button that opens a
 * collection page. newInstance stores the content id, store id, style filter, tracking override,
 * and collection url and name in the arguments bundle. onViewCreated reads them back: it attaches
 * the adapter and resolves the shop button's url and label. It then observes the view model's
 * items, filters them and submits them to the adapter. Finally it calls setContentId with language
 * and country so the view model can load the items.
 */
package com.zentaro.gucciapp.ui.home.productgrid

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentProductGridBinding
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.utils.ClickListener
import com.zentaro.gucciapp.utils.ContentManager
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.extensions.getColumns
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductGridFragment : Hilt_ProductGridFragment() {

    companion object {
        val TAG = "javaClass"

        private val ARG_CONTENT_ID = "$TAG.args.CONTENT_ID"
        private val ARG_SECTION_COUNTRY = "$TAG.args.SECTION_COUNTRY"
        private val ARG_FILTER_SKU = "$TAG.args.FILTER_IDS"
        private val ARG_TRACKING_URL_OVERRIDE = "$TAG.args.TRACKING_URL_OVERRIDE"
        private val ARG_COLLECTION_URL = "$TAG.args.COLLECTION_URL"
        private val ARG_COLLECTION_URL_NAME = "$TAG.args.COLLECTION_URL_NAME"

        /**
         * Null contentId or sectionCountry are read back as empty strings later. An empty
         * collectionUrl or collectionUrlName makes onViewCreated fall back to the home content's
         * url and a remote label.
         */
        fun newInstance(
            contentId: String?,
            sectionCountry: String?,
            filterIds: List<String> = listOf(),
            trackingUrlOverride: String? = null,
            collectionUrl: String = "",
            collectionUrlName: String = "",
        ): ProductGridFragment {
            return ProductGridFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT_ID, contentId)
                    putString(ARG_SECTION_COUNTRY, sectionCountry)
                    // The list is copied into an ArrayList, since putStringArrayList accepts only
                    // that type.
                    putStringArrayList(ARG_FILTER_SKU, ArrayList(filterIds))
                    putString(ARG_TRACKING_URL_OVERRIDE, trackingUrlOverride)
                    putString(ARG_COLLECTION_URL, collectionUrl)
                    putString(ARG_COLLECTION_URL_NAME, collectionUrlName)
                }
            }
        }
    }

    @Inject
    lateinit var moduleMediator: SharedModuleMediator

    @Inject
    lateinit var contentManager: ContentManager

    /**
     * Re-read from the arguments on each access. Missing arguments give an empty list, which turns
     * filtering off.
     */
    private val filterIds: List<String>
        get() = arguments?.getStringArrayList(ARG_FILTER_SKU) ?: emptyList()

    private val trackingUrlOverride: String?
        get() = arguments?.getString(ARG_TRACKING_URL_OVERRIDE)

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, once injection and arguments
     * are available. The price flag is read from the view model only once, at construction.
     */
    private val productAdapter by lazy {
        ProductAdapter(
            onProductClick = ClickListener { url ->
                moduleMediator.openUrl(url)
            },
            trackingUrl = trackingUrlOverride,
            isProductPriceVisibleInProductGrid = viewModel.isProductPriceVisibleInProductGrid()
        )
    }

    private lateinit var binding: FragmentProductGridBinding
    private val viewModel: ProductGridViewModel by viewModels()
    /**
     * Holds the last list given to the adapter, after filtering.
     */
    private var items: List<ShoppableItemModel> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductGridBinding.inflate(LayoutInflater.from(requireContext()),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(context,getColumns())
        binding.recyclerView.adapter = productAdapter

        // An explicit collection url wins. Otherwise the home content for the content id supplies
        // its localized url. Any missing step yields an empty string, which hides the shop button
        // below.
        val collectionUrl: String = if(arguments?.getString(ARG_COLLECTION_URL).isNullOrEmpty()) {
            contentManager.getHomeContentById(arguments?.getString(ARG_CONTENT_ID)?: "")?.collectionUrlLocalized?:""
        } else {
            // The !! cannot fail here, since the condition above proved this argument non-empty.
            arguments?.getString(ARG_COLLECTION_URL)!!
        }

        // Without an explicit name, the label is the remote localized string for this key. It may
        // be null, which is parsed as empty text.
        val collectionUrlName: String? = if(arguments?.getString(ARG_COLLECTION_URL_NAME).isNullOrEmpty()) {
            getRemoteLocalized("product_grid_collection_label")
        } else {
            arguments?.getString(ARG_COLLECTION_URL_NAME)
        }

        if(collectionUrl.isNotEmpty()) {

            // Styles the label as bold, size-14, black, all-caps text with slight letter spacing.
            val stringParser = StringParser(
                StringParser.State(
                    fontType = "bold",
                    fontSize = 14,
                    fgColor = Color.BLACK,
                    kerning = 0.0015f,
                    boldFontType = "bold"
                ),
                requireContext()
            )
            binding.shopButtonTextView.isAllCaps = true

            binding.shopButtonTextView.text =  stringParser.parse(collectionUrlName ?: "")
            binding.shopButton.setOnClickListener {
                // Opens the resolved url, which is either the argument or the home content
                // fallback.
                moduleMediator.openUrl(collectionUrl)
            }

            binding.shopButton.visible()
        } else {
            binding.shopButton.gone()
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // Keeps only items whose style appears in the filter, in their original order. For
            // example, a filter of [A, C] applied to items styled A, B, C leaves A and C. With an
            // empty filter, every item is shown.
            if (filterIds.isNotEmpty()) {
                items = it.filter { item -> filterIds.contains(item.style) }
            } else {
                items = it
            }

            productAdapter.submitList(items)
        }

        // Called after the observer is attached. A missing content id or store id is sent as an
        // empty string, and the country is lowercased.
        viewModel.setContentId(
            newContentId = arguments?.getString(ARG_CONTENT_ID) ?: "",
            lang = getLocalized("lang"),
            country = Language.getCountry(context).lowercase(),
            sectionCountry = arguments?.getString(ARG_SECTION_COUNTRY) ?: ""
        )
    }
}
