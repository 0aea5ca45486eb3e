/*
 * A named group (FRAGRANCES, WATER or OILS) of the second alchemist's elements.
 */
package com.zentaro.gucciapp.data.models

class FragrancesCategoryV2Model {
    var name: String? = null
    var elements: List<FragrancesElementV2Model>? = null
}
