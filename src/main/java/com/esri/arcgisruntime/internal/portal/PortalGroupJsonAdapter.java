/*
 * Converts PortalGroup objects to and from portal JSON. Serializing uses a private Gson whose
 * naming strategy maps fields to JSON keys, after which PortalJsonUtils.writeProperties adds
 * further properties to that tree. Deserializing walks every key of the JSON object and reads the
 * known ones into locals. It gathers the rest, splits them into client and native property maps,
 * and fills a PortalGroup in one populateProperties call.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.util.json.JsonKeyNamingStrategy;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PortalGroupJsonAdapter implements JsonSerializer<PortalGroup>, JsonDeserializer<PortalGroup> {
  /**
   * These names are passed to PortalJsonUtils.splitUnknownProperties together with the
   * unrecognised keys.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = new String[] { "isFav", "userMembership" };
  private final Gson mGson;
  private final PortalGroup mPortalGroup;

  /**
   * The group may be null, in which case deserialize creates a new PortalGroup on each call; a
   * non-null group is refilled and returned by every call.
   */
  public PortalGroupJsonAdapter(PortalGroup group) {
    mPortalGroup = group;
    mGson = new GsonBuilder().setFieldNamingStrategy(new JsonKeyNamingStrategy()).create();
  }

  @Override
  public JsonElement serialize(PortalGroup group, Type type, JsonSerializationContext context) {
    // Get a JSON object with field names translated to the JSON key names
    JsonObject groupJsonObject = (JsonObject) mGson.toJsonTree(group);

    PortalJsonUtils.writeProperties(group, groupJsonObject);

    return groupJsonObject;
  }

  @Override
  public PortalGroup deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
    String id = null;
    String title = null;
    boolean isInvitationOnly = false;
    String owner = null;
    String description = null;
    String snippet = null;
    List<String> tags = new ArrayList<>();
    String phone = null;
    String thumbnail = null;
    // Long.MIN_VALUE marks a created or modified time absent from the JSON; missing booleans stay
    // false and missing tags stay an empty list.
    long createdMillis = Long.MIN_VALUE;
    long modifiedMillis = Long.MIN_VALUE;
    PortalGroup.Access access = null;
    PortalGroup.SortField sortField = null;
    PortalGroup.SortOrder sortOrder = null;
    boolean isViewOnly = false;

    // getAsJsonObject throws if the input is not a JSON object, so an array or primitive fails
    // here.
    JsonObject groupJsonObject = json.getAsJsonObject();
    Set<Map.Entry<String, JsonElement>> entries = groupJsonObject.entrySet();
    Map<String, JsonElement> unknownElements = new Hashtable<>(entries.size());

    // Keys are compared case-sensitively with equals; scalar values use Gson's getAs accessors, so
    // an object or array under a key such as created throws rather than keeping the default.
    for (Map.Entry<String, JsonElement> entry : entries) {
      if (entry.getKey().equals("id")) {
        id = PortalJsonUtils.getString(entry);
      } else if (entry.getKey().equals("title")) {
        title = PortalJsonUtils.getString(entry);
      } else if (entry.getKey().equals("isInvitationOnly")) {
        isInvitationOnly = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("owner")) {
        owner = PortalJsonUtils.getString(entry);
      } else if (entry.getKey().equals("description")) {
        description = PortalJsonUtils.getString(entry);
      } else if (entry.getKey().equals("snippet")) {
        snippet = PortalJsonUtils.getString(entry);
      } else if (entry.getKey().equals("tags")) {
        // The tags array is decoded through the context as a raw List, replacing the empty
        // default.
        tags = context.deserialize(entry.getValue(), List.class);
      } else if (entry.getKey().equals("phone")) {
        phone = PortalJsonUtils.getString(entry);
      } else if (entry.getKey().equals("thumbnail")) {
        thumbnail = PortalJsonUtils.getString(entry);
      } else if (entry.getKey().equals("created")) {
        createdMillis = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("modified")) {
        modifiedMillis = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("access")) {
        // Enum-typed fields go through the deserialization context, so their conversion depends on
        // how the surrounding Gson handles these types.
        access = context.deserialize(entry.getValue(), PortalGroup.Access.class);
      } else if (entry.getKey().equals("sortField")) {
        sortField = context.deserialize(entry.getValue(), PortalGroup.SortField.class);
      } else if (entry.getKey().equals("sortOrder")) {
        sortOrder = context.deserialize(entry.getValue(), PortalGroup.SortOrder.class);
      } else if (entry.getKey().equals("isViewOnly")) {
        isViewOnly = entry.getValue().getAsBoolean();
      } else {
        // Keep properties not handled above
        unknownElements.put(entry.getKey(), entry.getValue());
      }
    }

    HashMap<String, Object> clientProperties = new HashMap<>(unknownElements.size());
    HashMap<String, Object> nativeProperties = new HashMap<>(unknownElements.size());
    // Every key not matched above, such as isFav, reaches this split, which fills the two maps
    // passed in.
    PortalJsonUtils.splitUnknownProperties(UNSUPPORTED_PROPERTY_NAMES, unknownElements, clientProperties, nativeProperties);

    // Use existing PortalGroup if given one
    PortalGroup result = mPortalGroup != null ? mPortalGroup : new PortalGroup();
    // Values for absent keys are passed as their defaults, e.g. null for phone or Long.MIN_VALUE
    // for created.
    result.populateProperties(id, title, owner, description, phone, snippet, thumbnail, sortField, sortOrder, tags, createdMillis, modifiedMillis, access, isInvitationOnly, isViewOnly, clientProperties, nativeProperties);

    return result;
  }
}
