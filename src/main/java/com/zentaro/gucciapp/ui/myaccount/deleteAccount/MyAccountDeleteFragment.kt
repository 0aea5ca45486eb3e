/*
 * Shows the account-deletion screen as Compose content inside a fragment, with
 * MyAccountMainViewModel holding the checked reasons, the language flag and the deletion result.
 * When the user confirms, the view model's delete runs and the fragment starts collecting
 * onAccountDeleted. On success it clears the local profile, both tokens, club features and a
 * stored purchase. Either outcome logs a DeactivateAccount analytics event. onDelete is set
 * through newInstance, and the screen's back button invokes it; a fragment the system recreates
 * keeps the default, which calls the host MyAccountMainFragment's onClose. Each detach asks the
 * view model to send a logout event.
 */
package com.zentaro.gucciapp.ui.myaccount.deleteAccount

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zentaro.auth.TokenManager
import com.zentaro.core_common.ResultWrapper
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentMyAccountDeleteBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager
import com.zentaro.gucciapp.ui.main.BackAwareFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountBaseFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainViewModel
import com.zentaro.gucciapp.ui.myaccount.compose.MyAccountDeleteScreen
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ClubManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyAccountDeleteFragment : Hilt_MyAccountDeleteFragment(), BackAwareFragment, MyAccountBaseFragment {
    companion object {
        private val TAG = MyAccountDeleteFragment::class.java.simpleName

        /**
         * Assigns onDelete after construction; a fragment that never gets this assignment, such as
         * one the system recreates, keeps the default, which closes the account area through the
         * host MyAccountMainFragment's onClose and does nothing when that is unset.
         */
        fun newInstance(onDelete: () -> Unit): MyAccountDeleteFragment {
            val fragment = MyAccountDeleteFragment()
            fragment.onDelete = onDelete
            return fragment
        }
    }

    private val viewModel: MyAccountMainViewModel by viewModels()

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var inAppBillingManager: InAppBillingManager

    private lateinit var binding: FragmentMyAccountDeleteBinding

    private var accountDeletionJob: Job? = null

    // Resolved once, when the fragment is created
    private val titleText: String = getRemoteLocalized("delete_myaccount_title").uppercase(Locale.ROOT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyAccountDeleteBinding.inflate(inflater, container, false)
        // The deletion result is read with collectAsState, so the screen recomposes whenever the
        // view model publishes a new result.
        binding.mainContainer.setContent {
            val chineseLanguage = viewModel.isChineseLanguage()
            val onAccountDeleted = viewModel.onAccountDeleted.collectAsState()
            val hintText = getRemoteLocalized("myaccount_delete_answer_placeholder")
            // Confirming deletion calls delete and then starts observation, so the collector
            // exists only after the first confirm (or, in a fragment the system recreates while the
            // result is still Loading, from onCreateView on). The back button only calls this
            // fragment's onDelete and deletes nothing.
            MyAccountDeleteScreen(
                isChineseLanguage = chineseLanguage,
                isDeletedComplete = onAccountDeleted,
                placeHolder = hintText,
                items = viewModel.items.asList(),
                onSelected = { viewModel.checkedItem = it },
                onConfirm = {
                    viewModel.delete()
                    observeAccountDeletion()
                },
                onClose = { onDelete.invoke() })
        }
        // A deletion still running when the system recreated the fragment is handled by this one.
        if (savedInstanceState != null && viewModel.onAccountDeleted.value is ResultWrapper.Loading) observeAccountDeletion()

        return binding.root
    }

    /**
     * Always reports the back press as handled, whatever the screen's state.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    var onDelete: () -> Unit = { (parentFragment as? MyAccountMainFragment)?.onClose?.invoke() }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach, not only after a deletion; the view model's own state decides
        // whether a logout event is sent.
        viewModel.sendLogoutEventIfAccountDeleted(requireContext())
    }

    override val title: String
        get() = titleText

    /**
     * The first confirm tap (or a recreated fragment's onCreateView) launches a single collector on
     * lifecycleScope; later taps reuse it.
     * Collection pauses below STARTED and restarts when the fragment starts again, and a result
     * that was already handled is not handled again then.
     */
    private fun observeAccountDeletion() {
        if (accountDeletionJob?.isActive == true) return
        val accountDeleted = viewModel.onAccountDeleted
        accountDeletionJob = lifecycleScope.launch {
            accountDeleted
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
                .collect { result ->
                    Log.d(TAG, "observeAccountDeletion(), onAccountDeleted: ${viewModel.onAccountDeleted.value}")
                    // Only Error and Success react; every other result is ignored.
                    when (result) {
                        is ResultWrapper.Error -> {
                            // The success flag goes to analytics as the string "false", next to
                            // whatever reason the view model holds.
                            val parameters = mapOf(
                                AnalyticsUtils.EventsAttributes.ReasonWhy.rawValue to viewModel.deleteReason,
                                AnalyticsUtils.EventsAttributes.Success.rawValue to "false"
                            )

                            viewModel.logAnalyticsEvent(AnalyticsUtils.EventType.DeactivateAccount, parameters)
                        }

                        is ResultWrapper.Success -> {
                            // Local sign-out runs in this order: profile, access token, refresh
                            // token, club features, then the VIRTUAL_SNEAKERS purchase. It happens
                            // before the success event is logged.
                            MyAccountUtils.shared.deleteUserProfile()
                            tokenManager.deleteAccessToken()
                            tokenManager.deleteRefreshToken()
                            ClubManager.shared.deleteClubFeatures()
                            inAppBillingManager.apply {
                                deleteLocalPurchaseIfFromMyAccount(InAppBillingManager.Skus.VIRTUAL_SNEAKERS)
                            }
                            val parameters = mapOf(
                                AnalyticsUtils.EventsAttributes.ReasonWhy.rawValue to viewModel.deleteReason,
                                AnalyticsUtils.EventsAttributes.Success.rawValue to "true"
                            )

                            viewModel.logAnalyticsEvent(AnalyticsUtils.EventType.DeactivateAccount, parameters)
                        }

                        else -> {}
                    }
                }
        }
    }
}
