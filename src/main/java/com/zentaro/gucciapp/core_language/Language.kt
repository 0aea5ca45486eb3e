/*
 * Keeps the chosen country and language in shared preferences and serves localized text from two
 * in-memory maps filled from asset .strings files. init derives a country from the system region
 * and falls back to "INT" when the stored country is not in countries-list.json. It then picks a
 * language the country supports and loads both the current-language map and the English fallback
 * map. setCountry and setLanguage check their input against the country list before writing
 * preferences, and setLanguage reloads the current map. getRemoteLocalizedString prefers
 * Realm-stored translations and falls back to the same maps.
 */
package com.zentaro.gucciapp.core_language

import android.content.Context
import com.google.gson.GsonBuilder
import com.zentaro.core_common.sharedPreferences
import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.core_language.entities.TranslationEntity
import com.zentaro.gucciapp.core_language.model.MyAccountCountry
import com.zentaro.gucciapp.core_language.model.MyAccountRegion
import io.realm.kotlin.ext.query
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

//class that will handle the language element of the app
//initialize using init(context)
//get localized string with getLocalizedString(key)
//set language to be set depending on the country value and system default language
//set country with string and call init(context) to set up language to match
//in case of errors in basic data preset english language
class Language {

    /**
     * Gson target for countries-list.json: regions maps a region key to a region whose countries
     * map is keyed by country code.
     */
    class MyAccountCountryList{
        var regions = mapOf<String, MyAccountRegion>()
    }

    companion object{
        private const val DEFAULT_COUNTRY = "us"

        private const val LANGUAGE_PREFERENCE: String = "Language"
        const val COUNTRY_CODE_PREFERENCE: String = "CountryCode"
        const val LANGUAGE_SHARED_PREFERENCES: String = "GucciAppLanguage"

        /**
         * Holds the current language's strings, while defaultBundle always holds English;
         * readStringsFile clears and refills each one, so a failed read leaves a map empty and
         * lookups fall through to the next map or to the key.
         */
        private val bundle = mutableMapOf<String, String>()
        private val defaultBundle = mutableMapOf<String, String>()

        /**
         * tryToSet walks this array in order, so its output keeps this order; matching uses only
         * the first two letters, so "zh-Hans" matches any requested code containing "zh".
         */
        private val SUPPORTED_LANGUAGES = arrayOf(
            "en",
            "it",
            "fr",
            "de",
            "es",
            "ko",
            "ja",
            "zh-Hans"
        )

        //load current language dictionary file
        //loads and sets current language
        fun init(context: Context?){
            // The system region is uppercased before being looked up in the country list.
            var countryCode = Locale.getDefault().country.uppercase(Locale.getDefault())

            // An unknown region yields the "INT" entry, whose code getCountryDescription fills in,
            // so the code used on the next step is set.
            val countryDescription = getCountryDescription(countryCode, context)

            if(!isCountrySet(context)){
                // Runs only when no country is stored, so a country saved earlier is kept even if
                // the system region changes later.
                setCountry(context, countryDescription.code!!)
            }

            if(!isCountryValid(context, getCountry(context))){
                setCountry(context, "INT")
            }

            // The language is rewritten when it is missing or not supported by the country; any
            // default containing "en" collapses to plain "en", and setLanguage throws
            // InvalidLanguageException if the chosen language is not among the country's supported
            // keys.
            if(!(isLanguageSet(context) && isLanguageValid(context, getLanguage(context)))){
                val supportedLanguage = getCountryDescription(getCountry(context), context)
                setLanguage(
                    context,
                    if (supportedLanguage.defaultLang.contains("en")) "en" else
                        supportedLanguage.defaultLang
                ){}
            }

            // A stored "zh" is mapped to the zh-Hans.lproj folder; every other language uses its
            // code as the folder name.
            readStringsFile(context, "${if(getLanguage(context) == "zh") {
                "zh-Hans"
            } else {
                getLanguage(context)
            }}.lproj/Localizable.strings", bundle)
            // English is always loaded as the second-level fallback, whatever the current language
            // is.
            readStringsFile(context, "en.lproj/Localizable.strings", defaultBundle)
        }

        private fun isCountrySet(context: Context?): Boolean{
            val preferences = context?.sharedPreferences(
                LANGUAGE_SHARED_PREFERENCES)

            return preferences?.getString(COUNTRY_CODE_PREFERENCE, null) != null
        }

        private fun isLanguageSet(context: Context?): Boolean{
            val preferences = context?.sharedPreferences(
                LANGUAGE_SHARED_PREFERENCES)

            return preferences?.getString(LANGUAGE_PREFERENCE, null) != null
        }
        //returns true if current country current language combination is valid
        private fun isLanguageValid(context: Context?, currentLanguage: String): Boolean{
            // "zh-Hans" is reduced to "zh", and the check below is a substring match, so "en"
            // accepts any supported key that contains "en".
            val filteredLanguage: String = if(currentLanguage == "zh-Hans"){
                "zh"
            } else currentLanguage

            // Uses the stored country, not one passed in, and the first region that lists it; a
            // country missing from the list makes every language invalid.
            val countryCode = getCountry(context)
            val country = getCountryList(context).regions.values
                .firstOrNull { it.countries.containsKey(countryCode) }
                ?.countries?.get(countryCode) ?: return false
            return country.supportedLang.keys.any { it.contains(filteredLanguage) }
        }
        //returns true if country is valid
        private fun isCountryValid(context: Context?, countryCode: String): Boolean{
            return getCountryList(context).regions.values
                .firstOrNull { it.countries.containsKey(countryCode) }
                ?.countries?.get(countryCode) != null
        }

        /**
         * The asset is read and parsed again on every call; a null context or missing assets fails
         * on the non-null assertion.
         */
        fun getCountryList(context: Context?): MyAccountCountryList{
            return GsonBuilder().create().fromJson(
                context?.assets?.open("countries-list.json")!!.use { inputStream ->
                    inputStream.readBytes().toString(Charsets.UTF_8)
                },
                MyAccountCountryList::class.java
            )
        }

        //returns the country for the code, or the "INT" country if the code is unknown
        fun getCountryDescription(countryCode: String, context: Context?): MyAccountCountry{
            // The code field is written onto freshly parsed objects, so it is valid only on the
            // returned instance; if no "INT" entry exists the final first call throws
            // NoSuchElementException.
            val regions = getCountryList(context).regions
            val country = regions
                .values.firstOrNull { it.countries.containsKey(countryCode) }
                ?.countries?.get(countryCode)

            if(country != null){
                country.code = countryCode
                return country
            } else {
                val countries = ArrayList<MyAccountCountry>()

                regions.values.forEach { region ->
                    region.countries.entries.forEach{
                        val entryCountry = it.value
                        entryCountry.code = it.key
                        countries.add(entryCountry)
                    }
                }

                return countries.first { it.code == "INT" }
            }
        }
        //returns localized string from dictionary using a key if the current dictionary exists;
        // otherwise return key
        fun getLocalizedString(key: String) : String{
            // Example: a key absent from both maps comes back unchanged, so callers always get a
            // non-empty result for a non-empty key.
            return bundle.getOrElse(key){
                //look for key first in user language dictionary
                //or in english default dictionary if not found
                //or return key as string if not found
               defaultBundle.getOrElse(key) {
                    key
                }
            }
        }

        fun getRemoteLocalizedString(key: String): String{
            var translationEntity: TranslationEntity?
            var localizedTextEntity: LocalizedTextEntity?
            try {
                // Takes the first Realm translation with this key; an IllegalStateException
                // anywhere in this block is treated as having no remote text.
                translationEntity = RealmLanguage.getDefaultInstance().query<TranslationEntity>("key == $0", key)
                    .first()
                    .find()
                if(translationEntity == null) return getLocalizedString(key)
                // The current language comes from the "lang" entry of the loaded strings file, not
                // from preferences; if that entry is missing, the key itself is returned and only
                // the English text can match.
                val currentLang = getLocalizedString("lang")
                localizedTextEntity = translationEntity.texts.firstOrNull { it.lang == currentLang }
                if(localizedTextEntity == null)
                    localizedTextEntity = translationEntity.texts.firstOrNull { it.lang == "en" }
            } catch(e : IllegalStateException){
                localizedTextEntity = null
            }
            // Remote text equal to the key counts as untranslated, so both that case and a null
            // text fall back to the local maps.
            return if(localizedTextEntity?.text != key) localizedTextEntity?.text ?: getLocalizedString(key) else getLocalizedString(key)
        }

        //set country and language
        //throws exception if country doesn't exist
        @Throws(LanguageException.InvalidCountryException::class)
        fun setCountry(context: Context?, code: String){
            val countryDescription = getCountryDescription(code, context)
            // Unknown codes come back as the "INT" entry, so a non-"INT" request that resolves to
            // "INT" means the code is not in the list.
            if(code != "INT" && countryDescription.code == "INT"){
                throw LanguageException.InvalidCountryException(code)
            }

            // The country is saved before the language check because isLanguageValid reads the
            // stored country.
            context?.sharedPreferences(LANGUAGE_SHARED_PREFERENCES)
                ?.edit()
                ?.putString(COUNTRY_CODE_PREFERENCE, code)
                ?.apply()

            // If the new country's default language is itself unsupported, setLanguage throws
            // while the new country stays saved.
            if(!isLanguageValid(context, getLanguage(context))){
                setLanguage(context, countryDescription.defaultLang){ Unit }
            }
        }

        /**
         * Falls back to lowercase "us" only when nothing is stored or the context is null.
         */
        fun getCountry(context: Context?): String{
            return context?.sharedPreferences(
                LANGUAGE_SHARED_PREFERENCES)?.getString(COUNTRY_CODE_PREFERENCE, DEFAULT_COUNTRY) ?: DEFAULT_COUNTRY
        }

        fun getLanguage(context: Context?): String{
            return context?.sharedPreferences(
                LANGUAGE_SHARED_PREFERENCES
            )?.getString(LANGUAGE_PREFERENCE, "en") ?: "en"
        }
        //sets the language from a list of languages, preferring the stored or system language,
        //then the default language of the country, then english, then the first supported one
        fun tryToSet(context: Context?, languages: List<String>, defaultForCountry: String? = null, onLocaleSet: () -> Unit){
            // Keeps each supported language whose two-letter prefix appears in any requested code,
            // in SUPPORTED_LANGUAGES order; for example, ["fr-FR", "en"] gives ["en", "fr"].
            val rearrangedLanguages = arrayListOf<String>()
            for(lang in SUPPORTED_LANGUAGES){
                for(resLang in languages){
                    if(resLang.contains(lang.substring(0, 2))) {
                        rearrangedLanguages.add(lang)
                        break
                    }
                }
            }

            // Only the first two letters of defaultForCountry are used, so "de_CH" selects "de"
            // when "de" was requested.
            val defaultLang: String? = defaultForCountry?.let { country ->
                rearrangedLanguages.firstOrNull {
                    it.contains(country.substring(0, 2))
                }
            }

            // The stored language is preferred; without one, the system language's first two
            // letters are used, with "zh" widened to "zh-Hans" to match the supported entry.
            val currentLang = context?.sharedPreferences(LANGUAGE_SHARED_PREFERENCES)?.getString(
                LANGUAGE_PREFERENCE, null) ?: run {
                val languageCode = Locale.getDefault().language.substring(0, 2)
                return@run if(languageCode == "zh") "zh-Hans" else languageCode
            }

            // Preference order is the current language, then the country's default, then English,
            // then the earliest supported match.
            if(rearrangedLanguages.contains(currentLang)){
                setLanguage(context, currentLang, onLocaleSet)
            } else if(defaultForCountry != null && defaultLang != null){
                setLanguage(context, defaultLang, onLocaleSet)
            } else if (rearrangedLanguages.contains("en")){
                setLanguage(context, "en", onLocaleSet)
            } else if (rearrangedLanguages.isNotEmpty()){
                setLanguage(context, rearrangedLanguages[0], onLocaleSet)
            } else {
                // When none of the requested languages is supported, init picks the language from
                // the country list instead.
                init(context)
            }
        }

        //set current language to a new value if existant in country list;
        // otherwise will throw exception
        //unless language to be set is equal to current, new language will be set
        //and is dictionary file loaded
        @Throws(LanguageException.InvalidLanguageException::class)
        fun setLanguage(context: Context?, lang: String, onLocaleSet: () -> Unit){
            val preferences = context?.sharedPreferences(
                LANGUAGE_SHARED_PREFERENCES
            )
            val oldLang = preferences?.getString(LANGUAGE_PREFERENCE, null)

            // Setting the same language returns early, without reloading strings and without
            // calling onLocaleSet.
            if(oldLang == lang) return

            if(isLanguageValid(context, lang)){
                // Validation is against the stored country, so the country must be set before the
                // language.
                preferences?.edit()?.putString(LANGUAGE_PREFERENCE, lang)?.apply()
            } else {
                throw LanguageException.InvalidLanguageException(lang, getCountry(context))
            }

            // The folder name is the language code, with "zh" mapped to zh-Hans as in init, and only
            // the current map is reloaded; the English map stays as loaded by init.
            readStringsFile(context, "${if (lang == "zh") "zh-Hans" else lang}.lproj/Localizable.strings", bundle)

            onLocaleSet()
        }

        //loads a list of strings into the dictionary from a strings file which is located in assets
        //strings components should be "key" = "string"; to be loaded correctly
        private fun readStringsFile(context: Context?, filename: String, bundle: MutableMap<String, String>){
            // The map is cleared first, so a missing file or failed read leaves it empty; the
            // exception is printed and not rethrown.
            bundle.clear()
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(
                    InputStreamReader(
                        context?.assets?.open(filename),
                        "UTF-8"
                    )
                )

                var line: String? = reader.readLine()

                while (line != null) {
                    // Only lines starting with a quote are parsed, so blank and comment lines are
                    // skipped; for "title" = "Hello"; the key becomes title and the value becomes
                    // Hello.
                    if (line.startsWith("\"")) {
                        //read until equal sign
                        val i = line.indexOf("=")
                        if (i != -1) {
                            var key: String =
                                line.substring(0, i).trim { it <= ' ' }
                            // The key is the text before the first '=', trimmed, with its first
                            // and last characters (the quotes) dropped.
                            key = key.substring(1)
                            key = key.substring(0, key.length - 1)
                            var value: String =
                                line.substring(i + 1).trim { it <= ' ' }
                            value = value.substring(1)
                            // The value is cut at the first quote followed by a semicolon; if none
                            // is found, everything after the opening quote is kept.
                            val i = value.indexOf("\";")
                            if (i != -1) {
                                value = value.substring(0, i)
                            }

                            // Escaped quotes, \n and \U00a0 sequences are turned into a quote, a
                            // newline and a non-breaking space.
                            value = value.replace("\\\"", "\"")
                            value = value.replace("\\n", "\n")
                            value = value.replace("\\U00a0", "\u00A0")
                            // A key that appears again overwrites the earlier value.
                            bundle[key] = value
                        }
                    }
                    line = reader.readLine()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // Runs whether or not reading succeeded, and a failure while closing is only
                    // printed.
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
