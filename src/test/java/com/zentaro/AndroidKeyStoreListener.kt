package com.zentaro

import com.zentaro.stubs.keystore.AndroidKeyStoreStandIn
import org.junit.runner.notification.RunListener

/** Installs the Android Keystore stand-in once for the test run, before the app is created. */
class AndroidKeyStoreListener : RunListener() {
    init {
        AndroidKeyStoreStandIn.install()
    }
}
