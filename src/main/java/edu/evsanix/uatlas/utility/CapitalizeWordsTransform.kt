package edu.evsanix.uatlas.utility

import java.util.Locale

/**
 * Transforms a single word so that its first character is capitalized
 */
object CapitalizeWordsTransform : Function1<String, CharSequence> {
    override fun invoke(name: String): CharSequence {
        // capitalize the first letter of the word
        var result = name
        // An empty word is returned unchanged.
        if (name.isNotEmpty()) {
            // Only a lowercase first character is titlecased, so "main" becomes "Main" while
            // "Main" and "1st" stay unchanged.
            result = (if (Character.isLowerCase(name[0]))
                name[0].titlecase(Locale.US) else name[0].toString()) +
                    name.substring(1)
        }

        return result
    }
}
