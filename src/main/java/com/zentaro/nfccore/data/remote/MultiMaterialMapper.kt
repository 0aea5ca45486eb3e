/*
 * Converts the remote multi-material payload into domain objects. The payload's top-level
 * production phases and raw materials are mapped one-to-one, and each raw material's own phases go
 * through the same phase mapper. Each phase mapper turns a free-text location into an optional ISO
 * code, then a display name. The country translator and language are passed unchanged from the
 * public entry point down to every phase, so one call localises the whole tree consistently. The
 * code keeps no state, so the functions can be called in any order and from any thread that can
 * use the translator.
 */
package com.zentaro.nfccore.data.remote

import com.zentaro.core.translations.CountryTranslator
import com.zentaro.core.translations.IsoCode
import com.zentaro.nfccore.data.remote.model.MultiMaterialDataModel
import com.zentaro.nfccore.data.remote.model.ProductionPhaseDataModel
import com.zentaro.nfccore.data.remote.model.RawMaterialDataModel
import com.zentaro.nfccore.domain.model.Location
import com.zentaro.nfccore.domain.model.MultiMaterialInformation
import com.zentaro.nfccore.domain.model.ProductionPhase
import com.zentaro.nfccore.domain.model.RawMaterial
import java.util.Locale

/**
 * Entry point for the mapping, and the only non-private function here. Both lists keep their
 * source order and length, because map emits exactly one result per element, so an empty list
 * stays empty and nothing is dropped or merged. Duplicate phases or materials are kept as they
 * are.
 */
internal fun MultiMaterialDataModel.toMultiMaterialInformation(
    countryTranslator: CountryTranslator,
    language: String
): MultiMaterialInformation {
    // The final phases are mapped with the same translator and language that nested raw-material
    // phases use below. Top-level and nested locations therefore resolve to the same names.
    val productionPhases = finalProductionPhases.map { it.toProductionPhase(countryTranslator, language) }
    // Each raw material carries its own phase list, so this step also triggers location
    // translation for every nested phase.
    val rawMaterials = rawMaterials.map { it.toRawMaterial(countryTranslator, language) }

    // The constructor takes production phases first and raw materials second, matching the order
    // in which they were built above.
    return MultiMaterialInformation(productionPhases, rawMaterials)
}

/**
 * Maps one raw material. Only its nested phases are transformed, and every other field reaches the
 * domain model as received.
 */
private fun RawMaterialDataModel.toRawMaterial(
    countryTranslator: CountryTranslator,
    language: String
): RawMaterial {
    // The certificate is passed through without checks or translation.
    val certificate = certificate
    // The raw material name is passed through as received and is not localised here, unlike
    // locations.
    val name = name
    // The percentage is forwarded without range checks, so whatever the payload holds, such as
    // values above 100 or a set that does not sum to 100, reaches the domain model.
    val percentage = percentage
    // An empty phase list yields an empty list. Each element is resolved independently, so one
    // unknown location does not affect the others.
    val productionPhases = productionPhases.map { it.toProductionPhase(countryTranslator, language) }

    // The argument order must match the RawMaterial constructor: certificate, name, percentage,
    // then phases.
    return RawMaterial(certificate, name, percentage, productionPhases)
}

/**
 * Maps one production phase. The location text is matched exactly, after upper-casing only,
 * against the full country names listed below. Anything that does not match leaves the ISO code
 * null and keeps the raw text as the display name.
 */
private fun ProductionPhaseDataModel.toProductionPhase(
    countryTranslator: CountryTranslator,
    language: String
): ProductionPhase {
    val isoCode: IsoCode? = when(location.uppercase(Locale.ROOT)) {
        "AFGHANISTAN" -> IsoCode.AF
        "ALBANIA" -> IsoCode.AL
        "ALGERIA" -> IsoCode.DZ
        "AMERICAN SAMOA" -> IsoCode.AS
        "ANDORRA" -> IsoCode.AD
        "ANGOLA" -> IsoCode.AO
        "ANGUILLA" -> IsoCode.AI
        "ANTARCTICA" -> IsoCode.AQ
        "ANTIGUA AND BARBUDA" -> IsoCode.AG
        "ARGENTINA" -> IsoCode.AR
        "ARMENIA" -> IsoCode.AM
        "ARUBA" -> IsoCode.AW
        "AUSTRALIA" -> IsoCode.AU
        "AUSTRIA" -> IsoCode.AT
        "AZERBAIJAN" -> IsoCode.AZ
        "BAHAMAS (THE)" -> IsoCode.BS
        "BAHRAIN" -> IsoCode.BH
        "BANGLADESH" -> IsoCode.BD
        "BARBADOS" -> IsoCode.BB
        "BELARUS" -> IsoCode.BY
        "BELGIUM" -> IsoCode.BE
        "BELIZE" -> IsoCode.BZ
        "BENIN" -> IsoCode.BJ
        "BERMUDA" -> IsoCode.BM
        "BHUTAN" -> IsoCode.BT
        "BOLIVIA (PLURINATIONAL STATE OF)" -> IsoCode.BO
        "BONAIRE, SINT EUSTATIUS AND SABA" -> IsoCode.BQ
        "BOSNIA AND HERZEGOVINA" -> IsoCode.BA
        "BOTSWANA" -> IsoCode.BW
        "BOUVET ISLAND" -> IsoCode.BV
        "BRAZIL" -> IsoCode.BR
        "BRITISH INDIAN OCEAN TERRITORY (THE)" -> IsoCode.IO
        "BRUNEI DARUSSALAM" -> IsoCode.BN
        "BULGARIA" -> IsoCode.BG
        "BURKINA FASO" -> IsoCode.BF
        "BURUNDI" -> IsoCode.BI
        "CABO VERDE" -> IsoCode.CV
        "CAMBODIA" -> IsoCode.KH
        "CAMEROON" -> IsoCode.CM
        "CANADA" -> IsoCode.CA
        "CAYMAN ISLANDS (THE)" -> IsoCode.KY
        "CENTRAL AFRICAN REPUBLIC (THE)" -> IsoCode.CF
        "CHAD" -> IsoCode.TD
        "CHILE" -> IsoCode.CL
        "CHINA" -> IsoCode.CN
        "CHRISTMAS ISLAND" -> IsoCode.CX
        "COCOS (KEELING) ISLANDS (THE)" -> IsoCode.CC
        "COLOMBIA" -> IsoCode.CO
        "COMOROS (THE)" -> IsoCode.KM
        "CONGO (THE)" -> IsoCode.CG
        "CONGO (THE DEMOCRATIC REPUBLIC OF THE)" -> IsoCode.CD
        "COOK ISLANDS (THE)" -> IsoCode.CK
        "COSTA RICA" -> IsoCode.CR
        "CÔTE D'IVOIRE" -> IsoCode.CI
        "CROATIA" -> IsoCode.HR
        "CUBA" -> IsoCode.CU
        "CURAÇAO" -> IsoCode.CW
        "CYPRUS" -> IsoCode.CY
        "CZECHIA" -> IsoCode.CZ
        "DENMARK" -> IsoCode.DK
        "DJIBOUTI" -> IsoCode.DJ
        "DOMINICA" -> IsoCode.DM
        "DOMINICAN REPUBLIC (THE)" -> IsoCode.DO
        "ECUADOR" -> IsoCode.EC
        "EGYPT" -> IsoCode.EG
        "EL SALVADOR" -> IsoCode.SV
        "EQUATORIAL GUINEA" -> IsoCode.GQ
        "ERITREA" -> IsoCode.ER
        "ESTONIA" -> IsoCode.EE
        "ESWATINI" -> IsoCode.SZ
        "ETHIOPIA" -> IsoCode.ET
        "FALKLAND ISLANDS (THE) [MALVINAS]" -> IsoCode.FK
        "FAROE ISLANDS (THE)" -> IsoCode.FO
        "FIJI" -> IsoCode.FJ
        "FINLAND" -> IsoCode.FI
        "FRANCE" -> IsoCode.FR
        "FRENCH GUIANA" -> IsoCode.GF
        "FRENCH POLYNESIA" -> IsoCode.PF
        "FRENCH SOUTHERN TERRITORIES (THE)" -> IsoCode.TF
        "GABON" -> IsoCode.GA
        "GAMBIA (THE)" -> IsoCode.GM
        "GEORGIA" -> IsoCode.GE
        "GERMANY" -> IsoCode.DE
        "GHANA" -> IsoCode.GH
        "GIBRALTAR" -> IsoCode.GI
        "GREECE" -> IsoCode.GR
        "GREENLAND" -> IsoCode.GL
        "GRENADA" -> IsoCode.GD
        "GUADELOUPE" -> IsoCode.GP
        "GUAM" -> IsoCode.GU
        "GUATEMALA" -> IsoCode.GT
        "GUERNSEY" -> IsoCode.GG
        "GUINEA" -> IsoCode.GN
        "GUINEA-BISSAU" -> IsoCode.GW
        "GUYANA" -> IsoCode.GY
        "HAITI" -> IsoCode.HT
        "HEARD ISLAND AND MCDONALD ISLANDS" -> IsoCode.HM
        "HOLY SEE (THE)" -> IsoCode.VA
        "HONDURAS" -> IsoCode.HN
        "HONG KONG" -> IsoCode.HK
        "HUNGARY" -> IsoCode.HU
        "ICELAND" -> IsoCode.IS
        "INDIA" -> IsoCode.IN
        "INDONESIA" -> IsoCode.ID
        "IRAN (ISLAMIC REPUBLIC OF)" -> IsoCode.IR
        "IRAQ" -> IsoCode.IQ
        "IRELAND" -> IsoCode.IE
        "ISLE OF MAN" -> IsoCode.IM
        "ISRAEL" -> IsoCode.IL
        "ITALY" -> IsoCode.IT
        "JAMAICA" -> IsoCode.JM
        "JAPAN" -> IsoCode.JP
        "JERSEY" -> IsoCode.JE
        "JORDAN" -> IsoCode.JO
        "KAZAKHSTAN" -> IsoCode.KZ
        "KENYA" -> IsoCode.KE
        "KIRIBATI" -> IsoCode.KI
        "KOREA (THE DEMOCRATIC PEOPLE'S REPUBLIC OF)" -> IsoCode.KP
        "KOREA (THE REPUBLIC OF)" -> IsoCode.KR
        "KUWAIT" -> IsoCode.KW
        "KYRGYZSTAN" -> IsoCode.KG
        "LAO PEOPLE'S DEMOCRATIC REPUBLIC (THE)" -> IsoCode.LA
        "LATVIA" -> IsoCode.LV
        "LEBANON" -> IsoCode.LB
        "LESOTHO" -> IsoCode.LS
        "LIBERIA" -> IsoCode.LR
        "LIBYA" -> IsoCode.LY
        "LIECHTENSTEIN" -> IsoCode.LI
        "LITHUANIA" -> IsoCode.LT
        "LUXEMBOURG" -> IsoCode.LU
        "MACAO" -> IsoCode.MO
        "MADAGASCAR" -> IsoCode.MG
        "MALAWI" -> IsoCode.MW
        "MALAYSIA" -> IsoCode.MY
        "MALDIVES" -> IsoCode.MV
        "MALI" -> IsoCode.ML
        "MALTA" -> IsoCode.MT
        "MARSHALL ISLANDS (THE)" -> IsoCode.MH
        "MARTINIQUE" -> IsoCode.MQ
        "MAURITANIA" -> IsoCode.MR
        "MAURITIUS" -> IsoCode.MU
        "MAYOTTE" -> IsoCode.YT
        "MEXICO" -> IsoCode.MX
        "MICRONESIA (FEDERATED STATES OF)" -> IsoCode.FM
        "MOLDOVA (THE REPUBLIC OF)" -> IsoCode.MD
        "MONACO" -> IsoCode.MC
        "MONGOLIA" -> IsoCode.MN
        "MONTENEGRO" -> IsoCode.ME
        "MONTSERRAT" -> IsoCode.MS
        "MOROCCO" -> IsoCode.MA
        "MOZAMBIQUE" -> IsoCode.MZ
        "MYANMAR" -> IsoCode.MM
        "NAMIBIA" -> IsoCode.NA
        "NAURU" -> IsoCode.NR
        "NEPAL" -> IsoCode.NP
        "NETHERLANDS (KINGDOM OF THE)" -> IsoCode.NL
        "NEW CALEDONIA" -> IsoCode.NC
        "NEW ZEALAND" -> IsoCode.NZ
        "NICARAGUA" -> IsoCode.NI
        "NIGER (THE)" -> IsoCode.NE
        "NIGERIA" -> IsoCode.NG
        "NIUE" -> IsoCode.NU
        "NORFOLK ISLAND" -> IsoCode.NF
        "NORTH MACEDONIA" -> IsoCode.MK
        "NORTHERN MARIANA ISLANDS (THE)" -> IsoCode.MP
        "NORWAY" -> IsoCode.NO
        "OMAN" -> IsoCode.OM
        "PAKISTAN" -> IsoCode.PK
        "PALAU" -> IsoCode.PW
        "PALESTINE, STATE OF" -> IsoCode.PS
        "PANAMA" -> IsoCode.PA
        "PAPUA NEW GUINEA" -> IsoCode.PG
        "PARAGUAY" -> IsoCode.PY
        "PERU" -> IsoCode.PE
        "PHILIPPINES (THE)" -> IsoCode.PH
        "PITCAIRN" -> IsoCode.PN
        "POLAND" -> IsoCode.PL
        "PORTUGAL" -> IsoCode.PT
        "PUERTO RICO" -> IsoCode.PR
        "QATAR" -> IsoCode.QA
        "RÉUNION" -> IsoCode.RE
        "ROMANIA" -> IsoCode.RO
        "RUSSIAN FEDERATION (THE)" -> IsoCode.RU
        "RWANDA" -> IsoCode.RW
        "SAINT BARTHÉLEMY" -> IsoCode.BL
        "SAINT HELENA, ASCENSION AND TRISTAN DA CUNHA" -> IsoCode.SH
        "SAINT KITTS AND NEVIS" -> IsoCode.KN
        "SAINT LUCIA" -> IsoCode.LC
        "SAINT MARTIN (FRENCH PART)" -> IsoCode.MF
        "SAINT PIERRE AND MIQUELON" -> IsoCode.PM
        "SAINT VINCENT AND THE GRENADINES" -> IsoCode.VC
        "SAMOA" -> IsoCode.WS
        "SAN MARINO" -> IsoCode.SM
        "SAO TOME AND PRINCIPE" -> IsoCode.ST
        "SAUDI ARABIA" -> IsoCode.SA
        "SENEGAL" -> IsoCode.SN
        "SERBIA" -> IsoCode.RS
        "SEYCHELLES" -> IsoCode.SC
        "SIERRA LEONE" -> IsoCode.SL
        "SINGAPORE" -> IsoCode.SG
        "SINT MAARTEN (DUTCH PART)" -> IsoCode.SX
        "SLOVAKIA" -> IsoCode.SK
        "SLOVENIA" -> IsoCode.SI
        "SOLOMON ISLANDS" -> IsoCode.SB
        "SOMALIA" -> IsoCode.SO
        "SOUTH AFRICA" -> IsoCode.ZA
        "SOUTH GEORGIA AND THE SOUTH SANDWICH ISLANDS" -> IsoCode.GS
        "SOUTH SUDAN" -> IsoCode.SS
        "SPAIN" -> IsoCode.ES
        "SRI LANKA" -> IsoCode.LK
        "SUDAN (THE)" -> IsoCode.SD
        "SURINAME" -> IsoCode.SR
        "SVALBARD AND JAN MAYEN" -> IsoCode.SJ
        "SWEDEN" -> IsoCode.SE
        "SWITZERLAND" -> IsoCode.CH
        "SYRIAN ARAB REPUBLIC (THE)" -> IsoCode.SY
        "TAIWAN (PROVINCE OF CHINA)" -> IsoCode.TW
        "TAJIKISTAN" -> IsoCode.TJ
        "TANZANIA, THE UNITED REPUBLIC OF" -> IsoCode.TZ
        "THAILAND" -> IsoCode.TH
        "TIMOR-LESTE" -> IsoCode.TL
        "TOGO" -> IsoCode.TG
        "TOKELAU" -> IsoCode.TK
        "TONGA" -> IsoCode.TO
        "TRINIDAD AND TOBAGO" -> IsoCode.TT
        "TUNISIA" -> IsoCode.TN
        "TÜRKIYE" -> IsoCode.TR
        "TURKMENISTAN" -> IsoCode.TM
        "TURKS AND CAICOS ISLANDS (THE)" -> IsoCode.TC
        "TUVALU" -> IsoCode.TV
        "UGANDA" -> IsoCode.UG
        "UKRAINE" -> IsoCode.UA
        "UNITED ARAB EMIRATES (THE)" -> IsoCode.AE
        "UNITED KINGDOM OF GREAT BRITAIN AND NORTHERN IRELAND (THE)" -> IsoCode.GB
        "UNITED STATES MINOR OUTLYING ISLANDS (THE)" -> IsoCode.UM
        "UNITED STATES OF AMERICA (THE)" -> IsoCode.US
        "URUGUAY" -> IsoCode.UY
        "UZBEKISTAN" -> IsoCode.UZ
        "VANUATU" -> IsoCode.VU
        "VENEZUELA (BOLIVARIAN REPUBLIC OF)" -> IsoCode.VE
        "VIET NAM" -> IsoCode.VN
        "VIRGIN ISLANDS (BRITISH)" -> IsoCode.VG
        "VIRGIN ISLANDS (U.S.)" -> IsoCode.VI
        "WALLIS AND FUTUNA" -> IsoCode.WF
        "WESTERN SAHARA" -> IsoCode.EH
        "YEMEN" -> IsoCode.YE
        "ZAMBIA" -> IsoCode.ZM
        "ZIMBABWE" -> IsoCode.ZW
        else -> null
    }

    // Fall back to the raw location when there is no ISO code or no translated name
    val locationName = if (isoCode == null) location else countryTranslator.countryNameFromIsoCode(isoCode, language) ?: location

    // From here, location refers to this local Location, which shadows the receiver's raw location
    // string. The ISO code may be null while the name is never null, because it falls back to the
    // raw text. For example, "Bahamas" yields Location(null, "Bahamas").
    val location = Location(isoCode, locationName)
    // The phase name and company name are forwarded unchanged, so only the location is normalised
    // and localised by this mapper.
    return ProductionPhase(phaseName, location, companyName)
}
