/*
 * Builds the account settings screen as a Compose tree hosted inside a view-binding layout: the
 * current country and language, each with a change button, followed by a column of text links.
 * Every button only invokes one of the nullable callback properties, so the owner must assign them
 * before the user taps; an unassigned callback makes its button do nothing. Which links appear is
 * decided during composition from the stored country code, remote configuration, login state and
 * whether the remote terms text resolves. On resume the fragment asks its parent to refresh the
 * title that getTitle supplies.
 */
package com.zentaro.gucciapp.ui.myaccount.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyXLLight
import com.zentaro.gucciapp.composeElements.theme.textCTA
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentMyAccountSettingsBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.ui.myaccount.MyAccountBaseFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MyAccountSettingsFragment : Hilt_MyAccountSettingsFragment(), MyAccountBaseFragment {
    /**
     * viewModels() scopes this view model to the fragment itself, not to the parent; here it is
     * only asked whether the Chinese-language theme applies.
     */
    private val myAccountMainViewModel: MyAccountMainViewModel by viewModels()

    val remoteConfig = RemoteConfig.shared

    private lateinit var binding: FragmentMyAccountSettingsBinding

    /**
     * The title is the remote settings-title string upper-cased with the default locale; the
     * parent fetches it through updateTitle, which onResume triggers.
     */
    override val title: String
        get() = getRemoteLocalized("myaccount_settings_title").uppercase()

    /**
     * These callbacks are plain fields assigned by the owner after newInstance, so they are not
     * restored if the system recreates the fragment and must be assigned again then.
     */
    var onChangeCountry: (() -> Unit)? = null
    var onChangeLanguage: (() -> Unit)? = null
    var onGucciTagClicked: (() -> Unit)? = null
    var onAccessibilityButtonPressed: (() -> Unit)? = null
    var onTermsAndConditions: (() -> Unit)? = null
    var onPrivacyPolicy: (() -> Unit)? = null
    var onDelete: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountSettingsBinding.inflate(inflater, container, false)
        // The country key is read once per view creation and captured by the composition lambda
        // below; the visible label is the description's default label for that key.
        val countryKey = Language.getCountry(context)
        val country = Language.getCountryDescription(countryKey, context).getDefaultCountryLabel()

        // The content lambda runs on composition, so every condition below is evaluated when the
        // screen is composed, not when the binding is inflated.
        binding.MyaccountSettingsCompose.setContent {
            // The theme switches its styling on the view model's Chinese-language flag.
            FunHouseTheme(myAccountMainViewModel.isChineseLanguage()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = Dimension.M.value)
                ) {
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.weight(1f))

                        MainElement(
                            title = country,
                            buttonText = getRemoteLocalized("myaccount_country_android").uppercase(),
                            onClick = {
                                onChangeCountry?.invoke()
                            }
                        )

                        Spacer(modifier = Modifier.height(Dimension.XL.value))

                        MainElement(
                            title = getLocalized("menu_language"),
                            buttonText = getRemoteLocalized("myaccount_settings_change_language").uppercase(),
                            onClick = {
                                onChangeLanguage?.invoke()
                            }
                        )

                        Spacer(modifier = Modifier.weight(1f))

                        // The tag link appears only for the exact country codes "CN" and "INT";
                        // the comparison is case-sensitive, so any other spelling hides it.
                        if (shouldShowNfcButton()) {
                            TextCTA(
                                modifier = Modifier.padding(top = Dimension.XL3.value),
                                text = getRemoteLocalized("my_account_gucci_tag_title").uppercase(),
                                onClick = {
                                    onGucciTagClicked?.invoke()
                                }
                            )
                        }

                        if (remoteConfig.isAccessibilityLinkEnabled(countryKey)) {
                            TextCTA(
                                modifier = Modifier.padding(top = Dimension.XL3.value),
                                text = getRemoteLocalized("myaccount_accessibility_button").uppercase(),
                                onClick = {
                                    onAccessibilityButtonPressed?.invoke()
                                }
                            )
                        }

                        // When the terms text does not resolve, getTermsAndConditionText returns
                        // null and this link is left out entirely.
                        getTermsAndConditionText()?.let {
                            TextCTA(
                                modifier = Modifier.padding(top = Dimension.XL3.value),
                                text = it,
                                onClick = {
                                    onTermsAndConditions?.invoke()
                                }
                            )
                        }

                        TextCTA(
                            modifier = Modifier.padding(top = Dimension.XL3.value),
                            text = getRemoteLocalized("myaccount_privacy_policy").uppercase(),
                            onClick = {
                                onPrivacyPolicy?.invoke()
                            }
                        )

                        // The country is read again here instead of reusing countryKey, so the
                        // delete decision follows whatever country is stored when this composes.
                        val enableDelete =
                            Language.getCountryDescription(Language.getCountry(context), context).enableDelete

                        // Both conditions must hold: a logged-out user in a country whose
                        // description enables deletion sees no link, and neither does a logged-in
                        // user in a country where it is disabled.
                        if (MyAccountUtils.shared.userIsLogged && enableDelete) {
                            TextCTA(
                                modifier = Modifier.padding(top = Dimension.XL3.value),
                                text = getRemoteLocalized("delete_myaccount_menu").uppercase(),
                                onClick = {
                                    onDelete?.invoke()
                                }
                            )
                        }

                        Spacer(modifier = Modifier.height(Dimension.XL3.value))

                        // The build label is shown as fixed text in the CTA style, below all
                        // links.
                        Text(
                            text = "6.21.0 (1482)",
                            style = textCTA()
                        )

                        Spacer(modifier = Modifier.height(Dimension.XL.value))
                    }
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        // The safe cast means that when this fragment is hosted by any other parent, no title
        // update happens.
        super.onResume()
        (parentFragment as? MyAccountMainFragment)?.updateTitle()
    }

    // Returns null when the remote text is missing or still equal to its key
    private fun getTermsAndConditionText(): String? {
        val termsAndCondition = getRemoteLocalized("myaccount_terms_conditions")
        // A lookup that comes back empty or equal to its own key counts as unresolved; for example
        // "myaccount_terms_conditions" yields null, while "Terms of sale" yields "TERMS OF SALE".
        return if (termsAndCondition.isNotEmpty() && termsAndCondition != "myaccount_terms_conditions") {
            termsAndCondition.uppercase()
        } else {
            null
        }
    }

    /**
     * Stacks a title above an action button, centred and separated by the M spacing; the country
     * and language rows both use it, each passing its own callback.
     */
    @Composable
    private fun MainElement(
        title: String,
        buttonText: String,
        onClick: () -> Unit
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, style = bodyXLLight())

            Spacer(modifier = Modifier.height(Dimension.M.value))

            ActionButton(
                text = buttonText,
                onClick = onClick
            )
        }
    }

    /**
     * Reads the stored country on every call, and it is called during composition, so a changed
     * country takes effect on the next composition.
     */
    private fun shouldShowNfcButton(): Boolean {
        val country = Language.getCountry(context)
        return country == "CN" || country == "INT"
    }

    companion object {
        /**
         * Takes no arguments and sets no argument bundle; the owner is expected to assign the
         * callbacks on the returned instance.
         */
        fun newInstance(): MyAccountSettingsFragment {
            return MyAccountSettingsFragment()
        }
    }
}
