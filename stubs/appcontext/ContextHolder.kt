// Stand-in for the locale library's context holder object (only its loading is used).
package appcontext

object ContextHolder
