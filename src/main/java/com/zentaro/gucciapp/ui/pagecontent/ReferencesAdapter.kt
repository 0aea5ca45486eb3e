/*
 * Shows a row of reference buttons in a RecyclerView and keeps at most one of them selected. A tap
 * reports the reference through onReferenceSelected, then moves the highlight by rebinding the old
 * and new rows; resetSelection clears the highlight.
 */
package com.zentaro.gucciapp.ui.pagecontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.databinding.ItemReferencesCellBinding
import com.zentaro.gucciapp.legacy.data.models.BlockReferenceModel
import com.zentaro.gucciapp.view.setCtaProperties

class ReferencesAdapter : RecyclerView.Adapter<ReferenceViewHolder>() {
    var items: List<BlockReferenceModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onReferenceSelected: ((BlockReferenceModel) -> Unit)? = null

    /**
     * Position of the highlighted reference; -1 means none is selected.
     */
    private var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferenceViewHolder {
        val binding = ItemReferencesCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReferenceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReferenceViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.ctaView.setCtaProperties(
            item.backgroundColor,
            item.textColor,
            item.text,
            item.borderColor,
            item.selectedTextColor,
            item.selectedBackgroundColor
        )
        binding.ctaView.setOnClickListener {
            onReferenceSelected?.invoke(item)
            // The previous index is saved first so that both the newly selected row and the
            // formerly selected row are redrawn.
            val currentSelected = selectedIndex
            selectedIndex = position

            notifyItemChanged(position)
            notifyItemChanged(currentSelected)
        }
        // Selection is applied on every bind, which is how notifyItemChanged turns index changes
        // into visible highlight updates.
        val isSelected = position == selectedIndex
        binding.ctaView.ctaSelected = isSelected
    }

    fun resetSelection() {
        val currentSelected = selectedIndex
        selectedIndex = -1
        notifyItemChanged(currentSelected)
    }
}
