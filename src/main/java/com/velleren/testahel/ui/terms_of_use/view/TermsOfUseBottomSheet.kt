/*
 * Shows a list of term strings in a bottom sheet by reading the "terms" string-list argument and
 * handing it to a TermsOfUseAdapter on the rvTerms list. onCreateView inflates the binding and
 * sets up the list before returning the root view, so the "terms" argument must already be set
 * when the sheet is created.
 */
package com.velleren.testahel.ui.terms_of_use.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velleren.testahel.databinding.BottomSheetTermsOfUseBinding
import com.velleren.testahel.ui.terms_of_use.adapter.TermsOfUseAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TermsOfUseBottomSheet : BottomSheetDialogFragment() {

    private lateinit var termsOfUseAdapter: TermsOfUseAdapter
    private var _binding: BottomSheetTermsOfUseBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroy has cleared the binding.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = BottomSheetTermsOfUseBinding.inflate(layoutInflater)
        setUpRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the same argument again only to log its contents, and throws if it is missing.
        val data = arguments?.getStringArrayList("terms")!!

        Log.e("data", data.toList().toString())
    }

    private fun setUpRecyclerView() {

        // Throws if the arguments or the "terms" entry are missing; the adapter gets a copied
        // read-only list.
        val data = arguments?.getStringArrayList("terms")!!
        termsOfUseAdapter = TermsOfUseAdapter(data.toList())
        binding.rvTerms.adapter = termsOfUseAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
