package edu.evsanix.uatlas.search

const val RECENT_SEARCHES_KEY = "edu.evsanix.uatlas.recent"
