/*
 * Shows a singleton dialog telling how a piece total splits into whole cases and loose pieces. The
 * companion show stores the counts and role in static fields before committing a new fragment.
 * onViewCreated reads those fields to build the texts, so they must be set first. dismissInstance
 * clears them and closes the dialog, and the action button calls it.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.binding.ButtonWithTextsBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.R
import app.logging.AppLogger

class CaseInfoDialog() : DialogFragment() {
    lateinit var binding: ButtonWithTextsBinding
    private val viewCache = mutableMapOf<Any, Any>()

    companion object {
        var totalPieces: Int? = null
        var piecesPerCase: Int? = null
        var role: String? = null
        lateinit var instance: CaseInfoDialog
        var isShowing = false

        // Matching is case-insensitive, and null or any other role gives an empty string. The
        // result supplies the second letter of "Picking" or "Packing"; other roles leave "Pcking".
        fun roleSuffix(role: String?) = when ((role ?: "").uppercase()) {
            "PICKER" -> "i"
            "PACKER" -> "a"
            else -> ""
        }

        // Re-shows by dismissing any current dialog and recursing once with the new values.
        fun show(pieces: Int, perCase: Int, manager: FragmentManager, role: String?) {
            if (!isShowing) {
                this.isShowing = true

                this.totalPieces = pieces
                this.piecesPerCase = perCase
                this.role = role

                instance = CaseInfoDialog()
                // toString() is the companion's, so all instances share one tag.
                instance.show(manager, toString())
            } else {
                dismissInstance()
                show(pieces, perCase, manager, role)
            }
        }

        fun dismissInstance() {
            if (isShowing) {
                this.isShowing = false

                this.totalPieces = null
                this.piecesPerCase = null
                this.role = null
                if (instance.isAdded) instance.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_to_case_more_info, null, false)
        return binding.root
    }

    /**
     * Commits while tolerating state loss, and logs an IllegalStateException instead of throwing
     * it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            AppLogger.logException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        instance = this
        isCancelable = true

        binding.apply {
            footerText.text = "P${roleSuffix(role)}cking by Case"
            titleText.text = "This product can be p${roleSuffix(role)}cked as:"
            // Falls back to 0 when no per-case count is stored.
            detailText.text = "%dpc(s)".format(piecesPerCase ?: 0)
            // Whole cases come from integer division; a null or zero total or per-case count gives
            // 0 instead of dividing by zero. Example: 25 pieces at 12 per case gives 2 cases.
            val cases = totalPieces
                .takeIf { it != null && it != 0 && piecesPerCase != null && piecesPerCase != 0 }
                ?.div(piecesPerCase!!) ?: 0
            // This is the remainder, 25 mod 12 = 1 piece in the example; mod stays non-negative
            // for a positive divisor.
            val pieces = totalPieces
                .takeIf { it != null && it != 0 && piecesPerCase != null && piecesPerCase != 0 }
                ?.mod(piecesPerCase!!) ?: 0
            subtitleText.text = "%d case(s) & %d piece(s)".format(cases, pieces)
            actionButton.setOnClickListener { dismissInstance() }
        }
    }
}
