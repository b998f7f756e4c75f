// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreVector;

public class BookmarkList {
  protected BookmarkList() {
  }
  BookmarkList(CoreVector coreBookmarks) {
  }
}
