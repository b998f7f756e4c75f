// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util.json;


public class JsonKeyNamingStrategy implements com.google.gson.FieldNamingStrategy {
  public JsonKeyNamingStrategy() {
  }

  @Override
  public String translateName(java.lang.reflect.Field field) {
    return field.getName();
  }
}
