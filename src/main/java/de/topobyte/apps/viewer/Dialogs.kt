/*
 * Two dialog fragments built from platform AlertDialogs. One shows a fixed usage hint; the other
 * has one Install button that starts a view intent for a market details URI.
 */
package de.topobyte.apps.viewer

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.DialogFragment

class TipsAndTricksDialog : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    AlertDialog.Builder(getActivity()).setMessage("Pinch to zoom, drag to move.").create()
}

class NetzplanInstallDialog : DialogFragment() {

  /**
   * Only a positive button is set, so closing the dialog any other way starts nothing.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    AlertDialog.Builder(getActivity()).setMessage("Transport map not installed.").setPositiveButton("Install") { _, _ ->
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=de.topobyte.transportation.plan.fra.paris")))
    }.create()
}
