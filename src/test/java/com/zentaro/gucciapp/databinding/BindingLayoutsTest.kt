package com.zentaro.gucciapp.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.zentaro.gucciapp.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Each compiled binding class inflates its layout; bind() throws if a bound view is missing or of another type. */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest(private val className: String) {

    @Test
    fun inflatesWithEveryBoundView() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflate = Class.forName(className).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val binding = inflate.invoke(null, LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
        assertNotNull(binding.root)
    }

    companion object {
        /**
         * Every `*Binding` class in a `databinding` package the build compiled, but activity_main's: its hub bar
         * reads the app's Hilt component, and the main activity's own test inflates it.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<String> {
            val r = "com/zentaro/gucciapp/R.class"
            val root = File(File(BindingLayoutsTest::class.java.classLoader!!.getResource(r).toURI()).path.removeSuffix(r))
            return root.walk()
                .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") && it.name != "ActivityMainBinding.class" }
                .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
                .sorted().toList()
        }
    }
}
