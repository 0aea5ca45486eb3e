/*
 * Renders the account menu screen as a scrollable, centered column: a welcome header, a tagline,
 * an optional sign-in button and a list of uppercase text buttons. Whether a user model is passed
 * decides the signed-in state. That state picks the tagline and shows either the user's name and
 * the sign-out entry or the sign-in button. Caller-supplied availability flags show or hide single
 * entries. Each entry only forwards its click to the matching callback, so navigation stays with
 * the caller, and every visible string comes from composableRemoteLocalized with a key and an
 * English fallback.
 */
package com.zentaro.gucciapp.ui.myaccount.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

/**
 * Holds no state of its own; a null model means signed out. Entries always appear in the same
 * order, ending with sign out. Podcast, store locator, shop and services have no availability flag
 * and always show.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MyAccountMenuScreen(
    isChineseLanguage: Boolean,
    model: MyAccountMenuUserModel? = null,
    isMyOrdersAvailable: Boolean,
    isMyAppointmentsAvailable: Boolean,
    isArcadeAvailable: Boolean,
    onMyOrdersClicked: () -> Unit,
    onPodcastClicked: () -> Unit,
    isGucciTagAvailable: Boolean,
    onGucciTagClicked: () -> Unit,
    onArcadeClicked: () -> Unit,
    onMyAppointmentsClicked: () -> Unit,
    onStoreLocatorClicked: () -> Unit,
    onShopClicked: () -> Unit,
    onServicesClicked: () -> Unit,
    onSignInClicked: () -> Unit,
    onSignOutClicked: () -> Unit,
) {
    // Signed-in state rests only on the model being non-null, so any passed model counts as signed
    // in whatever its name holds.
    val isLogged = model != null
    // Picked once per composition; with a null model the promo key and its fallback are used
    // instead of the welcome key.
    val mainTitle =
        if (isLogged) composableRemoteLocalized(
            "my_account_welcome_message",
            "The Gucci universe at your fingertips."
        )
        else composableRemoteLocalized(
            "my_account_promo_welcome_message",
            "All of your orders are just a click away."
        )

    // Everything sits inside the theme so that MaterialTheme.typography below resolves against it
    // with the given language flag.
    FunHouseTheme(isChineseLanguage = isChineseLanguage) {
        // Padding is applied before verticalScroll, so the side margins stay fixed while the
        // content scrolls; rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .padding(start = Dimension.M.value, end = Dimension.M.value)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // mergeDescendants makes accessibility services read the welcome text and the name as
            // one node.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uppercased in code, so the header shows in capitals whatever case the localized
                // string has.
                val welcome = composableRemoteLocalized("myaccount_menu_welcome", "WELCOME")
                Text(
                    text = welcome.uppercase(),
                    style = MaterialTheme.typography.h1
                )

                // The non-null assertion below holds only because isLogged is true exactly when
                // model is non-null.
                if (isLogged) {
                    Spacer(modifier = Modifier.height(Dimension.M.value))
                    Text(
                        text = model!!.name.uppercase(),
                        style = MaterialTheme.typography.h3
                    )
                }
            }

            Spacer(modifier = Modifier.height(Dimension.XL3.value))
            Text(text = mainTitle, style = bodyLight(), textAlign = TextAlign.Center)

            // Mirrors the sign-out entry at the end, so exactly one of sign in and sign out is
            // shown.
            if (!isLogged) {
                Spacer(modifier = Modifier.height(Dimension.XL3.value))
                // testTagsAsResourceId exposes the test tag as a resource id, so UI Automator
                // style tools can find the button.
                ActionButton(
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("myaccount_signin_button"),
                    text = composableRemoteLocalized("myaccount_promo_signin", "SIGN IN"),
                    onClick = onSignInClicked
                )
            }

            Spacer(modifier = Modifier.height(Dimension.L.value))

            // Only sign in, orders and podcast carry test tags; the other entries can't be found
            // by tag.
            if (isMyOrdersAvailable)
                MenuButton(
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("my_orders_button"),
                    text = composableRemoteLocalized(
                        "my_account_orders_title",
                        "MY ORDERS"
                    ),
                    onClick = onMyOrdersClicked
                )
            if (isGucciTagAvailable)
                MenuButton(
                    text = composableRemoteLocalized(
                        "my_account_gucci_tag_title",
                        "GUCCI TAG"
                    ),
                    onClick = onGucciTagClicked
                )

            // Shown for every user, signed in or not.
            MenuButton(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("podcast_button"),
                text = composableRemoteLocalized("myaccount_podcast", "PODCAST"),
                onClick = onPodcastClicked
            )

            if (isArcadeAvailable)
                MenuButton(
                    text = composableRemoteLocalized("myaccount_arcade", "Arcade"),
                    onClick = onArcadeClicked
                )

            if (isMyAppointmentsAvailable)
                MenuButton(
                    text = composableRemoteLocalized(
                        "my_account_my_appointments_title",
                        "MY APPOINTMENTS"
                    ),
                    onClick = onMyAppointmentsClicked
                )

            MenuButton(
                text = composableRemoteLocalized("myaccount_menu_locator", "STORE LOCATOR"),
                onClick = onStoreLocatorClicked
            )

            MenuButton(
                text = composableRemoteLocalized("myaccount_menu_shop", "SHOP GUCCI.COM"),
                onClick = onShopClicked
            )

            MenuButton(
                text = composableRemoteLocalized(
                    "myaccount_menu_services",
                    "Online services"
                ),
                onClick = onServicesClicked
            )

            // Sign out is only offered when a model is present and always comes last.
            if (isLogged)
                MenuButton(
                    text = composableRemoteLocalized("myaccount_menu_logout", "SIGN OUT"),
                    onClick = onSignOutClicked
                )

        }
    }
}

/**
 * Adds vertical padding L after the caller's modifier, so the tags set on that modifier also cover
 * the padded area. It uppercases the text, so mixed-case fallbacks such as "Online services" and
 * "Arcade" also show in capitals. The default onClick does nothing.
 */
@Composable
private fun MenuButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit = {}) {
    TextCTA(
        modifier = modifier.padding(vertical = Dimension.L.value),
        text = text.uppercase(),
        onClick = { onClick() },
    )
}

/**
 * Shows the signed-in state with every flag true, so every entry except sign in appears, drawn on
 * a white box so the light theme is visible.
 */
@Preview
@Composable
private fun MyAccountMenuScreenPreview() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        MyAccountMenuScreen(
            isChineseLanguage = false,
            model = MyAccountMenuUserModel("Jordan"),
            isMyOrdersAvailable = true,
            isMyAppointmentsAvailable = true,
            isArcadeAvailable = true,
            onMyOrdersClicked = {},
            isGucciTagAvailable = true,
            onGucciTagClicked = {},
            onPodcastClicked = {},
            onArcadeClicked = {},
            onMyAppointmentsClicked = {},
            onStoreLocatorClicked = {},
            onShopClicked = {},
            onServicesClicked = {},
            onSignInClicked = {},
            onSignOutClicked = {}
        )
    }
}
