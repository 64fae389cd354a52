/*
 * Builds a two-button rating prompt; only the positive button does anything beyond closing.
 */
package com.alrera.wordnotification.presentation.profile.evalution

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrera.wordnotification.BuildConfig
import com.alrera.wordnotification.R
import dagger.hilt.android.AndroidEntryPoint

/** Asks for a rating: "rate" opens the app's store page, "later" closes. */
@AndroidEntryPoint(DialogFragment::class)
class EvaluationAppDialog : Hilt_EvaluationAppDialog() {
    /**
     * The market: URI carries the application id from BuildConfig and opens in whatever app
     * handles that scheme. The null listener on later only closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(R.string.rate_request)
        .setPositiveButton(R.string.rate) { _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)))
        }
        .setNegativeButton(R.string.later, null)
        .create()
}
