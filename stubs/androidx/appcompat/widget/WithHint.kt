// Stand-in for androidx.appcompat's WithHint (an AAR).
package androidx.appcompat.widget

interface WithHint {
  fun getHint(): CharSequence?
}
