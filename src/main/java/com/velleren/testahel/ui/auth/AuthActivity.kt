/*
 * Inflates activity_auth through view binding and sets its root as the content view in onCreate;
 * binding is lateinit, so reading it before onCreate throws.
 */
package com.velleren.testahel.ui.auth

import android.os.Bundle
import com.velleren.testahel.databinding.ActivityAuthBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the auth graph (nav_auth, in activity_auth's nav_host_auth_fragment), which starts at the
 * splash. Its fragments share this activity's AuthViewModel.
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    private lateinit var binding: ActivityAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
