/*
 * Holder of one reference button row in ReferencesAdapter.
 */
package com.zentaro.gucciapp.ui.pagecontent

import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.databinding.ItemReferencesCellBinding

class ReferenceViewHolder(val binding: ItemReferencesCellBinding) : RecyclerView.ViewHolder(binding.root)
