/*
 * Maps a nullable FlagIsoCode to the resource id of its flag drawable, taken from the
 * composeComponent module's R class. A null code yields null. Any other code yields an id, because
 * the lookup is an exhaustive when over the enum with no fallback branch.
 */
package com.zentaro.gucciapp.composeElements

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.FlagIsoCode.*

object Flags {
    // Returns a drawable resource id, or null only when the argument itself is null; it never
    // returns null for a real constant.
    fun getFlagFromString(flagIsoCode: FlagIsoCode?): Int? {
        // The null check smart-casts flagIsoCode to non-null inside this branch, which lets the
        // when below match plain enum constants without a null case.
        if(flagIsoCode != null){
        // Used as an expression, this when must cover every FlagIsoCode constant. There is no
        // else, so a constant added to the enum without a branch here is a compile error rather
        // than a silent null.
        return when (flagIsoCode) {
            // Worked example: getFlagFromString(BH) reaches this first branch and returns
            // R.drawable.bahrain.
            BH -> R.drawable.bahrain
            BD -> R.drawable.bangladesh
            BE -> R.drawable.belgium
            BJ -> R.drawable.benin
            BA -> R.drawable.bosnia_and_herzegovina
            BW -> R.drawable.botswana
            BG -> R.drawable.bulgaria
            BF -> R.drawable.burkina_faso
            BI -> R.drawable.burundi
            CM -> R.drawable.cameroon
            CA -> R.drawable.canada
            CV -> R.drawable.cape_verde
            CF -> R.drawable.central_african_republic
            TD -> R.drawable.chad
            CL -> R.drawable.chile
            CN -> R.drawable.china
            CO -> R.drawable.colombia
            KM -> R.drawable.comoros
            CU -> R.drawable.cuba
            TL -> R.drawable.east_timor
            FR -> R.drawable.france
            GA -> R.drawable.gabon
            DE -> R.drawable.germany
            GH -> R.drawable.ghana
            GR -> R.drawable.greece
            GN -> R.drawable.guinea
            IE -> R.drawable.ireland
            IT -> R.drawable.italy
            CI -> R.drawable.ivory_coast
            FI -> R.drawable.finland
            JP -> R.drawable.japan
            LV -> R.drawable.latvia
            LT -> R.drawable.lithuania
            LU -> R.drawable.luxembourg
            MG -> R.drawable.madagascar
            ML -> R.drawable.mali
            MC -> R.drawable.monaco
            MM -> R.drawable.myanmar
            NL -> R.drawable.netherlands
            NE -> R.drawable.niger
            NG -> R.drawable.nigeria
            KP -> R.drawable.north_korea
            NO -> R.drawable.norway
            PW -> R.drawable.palau
            PL -> R.drawable.poland
            CD -> R.drawable.republic_of_the_congo
            RO -> R.drawable.romania
            KN -> R.drawable.saint_kitts_and_nevis
            LC -> R.drawable.saint_lucia
            VC -> R.drawable.saint_vincent_and_the_grenadines
            WS -> R.drawable.samoa
            ST -> R.drawable.sao_tome_and_principe
            SN -> R.drawable.senegal
            SC -> R.drawable.seychelles
            SL -> R.drawable.sierra_leone
            ES -> R.drawable.spain
            SO -> R.drawable.somalia
            ZA -> R.drawable.south_africa
            SS -> R.drawable.south_sudan
            SD -> R.drawable.sudan
            SR -> R.drawable.suriname
            SE -> R.drawable.sweden
            CH -> R.drawable.switzerland
            SY -> R.drawable.syria
            TZ -> R.drawable.tanzania
            GM -> R.drawable.the_gambia
            SB -> R.drawable.the_solomon_islands
            TG -> R.drawable.togo
            TO -> R.drawable.tonga
            TT -> R.drawable.trinidad
            TN -> R.drawable.tunisia
            TR -> R.drawable.turkey
            UA -> R.drawable.ukraine
            AE -> R.drawable.united_arab_emirates
            GB -> R.drawable.united_kingdom
            US -> R.drawable.united_states
            UY -> R.drawable.uruguay
            VN -> R.drawable.vietnam
            YE -> R.drawable.yemen
            // Branches follow neither enum nor alphabetical order. Since each constant appears
            // exactly once, order has no effect on which id is returned.
            BS -> R.drawable.bahamas
            AM -> R.drawable.armenia
            AT -> R.drawable.austria
            CZ -> R.drawable.czech_republic
            DK -> R.drawable.denmark
            RU -> R.drawable.russia
            GE -> R.drawable.georgia
            IS -> R.drawable.iceland
            ID -> R.drawable.indonesia
            IL -> R.drawable.israel
            JM -> R.drawable.jamaica
            JO -> R.drawable.jordan
            KW -> R.drawable.kuwait
            LA -> R.drawable.laos
            MU -> R.drawable.mauritius
            QA -> R.drawable.qatar
            GW -> R.drawable.guinea_bissau
            GY -> R.drawable.guyana
            HN -> R.drawable.honduras
            HU -> R.drawable.hungary
            KR -> R.drawable.south_korea
            TH -> R.drawable.thailand
            EE -> R.drawable.estonia
            // The value of the matched branch is returned straight from the if branch, so nothing
            // after the when runs for a non-null code.
            DJ -> R.drawable.djibouti
        }
        } else {
            // Null input short-circuits here, so callers must handle a missing flag themselves.
            return null
        }
    }
}
