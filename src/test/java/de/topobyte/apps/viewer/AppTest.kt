/*
 * Robolectric tests drive the main activity's options menu and check each started intent, screen
 * or dialog. They also check that a parent's hint reaches the input connection, and the messages
 * of the argument-check helpers. Each test instance sets up its own MainActivity.
 */
package de.topobyte.apps.viewer

import android.content.Intent
import android.view.inputmethod.*
import android.widget.*
import androidx.appcompat.widget.WithHint
import de.topobyte.apps.offline.stadtplan.lite.paris.R.id.*
import de.topobyte.apps.viewer.activities.MainActivity
import java.util.Locale
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
  val main = Robolectric.setupActivity(MainActivity::class.java)

  // Clicks the item and drains the main looper so posted work runs. It then returns the next
  // started intent, which the read consumes, or null.
  fun open(id: Int): Intent? {
    shadowOf(main).clickMenuItem(id)
    ShadowLooper.idleMainLooper()
    return shadowOf(main).nextStartedActivity
  }

  @Test fun menu() {
    // The French default is set first, so the weather and FAQ links must carry the fr language
    // value.
    Locale.setDefault(Locale.FRENCH)
    assertTrue(open(menu_weather)!!.dataString!!.endsWith("?lang=fr"))
    assertTrue(open(menu_faq)!!.dataString!!.endsWith("fr&id=" + main.packageName))
    // Id 0 is not a menu item, so the click must be reported unhandled.
    assertFalse(shadowOf(main).clickMenuItem(0))
    for ((id, text) in mapOf(menu_info_about to "offline", menu_info_privacy to "data", menu_more_maps to "cities", menu_preferences to "Scale")) {
      // Each intent names its target by class, which is loaded and started so a word can be found
      // in its whole view text.
      val screen = Class.forName(open(id)!!.component!!.className) as Class<android.app.Activity>
      assertTrue(shadowOf(Robolectric.setupActivity(screen).window.decorView).innerText().contains(text))
    }
    open(menu_tips_and_tricks)
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("zoom"))
    open(menu_public_transport)
    // -1 is DialogInterface.BUTTON_POSITIVE, the Install button.
    ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick()
    ShadowLooper.idleMainLooper()
    assertEquals("market://details?id=de.topobyte.transportation.plan.fra.paris", shadowOf(main).nextStartedActivity.dataString)
  }

  @Test fun hintAndChecks() {
    val field = EditText(main)
    (object : FrameLayout(main), WithHint { override fun getHint() = "Street" }).addView(FrameLayout(main).apply { addView(field) })
    val info = EditorInfo()
    onCreateInputConnection(field, info, BaseInputConnection(field, true))
    assertEquals("Street", info.hintText)
    assertEquals("a", assertThrows(IllegalArgumentException::class.java) { checkArgument("a", false) }.message)
    assertEquals("b", assertThrows(NullPointerException::class.java) { checkNotNull(null, "b") }.message)
  }
}
