/*
 * The signed-in user as the account menu shows them: the name label under the welcome header.
 */
package com.zentaro.gucciapp.ui.myaccount.compose

data class MyAccountMenuUserModel(val name: String)
