package edu.evsanix.uatlas.user

const val TAG = "User"
