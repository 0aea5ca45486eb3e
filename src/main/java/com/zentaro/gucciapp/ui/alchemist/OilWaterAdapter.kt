/*
 * Feeds a RecyclerView from a list of fragrance items with alpha values and repeats that list
 * without end. getItemCount reports Int.MAX_VALUE for any non-empty list, and getItem maps each
 * position back into the list by modulo. View type and binding both go through that wrapped
 * lookup. Items of type 0 show a bottle image at the item's alpha and report taps. Every other
 * type gets a divider view.
 */
package com.zentaro.gucciapp.ui.alchemist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.data.models.FragrancesElementV2AlphaModel
import com.zentaro.gucciapp.databinding.ItemAlchemistDividerBinding
import com.zentaro.gucciapp.databinding.ItemOilwaterBinding
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener

/**
 * Taps are reported as the adapter position paired with the fragrance id, or an empty id when the
 * item has no fragrance.
 */
class OilWaterAdapter(
    private val clickListener: ClickListener<Pair<Int, String>>
) : ListAdapter<FragrancesElementV2AlphaModel, RecyclerView.ViewHolder>(FragrancesElementV2AlphaModel.diff) {

    class FragrancesElementV2ViewHolder(
        private val binding: ItemOilwaterBinding
        ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FragrancesElementV2AlphaModel, clickListener: ClickListener<Pair<Int, String>>) {
            Glide.with(binding.root.context).load("https://media.example/contents/${item.fragrance?.bottleName}")
                .into(binding.image)
            binding.image.alpha = item.alpha
            binding.root.setOnClickListener {
                // This position is the raw, unwrapped one. For example, with 4 items, a tap at
                // position 10 reports 10, not 2.
                clickListener.onClick(absoluteAdapterPosition to (item.fragrance?.id ?: ""))
            }

        }
    }

    class AlchemistDividerViewHolder(
        private val binding: ItemAlchemistDividerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    /**
     * The viewType value is the item's type from getItemViewType. Any value other than 0 inflates
     * a divider.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = ItemOilwaterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FragrancesElementV2ViewHolder(binding)
            }
            1 -> {
                val binding = ItemAlchemistDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AlchemistDividerViewHolder(binding)
            }
            else -> {
                val binding = ItemAlchemistDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AlchemistDividerViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Types other than 0 and 1 bind nothing, leaving the divider as inflated.
        when (item.type) {
            0 -> {
                (holder as FragrancesElementV2ViewHolder).bind(item, clickListener)
            }
            1 -> {
                (holder as AlchemistDividerViewHolder).bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // Positions wrap around the list so it scrolls endlessly
    override fun getItem(position: Int): FragrancesElementV2AlphaModel {
        // For example, with 3 items, position 7 maps to 7 % 3 = 1.
        val pos = position % currentList.size
        return currentList[pos]
    }

    override fun getItemCount(): Int {
        // An empty list reports no items, so no position is requested and getItem never divides by
        // a zero size.
        if (currentList.isEmpty()) return 0
        return Int.MAX_VALUE
    }

}
