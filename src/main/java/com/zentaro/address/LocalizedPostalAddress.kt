/*
 * Turns a map of token values into address lines by walking the country's layout from
 * addressAttributeRepository. toString then joins tokens with spaces and lines with newlines.
 */
package com.zentaro.address

/**
 * This class holds address details where key maps the desired AddressToken to a value.
 * It allows formatting with respect to the address payload country's address rules.
 */
class LocalizedPostalAddress(
    private val addressDescriptor: Map<AddressToken, String>,
    private val country: String? = null
) {
    /**
     * Returns an address string with line breaks
     */
    override fun toString(): String {
        return this.toList().joinToString("\n") { address -> address.joinToString(" ") }
    }

    /**
     * Returns a list of localized address lines
     * E.g.    Mr  John   Smith
     *         Company Name
     *         7    Downing St
     *         London  SW1A 2AA
     *         United Kingdom
     * would be returned as
     * >> [["Mr", "John", "Smith"], ["Company Name"], ["7", "Downing St"], ["London", "SW1A 2AA"], ["United Kingdom"]]
     */
    fun toList(): List<List<String>> {
        // The input code is uppercased, so "gb" and "GB" match the same layout. A null or unmapped
        // country, such as "mx", uses defaultFormatWithState.
        val addressRule = country?.uppercase()?.let {
            addressAttributeRepository[it]
        } ?: defaultFormatWithState()

        val addressList = mutableListOf<List<String>>()
        addressRule.forEach { attributeList ->
            val line = mutableListOf<String>()
            // Blank or whitespace-only values are skipped, but a kept value reaches transform
            // untrimmed. A line left with no tokens is then omitted, so no blank lines appear.
            attributeList.forEach { attribute ->
                addressDescriptor[attribute.token]?.let { value ->
                    if (value.trim().isNotEmpty()) line.add(attribute.transform(value))
                }
            }
            if (line.isNotEmpty()) addressList.add(line)
        }
        return addressList
    }
}
