/*
 * A bottom sheet asking whether to discard work, with layout buttons bound to two actions.
 * Confirming finishes the host activity and declining only closes the sheet.
 */
package com.quarinia.phototune.module.canvas.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarinia.phototune.databinding.LayoutDiscardBottomSheetBinding

class DiscardBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutDiscardBottomSheetBinding.inflate(inflater, container, false)
        // Gives the layout this fragment so that its buttons can call discard and no.
        binding.discardBottom = this
        return binding.root
    }

    fun discard() {
        // If the fragment is no longer attached, activity is null and nothing is finished.
        this.activity?.finish()
    }

    fun no() {
        dismiss()
    }
}
