/*
 * A preference screen whose entries all come from the preferences XML resource, loaded after the
 * platform onCreate has run.
 */
package de.topobyte.apps.viewer.preferences

import android.os.Bundle
import android.preference.PreferenceActivity

import de.topobyte.apps.offline.stadtplan.lite.paris.R

class SettingsActivity : PreferenceActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    addPreferencesFromResource(R.xml.preferences)
  }
}
