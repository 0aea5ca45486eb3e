/*
 * Shows a full-screen, non-cancelable loading dialog inflated from a static layout. It is attached
 * to a parent fragment's child fragment manager under a TAG built from its class name.
 */
package com.zentaro.gucciapp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zentaro.gucciapp.R

class LoadingInfiniteFragment : DialogFragment() {

    companion object {
        val TAG: String = LoadingInfiniteFragment::class.java.name
        fun newInstance(): LoadingInfiniteFragment {
            return LoadingInfiniteFragment()
        }
    }

    init {
        // With this set, back presses and outside taps do not dismiss the dialog, so the caller
        // must dismiss it in code.
        isCancelable = false
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loading_infinite, container, false)
    }

    fun show(parent: Fragment) {
        // Any exception from the transaction is printed and the loader is not shown.
        try {
            super.show(parent.childFragmentManager, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
