package com.zentaro.gucciapp.feature_myappointments

import android.view.View
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import org.junit.Assert.assertTrue
import org.junit.Test

/** My appointments as the account menu opens it from MainActivity, for a signed-in user, against the stand-in server. */
class MyAppointmentsTest : MainScreenTest() {
    private fun openAs(email: String, password: String): View {
        signIn(email, password)
        return fromAccount(MyAppointmentsActivity::class.java, getRemoteLocalized("my_account_my_appointments_title").uppercase()).window.decorView
    }

    @Test
    fun theListShowsEachAppointmentsDetail() {
        val page = openAs("ada.rossi@example.com", "stand-in-1")
        waitUntil({ texts(page) }) { "MILAN VIA MONTENAPOLEONE" in texts(page) }
        // the first appointment's card: its date and time, type and status, and the store's address
        val shown = texts(page).joinToString("|")
        assertTrue(shown, listOf("FEB", "TUESDAY", "10:30", "PERSONAL SHOPPING", "CONFIRMED", "Via Montenapoleone 5").all { it in shown })
    }

    @Test
    fun anEmptyAnswerShowsTheNoAppointmentsPage() {
        val page = openAs("sam.lee@example.com", "stand-in-2")
        waitUntil({ texts(page) }) { "my_appointments_no_requested" in texts(page) }
    }
}
