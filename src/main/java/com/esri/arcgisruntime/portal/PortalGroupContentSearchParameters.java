package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.portal.t;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.f0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Portal Group Content Search parameters.
 * 
 * <p>Properties set to null are ignored.
 */
public final class PortalGroupContentSearchParameters {

  private static final int DEFAULT_RESULTS_LIMIT = 10;

  private final List<String> mCategories = new ArrayList<>();
  private final String mQuery;
  private Envelope mBoundingBox;
  private boolean mIsSearchPublic = true;
  private int mLimit = DEFAULT_RESULTS_LIMIT;
  private String mSortField;
  private PortalGroup.SortOrder mSortOrder = PortalGroup.SortOrder.ASCENDING;
  private int mStartIndex = 1;

  /**
   * Creates a parameter object for searching content by the provided boundingBox.
   *
   * @param boundingBox envelope bounding box in which to search for content
   */
  public PortalGroupContentSearchParameters(Envelope boundingBox) {
    mQuery = null;
    setBoundingBox(boundingBox);
  }

  /**
   * Creates a parameter object for searching content by the provided query.
   *
   * @param query search query for items in the Group
   */
  public PortalGroupContentSearchParameters(String query) {
    mQuery = query;
  }

  /**
   * Creates a parameter object for searching content by query and boundingBox.
   *
   * @param query search query for items in the Group
   * @param boundingBox envelope bounding box in which to search for content
   */
  public PortalGroupContentSearchParameters(String query, Envelope boundingBox) {
    this(query);
    setBoundingBox(boundingBox);
  }

  /**
   * Create a parameter object for searching content by query with a result limit.
   *
   * @param query search query for items in the Group
   * @param limit maximum number of feed items to return
   */
  public PortalGroupContentSearchParameters(String query, int limit) {
    this(query);
    setLimit(limit);
  }

  /**
   * Creates PortalGroupContentSearchParameters for item with the specified itemId. This
   * can be used to load a specific Portal Item in a Group.
   *
   * @param itemId of the item in the Group
   * @return PortalGroupContentSearchParameters to be used for searching
   */
  public static PortalGroupContentSearchParameters createForItemWithId(String itemId) {
    f.a(itemId, "itemId");
    StringBuilder query = new StringBuilder();
    query.append("id:\"").append(itemId).append("\"");
    return new PortalGroupContentSearchParameters(query.toString());
  }

  /**
   * Creates PortalGroupContentSearchParameters for items with the specified owner. This
   * can be used to find all the items for a specific owner.
   *
   * @param owner of the items in the Group
   * @return PortalGroupContentSearchParameters to be used for searching
   */
  public static PortalGroupContentSearchParameters createForItemsWithOwner(String owner) {
    f.a(owner, "owner");
    StringBuilder query = new StringBuilder();
    query.append("owner:\"").append(owner).append("\"");
    return new PortalGroupContentSearchParameters(query.toString());
  }

  /**
   * Creates PortalGroupContentSearchParameters for items with the specified owner and
   * with type. This can be used to find all the Items in the Group with specific
   * type and owner in the specified Group.
   *
   * @param type of the item in the Group
   * @param owner of the item in the Group
   * @param searchString This string must contain combinations of minimum 3 alphanumeric or wildcard characters within
   *                     the search string. For example: an*, ?nd, *dre?, And*rew
   * @return PortalGroupContentSearchParameters to be used for searching
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypeAndOwnerAndSearchString(PortalItem.Type
                                                                                                    type,
                                                                                                String owner,
                                                                                                String searchString) {
    f.b(type, "type");

    String itemId = owner;
    StringBuilder query = new StringBuilder();
    t.a(type, query);

    if (f0.a(itemId)) {
      query.append(" AND ");
      query.append("owner:\"").append(itemId).append("\"");
    }

    if (f0.a(searchString)) {
      t.a(searchString, query);
    }

    return new PortalGroupContentSearchParameters(query.toString());
  }

  /**
   * Creates PortalGroupContentSearchParameters for items with the specified types. This can be used to find all the
   * Items in the Group with specific types in the specified Group.
   *
   * @param types the types to search for
   * @param owner of the item in the Group
   * @param searchString This string must contain combinations of minimum 3 alphanumeric or wildcard characters within
   *                     the search string. For example: an*, ?nd, *dre?, And*rew
   * @return PortalGroupContentSearchParameters to be used for searching
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypes(Iterable<PortalItem.Type> types,
                                                                           String owner,
                                                                           String searchString) {
    f.a(types, "types");

    StringBuilder query = new StringBuilder();
    t.a(types, query);

    if (f0.a(owner)) {
      query.append(" AND ");
      query.append("owner:\"").append(owner).append("\"");
    }

    if (f0.a(searchString)) {
      t.a(searchString, query);
    }

    return new PortalGroupContentSearchParameters(query.toString());
  }

  /**
   * Creates PortalGroupContentSearchParameters for items with the specified type and search string.
   *
   * @param type of the item in the Group
   * @param searchString This string must contain combinations of minimum 3 alphanumeric or wildcard characters within
   *                     the search string. For example: an*, ?nd, *dre?, And*rew
   * @return PortalGroupContentSearchParameters to be used for searching
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypeAndSearchString(PortalItem.Type type,
                                                                                        String searchString) {
    f.b(type, "type");

    StringBuilder query = new StringBuilder();
    t.a(type, query);

    if (f0.a(searchString)) {
      t.a(searchString, query);
    }

    return new PortalGroupContentSearchParameters(query.toString());
  }

  /**
   * Duplicates the PortalGroupContentSearchParameters object with a new startIndex.
   *
   * @return PortalGroupContentSearchParameters with a new startIndex, or {@code null} if startIndex is negative
   */
  PortalGroupContentSearchParameters a(int startIndex) {
    if (startIndex < 0) {
      return null;
    }
    PortalGroupContentSearchParameters duplicateParams = new PortalGroupContentSearchParameters(mQuery);
    duplicateParams.mBoundingBox = mBoundingBox;
    duplicateParams.mCategories.addAll(mCategories);
    duplicateParams.mLimit = mLimit;
    duplicateParams.mIsSearchPublic = mIsSearchPublic;
    duplicateParams.mSortField = mSortField;
    duplicateParams.mSortOrder = mSortOrder;
    duplicateParams.mStartIndex = startIndex;
    return duplicateParams;
  }

  /**
   * Gets the bounding box.
   *
   * @return bounding box
   */
  public Envelope getBoundingBox() {
    return mBoundingBox;
  }

  /**
   * Gets the list of categories.
   *
   * @return list of categories
   */
  public List<String> getCategories() {
    return mCategories;
  }

  /**
   * Gets the maximum number of Feed Items to return in this collection. The default is 10, and the allowed range is
   * 1-100.
   *
   * @return maximum number of feed items to return
   */
  public int getLimit() {
    return mLimit;
  }

  /**
   * Gets the query.
   *
   * @return the query string
   */
  public String getQuery() {
    return mQuery;
  }

  /**
   * Gets the field to sort with.
   *
   * @return sort field
   */
  public String getSortField() {
    return mSortField;
  }

  /**
   * Gets the sort order.
   *
   * @return sort order
   */
  public PortalGroup.SortOrder getSortOrder() {
    return mSortOrder;
  }

  /**
   * Gets the start index.
   *
   * @return start index
   */
  public int getStartIndex() {
    return mStartIndex;
  }

  /**
   * @return if search should only use public content
   */
  public boolean isSearchPublic() {
    return mIsSearchPublic;
  }

  /**
   * Sets the bounding box for search.
   *
   * @param boundingBox envelope bounding box to search within
   */
  public void setBoundingBox(Envelope boundingBox) {
    mBoundingBox = boundingBox;
  }

  /**
   * Sets the maximum number of Feed Items to return in this collection. The default is 10, and the allowed range is
   * 1-100.
   *
   * @param limit maximum number of feed items to return
   */
  public void setLimit(int limit) {
    f.a(limit, "limit", 1L, 100L);
    mLimit = limit;
  }

  /**
   * Set to true to only search public content. The default is true (public content only).
   *
   * @param searchPublic true to only search public content, false to search all content user can access
   */
  public void setSearchPublic(boolean searchPublic) {
    mIsSearchPublic = searchPublic;
  }

  /**
   * Sets the field to sort with.
   *
   * @param sortField sort field
   */
  public void setSortField(String sortField) {
    mSortField = sortField;
  }

  /**
   * Sets the sort order.
   *
   * @param sortOrder sort order
   */
  public void setSortOrder(PortalGroup.SortOrder sortOrder) {
    f.b(sortOrder, "sortOrder");
    mSortOrder = sortOrder;
  }

  /**
   * Sets the start index.
   *
   * @param startIndex start index
   */
  public void setStartIndex(int startIndex) {
    f.c(startIndex, "startIndex");
    mStartIndex = startIndex;
  }

  List<Map.Entry<String, String>> a(String orgId) {
    List<Map.Entry<String, String>> parameters = new ArrayList<>();

    String query;

    // Build and append the query value
    if (f0.a(mQuery)) {
      query = mQuery;
    } else {
      long now = System.currentTimeMillis();
      query = "uploaded: [0000000000000000000 TO 000000" + now + "]";
    }
    if (f0.a(orgId)) {
      query = query + " AND orgid:" + orgId;
    }

    parameters.add(new AbstractMap.SimpleEntry<>("q", query));

    // Append all the categories if any have been set
    for (String category : mCategories) {
      parameters.add(new AbstractMap.SimpleEntry<>("categories", category));
    }

    // Append the sort order value
    parameters.add(new AbstractMap.SimpleEntry<>("sortOrder", mSortOrder.toString()));

    // Append the limit value
    parameters.add(new AbstractMap.SimpleEntry<>("num", "" + mLimit));

    // Append the startIndex value
    parameters.add(new AbstractMap.SimpleEntry<>("start", "" + mStartIndex));

    // append the bounding box if present
    if (mBoundingBox != null) {
      String boundBoxString = t.a(mBoundingBox);
      parameters.add(new AbstractMap.SimpleEntry<>("bbox", boundBoxString));
    }

    // Append the sortField value if set
    if (mSortField != null) {
      parameters.add(new AbstractMap.SimpleEntry<>("sortField", mSortField));
    }

    return parameters;
  }
}
