/*
 * Shows the user's saved items in a grid with a close button and an edit toggle. onCreateView
 * inflates the binding and puts a Compose close button into it that calls onClose. onViewCreated
 * styles the labels, builds the adapter around the shared view model, and turns product-click
 * events into openUrl calls. Edit mode lives in the view model, not the fragment, so it outlives
 * view recreation. Each toggle updates the button alpha and rebinds every row.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentMyAccountSavedItemsBinding
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.columns
import com.zentaro.gucciapp.utils.StringParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyAccountSavedItemsFragment : Hilt_MyAccountSavedItemsFragment() {
    /**
     * Set by the host; while it is null the close button does nothing.
     */
    var onClose: (() -> Unit)? = null

    @Inject lateinit var moduleMediator: SharedModuleMediator
    private lateinit var binding: FragmentMyAccountSavedItemsBinding
    /**
     * Scoped to this fragment by viewModels(), so isEditActive and pending click events outlive
     * view recreation.
     */
    private val viewModel: MyAccountSavedItemsViewModel by viewModels()
    /**
     * Assigned in onViewCreated; the edit listener's notifyDataSetChanged depends on it being set
     * first.
     */
    private lateinit var adapter: MyAccountSavedItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountSavedItemsBinding.inflate(inflater, container, false)

        with(binding.closeButton) {
            addSystemBarsMargin(top = true)
            setContent {
                FloatingRoundButton(
                    modifier = Modifier.padding(
                        top = Dimension.M.value,
                        end = Dimension.S.value
                    ),
                    iconSize = Dimension.XL.value,
                    id = R.drawable.ic_black_close_button,
                    contentDescription = getRemoteLocalized("close_accessibility_label")
                ) {
                    // The safe call skips the callback when no host has assigned onClose.
                    onClose?.invoke()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setupTitle()
            setupEmptyLabel()
            setupEditButton()
            // Applies the current edit state at once, so a view rebuilt while editing starts at
            // 1.0 alpha, not 0.5.
            updateEditButtonAlpha()

            recyclerView.layoutManager = GridLayoutManager(requireContext(), columns)
            // The view model is passed as the adapter's SavedItemEventListener, so clicks and edit
            // mode go through one shared object.
            adapter = MyAccountSavedItemsAdapter(viewLifecycleOwner, viewModel)
            recyclerView.adapter = adapter

            // Bound to viewLifecycleOwner so a recreated view does not stack observers;
            // contentIfNotHandled can yield null, and then openUrl gets a null url.
            viewModel.productClickEvent.observe(viewLifecycleOwner) { event ->
                moduleMediator.openUrl(event.getContentIfNotHandled()?.url)
            }

            editButton.setOnClickListener {
                // Flip the shared flag first, because the alpha update and the row rebind both
                // read it afterwards.
                viewModel.isEditActive = !viewModel.isEditActive
                updateEditButtonAlpha()
                // A full rebind, because the edit flag can change how every visible row is drawn.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupTitle() {
        // Each setup method builds its own parser state, so a font change in one label leaves the
        // others untouched.
        val stringParser = StringParser(StringParser.State().apply {
            fontSize = 16
            fontType = "book"
            fgColor = Color.BLACK
            kerning = 0.00229f
        }, requireContext())
        binding.titleLabel.text = stringParser.parse(getRemoteLocalized("myaccount_saved_items_title"))
    }

    private fun setupEmptyLabel() {
        val stringParser = StringParser(StringParser.State().apply {
            fontSize = 17
            fontType = "book"
            fgColor = Color.BLACK
            kerning = 0.0f
        }, requireContext())
        binding.emptyLabel.text = stringParser.parse(getRemoteLocalized("myaccount_saved_items_empty"))
    }

    private fun setupEditButton() {
        val stringParser = StringParser(StringParser.State().apply {
            fontSize = 17
            fontType = "medium"
            fgColor = Color.BLACK
            kerning = 0.00229f
        }, requireContext())
        binding.editButton.text = stringParser.parse(getRemoteLocalized("myaccount_saved_items_button"))
    }

    private fun updateEditButtonAlpha() {
        // Full opacity while editing, half opacity otherwise.
        binding.editButton.alpha = if (viewModel.isEditActive) 1.0f else 0.5f
    }

    companion object {
        val TAG: String = MyAccountSavedItemsFragment::class.java.name
        /**
         * Takes no arguments; onClose has to be assigned separately after creation.
         */
        fun newInstance(): MyAccountSavedItemsFragment = MyAccountSavedItemsFragment()
    }
}
