/*
 * Decodes HTML character references in a string by finding each '&' and the next ';' after it, and
 * swapping spans found in a fixed table for their characters. Everything else is left as it is.
 * decodeHTMLEntities drives the scan and builds the result from left to right, and decode looks
 * each candidate up in characterEntities. All three live in a companion object, so callers use
 * them statically and no state is kept between calls.
 */
package com.zentaro.gucciapp.utils

class Html {
    companion object {
        /**
         * Lookup table keyed by the full entity text, with the leading '&' and the trailing ';',
         * so decode can match the exact substring cut from the input. Keys are case-sensitive:
         * '&Auml;' and '&auml;' are separate entries and '&AUML;' matches nothing. Numeric
         * references appear only for the listed values from 128 to 159, so any other numeric form,
         * such as '&#65;' or '&#x41;', has no entry and passes through unchanged. mapOf gives a
         * read-only Map, so callers can read the table but not change it.
         */
        val characterEntities =
            mapOf(
                Pair("&quot;", "\u0022"), Pair("&apos;", "\u0027"), Pair("&lt;", "\u003C"),
                Pair("&gt;", "\u003E"), Pair("&nbsp;", "\u00A0"), Pair("&iexcl;", "\u00A1"),
                Pair("&cent;", "\u00A2"), Pair("&pound;", "\u00A3"), Pair("&curren;", "\u00A4"),
                Pair("&yen;", "\u00A5"), Pair("&brvbar;", "\u00A6"), Pair("&sect;", "\u00A7"),
                Pair("&uml;", "\u00A8"), Pair("&copy;", "\u00A9"), Pair("&ordf;", "\u00AA"),
                Pair("&laquo;", "\u00AB"), Pair("&not;", "\u00AC"), Pair("&shy;", "\u00AD"),
                Pair("&reg;", "\u00AE"), Pair("&macr;", "\u00AF"), Pair("&deg;", "\u00B0"),
                Pair("&plusmn;", "\u00B1"), Pair("&sup2;", "\u00B2"), Pair("&sup3;", "\u00B3"),
                Pair("&acute;", "\u00B4"), Pair("&micro;", "\u00B5"), Pair("&para;", "\u00B6"),
                Pair("&middot;", "\u00B7"), Pair("&cedil;", "\u00B8"), Pair("&sup1;", "\u00B9"),
                Pair("&ordm;", "\u00BA"), Pair("&raquo;", "\u00BB"), Pair("&frac14;", "\u00BC"),
                Pair("&frac12;", "\u00BD"), Pair("&frac34;", "\u00BE"), Pair("&iquest;", "\u00BF"),
                Pair("&Agrave;", "\u00C0"), Pair("&Aacute;", "\u00C1"), Pair("&Acirc;", "\u00C2"),
                Pair("&Atilde;", "\u00C3"), Pair("&Auml;", "\u00C4"), Pair("&Aring;", "\u00C5"),
                Pair("&AElig;", "\u00C6"), Pair("&Ccedil;", "\u00C7"), Pair("&Egrave;", "\u00C8"),
                Pair("&Eacute;", "\u00C9"), Pair("&Ecirc;", "\u00CA"), Pair("&Euml;", "\u00CB"),
                Pair("&Igrave;", "\u00CC"), Pair("&Iacute;", "\u00CD"), Pair("&Icirc;", "\u00CE"),
                Pair("&Iuml;", "\u00CF"), Pair("&ETH;", "\u00D0"), Pair("&Ntilde;", "\u00D1"),
                Pair("&Ograve;", "\u00D2"), Pair("&Oacute;", "\u00D3"), Pair("&Ocirc;", "\u00D4"),
                Pair("&Otilde;", "\u00D5"), Pair("&Ouml;", "\u00D6"), Pair("&times;", "\u00D7"),
                Pair("&Oslash;", "\u00D8"), Pair("&Ugrave;", "\u00D9"), Pair("&Uacute;", "\u00DA"),
                Pair("&Ucirc;", "\u00DB"), Pair("&Uuml;", "\u00DC"), Pair("&Yacute;", "\u00DD"),
                Pair("&THORN;", "\u00DE"), Pair("&szlig;", "\u00DF"), Pair("&agrave;", "\u00E0"),
                Pair("&aacute;", "\u00E1"), Pair("&acirc;", "\u00E2"), Pair("&atilde;", "\u00E3"),
                Pair("&auml;", "\u00E4"), Pair("&aring;", "\u00E5"), Pair("&aelig;", "\u00E6"),
                Pair("&ccedil;", "\u00E7"), Pair("&egrave;", "\u00E8"), Pair("&eacute;", "\u00E9"),
                Pair("&ecirc;", "\u00EA"), Pair("&euml;", "\u00EB"), Pair("&igrave;", "\u00EC"),
                Pair("&iacute;", "\u00ED"), Pair("&icirc;", "\u00EE"), Pair("&iuml;", "\u00EF"),
                Pair("&eth;", "\u00F0"), Pair("&ntilde;", "\u00F1"), Pair("&ograve;", "\u00F2"),
                Pair("&oacute;", "\u00F3"), Pair("&ocirc;", "\u00F4"), Pair("&otilde;", "\u00F5"),
                Pair("&ouml;", "\u00F6"), Pair("&divide;", "\u00F7"), Pair("&oslash;", "\u00F8"),
                Pair("&ugrave;", "\u00F9"), Pair("&uacute;", "\u00FA"), Pair("&ucirc;", "\u00FB"),
                Pair("&uuml;", "\u00FC"), Pair("&yacute;", "\u00FD"), Pair("&thorn;", "\u00FE"),
                Pair("&yuml;", "\u00FF"), Pair("&OElig;", "\u0152"), Pair("&oelig;", "\u0153"),
                Pair("&Scaron;", "\u0160"), Pair("&scaron;", "\u0161"), Pair("&Yuml;", "\u0178"),
                Pair("&fnof;", "\u0192"), Pair("&circ;", "\u02C6"), Pair("&tilde;", "\u02DC"),
                Pair("&Alpha;", "\u0391"), Pair("&Beta;", "\u0392"), Pair("&Gamma;", "\u0393"),
                Pair("&Delta;", "\u0394"), Pair("&Epsilon;", "\u0395"), Pair("&Zeta;", "\u0396"),
                Pair("&Eta;", "\u0397"), Pair("&Theta;", "\u0398"), Pair("&Iota;", "\u0399"),
                Pair("&Kappa;", "\u039A"), Pair("&Lambda;", "\u039B"), Pair("&Mu;", "\u039C"),
                Pair("&Nu;", "\u039D"), Pair("&Xi;", "\u039E"), Pair("&Omicron;", "\u039F"),
                Pair("&Pi;", "\u03A0"), Pair("&Rho;", "\u03A1"), Pair("&Sigma;", "\u03A3"),
                Pair("&Tau;", "\u03A4"), Pair("&Upsilon;", "\u03A5"), Pair("&Phi;", "\u03A6"),
                Pair("&Chi;", "\u03A7"), Pair("&Psi;", "\u03A8"), Pair("&Omega;", "\u03A9"),
                Pair("&alpha;", "\u03B1"), Pair("&beta;", "\u03B2"), Pair("&gamma;", "\u03B3"),
                Pair("&delta;", "\u03B4"), Pair("&epsilon;", "\u03B5"), Pair("&zeta;", "\u03B6"),
                Pair("&eta;", "\u03B7"), Pair("&theta;", "\u03B8"), Pair("&iota;", "\u03B9"),
                Pair("&kappa;", "\u03BA"), Pair("&lambda;", "\u03BB"), Pair("&mu;", "\u03BC"),
                Pair("&nu;", "\u03BD"), Pair("&xi;", "\u03BE"), Pair("&omicron;", "\u03BF"),
                Pair("&pi;", "\u03C0"), Pair("&rho;", "\u03C1"), Pair("&sigmaf;", "\u03C2"),
                Pair("&sigma;", "\u03C3"), Pair("&tau;", "\u03C4"), Pair("&upsilon;", "\u03C5"),
                Pair("&phi;", "\u03C6"), Pair("&chi;", "\u03C7"), Pair("&psi;", "\u03C8"),
                Pair("&omega;", "\u03C9"), Pair("&thetasym;", "\u03D1"), Pair("&upsih;", "\u03D2"),
                Pair("&piv;", "\u03D6"), Pair("&ensp;", "\u2002"), Pair("&emsp;", "\u2003"),
                Pair("&thinsp;", "\u2009"), Pair("&zwnj;", "\u200C"), Pair("&zwj;", "\u200D"),
                Pair("&lrm;", "\u200E"), Pair("&rlm;", "\u200F"), Pair("&ndash;", "\u2013"),
                Pair("&mdash;", "\u2014"), Pair("&lsquo;", "\u2018"), Pair("&rsquo;", "\u2019"),
                Pair("&sbquo;", "\u201A"), Pair("&ldquo;", "\u201C"), Pair("&rdquo;", "\u201D"),
                Pair("&bdquo;", "\u201E"), Pair("&dagger;", "\u2020"), Pair("&Dagger;", "\u2021"),
                Pair("&bull;", "\u2022"), Pair("&hellip;", "\u2026"), Pair("&permil;", "\u2030"),
                Pair("&prime;", "\u2032"), Pair("&Prime;", "\u2033"), Pair("&lsaquo;", "\u2039"),
                Pair("&rsaquo;", "\u203A"), Pair("&oline;", "\u203E"), Pair("&frasl;", "\u2044"),
                Pair("&euro;", "\u20AC"), Pair("&image;", "\u2111"), Pair("&weierp;", "\u2118"),
                Pair("&real;", "\u211C"), Pair("&trade;", "\u2122"), Pair("&alefsym;", "\u2135"),
                Pair("&larr;", "\u2190"), Pair("&uarr;", "\u2191"), Pair("&rarr;", "\u2192"),
                Pair("&darr;", "\u2193"), Pair("&harr;", "\u2194"), Pair("&crarr;", "\u21B5"),
                Pair("&lArr;", "\u21D0"), Pair("&uArr;", "\u21D1"), Pair("&rArr;", "\u21D2"),
                Pair("&dArr;", "\u21D3"), Pair("&hArr;", "\u21D4"), Pair("&forall;", "\u2200"),
                Pair("&part;", "\u2202"), Pair("&exist;", "\u2203"), Pair("&empty;", "\u2205"),
                Pair("&nabla;", "\u2207"), Pair("&isin;", "\u2208"), Pair("&notin;", "\u2209"),
                Pair("&ni;", "\u220B"), Pair("&prod;", "\u220F"), Pair("&sum;", "\u2211"),
                Pair("&minus;", "\u2212"), Pair("&lowast;", "\u2217"), Pair("&radic;", "\u221A"),
                Pair("&prop;", "\u221D"), Pair("&infin;", "\u221E"), Pair("&ang;", "\u2220"),
                Pair("&and;", "\u2227"), Pair("&or;", "\u2228"), Pair("&cap;", "\u2229"),
                Pair("&cup;", "\u222A"), Pair("&int;", "\u222B"), Pair("&there4;", "\u2234"),
                Pair("&sim;", "\u223C"), Pair("&cong;", "\u2245"), Pair("&asymp;", "\u2248"),
                Pair("&ne;", "\u2260"), Pair("&equiv;", "\u2261"), Pair("&le;", "\u2264"),
                Pair("&ge;", "\u2265"), Pair("&sub;", "\u2282"), Pair("&sup;", "\u2283"),
                Pair("&nsub;", "\u2284"), Pair("&sube;", "\u2286"), Pair("&supe;", "\u2287"),
                Pair("&oplus;", "\u2295"), Pair("&otimes;", "\u2297"), Pair("&perp;", "\u22A5"),
                Pair("&sdot;", "\u22C5"), Pair("&lceil;", "\u2308"), Pair("&rceil;", "\u2309"),
                Pair("&lfloor;", "\u230A"), Pair("&rfloor;", "\u230B"), Pair("&lang;", "\u2329"),
                Pair("&rang;", "\u232A"), Pair("&loz;", "\u25CA"), Pair("&spades;", "\u2660"),
                Pair("&clubs;", "\u2663"), Pair("&hearts;", "\u2665"), Pair("&diams;", "\u2666"),

                // Numeric character references ('&#128;' to '&#159;')
                Pair("&#128;", "\u20AC"), Pair("&#130;", "\u201A"), Pair("&#131;", "\u0192"),
                Pair("&#132;", "\u201E"), Pair("&#133;", "\u2026"), Pair("&#134;", "\u2020"),
                Pair("&#135;", "\u2021"), Pair("&#136;", "\u02C6"), Pair("&#138;", "\u0160"),
                Pair("&#139;", "\u2039"), Pair("&#140;", "\u0152"), Pair("&#142;", "\u017D"),
                Pair("&#145;", "\u2018"), Pair("&#146;", "\u2019"), Pair("&#147;", "\u201C"),
                Pair("&#148;", "\u201D"), Pair("&#149;", "\u2022"), Pair("&#150;", "\u2013"),
                Pair("&#151;", "\u2014"), Pair("&#152;", "\u02DC"), Pair("&#153;", "\u2122"),
                Pair("&#154;", "\u0161"), Pair("&#155;", "\u203A"), Pair("&#156;", "\u0153"),
                Pair("&#158;", "\u017E"), Pair("&#159;", "\u0178")
            )

        /**
         * Returns the input with every recognised entity replaced, while unknown '&...;' sequences
         * and stray '&' characters stay verbatim. It tracks ampersandPosition, the candidate start
         * of an entity, and currentPosition, the first input character not yet copied. Example: 'a
         * &b &lt; c' gives 'a &b < c'. The first '&' is kept because another '&' comes before the
         * ';', and '&lt;' becomes '<'.
         */
        fun decodeHTMLEntities(string: String): String {
            // This is -1 when the input has no '&', which skips the loop and returns the input
            // whole; an empty string gives an empty string.
            var ampersandPosition = string.indexOf("&")

            var currentPosition = 0

            // Decoded text is appended here and never rescanned, so each reference is decoded at
            // most once.
            var stringBuf = ""

            while (ampersandPosition != -1) {
                // Copies the plain text between the last consumed point and this '&'. In the
                // example, the first pass copies 'a ' (indexes 0 to 2).
                stringBuf += string.substring(currentPosition, ampersandPosition)

                // The search for ';' has no length limit, so text such as '&x and more;' becomes
                // one candidate. That candidate matches no key and is copied back verbatim, so no
                // characters are lost.
                val semicolonPosition = string.indexOf(";", ampersandPosition)
                if (semicolonPosition == -1) {
                    // With no ';' after this '&', no later '&' can close an entity either, so the
                    // rest of the input is copied as-is and the scan ends early.
                    return stringBuf + string.substring(ampersandPosition)
                }

                // Steps past this '&' so the search for the next '&' does not find the same one.
                // If this '&' turns out to be literal, scanning resumes from here.
                currentPosition = ampersandPosition + 1

                val nextAmpersandPosition = string.indexOf("&", currentPosition)
                // Another '&' before the ';' means this '&' starts no entity
                if (nextAmpersandPosition != -1
                    && nextAmpersandPosition < semicolonPosition
                )
                    // The '&' is emitted literally and currentPosition stays just after it. The
                    // next pass therefore copies the text up to the following '&' and tries that
                    // one as the start of an entity. In the example, 'b ' is copied next and
                    // '&lt;' is then decoded.
                    stringBuf += "&"
                else {
                    // Moves past the ';' so the consumed entity is not copied again by the next
                    // substring.
                    currentPosition = semicolonPosition + 1

                    // Includes both the '&' and the ';', matching the key format of
                    // characterEntities.
                    val entity = string.substring(ampersandPosition, currentPosition)
                    val decoded = decode(entity)
                    // A null result means no table entry, so the raw entity text is kept in the
                    // output.
                    if (decoded != null) {
                        stringBuf += decoded
                    } else {
                        stringBuf += entity
                    }
                }
                // Searches from after the consumed entity, or from just after a literal '&', so
                // the loop always moves forward and ends.
                ampersandPosition = string.indexOf("&", currentPosition)
            }

            // Appends everything after the last consumed entity or literal '&'.
            return stringBuf + string.substring(currentPosition)
        }

        /**
         * A plain exact-match lookup that returns the mapped character, or null when the key is
         * absent.
         */
        private fun decode(entity: String): String? {
            characterEntities[entity]?.let {
                return it
            }

            return null
        }
    }
}
