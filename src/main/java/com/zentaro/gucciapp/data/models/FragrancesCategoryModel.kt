/*
 * A named group (FRAGRANCES, WATER or OILS) of the alchemist's elements.
 */
package com.zentaro.gucciapp.data.models

class FragrancesCategoryModel {
    var name: String? = null
    var elements: List<FragrancesElementModel>? = null
}
