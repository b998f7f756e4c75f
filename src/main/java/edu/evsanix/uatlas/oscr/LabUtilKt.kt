package edu.evsanix.uatlas.oscr

/*
Tag for logging
*/
const val TAG = "LabUtil"
