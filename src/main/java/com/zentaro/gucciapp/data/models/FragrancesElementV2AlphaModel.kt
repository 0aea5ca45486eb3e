/*
 * Pairs a fragrance with an alpha and a type for list rows; diff drives DiffUtil updates.
 */
package com.zentaro.gucciapp.data.models

import androidx.recyclerview.widget.DiffUtil

/**
 * Modelo de datos que encapsula una [FragrancesElementV2Model] junto con su valor alfa.
 */
data class FragrancesElementV2AlphaModel(
    var alpha: Float = 1f,
    val fragrance: FragrancesElementV2Model?,
    val type : Int = 0
){
    companion object {
        val diff = object : DiffUtil.ItemCallback<FragrancesElementV2AlphaModel>(){
            override fun areContentsTheSame(
                oldItem: FragrancesElementV2AlphaModel,
                newItem: FragrancesElementV2AlphaModel
            ): Boolean {
                // type is ignored, so only an alpha or fragrance id change marks the row changed.
                return oldItem.alpha == newItem.alpha && oldItem.fragrance?.id == newItem.fragrance?.id
            }

            override fun areItemsTheSame(
                oldItem: FragrancesElementV2AlphaModel,
                newItem: FragrancesElementV2AlphaModel
            ): Boolean {
                // Data-class equality over all three fields, and fragrance compares by reference
                // because it defines no equals.
                return oldItem == newItem
            }
        }
    }
}
