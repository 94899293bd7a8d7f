/*
 * Provides shared helpers for an Android map viewer: argument and null checks that throw, the
 * dispatch of options-menu selections to screens, dialogs or web pages, and a fallback that
 * supplies an input hint from an enclosing view. The menu handler takes the hosting
 * FragmentActivity and uses it both to start activities and to show dialogs through its fragment
 * manager. The two constants at the end are values shared across the program.
 */
package de.topobyte.apps.viewer

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.WithHint
import androidx.fragment.app.FragmentActivity

import de.topobyte.apps.offline.stadtplan.lite.paris.R
import de.topobyte.apps.viewer.activities.AboutActivity
import de.topobyte.apps.viewer.activities.MoreAppsActivity
import de.topobyte.apps.viewer.activities.PrivacyActivity
import de.topobyte.apps.viewer.preferences.SettingsActivity

import java.util.Locale

import kotlinx.coroutines.internal.Symbol

/**
 * Ensures the truth of an expression involving one or more parameters to the calling method.
 */
public fun checkArgument(message: String, condition: Boolean) {
  // Throws only when the condition is false, passing the message unchanged; note the message comes
  // first here but second in checkNotNull.
  if (!condition) {
    throw IllegalArgumentException(message)
  }
}

/**
 * Ensures that an object reference passed as a parameter to the calling method is not null.
 */
public fun checkNotNull(value: Any?, message: String) {
  if (value == null) {
    throw NullPointerException(message)
  }
}

/**
 * Returns true for each recognized item id once its screen or dialog is started, and false
 * otherwise so the caller can pass the item on.
 */
public fun handleMenuItemSelected(activity: FragmentActivity, item: MenuItem): Boolean {
  when (item.getItemId()) {
    R.id.menu_tips_and_tricks -> {
      TipsAndTricksDialog().show(activity.supportFragmentManager, null)
      return true
    }
    R.id.menu_info_about -> {
      activity.startActivity(Intent(activity, AboutActivity::class.java))
      return true
    }
    R.id.menu_preferences -> {
      activity.startActivity(Intent(activity, SettingsActivity::class.java))
      return true
    }
    R.id.menu_public_transport -> {
      val packageName: String = "de.topobyte.transportation.plan.fra.paris"
      val packageManager: PackageManager = activity.getPackageManager()
      // With flag 0 no extra data is requested; the lookup just tests presence, since it throws
      // NameNotFoundException for a package that is absent.
      val isPackageInstalled: Boolean = try {
        packageManager.getApplicationInfo(packageName, 0)
        true
      } catch (e : PackageManager.NameNotFoundException) {
        false
      }

      if (isPackageInstalled) {

        activity.startActivity(packageManager.getLaunchIntentForPackage(packageName))

      } else {

        // Without the companion app, a dialog is shown instead of launching anything.
        NetzplanInstallDialog().show(activity.supportFragmentManager, null)

      }

      return true
    }
    R.id.menu_info_privacy -> {
      activity.startActivity(Intent(activity, PrivacyActivity::class.java))
      return true
    }
    R.id.menu_more_maps -> {
      activity.startActivity(Intent(activity, MoreAppsActivity::class.java))
      return true
    }
    R.id.menu_weather -> {
      // Appends the device language code, e.g. "fr" for a French locale, so the page follows the
      // device language.
      val url: String = "http://weather.example/weather/FRA/Paris?lang=" + Locale.getDefault().getLanguage()
      activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      return true
    }
    R.id.menu_faq -> {
      // Also sends this app's own package name as the id parameter.
      val url: String = "http://faq.example/faq?lang=" + Locale.getDefault().getLanguage() + "&id=" + activity.getApplicationContext().getPackageName()
      activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      return true
    }
    else -> {
      return false
    }
  }
}

/**
 * A hackish method to provide hint text if the View is contained in a WithHint object.
 */
public fun onCreateInputConnection(view: View, outAttrs: EditorInfo, connection: InputConnection?) {
  // Acts only when an input connection exists and no hint is already set, so a hint from the
  // editor is never overwritten.
  if (connection != null && outAttrs.hintText == null) {
    var parent: ViewParent? = view.getParent()
    // Walks up the ancestors until the parent is no longer a View; the nearest WithHint ancestor
    // wins.
    while (parent is View) {
      if (parent is WithHint) {
        outAttrs.hintText = parent.getHint()
        return
      }
      parent = parent.getParent()
    }
  }
}

@JvmField
public val DISPOSED_TASK: Symbol = Symbol("REMOVED_TASK", 0)

@JvmField
public val CLOSED_EMPTY: Symbol = Symbol("CLOSED_EMPTY", 0)
