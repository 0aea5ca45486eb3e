/*
 * Shows one fragrance as a page. When its view is created, it inflates the item layout, has Glide
 * load the bottle image and the name image from the fragrance's two image fields, and sets the
 * localized description.
 */
package com.zentaro.gucciapp.ui.alchemist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zentaro.gucciapp.data.models.FragrancesElementV2Model
import com.zentaro.gucciapp.databinding.ItemFragranceBinding
import com.zentaro.gucciapp.utils.extensions.loadImage

class FragranceFragment(private val fragrance: FragrancesElementV2Model = FragrancesElementV2Model()): Fragment() {

    /**
     * Created on first use, which must happen while the fragment is attached, because
     * requireContext throws otherwise.
     */
    private val glide: RequestManager by lazy{
        Glide.with(requireContext())
    }

    private lateinit var binding: ItemFragranceBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = ItemFragranceBinding.inflate(inflater).apply {
            glide.loadImage(fragrance.bottleName, bottle)
            glide.loadImage(fragrance.combineName, this.name)
            description.setText(fragrance.getLocalizedDescription())
        }

        return binding.root
    }

}
