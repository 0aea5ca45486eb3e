/*
 * Builds a facet choice from one value of a Facet, picked by index, and keeps that facet's name,
 * value and type; two choices count as equal when name and value match, whatever their type.
 */
package search.data.model

class SelectedFacet private constructor(
    val name: String,
    val value: String,
    val type: FacetType
) {

    companion object {
        @Throws(IndexOutOfBoundsException::class, Exception::class)
        fun fromFacet(facet: Facet, selectedIndex: Int): SelectedFacet {
            // Valid indexes run from 0 to size minus 1; for a facet with three values, 3 or -1
            // throws.
            if (selectedIndex > facet.values.size - 1 || selectedIndex < 0) {
                throw IndexOutOfBoundsException()
            }

            return SelectedFacet(
                facet.name, facet.values[selectedIndex].value, facet.type
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is SelectedFacet -> {
                other.name == name && other.value == value
            }
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + value.hashCode()
    }
}
