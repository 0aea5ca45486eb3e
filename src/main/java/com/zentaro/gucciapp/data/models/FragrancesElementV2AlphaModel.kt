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
                // An alpha, fragrance id or type change marks the row changed.
                return oldItem.alpha == newItem.alpha && oldItem.fragrance?.id == newItem.fragrance?.id &&
                        oldItem.type == newItem.type
            }

            override fun areItemsTheSame(
                oldItem: FragrancesElementV2AlphaModel,
                newItem: FragrancesElementV2AlphaModel
            ): Boolean {
                // Rows are the same item when they hold the same fragrance id.
                return oldItem.fragrance?.id == newItem.fragrance?.id
            }
        }
    }
}
