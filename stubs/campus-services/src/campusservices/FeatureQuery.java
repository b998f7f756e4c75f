// Part of the stand-in for the campus GIS feature services: answers a feature layer's /query as its REST API
// does, from the layer's features in the data folder.
package campusservices;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A layer file is the layer's JSON: {"name", "spatialReference", "features": [{"attributes", "geometry"}]}.
 * The where clause is run by H2 over a table of the layer's attributes; the envelope of a spatial filter keeps
 * the features whose extent meets it; outFields picks the attributes returned.
 */
final class FeatureQuery {
  private static final AtomicInteger DATABASES = new AtomicInteger();
  private static final Pattern LITERAL = Pattern.compile("'(?:[^']|'')*'");

  private FeatureQuery() {
  }

  static String answer(Path layerFile, Map<String, String> params) throws Exception {
    JSONObject layer = new JSONObject(new String(Files.readAllBytes(layerFile), StandardCharsets.UTF_8));
    JSONArray features = layer.getJSONArray("features");
    int layerWkid = wkid(layer.optJSONObject("spatialReference"));
    Set<Integer> matching;
    try {
      matching = where(features, params.getOrDefault("where", "1=1"));
    } catch (SQLException e) {
      return new JSONObject().put("error", new JSONObject().put("code", 400)
          .put("message", "Unable to complete operation: " + e.getMessage())).toString();
    }
    // Only the envelope of the filter geometry is tested against each feature's extent, and
    // spatialRel is never read; the ArcGIS REST query tests the filter geometry itself under the
    // requested spatial relationship, which is intersects by default.
    double[] filter = envelope(params, layerWkid);
    // Parameters such as returnCountOnly, returnIdsOnly, resultOffset and resultRecordCount are
    // not read here, so every matching feature comes back in full; the ArcGIS REST query honours
    // them.
    List<String> outFields = Arrays.asList(params.getOrDefault("outFields", "*").split(","));
    boolean returnGeometry = !"false".equals(params.get("returnGeometry"));
    JSONArray rows = new JSONArray();
    for (int i = 0; i < features.length(); i++) {
      JSONObject feature = features.getJSONObject(i);
      JSONObject geometry = feature.optJSONObject("geometry");
      if (!matching.contains(i) || (filter != null && (geometry == null || !meets(extent(geometry), filter)))) {
        continue;
      }
      JSONObject attributes = feature.getJSONObject("attributes");
      JSONObject picked = new JSONObject();
      for (java.util.Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
        String key = keys.next();
        if (outFields.contains("*") || outFields.contains(key)) {
          picked.put(key, attributes.get(key));
        }
      }
      JSONObject row = new JSONObject().put("attributes", picked);
      if (returnGeometry && geometry != null) {
        row.put("geometry", geometry);
      }
      rows.put(row);
    }
    // The answer is always in the layer's own spatial reference, since outSR is never read, and
    // holds only spatialReference and features; the ArcGIS REST query projects the features to
    // outSR and also returns fields, geometryType and objectIdFieldName.
    return new JSONObject().put("spatialReference", new JSONObject().put("wkid", layerWkid))
        .put("features", rows).toString();
  }

  /** The indexes of the features that the where clause selects, as H2 runs it over their attributes. */
  private static Set<Integer> where(JSONArray features, String where) throws Exception {
    Map<String, String> columns = new LinkedHashMap<>();
    for (int i = 0; i < features.length(); i++) {
      JSONObject attributes = features.getJSONObject(i).getJSONObject("attributes");
      for (java.util.Iterator<String> names = attributes.keys(); names.hasNext(); ) {
        String key = names.next();
        Object value = attributes.get(key);
        if (!columns.containsKey(key) || columns.get(key).equals("VARCHAR") && value instanceof Number) {
          columns.put(key, value instanceof Number ? "DOUBLE PRECISION" : value instanceof Boolean ? "BOOLEAN" : "VARCHAR");
        }
      }
    }
    try (Connection db = DriverManager.getConnection("jdbc:h2:mem:layer" + DATABASES.incrementAndGet())) {
      StringBuilder create = new StringBuilder("CREATE TABLE features (feature_index INT");
      for (Map.Entry<String, String> column : columns.entrySet()) {
        create.append(", ").append(quote(column.getKey())).append(' ').append(column.getValue());
      }
      try (Statement statement = db.createStatement()) {
        statement.execute(create.append(')').toString());
      }
      List<String> keys = new ArrayList<>(columns.keySet());
      StringBuilder insert = new StringBuilder("INSERT INTO features VALUES (?");
      keys.forEach(key -> insert.append(", ?"));
      try (PreparedStatement statement = db.prepareStatement(insert.append(')').toString())) {
        for (int i = 0; i < features.length(); i++) {
          JSONObject attributes = features.getJSONObject(i).getJSONObject("attributes");
          statement.setInt(1, i);
          for (int k = 0; k < keys.size(); k++) {
            Object value = attributes.opt(keys.get(k));
            statement.setObject(k + 2, value == null || value == JSONObject.NULL ? null : value);
          }
          statement.addBatch();
        }
        statement.executeBatch();
      }
      Set<Integer> matching = new HashSet<>();
      try (Statement statement = db.createStatement();
           ResultSet result = statement.executeQuery(
               "SELECT feature_index FROM features WHERE " + quoteColumns(where, keys))) {
        while (result.next()) {
          matching.add(result.getInt(1));
        }
      }
      return matching;
    }
  }

  private static String quote(String column) {
    return '"' + column.replace("\"", "\"\"") + '"';
  }

  /** The where clause with the layer's field names quoted (they may hold dots), string literals untouched. */
  private static String quoteColumns(String where, List<String> keys) {
    List<String> longestFirst = new ArrayList<>(keys);
    longestFirst.sort((a, b) -> b.length() - a.length());
    StringBuilder out = new StringBuilder();
    Matcher literal = LITERAL.matcher(where);
    int last = 0;
    while (literal.find()) {
      out.append(quoteOutsideLiterals(where.substring(last, literal.start()), longestFirst)).append(literal.group());
      last = literal.end();
    }
    return out.append(quoteOutsideLiterals(where.substring(last), longestFirst)).toString();
  }

  private static String quoteOutsideLiterals(String text, List<String> keys) {
    for (String key : keys) {
      text = Pattern.compile("(?<![\\w.\"])" + Pattern.quote(key) + "(?![\\w.\"])", Pattern.CASE_INSENSITIVE)
          .matcher(text).replaceAll(Matcher.quoteReplacement(quote(key)));
    }
    return text;
  }

  private static int wkid(JSONObject spatialReference) {
    if (spatialReference == null) {
      return 4326;
    }
    int wkid = spatialReference.optInt("latestWkid", spatialReference.optInt("wkid", 4326));
    return wkid == 102100 ? 3857 : wkid;
  }

  /** The spatial filter's envelope in the layer's spatial reference, or null. */
  private static double[] envelope(Map<String, String> params, int layerWkid) throws Exception {
    String geometry = params.get("geometry");
    if (geometry == null || geometry.isEmpty()) {
      return null;
    }
    double[] box = geometry.trim().startsWith("{") ? extent(new JSONObject(geometry))
        : Arrays.stream(geometry.split(",")).mapToDouble(Double::parseDouble).toArray();
    int inWkid = params.containsKey("inSR") ? Integer.parseInt(params.get("inSR")) : layerWkid;
    inWkid = inWkid == 102100 ? 3857 : inWkid;
    if (inWkid == layerWkid) {
      return box;
    }
    double[] min = Mercator.project(box[0], box[1], inWkid, layerWkid);
    double[] max = Mercator.project(box[2], box[3], inWkid, layerWkid);
    return new double[] {min[0], min[1], max[0], max[1]};
  }

  /** xmin, ymin, xmax, ymax of a point, envelope or polygon. */
  private static double[] extent(JSONObject geometry) throws Exception {
    if (geometry.has("x")) {
      return new double[] {geometry.getDouble("x"), geometry.getDouble("y"), geometry.getDouble("x"),
          geometry.getDouble("y")};
    }
    if (geometry.has("xmin")) {
      return new double[] {geometry.getDouble("xmin"), geometry.getDouble("ymin"), geometry.getDouble("xmax"),
          geometry.getDouble("ymax")};
    }
    double[] box = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
    JSONArray rings = geometry.optJSONArray(geometry.has("rings") ? "rings" : "paths");
    for (int i = 0; rings != null && i < rings.length(); i++) {
      for (int j = 0; j < rings.getJSONArray(i).length(); j++) {
        JSONArray point = rings.getJSONArray(i).getJSONArray(j);
        box[0] = Math.min(box[0], point.getDouble(0));
        box[1] = Math.min(box[1], point.getDouble(1));
        box[2] = Math.max(box[2], point.getDouble(0));
        box[3] = Math.max(box[3], point.getDouble(1));
      }
    }
    return box;
  }

  private static boolean meets(double[] a, double[] b) {
    return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
  }
}
