/*
 * Runs the last step of a password reset, where the user types a new password twice and submits it
 * with a reset token. newInstance stores the token and a JSON-serialized form in the arguments.
 * onViewCreated pulls the password regex, and possibly the hint text, out of that form before it
 * builds the labels and the two input fields. Each field's edit-end callback runs updateButton,
 * which turns on the submit button only when both entries match the regex and each other. A click
 * on the active button sends the request through the view model, and its progress and completion
 * events reach the host through local broadcasts and the callbacks it assigns.
 */
package com.zentaro.gucciapp.ui.myaccount.forgotpassword

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.Form
import com.zentaro.gucciapp.data.models.FormField
import com.zentaro.gucciapp.data.models.FormSection
import com.zentaro.gucciapp.databinding.FragmentMyAccountResetPasswordConfirmBinding
import com.zentaro.gucciapp.ui.myaccount.MyAccountBaseFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountEditText
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.view.CtaView

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.regex.Pattern

@AndroidEntryPoint
class MyAccountResetPasswordConfirmFragment : Hilt_MyAccountResetPasswordConfirmFragment(), MyAccountBaseFragment {

    companion object {
        private val TAG = MyAccountResetPasswordConfirmFragment::class.java.name
        private val ARGUMENT_FORM = "${TAG}.args.FORM"
        private val ARGUMENT_TOKEN = "${TAG}.args.TOKEN"

        /**
         * The form goes into the Bundle as a JSON string because it holds only strings here.
         * getPasswordRegex parses it back, and getPasswordResetToken reads the token.
         */
        fun newInstance(form: Form, token: String): MyAccountResetPasswordConfirmFragment {
            return MyAccountResetPasswordConfirmFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_TOKEN, token)
                    putString(ARGUMENT_FORM, form.toJson())
                }
            }
        }
    }

    override val title: String
        get() = getRemoteLocalized("myaccount_confirm_reset_password_account_title")

    /**
     * If the arguments or the token key are missing, the result is an empty string, which is still
     * sent with the request.
     */
    private fun getPasswordResetToken(): String =
        arguments?.getString(ARGUMENT_TOKEN, "").orEmpty()

    /**
     * This is called only after a successful confirmation. The host gets a close callback, and
     * passing true to it triggers onClose, while false does nothing further.
     */
    var onChangeComplete: ((closeCallback: (Boolean) -> Unit) -> Unit)? = null
    var onClose: (() -> Unit)? = null
    var onGenericError: (() -> Unit)? = null

    private var passwordField: MyAccountEditText? = null
    private var confirmPasswordField: MyAccountEditText? = null
    private var ctaView: CtaView? = null
    private var passwordRegex: Pattern? = null
    /**
     * This default hint is read when the fragment is constructed. getPasswordRegex replaces it
     * when the form's password field has a validation message that localizes to a non-null value.
     */
    private var hintText: String = getRemoteLocalized("myaccount_reset_password_structure_label")

    /**
     * Using the `by viewModels()` Kotlin property delegate
     * from the fragment-ktx artifact
     */
    private val viewModel: MyAccountResetPasswordViewModel by viewModels()
    private lateinit var binding: FragmentMyAccountResetPasswordConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountResetPasswordConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // This must run before setupPasswordStructureLabel because it may overwrite hintText. It
        // must also run before any field validation, which reads passwordRegex.
        passwordRegex = getPasswordRegex()

        setupTitle()
        setupPasswordStructureLabel()
        setupMismatchErrorLabel()
        setupEditTexts()
        setupCta()

        // Only content not yet handled is acted on, and a null result skips the event entirely.
        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { inProgress ->
                if (inProgress) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
        // true leads to onChangeComplete and false to onGenericError.
        viewModel.passwordResetConfirmCompleted.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it) {
                    onChangeComplete?.invoke { needRelogin ->
                        if (needRelogin) {
                            onClose?.invoke()
                        }
                    }

                } else {
                    onGenericError?.invoke()
                }
            }
        }
    }

    /**
     * Flattens pages into sections and then fields, and takes the first field whose fieldId is
     * "password". A missing form argument falls back to "{}". If there is no such field or it has
     * no fieldValidation, this returns null, and every check in the fragment then evaluates to
     * false, so the button never activates. Pattern.compile throws PatternSyntaxException on
     * malformed regex text.
     */
    private fun getPasswordRegex(): Pattern? {

        val formJson = arguments?.getString(ARGUMENT_FORM, "{}") ?: "{}"
        val form = Form.fromJson(formJson)
        val sections = mutableListOf<FormSection>()
        form.pages.forEach {
            sections += it.sections
        }
        val fields = mutableListOf<FormField>()
        sections.forEach { section ->
            fields += section.fields
        }
        val passwordField = fields.firstOrNull { it.fieldId == "password" }
        val passwordRegex = passwordField?.fieldValidation

        val localizedMessage = passwordField?.fieldValidationMessage?.let { it.getLocalized() }
        if (localizedMessage != null) {
            hintText = localizedMessage
        }
        return if (passwordRegex != null) Pattern.compile(passwordRegex) else null
    }


    /**
     * Each label gets its own StringParser whose base State sets the font, size and colour. parse
     * then applies these to the localized text.
     */
    private fun setupTitle() {
        val state = StringParser.State().apply {
            fontType = "book"
            fontSize = 20
            fgColor = Color.BLACK
        }
        val parser = StringParser(state, requireContext())
        val message = getRemoteLocalized("myaccount_reset_password_confirm_description")
        binding.titleLabel.text = parser.parse(message)
    }

    private fun setupPasswordStructureLabel() {
        val state = StringParser.State().apply {
            fontType = "book"
            fontSize = 17
            fgColor = Color.BLACK
        }
        val parser = StringParser(state, requireContext())
        binding.subtitleLabel.text = parser.parse(hintText)
    }

    /**
     * Same parsing as the other labels, but in the error colour. The label is only shown or hidden
     * later by updateButton.
     */
    private fun setupMismatchErrorLabel() {
        val state = StringParser.State().apply {
            fontType = "book"
            fontSize = 17
            fgColor = ContextCompat.getColor(requireContext(), R.color.my_account_error_color)
        }
        val parser = StringParser(state, requireContext())
        val message = getRemoteLocalized("myaccount_reset_password_confirm_error_mismatch")
        binding.mismatchLabel.text = parser.parse(message)
    }


    private fun setupEditTexts() {

        passwordField = MyAccountEditText.view(context, null)?.apply {
            title = getRemoteLocalized("myaccount_reset_password_password_title")
            okIconVisibility = View.GONE
            isSecureText = true
            // Validates this field alone on edit end, then calls updateButton, which checks both
            // fields again and may override the error flag set here.
            onEditEnd = {
                val txt = passwordField?.text ?: ""
                val valid = passwordRegex?.matcher(txt)?.matches() ?: false
                passwordField?.error = !valid

                if (!valid) {
                    passwordField?.okIconVisibility = View.VISIBLE
                }
                updateButton()
            }
            // The keyboard's next action moves focus to the confirmation field.
            onNext = {
                confirmPasswordField?.requestFocus()
            }
            // Clears the error while the user edits, so a stale error doesn't show during typing.
            onEditBegin = {
                passwordField?.error = false
            }
        }?.also {
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(85f)
            )
        }
        binding.inputsLayout.addView(passwordField)

        // The confirmation field is checked against the same regex. Whether it equals the first
        // entry is decided only in updateButton.
        confirmPasswordField = MyAccountEditText.view(context, null)?.apply {
            title = getRemoteLocalized("myaccount_reset_password_confirm_password_title")
            okIconVisibility = View.GONE
            isSecureText = true
            onEditEnd = {
                val txt = confirmPasswordField?.text ?: ""
                val valid = passwordRegex?.matcher(txt)?.matches() ?: false
                confirmPasswordField?.error = !valid

                if (!valid) {
                    confirmPasswordField?.okIconVisibility = View.VISIBLE
                }
                updateButton()
            }
            onEditBegin = {
                confirmPasswordField?.error = false
            }
        }?.also {
            // Same 85dp height as the first field, plus a 25dp top margin to separate the two.
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(85f)
            ).also { lp ->
                lp.topMargin = dpToPx(25f)
            }
        }
        binding.inputsLayout.addView(confirmPasswordField)

    }

    private fun setupCta() {
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The button starts inactive, and the click listener ignores clicks while inactive.
        // Submission is therefore reachable only after updateButton has set active to true.
        ctaView = CtaView(requireContext()).apply {
            active = false
            layoutParams = lp
            text =
                getRemoteLocalized("myaccount_reset_password_send_button").uppercase(Locale.getDefault())
            textColor = Color.WHITE
            setOnClickListener {
                if (active) {
                    sendResetPasswordConfirm()
                }
            }
        }

        binding.ctaContainer.addView(ctaView)
    }

    /**
     * Sets both fields' error messages and flags from the regex, then decides the button state.
     * For example, with a regex like .{8,}, entries "abcdefgh" and "abcdefgh" activate the button
     * and hide the mismatch label. With "abcdefgh" and "abcdefgi", both pass the regex but differ,
     * so the button stays inactive and the mismatch label appears.
     */
    private fun updateButton() {

        val password = passwordField?.text.orEmpty()
        val validPassword = passwordRegex?.matcher(password)?.matches() ?: false
        passwordField?.errorMessage = getRemoteLocalized("myaccount_reset_password_password_error")
        passwordField?.error = !validPassword

        val confirmPassword = confirmPasswordField?.text.orEmpty()
        val validConfirmPassword = passwordRegex?.matcher(confirmPassword)?.matches() ?: false
        confirmPasswordField?.errorMessage =
            getRemoteLocalized("myaccount_reset_password_confirm_password_error")
        confirmPasswordField?.error = !validConfirmPassword

        if (validPassword && validConfirmPassword) {
            if (password == confirmPassword) {
                ctaView?.active = true
                binding.mismatchLabel.invisible()
                confirmPasswordField?.error = false
            } else {
                ctaView?.active = false
                binding.mismatchLabel.visible()
                // The confirmation field is flagged with an empty message, so the mismatch label
                // carries the text instead.
                confirmPasswordField?.errorMessage = ""
                confirmPasswordField?.error = true
            }

        } else {
            // When either entry fails the regex, only the button is deactivated, and the mismatch
            // label keeps its previous visibility.
            ctaView?.active = false
        }
    }

    /**
     * The progress indicator is not drawn here. These broadcasts ask the receiver of
     * MyAccountMainFragment's actions to show or hide it.
     */
    private fun showProgress() {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent(MyAccountMainFragment.ACTION_SHOW_PROGRESS))
    }

    private fun hideProgress() {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent(MyAccountMainFragment.ACTION_HIDE_PROGRESS))
    }

    /**
     * Only the first field's text is sent. The button is active only when updateButton found both
     * entries equal. Blurring both fields first ends editing before the request goes out.
     */
    private fun sendResetPasswordConfirm() {
        passwordField?.blur()
        confirmPasswordField?.blur()
        val password = passwordField?.text ?: ""
        val token = getPasswordResetToken()

        // The language comes from the localized "lang" key and the country from
        // Language.getCountry, and both travel with the password and token.
        val language = getLocalized("lang")
        val country = Language.getCountry(requireContext())

        viewModel.confirmResetPassword(password, token, language, country)

    }



}
