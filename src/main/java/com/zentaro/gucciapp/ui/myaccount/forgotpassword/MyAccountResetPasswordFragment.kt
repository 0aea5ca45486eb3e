/*
 * Shows a form where the user enters an e-mail address to request a password reset. The e-mail
 * field, styled title and send button are built in code when the view is created. Each edit checks
 * the e-mail and turns the button on or off. A click sends the address, language and country to
 * the view model. The view model's LiveData events then drive progress broadcasts and the two
 * public callbacks, which the host should set before a request is made.
 */
package com.zentaro.gucciapp.ui.myaccount.forgotpassword

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentMyAccountResetPasswordBinding
import com.zentaro.gucciapp.ui.myaccount.MyAccountBaseFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountEditText
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.view.CtaView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MyAccountResetPasswordFragment : Hilt_MyAccountResetPasswordFragment(), MyAccountBaseFragment {

    companion object {
        fun newInstance() = MyAccountResetPasswordFragment()
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var binding: FragmentMyAccountResetPasswordBinding

    /**
     * Both views are built in code and stay null until setupCta and setupEditText run, so every
     * use goes through a safe call.
     */
    private var ctaView: CtaView? = null
    private var emailField: MyAccountEditText? = null

    /**
     * Set by the host screen; if left null, the matching event is read but nothing else happens.
     */
    var onGenericError: (() -> Unit)? = null
    var onResetRequestSent: (() -> Unit)? = null

    override val title: String
        get() = getRemoteLocalized("myaccount_reset_password_account_title")

    // ViewModels
    private val viewModel: MyAccountResetPasswordViewModel by viewModels()

    // region Fragment life cycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEditText()
        setupTitle()
        setupCta()

        // Each event is read through getContentIfNotHandled, and a null result skips the handler.
        viewModel.progress.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { showing ->
                if (showing) showProgress() else hideProgress()
            }
        })

        viewModel.passwordResetFailed.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                onGenericError?.invoke()
            }
        })

        viewModel.passwordResetCompleted.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                onResetRequestSent?.invoke()
            }
        })

    }

    // endregion

    // region Private methods

    private fun setupEditText() {
        emailField = MyAccountEditText.view(requireContext(), null)

        emailField?.title = getRemoteLocalized(
            key = "myaccount_reset_password_email_title"
        )
        // The OK icon starts hidden, and its visibility also serves as the validity flag that
        // updateButton reads.
        emailField?.okIconVisibility = View.INVISIBLE
        emailField?.isEmailField = true

        // Validates the trimmed e-mail and refreshes the CTA state
        val onAction: () -> Unit = {
            emailField?.text?.let {
                val email = it.trim()
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailField?.okIconVisibility = View.VISIBLE
                    clearError()
                } else {
                    emailField?.okIconVisibility = View.INVISIBLE
                    showError(getRemoteLocalized("myaccount_reset_password_email_error"))
                }
                // Runs after either branch, so the button follows the OK icon after every edit or
                // end of editing.
                updateButton()
            }
        }

        emailField?.onEditEnd = onAction
        emailField?.onTextChanged = onAction
        // Clearing the error when editing starts keeps the error check in resetPassword from
        // blocking a new attempt.
        emailField?.onEditBegin = {
            clearError()
        }

        // The field gets a fixed height of 49 dp, converted to pixels, and fills the width of
        // inputsLayout.
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(49f)
        )

        emailField?.layoutParams = lp

        binding.inputsLayout.addView(emailField)
    }

    private fun setupTitle() {

        // The base style is black, 14-size "book" text with slight kerning, and the parser applies
        // it to the localized title text.
        val parser = StringParser(
            StringParser.State().apply {
                fgColor = Color.BLACK
                fontSize = 14
                fontType = "book"
                kerning = 0.004f
            }, requireContext()
        )

        val text = getRemoteLocalized(
            key = "myaccount_reset_password_title"
        )

        val parsedTitle = parser.parse(text)
        binding.titleLabel.text = parsedTitle
    }

    private fun setupCta() {
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val cta = CtaView(requireContext()).apply {
            // The button starts inactive and is only turned on by updateButton once the e-mail has
            // passed the check.
            active = false
            layoutParams = lp
            setOnClickListener { resetPassword() }
            text = getRemoteLocalized("myaccount_reset_password_send_button").uppercase(Locale.getDefault())
            textColor = Color.WHITE
        }

        binding.ctaContainer.addView(cta)
        ctaView = cta
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic localized login error.
        val errorMessage = message ?: getLocalized("my_account_login_generic_error")
        emailField?.errorMessage = errorMessage
        emailField?.error = true
    }

    private fun clearError() {
        emailField?.error = false
    }

    private fun updateButton() {
        val enabled = emailField?.okIconVisibility == View.VISIBLE
        ctaView?.active = enabled
    }

    /**
     * The progress indicator is not drawn here; a local broadcast with the MyAccountMainFragment
     * action asks that screen to show or hide it.
     */
    private fun showProgress() {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent(MyAccountMainFragment.ACTION_SHOW_PROGRESS))
    }

    private fun hideProgress() {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent(MyAccountMainFragment.ACTION_HIDE_PROGRESS))
    }

    private fun resetPassword() {
        // No request is sent while the field shows an error or is empty.
        if (emailField?.error == true) return
        if (emailField?.text.isNullOrEmpty()) return

        // The field is blurred before the request is sent.
        emailField?.blur()

        emailField?.text?.let { email ->
            println("Password reset request for email $email")
            // The language comes from the localized "lang" key and the country from
            // Language.getCountry, and both go to the view model with the e-mail.
            val language = getLocalized("lang")
            val country = Language.getCountry(context)
            // Call API
            viewModel.resetPassword(email, language, country)
        }
    }

    // endregion
}
