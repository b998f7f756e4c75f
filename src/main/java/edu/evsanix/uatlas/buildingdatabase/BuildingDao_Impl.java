/*
 * Maps Building objects to rows of the SQLite table Buildings and back, on top of Room's adapters
 * and pooled queries. Each write binds a Building's eighteen values into a prepared statement
 * built once in the constructor, and runs it inside its own transaction, so a thrown error rolls
 * back the whole call. Each read acquires a pooled query, binds the caller's arguments, walks the
 * cursor column by column into new Building objects or strings, and closes the cursor and releases
 * the query in a finally block. Floors and the envelope pass through one shared Converters
 * instance as text in both directions.
 */
package edu.evsanix.uatlas.buildingdatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.esri.arcgisruntime.geometry.Envelope;

import edu.evsanix.uatlas.utility.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class, including the anonymous adapter
 * subclasses created in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingDao_Impl implements BuildingDao {
  // The database that every adapter, shared statement and query here is tied to; its
  // beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write method.
  private final RoomDatabase __db;

  // Insert adapter used only by insertAll. Its INSERT OR ABORT clause makes a row that breaks a
  // uniqueness constraint throw, which stops the batch before the transaction is marked
  // successful.
  private final EntityInsertionAdapter<Building> __insertionAdapterOfBuilding;

  // Insert adapter used only by insert. Its INSERT OR IGNORE clause makes SQLite skip a
  // conflicting row silently, so the stored row keeps its old values and no exception reaches the
  // caller.
  private final EntityInsertionAdapter<Building> __insertionAdapterOfBuilding_1;

  // Delete adapter used by deleteBuilding; it finds a row by bldgAlpha, buildingName and
  // featureLayer together, and ignores every other field of the Building passed in.
  private final EntityDeletionOrUpdateAdapter<Building> __deletionAdapterOfBuilding;

  // Update adapter used by update; it rewrites all eighteen columns of the row whose bldgAlpha,
  // buildingName and featureLayer equal the Building's own values.
  private final EntityDeletionOrUpdateAdapter<Building> __updateAdapterOfBuilding;

  // Statement for deleteAll. Every acquire of this shared statement must be paired with a release
  // so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One Converters instance shared by every adapter and every query. It turns the floors list and
  // the Envelope into strings for binding, and back into objects when reading.
  private final Converters __converters = new Converters();

  // Creates the four write adapters and the shared delete-all statement against the given
  // database. Each adapter pairs a createQuery SQL text with a bind method that fills that text's
  // placeholders from one Building.
  public BuildingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills placeholders 1 to 18 in exactly the column order listed in createQuery;
    // reordering one without the other silently writes values into the wrong columns.
    this.__insertionAdapterOfBuilding = new EntityInsertionAdapter<Building>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Building value) {
        // Each nullable String field is checked first because bindString does not accept null; a
        // null field is stored as SQL NULL instead.
        if (value.getBldgAlpha() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBldgAlpha());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildingName());
        }
        if (value.getLowerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLowerName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhotoURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhotoURL());
        }
        if (value.getAbbrev() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAbbrev());
        }
        if (value.getAliasName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAliasName());
        }
        if (value.getFeatureLayer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureLayer());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getWebsiteURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWebsiteURL());
        }
        if (value.getWebsiteText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWebsiteText());
        }
        if (value.getLocationType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationType());
        }
        if (value.getHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHours());
        }
        if (value.getHoursURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHoursURL());
        }
        // floors becomes a single string through the converter before binding; when the converter
        // returns null, the column is set to NULL rather than to some text.
        final String _tmp = __converters.arrayListToString(value.getFloors());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getBuildingUse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuildingUse());
        }
        // buildingNumber comes from a primitive double, so it can never be null and is always
        // bound as a number at position 17.
        stmt.bindDouble(17, value.getBuildingNumber());
        // The Envelope is flattened to text by the shared converter, and a null result is stored
        // as NULL at position 18.
        final String _tmp_1 = __converters.envelopeToString(value.getEnvelope());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
      }

      @Override
      protected String createQuery() {
        // Position 16 is the column named buildingUser, which receives getBuildingUse; the
        // eighteen question marks line up one to one with the eighteen names in the column list.
        return "INSERT OR ABORT INTO `Buildings` (`bldgAlpha`,`buildingName`,`lowerName`,`address`,`photoURL`,`abbrev`,`aliasName`,`featureLayer`,`notes`,`websiteURL`,`websiteText`,`locationType`,`hours`,`hoursURL`,`floors`,`buildingUser`,`buildingNumber`,`envelope`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Second insert adapter with the same eighteen bindings as the first. Keep both bind methods
    // identical, since the two adapters differ only in the conflict clause of createQuery.
    this.__insertionAdapterOfBuilding_1 = new EntityInsertionAdapter<Building>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Building value) {
        // Same null-to-NULL rule as the first adapter, so a Building written through insert and
        // one written through insertAll store missing fields the same way.
        if (value.getBldgAlpha() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBldgAlpha());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildingName());
        }
        if (value.getLowerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLowerName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhotoURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhotoURL());
        }
        if (value.getAbbrev() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAbbrev());
        }
        if (value.getAliasName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAliasName());
        }
        if (value.getFeatureLayer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureLayer());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getWebsiteURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWebsiteURL());
        }
        if (value.getWebsiteText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWebsiteText());
        }
        if (value.getLocationType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationType());
        }
        if (value.getHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHours());
        }
        if (value.getHoursURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHoursURL());
        }
        // Same floors conversion as the first adapter, so rows from insert and insertAll keep
        // floors in one format that stringToArrayList must read back.
        final String _tmp = __converters.arrayListToString(value.getFloors());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getBuildingUse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuildingUse());
        }
        // The number goes in as a double here too; both insert paths store buildingNumber
        // identically.
        stmt.bindDouble(17, value.getBuildingNumber());
        final String _tmp_1 = __converters.envelopeToString(value.getEnvelope());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
      }

      @Override
      protected String createQuery() {
        // OR IGNORE: on a constraint conflict SQLite skips this row and leaves the existing one as
        // it was, so insert cannot refresh a stored Building; the update adapter rewrites one
        // instead.
        return "INSERT OR IGNORE INTO `Buildings` (`bldgAlpha`,`buildingName`,`lowerName`,`address`,`photoURL`,`abbrev`,`aliasName`,`featureLayer`,`notes`,`websiteURL`,`websiteText`,`locationType`,`hours`,`hoursURL`,`floors`,`buildingUser`,`buildingNumber`,`envelope`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion adapter binds only the three values named in its WHERE clause, in the same order:
    // bldgAlpha, then buildingName, then featureLayer.
    this.__deletionAdapterOfBuilding = new EntityDeletionOrUpdateAdapter<Building>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Building value) {
        // A null key field is bound as NULL, and since bldgAlpha = NULL is never true in SQL, a
        // Building with any null key field deletes nothing. For example bldgAlpha "B12",
        // buildingName "Gym" and a null featureLayer remove no row.
        if (value.getBldgAlpha() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBldgAlpha());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildingName());
        }
        // featureLayer takes position 3 because it is the third test in the WHERE clause, not
        // because of its place in the table.
        if (value.getFeatureLayer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureLayer());
        }
      }

      @Override
      protected String createQuery() {
        // All three comparisons must hold, so two rows sharing a bldgAlpha but lying on different
        // feature layers are removed only one at a time.
        return "DELETE FROM `Buildings` WHERE `bldgAlpha` = ? AND `buildingName` = ? AND `featureLayer` = ?";
      }
    };
    // Update adapter with 21 placeholders: 1 to 18 carry the new column values, and 19 to 21 pick
    // the row to change.
    this.__updateAdapterOfBuilding = new EntityDeletionOrUpdateAdapter<Building>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, Building value) {
        // Positions 1 to 18 mirror the insert adapters exactly, including the conversions for
        // floors and envelope and the buildingUser column at 16.
        if (value.getBldgAlpha() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBldgAlpha());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildingName());
        }
        if (value.getLowerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLowerName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhotoURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhotoURL());
        }
        if (value.getAbbrev() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAbbrev());
        }
        if (value.getAliasName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAliasName());
        }
        if (value.getFeatureLayer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureLayer());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getWebsiteURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWebsiteURL());
        }
        if (value.getWebsiteText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWebsiteText());
        }
        if (value.getLocationType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationType());
        }
        if (value.getHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHours());
        }
        if (value.getHoursURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHoursURL());
        }
        final String _tmp = __converters.arrayListToString(value.getFloors());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getBuildingUse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuildingUse());
        }
        // The number is written back as a double at position 17, the same slot the insert adapters
        // use.
        stmt.bindDouble(17, value.getBuildingNumber());
        final String _tmp_1 = __converters.envelopeToString(value.getEnvelope());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // Positions 19 to 21 reuse the same object's key fields, so the row found is the one whose
        // key already equals the Building's, and its key columns are written back unchanged.
        // Changing a Building's bldgAlpha and then calling update targets the row with the new
        // value, not the old one.
        if (value.getBldgAlpha() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBldgAlpha());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBuildingName());
        }
        if (value.getFeatureLayer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFeatureLayer());
        }
      }

      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict throw instead of overwriting, and the throw
        // leaves update's transaction unmarked so it rolls back.
        return "UPDATE OR ABORT `Buildings` SET `bldgAlpha` = ?,`buildingName` = ?,`lowerName` = ?,`address` = ?,`photoURL` = ?,`abbrev` = ?,`aliasName` = ?,`featureLayer` = ?,`notes` = ?,`websiteURL` = ?,`websiteText` = ?,`locationType` = ?,`hours` = ?,`hoursURL` = ?,`floors` = ?,`buildingUser` = ?,`buildingNumber` = ?,`envelope` = ? WHERE `bldgAlpha` = ? AND `buildingName` = ? AND `featureLayer` = ?";
      }
    };
    // Shared statement with no placeholders, so deleteAll has no binding step.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in Buildings is removed, whatever its layer.
        final String _query = "DELETE FROM Buildings";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction with the OR ABORT adapter. If any row conflicts, the
  // exception skips setTransactionSuccessful and endTransaction rolls back the rows this call
  // already inserted, so the table is left as it was; an empty list commits no changes.
  @Override
  public void insertAll(final List<Building> allBuildings) {
    // Room's guard against running this blocking write from inside a suspending transaction; it
    // throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order.
      __insertionAdapterOfBuilding.insert(allBuildings);
      // Success is marked only after every insert has run, because endTransaction commits only a
      // transaction marked successful.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing when marked successful and rolling back otherwise, so the
      // transaction is never left open after an exception.
      __db.endTransaction();
    }
  }

  // Inserts one Building with the OR IGNORE adapter, so a duplicate is dropped without error and
  // the caller cannot tell from this method whether a row was added.
  @Override
  public void insert(final Building building) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even for one row the write sits inside the transaction, so an exception during binding or
      // execution rolls it back; an ignored conflict is not an exception and still commits.
      __insertionAdapterOfBuilding_1.insert(building);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the Building's three key fields. handle returns the number of rows
  // removed, but that count is discarded, so a Building with no stored match passes silently.
  @Override
  public void deleteBuilding(final Building building) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the three key values and executes the DELETE once.
      __deletionAdapterOfBuilding.handle(building);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row whose key equals this Building's key. When no row matches, nothing
  // changes and no error is raised, since the affected-row count from handle is discarded.
  @Override
  public void update(final Building building) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict under OR ABORT throws here, before setTransactionSuccessful, so the update is
      // rolled back.
      __updateAdapterOfBuilding.handle(building);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The statement is acquired outside the transaction and released in the outer
  // finally, so it goes back to the shared statement even when the DELETE or the commit throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Must be matched by the release in the outer finally on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE; the number of rows it removed is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs after endTransaction, so the statement is returned only once the transaction has
      // closed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row of Buildings into a new list, in whatever order SQLite returns them, since the
  // query has no ORDER BY; an empty table yields an empty list, never null.
  @Override
  public List<Building> getAll() {
    final String _sql = "SELECT * FROM Buildings";
    // Takes a pooled query object sized for zero arguments; it must be released after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the write methods; reads also refuse to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied first, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // before any row is read, which surfaces a schema mismatch at once.
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      // The Building's buildingUse value is read from the column named buildingUser, matching the
      // name used when writing.
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      // getCount only presizes the list; rows are still added one at a time below.
      final List<Building> _result = new ArrayList<Building>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and does nothing
      // on an empty result.
      while (_cursor.moveToNext()) {
        final Building _item;
        final String _tmpBldgAlpha;
        // The null check keeps a SQL NULL as a Java null instead of reading it as text.
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        // The floors text, or null for a NULL column, goes to the converter, which decides what a
        // missing floors value becomes.
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        // No null check because the field is a primitive double; the value is read straight from
        // the cursor.
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        // The Envelope is rebuilt from its stored text by the shared converter; a NULL column
        // passes null to it.
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        // Arguments follow the Building constructor's parameter order, which matches the table's
        // column order; reordering that constructor would swap neighbouring String fields with no
        // compile error.
        _item = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query is released, and both happen even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 20 Buildings whose buildingName contains searchText anywhere. With "lib" the
  // pattern becomes '%lib%', which under SQLite's default LIKE rules matches "Main Library"
  // regardless of ASCII case. There is no ORDER BY, so which 20 rows come back when more match is
  // left to SQLite.
  @Override
  public List<Building> findBuildingsByName(final String searchText) {
    // The text is joined into the pattern inside SQL, so a % or _ typed by the user acts as a
    // wildcard rather than a literal character.
    final String _sql = "SELECT * FROM Buildings WHERE buildingName LIKE '%' || ? || '%' LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchText binds NULL, and '%' || NULL || '%' is NULL, so LIKE matches nothing and
    // the result is an empty list.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    // Runs with the single bound argument; the LIMIT caps the cursor at 20 rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      // Presized from the cursor count, which is at most 20 here.
      final List<Building> _result = new ArrayList<Building>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Building _item;
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _item = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
        _result.add(_item);
      }
      // The list may be shorter than 20, or empty, but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Substring search over six text columns at once. A row qualifies when searchText occurs in any
  // of bldgAlpha, buildingName, lowerName, address, abbrev or aliasName, its layer is not
  // 'building numbers' and its name is non-empty; results are sorted by buildingName with no row
  // limit.
  @Override
  public List<Building> findBuildingsByMultiField(final String searchText) {
    // A NULL featureLayer makes featureLayer != 'building numbers' NULL rather than true, so such
    // rows drop out; likewise length(NULL) is NULL, so rows with a NULL name are excluded as well
    // as those with an empty one.
    final String _sql = "SELECT * FROM Buildings WHERE (bldgAlpha LIKE '%' || ? || '%' OR buildingName LIKE '%' || ? || '%' OR lowerName LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%' OR abbrev LIKE '%' || ? || '%' OR aliasName LIKE '%' || ? || '%') AND featureLayer != 'building numbers' AND length(buildingName) > 0 ORDER BY buildingName";
    // Six placeholders, one per searched column, all taking the same text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Each of the six placeholders must receive the text; an unbound parameter is NULL in SQLite,
    // so that column's test could never match.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Positions 2 to 6 repeat the same binding; the order of the columns in the SQL does not
    // matter because every position gets identical text.
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 6;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Same blocking-call guard as the other reads, checked only after all six arguments are bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      // No LIMIT here, so the list holds every matching row; a short searchText such as "a" can
      // return most of the table.
      final List<Building> _result = new ArrayList<Building>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Building _item;
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _item = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
        _result.add(_item);
      }
      // Rows arrive already sorted by buildingName, and the loop keeps that order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same six-column substring search and sorting as findBuildingsByMultiField, but it also leaves
  // out the 'restrooms' and 'visitor parking lots' layers, so for the same text its results are a
  // subset of that method's.
  @Override
  public List<Building> findBuildingsByMultiFieldSearchActivity(final String searchText) {
    // Each extra featureLayer != test also rejects a NULL featureLayer, exactly as the first one
    // does.
    final String _sql = "SELECT * FROM Buildings WHERE (bldgAlpha LIKE '%' || ? || '%' OR buildingName LIKE '%' || ? || '%' OR lowerName LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%' OR abbrev LIKE '%' || ? || '%' OR aliasName LIKE '%' || ? || '%') AND featureLayer != 'building numbers' AND featureLayer != 'restrooms' AND featureLayer != 'visitor parking lots' AND length(buildingName) > 0 ORDER BY buildingName";
    // The placeholder count must stay at six to match the question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 6;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      final List<Building> _result = new ArrayList<Building>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Building _item;
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _item = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
        _result.add(_item);
      }
      // Empty when nothing matches or the text is null, never null itself.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Building whose buildingName matches nameQuery under LIKE, or null when none
  // does. With no wildcards in the bound text this is a whole-name match that ignores ASCII case,
  // so "main library" finds "Main Library", but "library" alone does not.
  @Override
  public Building findBuildingIndividualByName(final String nameQuery) {
    // LIMIT 1 with no ORDER BY: when several rows share a name, for example on different layers,
    // which one is returned is not fixed by the query.
    final String _sql = "SELECT * FROM Buildings WHERE buildingName LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nameQuery binds NULL, which LIKE never matches, so the method returns null.
    if (nameQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      // Declared final and assigned on both branches below, so the method has one return point.
      final Building _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _result = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
      } else {
        // Callers must check for null; no exception signals a missing building.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the first Building on a given layer whose name matches. The SQL tests the layer first
  // and the name second, the reverse of the parameter list, so binding follows the SQL rather than
  // the signature.
  @Override
  public Building findBuildingIndividualByNameForLayer(final String nameQuery,
      final String layerChoice) {
    // Both tests use LIKE, so a layerChoice of 'Restrooms' also matches 'restrooms', and either
    // argument may carry % or _ wildcards.
    final String _sql = "SELECT * FROM Buildings WHERE featureLayer LIKE ? AND buildingName LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 is the featureLayer test, so it receives layerChoice even though nameQuery is the
    // first parameter.
    int _argIndex = 1;
    if (layerChoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layerChoice);
    }
    // Position 2 is the buildingName test; a null here, like a null layer, makes the whole WHERE
    // fail and yields null.
    _argIndex = 2;
    if (nameQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      final Building _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _result = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
      } else {
        _result = null;
      }
      // Null when either argument is null or no row on that layer matches the name.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Building whose bldgAlpha matches alphaQuery under LIKE, ignoring ASCII case
  // when the text holds no wildcards, or null when nothing matches; a null argument matches
  // nothing.
  @Override
  public Building findBuildingIndividualByAlpha(final String alphaQuery) {
    // LIMIT 1 without ORDER BY: if the same bldgAlpha appears on several layers, the row returned
    // is whichever SQLite reads first.
    final String _sql = "SELECT * FROM Buildings WHERE bldgAlpha LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (alphaQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alphaQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      final Building _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _result = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
      } else {
        _result = null;
      }
      // Null means no row matched; the caller gets no other sign of a miss.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Building whose buildingNumber passes a LIKE comparison with the bound
  // number, or null when none does. Unlike the string lookups there is no null case for the
  // argument, because a primitive double is always bound.
  @Override
  public Building findBuildingIndividualByNumber(final double numberQuery) {
    final String _sql = "SELECT * FROM Buildings WHERE buildingNumber LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The number is bound as a double, not as text; SQLite then applies its LIKE rules to the two
    // values.
    _statement.bindDouble(_argIndex, numberQuery);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      final Building _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _result = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
      } else {
        _result = null;
      }
      // As with the other single lookups, a miss returns null rather than throwing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Building on a layer whose buildingNumber equals numQuery, or null. The
  // number is compared with =, so it must equal the stored value, while the layer is matched with
  // LIKE.
  @Override
  public Building findBuildingIndividualByNumForLayer(final double numQuery,
      final String layerChoice) {
    final String _sql = "SELECT * FROM Buildings WHERE featureLayer LIKE ? AND buildingNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The layer goes to position 1 and the number to position 2, following the SQL and not the
    // parameter order.
    int _argIndex = 1;
    if (layerChoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layerChoice);
    }
    _argIndex = 2;
    // Bound as a double, so a numQuery of 12 is sent as the double 12.0.
    _statement.bindDouble(_argIndex, numQuery);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      final Building _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _result = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
      } else {
        _result = null;
      }
      // Null when the layer has no row with that number or layerChoice is null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Building on a layer whose bldgAlpha matches num under LIKE, or null. The
  // String num is compared with the bldgAlpha column, not with buildingNumber.
  @Override
  public Building findBuildingIndividualByBuildingAlphaForLayer(final String num,
      final String layerChoice) {
    final String _sql = "SELECT * FROM Buildings WHERE featureLayer LIKE ? AND bldgAlpha LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 again takes the layer and position 2 takes num, following the order of the tests
    // in the SQL.
    int _argIndex = 1;
    if (layerChoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layerChoice);
    }
    _argIndex = 2;
    // A null num binds NULL, which no bldgAlpha LIKE test matches, so the method returns null.
    if (num == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, num);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      final Building _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _result = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Building whose aliasName contains alias anywhere, or null. Because the
  // pattern wraps the text in %, an alias such as "rec" also matches a longer alias that merely
  // contains those letters.
  @Override
  public Building findBuildingIndividualByAlias(final String alias) {
    // With no ORDER BY, the row returned when several aliases contain the text is whichever SQLite
    // reaches first.
    final String _sql = "SELECT * FROM Buildings WHERE aliasName LIKE '%' || ? || '%' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null alias turns the whole pattern into NULL, so no row matches and the result is null.
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      final Building _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _result = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct featureLayer once, sorted ascending. A row with a NULL layer contributes
  // one null entry, which SQLite sorts before all text values.
  @Override
  public List<String> getAllLayers() {
    final String _sql = "SELECT DISTINCT featureLayer FROM Buildings ORDER BY featureLayer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only one column is selected, so index 0 is read directly without a name lookup.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Keeps a NULL layer as a null list entry rather than skipping it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Building whose featureLayer matches layerChoice under LIKE, sorted by
  // buildingName; an unknown or null layer gives an empty list.
  @Override
  public List<Building> findBuildingsByLayer(final String layerChoice) {
    // Unlike the multi-field searches, this includes rows with empty names, and rows with NULL
    // names sort first.
    final String _sql = "SELECT * FROM Buildings WHERE featureLayer LIKE ? ORDER BY buildingName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (layerChoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layerChoice);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBldgAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "bldgAlpha");
      final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfLowerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhotoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURL");
      final int _cursorIndexOfAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "abbrev");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFeatureLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLayer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteURL");
      final int _cursorIndexOfWebsiteText = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteText");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfHoursURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursURL");
      final int _cursorIndexOfFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "floors");
      final int _cursorIndexOfBuildingUse = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUser");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
      // No LIMIT, so the list grows to the full size of the layer.
      final List<Building> _result = new ArrayList<Building>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Building _item;
        final String _tmpBldgAlpha;
        if (_cursor.isNull(_cursorIndexOfBldgAlpha)) {
          _tmpBldgAlpha = null;
        } else {
          _tmpBldgAlpha = _cursor.getString(_cursorIndexOfBldgAlpha);
        }
        final String _tmpBuildingName;
        if (_cursor.isNull(_cursorIndexOfBuildingName)) {
          _tmpBuildingName = null;
        } else {
          _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
        }
        final String _tmpLowerName;
        if (_cursor.isNull(_cursorIndexOfLowerName)) {
          _tmpLowerName = null;
        } else {
          _tmpLowerName = _cursor.getString(_cursorIndexOfLowerName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPhotoURL;
        if (_cursor.isNull(_cursorIndexOfPhotoURL)) {
          _tmpPhotoURL = null;
        } else {
          _tmpPhotoURL = _cursor.getString(_cursorIndexOfPhotoURL);
        }
        final String _tmpAbbrev;
        if (_cursor.isNull(_cursorIndexOfAbbrev)) {
          _tmpAbbrev = null;
        } else {
          _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
        }
        final String _tmpAliasName;
        if (_cursor.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null;
        } else {
          _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        }
        final String _tmpFeatureLayer;
        if (_cursor.isNull(_cursorIndexOfFeatureLayer)) {
          _tmpFeatureLayer = null;
        } else {
          _tmpFeatureLayer = _cursor.getString(_cursorIndexOfFeatureLayer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpWebsiteURL;
        if (_cursor.isNull(_cursorIndexOfWebsiteURL)) {
          _tmpWebsiteURL = null;
        } else {
          _tmpWebsiteURL = _cursor.getString(_cursorIndexOfWebsiteURL);
        }
        final String _tmpWebsiteText;
        if (_cursor.isNull(_cursorIndexOfWebsiteText)) {
          _tmpWebsiteText = null;
        } else {
          _tmpWebsiteText = _cursor.getString(_cursorIndexOfWebsiteText);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        final String _tmpHoursURL;
        if (_cursor.isNull(_cursorIndexOfHoursURL)) {
          _tmpHoursURL = null;
        } else {
          _tmpHoursURL = _cursor.getString(_cursorIndexOfHoursURL);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFloors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFloors);
        }
        final ArrayList<String> _tmpFloors = __converters.stringToArrayList(_tmp);
        final String _tmpBuildingUse;
        if (_cursor.isNull(_cursorIndexOfBuildingUse)) {
          _tmpBuildingUse = null;
        } else {
          _tmpBuildingUse = _cursor.getString(_cursorIndexOfBuildingUse);
        }
        final double _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getDouble(_cursorIndexOfBuildingNumber);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnvelope)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEnvelope);
        }
        final Envelope _tmpEnvelope = __converters.stringToEnvelope(_tmp_1);
        _item = new Building(_tmpBldgAlpha,_tmpBuildingName,_tmpLowerName,_tmpAddress,_tmpPhotoURL,_tmpAbbrev,_tmpAliasName,_tmpFeatureLayer,_tmpNotes,_tmpWebsiteURL,_tmpWebsiteText,_tmpLocationType,_tmpHours,_tmpHoursURL,_tmpFloors,_tmpBuildingUse,_tmpBuildingNumber,_tmpEnvelope);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the names on a layer, sorted, skipping empty ones. buildingName != '' is NULL for a NULL
  // name, so NULL names are skipped too, and the null branch below is never taken for this query's
  // rows.
  @Override
  public List<String> findBuildingNamesByLayer(final String layerChoice) {
    final String _sql = "SELECT buildingName FROM Buildings WHERE featureLayer LIKE ? AND buildingName != '' ORDER BY buildingName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (layerChoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layerChoice);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The single selected column is buildingName, read at index 0.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every bldgAlpha on a layer, sorted, with duplicates and empty values kept; unlike
  // findBuildingNamesByLayer there is no filter, so a NULL bldgAlpha shows up as a null entry at
  // the front.
  @Override
  public List<String> findBuildingAlphaNumberByLayer(final String layerChoice) {
    final String _sql = "SELECT bldgAlpha FROM Buildings WHERE featureLayer LIKE ? ORDER BY bldgAlpha";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (layerChoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layerChoice);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL bldgAlpha becomes a null entry, so callers iterating the list must allow for it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows on a layer whose name is neither empty nor NULL, and returns that count, not a
  // flag; a caller wanting yes or no compares it with zero. Example: three rows on the layer with
  // names empty, NULL and 'Gym' give 1.
  @Override
  public int hasNonEmptyBuildingsForLayer(final String layerChoice) {
    // NOT buildingName='' is NULL for a NULL name, so such rows are not counted.
    final String _sql = "SELECT COUNT(*) FROM Buildings WHERE featureLayer LIKE ? AND NOT buildingName=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null layerChoice makes featureLayer LIKE NULL never true, so the count is 0.
    if (layerChoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layerChoice);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even when nothing matches, so this branch reads 0 or
      // more; the else branch is only a fallback.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no externally supplied type converters are needed; the Converters this class uses
  // is created directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
