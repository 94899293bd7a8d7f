// Stand-in for kotlinx.coroutines' internal Symbol: a named marker.
package kotlinx.coroutines.internal

class Symbol(val symbol: String, value: Int)
