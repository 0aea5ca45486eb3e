/*
 * Raw materials grouped by string key; rawMaterialsCount counts the groups, not the individual
 * materials.
 */
package com.zentaro.feature_nfc.ui.mapper

data class RawMaterialDetailsUI(
    val initialPageIndex: Int,
    val rawMaterials: Map<String, List<RawMaterialUI>>
) {
    val rawMaterialsCount = rawMaterials.size
}
