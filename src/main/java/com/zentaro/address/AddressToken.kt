/*
 * Enumerates the address fields an attribute can refer to, covering personal names, company,
 * street, regional and country parts.
 */
package com.zentaro.address

enum class AddressToken {
    Address1,
    Address2,
    AddressNum,
    City,
    CompanyName,
    Country,
    CountryAlpha2,
    FirstLastName,
    FirstName,
    Honorific,
    JobTitle,
    LastName,
    PostalCode,
    Prefecture,
    Province,
    Region,
    Republic,
    SecondLastName,
    SecondName,
    State,
    Title
}
