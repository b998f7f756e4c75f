/*
 * Sorts strings in place by the integer formed from their digits, putting empty strings last.
 */
package edu.evsanix.uatlas.utility

import java.math.BigInteger
import java.util.Collections
import java.util.Comparator

fun sortAlphaNumeric(strings: MutableList<String>) {
    Collections.sort(strings, object : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return if (o1.isEmpty()) {
                if (o2.isEmpty()) 0 else 1
            } else if (o2.isEmpty()) {
                -1
            } else {
                // Equal keys compare as 0, and Collections.sort is stable, so such strings keep
                // their input order.
                extractInt(o1).compareTo(extractInt(o2))
            }
        }
        // Digits of a string starting with a digit, otherwise 0
        fun extractInt(s: String): BigInteger {
            // "3b4" starts with a digit and keeps its digits, giving 34, while "a12" gives 0;
            // BigInteger handles digit runs too long for Long.
            val num = if (s[0].isDigit()) s.replace("\\D".toRegex(), "") else "0"
            return if (num == "") BigInteger.ZERO else num.toBigInteger()
        }
    })
}
