/*
 * Title-cases a word's first character in the US locale, so "hall" becomes "Hall". Empty strings
 * return unchanged.
 */
package edu.evsanix.uatlas.search

import java.util.Locale

object TitleCaseWord : (String) -> CharSequence {
    override fun invoke(s: String): CharSequence {
        return if (s.isNotEmpty())
            s.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() } else s
    }
}
