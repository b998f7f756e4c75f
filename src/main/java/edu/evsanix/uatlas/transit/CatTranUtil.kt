package edu.evsanix.uatlas.transit

private const val TAG = "CatTranUtil"
