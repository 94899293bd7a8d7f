/*
 * The main screen inflates its options menu and passes each selection to handleMenuItemSelected
 * first. It falls back to the platform handler only when that returns false. The text screens each
 * pass a fixed string to a base activity, which shows it in a single TextView as the whole
 * content.
 */
package de.topobyte.apps.viewer.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import de.topobyte.apps.offline.stadtplan.lite.paris.R
import de.topobyte.apps.viewer.handleMenuItemSelected

class MainActivity : FragmentActivity() {

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    getMenuInflater().inflate(R.menu.main, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    handleMenuItemSelected(this, item) || super.onOptionsItemSelected(item)
}

/**
 * This class has no no-argument constructor, so it cannot be started itself. The platform creates
 * activities by reflection, so each subclass must keep a no-argument constructor that fixes the
 * text.
 */
open class TextActivity(private val text: String) : FragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(TextView(this).also { it.setText(text) })
  }
}

class AboutActivity : TextActivity("An offline map of Paris.")

class PrivacyActivity : TextActivity("No data is collected.")

class MoreAppsActivity : TextActivity("Other cities have apps too.")
