// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.portal;

import java.util.List;
import java.util.Map;

public class PortalGroup {
  public PortalGroup() {
  }
  public void populateProperties(String id, String title, String owner, String description, String phone, String snippet, String thumbnail, SortField sortField, SortOrder sortOrder, List<String> tags, long createdMillis, long modifiedMillis, Access access, boolean isInvitationOnly, boolean isViewOnly, Map<String, Object> clientProperties, Map<String, Object> nativeProperties) {}
  public enum Access {
    DEFAULT;
  }
  public enum SortField {
    DEFAULT;
  }
  public enum SortOrder {
    ASCENDING;
  }
}
