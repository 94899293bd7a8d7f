// Stand-in for kotlinx.coroutines' internal Symbol.
package kotlinx.coroutines.internal

/**
 * The Int argument is ignored and not stored, unlike the library Symbol, which takes only the
 * name.
 */
class Symbol(val symbol: String, value: Int)
