// Stand-in for androidx.appcompat (an AAR): a view that hints its fields.
package androidx.appcompat.widget

interface WithHint {
  fun getHint(): CharSequence?
}
