// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.symbology;

/** The outline of a fill symbol. */
public class SimpleLineSymbol extends Symbol {
}
