package edu.evsanix.uatlas.utility

import java.util.Collections
import java.util.Comparator

fun sortAlphaNumeric(strings: MutableList<String>) {
    Collections.sort(strings, object : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return if (o1.isEmpty()) {
                1
            } else if (o2.isEmpty()) {
                -1
            } else {
                extractInt(o1) - extractInt(o2)
            }
        }
        // Digits of a string starting with a digit, otherwise 0
        fun extractInt(s: String): Int {
            val num = if (s[0].isDigit()) s.replace("\\D".toRegex(), "") else "0"
            return if (num == "") 0 else num.toInt()
        }
    })
}
