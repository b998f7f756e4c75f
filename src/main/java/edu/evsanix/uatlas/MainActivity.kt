package edu.evsanix.uatlas

const val TAG = "MainActivity"
