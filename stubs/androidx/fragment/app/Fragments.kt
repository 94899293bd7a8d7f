// Stand-ins for androidx.fragment (an AAR): platform fragments.
package androidx.fragment.app

open class FragmentActivity : android.app.Activity() {
  /**
   * Returns the platform fragment manager, unlike androidx, whose FragmentActivity returns its own
   * support manager.
   */
  val supportFragmentManager get() = fragmentManager
}

open class DialogFragment : android.app.DialogFragment()
