/*
 * Shows a full-screen alert whose content is a Compose AlertDialog hosted in a ComposeView.
 * newInstance packs the title, message and button texts into the fragment arguments. The private
 * getters read those arguments back each time onCreateView composes the content. Click callbacks
 * are plain properties that the caller sets after creation. Both show overloads attach the dialog
 * under TAG and swallow any exception from the transaction.
 */
package com.zentaro.gucciapp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeComponent.databinding.ComposeFragmentBinding
import com.zentaro.gucciapp.composeElements.components.AlertDialog
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.di.IsChineseLanguage
import javax.inject.Inject

class FunHouseAlertFragment : DialogFragment() {

    private lateinit var binding: ComposeFragmentBinding

    @JvmField
    @Inject
    @IsChineseLanguage
    var isChineseLanguage: Boolean = false

    companion object {
        /**
         * Fixed string used as the fragment tag in show and as the prefix of every argument key,
         * e.g. ARG_TITLE becomes "javaClass.args.TITLE".
         */
        val TAG: String = "javaClass"

        private val ARG_TITLE = "$TAG.args.TITLE"
        private val ARG_MESSAGE = "$TAG.args.MESSAGE"
        private val ARG_FIRST_CTA_TEXT = "$TAG.args.FIRST_CTA_TEXT"
        private val ARG_SECOND_CTA_TEXT = "$TAG.args.SECOND_CTA_TEXT"

        fun newInstance(
            title:String? = null,
            message: String,
            firstCtaText: String,
            secondCtaText: String? = null
        ): FunHouseAlertFragment {
            // A null title or secondCtaText is stored as a null value, so getString returns null.
            // onCreateView then shows an empty title and passes a null second button text.
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_MESSAGE, message)
            bundle.putString(ARG_FIRST_CTA_TEXT, firstCtaText)
            bundle.putString(ARG_SECOND_CTA_TEXT, secondCtaText)
            return FunHouseAlertFragment().apply { arguments = bundle }
        }
    }

    private val title: String?
        get() = arguments?.getString(ARG_TITLE)

    private val message: String?
        get() = arguments?.getString(ARG_MESSAGE)

    private val firstCtaText: String?
        get() = arguments?.getString(ARG_FIRST_CTA_TEXT)

    private val secondCtaText: String?
        get() = arguments?.getString(ARG_SECOND_CTA_TEXT)

    /**
     * These are kept only on this instance, not in the arguments, so set them after newInstance.
     * onFirstCtaClick is read through a lambda at click time. onSecondCtaClick is passed as
     * whatever it holds when the content composes. A recreated alert gets neither, so its first
     * button dismisses it by default.
     */
    var onFirstCtaClick: (() -> Unit)? = { dismiss() }
    var onSecondCtaClick: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeFragmentBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            FunHouseTheme(isChineseLanguage = isChineseLanguage) {
                AlertDialog(
                    title = title ?: "",
                    message = message ?: "",
                    firstCtaText = firstCtaText ?: "",
                    secondCtaText = secondCtaText,
                    onFirstCtaClick = { onFirstCtaClick?.invoke() },
                    onSecondCtaClick = onSecondCtaClick
                )
            }
        }
        return binding.root
    }

    fun show(parent: Fragment) {
        // If the fragment manager rejects the transaction, the exception is only printed and the
        // dialog is not shown.
        try {
            super.show(parent.childFragmentManager, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show(manager: FragmentManager) {
        try {
            super.show(manager, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
