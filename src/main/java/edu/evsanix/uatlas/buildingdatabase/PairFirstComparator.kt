/*
 * Casts both arguments to Pair and compares their first values with compareValues, so null sorts
 * first.
 */
package edu.evsanix.uatlas.buildingdatabase

/**
 * Orders pairs by their first value.
 */
class PairFirstComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Pair<*, *>).first as Comparable<*>?,
            (b as Pair<*, *>).first as Comparable<*>?
        )
    }
}
