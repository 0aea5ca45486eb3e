/*
 * Defines, for each uppercase two-letter country code, the ordered lines and token order that
 * LocalizedPostalAddress.toList uses to lay out an address. The repository map is built once, at
 * top-level initialization. Six countries spell out their layout inline. The rest go through
 * createFormat, which pairs a code with one of three shared default layout functions. Each outer
 * list becomes one output line, each inner list gives that line's tokens in order, and individual
 * attributes can carry transformer functions from Transformers.kt.
 */
package com.zentaro.address

/**
 * Keys must be uppercase because toList uppercases the country before lookup, and any code missing
 * here falls back to defaultFormatWithState. A token absent from a country's layout is never
 * printed, even when the descriptor holds a value for it. So CH never shows CompanyName, and among
 * the inline entries only US shows SecondName. Lines whose tokens all lack values are skipped, so
 * a GB address without Address2 yields five lines. On CA and US, addCommaAfter is attached to City
 * so that "Toronto" can become "Toronto,". Because mapOf keeps the last value for a repeated key,
 * listing a code twice silently replaces the earlier layout.
 */
val addressAttributeRepository: Map<String, List<List<AddressAttribute>>> =
    mapOf(
        "GB" to listOf(
            listOf(
                AddressAttribute(AddressToken.Honorific),
                AddressAttribute(AddressToken.FirstName),
                AddressAttribute(AddressToken.LastName)
            ),
            listOf(
                AddressAttribute(AddressToken.CompanyName)
            ),
            listOf(
                AddressAttribute(AddressToken.AddressNum),
                AddressAttribute(AddressToken.Address1)
            ),
            listOf(
                AddressAttribute(AddressToken.Address2)
            ),
            listOf(
                AddressAttribute(AddressToken.City),
                AddressAttribute(AddressToken.PostalCode)
            ),
            listOf(
                AddressAttribute(AddressToken.Country)
            )
        ),
        "CA" to listOf(
            listOf(
                AddressAttribute(AddressToken.Honorific),
                AddressAttribute(AddressToken.FirstName),
                AddressAttribute(AddressToken.LastName)
            ),
            listOf(
                AddressAttribute(AddressToken.CompanyName)
            ),
            listOf(
                AddressAttribute(AddressToken.AddressNum),
                AddressAttribute(AddressToken.Address1),
                AddressAttribute(AddressToken.Address2)
            ),
            listOf(
                AddressAttribute(AddressToken.City, listOf(::addCommaAfter)),
                AddressAttribute(AddressToken.Province),
                AddressAttribute(AddressToken.PostalCode)
            ),
            listOf(
                AddressAttribute(AddressToken.Country)
            )
        ),
        "CH" to listOf(
            listOf(
                AddressAttribute(AddressToken.Honorific),
                AddressAttribute(AddressToken.FirstName),
                AddressAttribute(AddressToken.LastName)
            ),
            listOf(
                AddressAttribute(AddressToken.Address1),
                AddressAttribute(AddressToken.AddressNum),
                AddressAttribute(AddressToken.Address2)
            ),
            listOf(
                AddressAttribute(AddressToken.PostalCode),
                AddressAttribute(AddressToken.City)
            ),
            listOf(
                AddressAttribute(AddressToken.Country)
            )
        ),
        "FR" to listOf(
            listOf(
                AddressAttribute(AddressToken.Honorific),
                AddressAttribute(AddressToken.FirstName),
                AddressAttribute(AddressToken.LastName)
            ),
            listOf(
                AddressAttribute(AddressToken.CompanyName)
            ),
            listOf(
                AddressAttribute(AddressToken.AddressNum),
                AddressAttribute(AddressToken.Address1)
            ),
            listOf(
                AddressAttribute(AddressToken.Address2)
            ),
            listOf(
                AddressAttribute(AddressToken.PostalCode),
                AddressAttribute(AddressToken.City)
            ),
            listOf(
                AddressAttribute(AddressToken.Country)
            )
        ),
        "IT" to listOf(
            listOf(
                AddressAttribute(AddressToken.Honorific),
                AddressAttribute(AddressToken.FirstName),
                AddressAttribute(AddressToken.LastName)
            ),
            listOf(
                AddressAttribute(AddressToken.CompanyName)
            ),
            listOf(
                AddressAttribute(AddressToken.Address1),
                AddressAttribute(AddressToken.AddressNum)
            ),
            listOf(
                AddressAttribute(AddressToken.Address2)
            ),
            listOf(
                AddressAttribute(AddressToken.CountryAlpha2),
                AddressAttribute(AddressToken.PostalCode),
                AddressAttribute(AddressToken.City),
                AddressAttribute(AddressToken.Province)
            ),
            listOf(
                AddressAttribute(AddressToken.Country)
            )
        ),
        "US" to listOf(
            listOf(
                AddressAttribute(AddressToken.Honorific),
                AddressAttribute(AddressToken.FirstName),
                AddressAttribute(AddressToken.SecondName),
                AddressAttribute(AddressToken.LastName)
            ),
            listOf(
                AddressAttribute(AddressToken.CompanyName)
            ),
            listOf(
                AddressAttribute(AddressToken.AddressNum),
                AddressAttribute(AddressToken.Address1)
            ),
            listOf(
                AddressAttribute(AddressToken.Address2)
            ),
            listOf(
                AddressAttribute(AddressToken.City, listOf(::addCommaAfter)),
                AddressAttribute(AddressToken.State),
                AddressAttribute(AddressToken.PostalCode)
            ),
            listOf(
                AddressAttribute(AddressToken.Country, listOf(::capitalize))
            )
        ),

        createFormat("AT"),
        createFormat("BE"),
        createFormat("BG"),
        createFormat("CZ"),
        createFormat("DE"),
        createFormat("ES"),
        createFormat("FI"),
        createFormat("DK"),
        createFormat("HU"),
        createFormat("IE"),
        createFormat("NL"),
        createFormat("NO"),
        createFormat("PL"),
        createFormat("PT"),
        createFormat("RO"),
        createFormat("SI"),
        createFormat("SE"),
        createFormat("TR"),
        createFormat("KR"),
        createFormat("JP"),
        createFormat("SA"),
        createFormat("KW"),
        createFormat("QA", defaultFormatNoStateNoPostalCode()),
        createFormat("AE", defaultFormatNoStateNoPostalCode()),
        createFormat("AU", defaultFormatWithState()),
        createFormat("NZ")
    )

/**
 * The default argument is evaluated on every call, so each country gets its own list instance
 * rather than a shared one. Passing an explicit format selects a different layout, as QA, AE and
 * AU do.
 */
private fun createFormat(country: String, format: List<List<AddressAttribute>> = defaultFormatNoState()): Pair<String, List<List<AddressAttribute>>> {
    return Pair(
        first = country,
        second = format
    )
}

/**
 * Used for AU and as the fallback in toList when the country is null or unmapped. Its content
 * matches the inline US entry: State sits between the comma-suffixed City and PostalCode, e.g.
 * "Sydney," "NSW" "2000". Country carries capitalize, so "australia" can become "Australia".
 */
fun defaultFormatWithState() = listOf(
    listOf(
        AddressAttribute(AddressToken.Honorific),
        AddressAttribute(AddressToken.FirstName),
        AddressAttribute(AddressToken.SecondName),
        AddressAttribute(AddressToken.LastName)
    ),
    listOf(
        AddressAttribute(AddressToken.CompanyName)
    ),
    listOf(
        AddressAttribute(AddressToken.AddressNum),
        AddressAttribute(AddressToken.Address1)
    ),
    listOf(
        AddressAttribute(AddressToken.Address2)
    ),
    listOf(
        AddressAttribute(AddressToken.City, listOf(::addCommaAfter)),
        AddressAttribute(AddressToken.State),
        AddressAttribute(AddressToken.PostalCode)
    ),
    listOf(
        AddressAttribute(AddressToken.Country, listOf(::capitalize))
    )
)

/**
 * Default layout for createFormat. State is absent, so a State value in the descriptor is never
 * printed. PostalCode carries capitalize, which only title-cases a lowercase first character: "d02
 * x285" becomes "D02 x285", while a digit-led code such as "10115" is unchanged. Unlike the other
 * two defaults, Country has no transformer.
 */
fun defaultFormatNoState() = listOf(
    listOf(
        AddressAttribute(AddressToken.Honorific),
        AddressAttribute(AddressToken.FirstName),
        AddressAttribute(AddressToken.SecondName),
        AddressAttribute(AddressToken.LastName)
    ),
    listOf(
        AddressAttribute(AddressToken.CompanyName)
    ),
    listOf(
        AddressAttribute(AddressToken.AddressNum),
        AddressAttribute(AddressToken.Address1)
    ),
    listOf(
        AddressAttribute(AddressToken.Address2)
    ),
    listOf(
        AddressAttribute(AddressToken.City, listOf(::addCommaAfter)),
        AddressAttribute(AddressToken.PostalCode, listOf(::capitalize))
    ),
    listOf(
        AddressAttribute(AddressToken.Country)
    )
)

/**
 * Used for QA and AE. Neither State nor PostalCode appears, so those values are dropped. City
 * stands alone on its line without addCommaAfter, since nothing follows it.
 */
fun defaultFormatNoStateNoPostalCode() = listOf(
    listOf(
        AddressAttribute(AddressToken.Honorific),
        AddressAttribute(AddressToken.FirstName),
        AddressAttribute(AddressToken.SecondName),
        AddressAttribute(AddressToken.LastName)
    ),
    listOf(
        AddressAttribute(AddressToken.CompanyName)
    ),
    listOf(
        AddressAttribute(AddressToken.AddressNum),
        AddressAttribute(AddressToken.Address1)
    ),
    listOf(
        AddressAttribute(AddressToken.Address2)
    ),
    listOf(
        AddressAttribute(AddressToken.City)
    ),
    listOf(
        AddressAttribute(AddressToken.Country, listOf(::capitalize))
    )
)
