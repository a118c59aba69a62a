/*
 * Shows the sort options as radio buttons and preselects the one that matches the incoming sortId
 * argument. It then tracks the user's choice as a string code. When the sort button is pressed, it
 * hands that code to the previous back-stack entry's saved state under "sort" and pops back.
 * onViewCreated wires the button first, then applies the default, and only then attaches the
 * change listener.
 */
package com.velleren.testahel.ui.sort_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.databinding.FragmentSortByBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SortByFragment : Hilt_SortByFragment() {

    private var _binding: FragmentSortByBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val args: SortByFragmentArgs by navArgs()

    /**
     * Holds "1", "2" or "3" once a radio button changes; before that it holds the raw sortId
     * argument, which may be any string.
     */
    private var selectedValue: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSortByBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAction()
        // Runs before setSelectedValues, so checking the default button does not pass through the
        // change listener; selectedValue is taken straight from args instead.
        getDefaultValue()
        setSelectedValues()
    }

    private fun setAction(){
        binding.btnSort.setOnClickListener {
            // The screen below reads "sort" from its own SavedStateHandle after the pop; if there
            // is no previous entry, the safe call skips the write.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("sort", selectedValue)
            findNavController().popBackStack()
        }
    }

    private fun setSelectedValues(){
        // Maps az to "1", za to "2" and nearest to "3"; any other id leaves selectedValue
        // unchanged.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, selectedId ->
            when(selectedId){
                binding.radioAz.id -> {
                    selectedValue = "1"
                }
                binding.radioZa.id -> {
                    selectedValue = "2"
                }
                binding.radioNearest.id -> {
                    selectedValue = "3"
                }
            }
        }
    }

    private fun getDefaultValue(){
        // An unmatched code such as "0" checks no button, yet btnSort still returns it if the user
        // picks nothing.
        selectedValue = args.sortId
        when(selectedValue){
            "1" -> {
                checkRadioButton(binding.radioAz)
            }
            "2" -> {
                checkRadioButton(binding.radioZa)
            }
            "3" -> {
                checkRadioButton(binding.radioNearest)
            }
        }
    }

    private fun checkRadioButton(radioButton: RadioButton) {
        radioButton.isChecked = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }
}
