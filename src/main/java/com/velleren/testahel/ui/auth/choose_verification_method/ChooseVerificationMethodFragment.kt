/*
 * Lets the user take one of two paths into the OTP screen; the two paths differ only in the
 * isWhats flag. It also keeps a no-connection dialog in step with network state. The binding lives
 * from onCreateView to onDestroyView, and onViewCreated sets up both the click handlers and the
 * network collector. Each button forwards the user and isRegistration arguments received here,
 * plus isWhats, under the same keys the directions class writes.
 */
package com.velleren.testahel.ui.auth.choose_verification_method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.R
import com.velleren.testahel.databinding.FragmentChooseVerificationMethodBinding
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseVerificationMethodFragment : Hilt_ChooseVerificationMethodFragment() {
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, while
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentChooseVerificationMethodBinding? = null

    /**
     * Parsed lazily from the fragment arguments on first access. If user or isRegistration is
     * missing, or user is null, fromBundle throws.
     */
    private val args: ChooseVerificationMethodFragmentArgs by navArgs()

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChooseVerificationMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAction()
        checkConnection()
    }

    private fun setAction() {
        binding.apply {

            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnSms.setOnClickListener {
                // Both buttons build the same Bundle by hand and differ only in isWhats. The
                // current destination id is passed along with the action id.
                Util.safeNavigate(
                    findNavController(),
                    R.id.chooseVerificationMethodFragment,
                    R.id.action_chooseVerificationMethodFragment_to_otpFragment,
                    Bundle().apply {
                        putParcelable("user", args.user)
                        putBoolean("isRegistration", args.isRegistration)
                        putBoolean("isWhats", false)

                    })
            }

            btnWhats.setOnClickListener {
                Util.safeNavigate(
                    findNavController(),
                    R.id.chooseVerificationMethodFragment,
                    R.id.action_chooseVerificationMethodFragment_to_otpFragment,
                    Bundle().apply {
                        putParcelable("user", args.user)
                        putBoolean("isRegistration", args.isRegistration)
                        putBoolean("isWhats", true)
                    })
            }
        }
    }

    private fun checkConnection() {
        // Collecting in the view lifecycle scope cancels the flow when the view is destroyed, so
        // collection ends with the view rather than with the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected.collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}
