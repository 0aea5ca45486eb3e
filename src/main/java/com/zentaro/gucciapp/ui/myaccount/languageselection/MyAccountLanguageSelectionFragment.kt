/*
 * Builds a language picker: the country code given to newInstance selects a country description,
 * whose supported-language keys filter a fixed table of language names, and the filtered list is
 * shown in a Compose screen. In onCreateView, loadCountry must fill supportedLang before
 * checkSupportedLanguages rebuilds displayedLanguages, which the screen then reads. Choosing a
 * language calls Language.setLanguage with a callback that records the choice in Firebase
 * Analytics, reloads home contents and sends a local broadcast, and then onClose runs.
 */
package com.zentaro.gucciapp.ui.myaccount.languageselection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.model.MyAccountCountry
import com.zentaro.gucciapp.databinding.FragmentMyAccountLanguageSelectionBinding
import com.zentaro.gucciapp.ui.myaccount.MyAccountBaseFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Locale

@AndroidEntryPoint
class MyAccountLanguageSelectionFragment : Hilt_MyAccountLanguageSelectionFragment(), MyAccountBaseFragment {

    companion object {
        private val TAG: Class<*> = MyAccountLanguageSelectionFragment::class.java
        /**
         * The key is the class's toString plus a fixed suffix, and only loadCountry reads it back.
         */
        private val ARGUMENT_COUNTRY_CODE = MyAccountLanguageSelectionFragment::class.java.toString() + ".arguments.COUNTRY_CODE"

        fun newInstance(countryCode: String): MyAccountLanguageSelectionFragment {
            val fragment = MyAccountLanguageSelectionFragment()
            val bundle = Bundle().apply {
                putString(ARGUMENT_COUNTRY_CODE, countryCode)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once, when the fragment object is built, and uppercased with the device's default
     * locale.
     */
    override val title = getRemoteLocalized("myaccount_language_title").uppercase(Locale.getDefault())

    private lateinit var binding: FragmentMyAccountLanguageSelectionBinding
    private var country: MyAccountCountry? = null
    /**
     * Set by the host; it runs right after a chosen language is passed to onSelectLanguage.
     */
    var onClose: (() -> Unit)? = null

    // region deps and helpers
    private val viewModel: MyAccountMainViewModel by viewModels()

    private var supportedLang = listOf<String>()
    private var displayedLanguages = mutableListOf<MyAccountLanguageData>()

    // region languages
    private val zhShortCode = "zh"
    /**
     * The table lists Chinese under "zh", but the picker hands out "zh-Hans" as its code.
     */
    private val zhLongCode = "zh-Hans"

    private val languageMappings: Map<String, String> = mapOf(
        "en" to "English",
        "it" to "Italiano",
        "fr" to "Français",
        "de" to "Deutsch",
        "es" to "Español",
        "ko" to "한국어",
        "ja" to "日本語",
        zhShortCode to "简体中文"
    )
    // endregion
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyAccountLanguageSelectionBinding.inflate(inflater, container, false)
        loadCountry()
        checkSupportedLanguages()

        // onSelect receives the code of the chosen entry, so Chinese arrives as "zh-Hans".
        binding.mainContainer.setContent {
            MyAccountLanguageSelectionScreen(
                isChineseLanguage = viewModel.isChineseLanguage(),
                languages = displayedLanguages,
                onSelectLanguage = {
                    onSelectLanguage(it)
                    onClose?.invoke()
                }
            )
        }
        return binding.root
    }
    // endregion

    // region Logics
    private fun loadCountry() {
        // Missing arguments or a missing key fall back to "US".
        val countryCode: String = arguments?.getString(ARGUMENT_COUNTRY_CODE) ?: "US"
        country = Language.getCountryDescription(countryCode, context)
        // Only the keys of supportedLang are used; with no country, or no map, the picker offers
        // English alone.
        supportedLang = country?.supportedLang?.keys?.toList() ?: listOf("en")
    }

    private fun onSelectLanguage(lang: String) {
        Language.setLanguage(requireContext(), lang) {
            // track selected language in firebase
            FirebaseAnalytics.getInstance(requireContext()).setUserProperty("language", lang)
            // Runs inside the callback given to setLanguage; if there is no MainActivity instance,
            // the home reload is skipped.
            MainActivity.getInstance()?.contentManager?.getHomeContents()

            // Send language-set broadcast
            val messageStateChangeIntent = Intent().apply {
                action = "com.zentaro.gucci.ACTION_LANGUAGE_SET"
            }
            // The broadcast goes out only when a MainActivity instance exists to supply the
            // context.
            MainActivity.getInstance()?.let { LocalBroadcastManager.getInstance(it)}
                ?.sendBroadcast(messageStateChangeIntent)
        }
    }

    private  fun checkSupportedLanguages() {
        // onCreateView can run again for the same fragment, and clearing first keeps entries from
        // being duplicated.
        displayedLanguages.clear()
        languageMappings.filter { isLanguageSupported(it.key) }.forEach { (shortCode, languageName) ->
            val code = if (shortCode == zhShortCode) zhLongCode else shortCode
            displayedLanguages.add(
                MyAccountLanguageData(
                    code,
                    languageName.uppercase(Locale.getDefault())
                )
            )
        }
    }

    /**
     * This is a substring match, so the key "zh-Hans" counts as support for "zh".
     */
    private fun isLanguageSupported(lang: String): Boolean = supportedLang.any { it.contains(lang) }
    // endregion
}
