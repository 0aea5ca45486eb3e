package com.zentaro.gucciapp.feature_search.ui.results

import search.data.model.Facet
import search.data.model.SelectedFacet

/** Builds a [SelectedFacet] for every selected value of every facet, keeping the value's index. */
private fun List<Facet>.getListOfSelectedFacet(): List<SelectedFacet> = this.map { facet ->
    facet.values.mapIndexedNotNull { idx, fv ->
        if (fv.selected == true) SelectedFacet.fromFacet(facet, idx) else null
    }
}.flatten()
