/*
 * Exercises ToDB against the database named by dbInterface: writing a feature map as a row of the
 * working table, and dumping that table to a file and restoring it. The working table is emptied
 * before each test, so results depend only on that test's writes. The connection is closed after
 * each test. Rows are read back through a separate JDBC connection and flattened to strings for
 * comparison.
 */
package raltavia.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ToDBTest implements dbInterface {

  private ToDB db = new ToDB();

  @Before
  public void emptyWorkingTable() {
    db.connect();
    db.emptyTable(workingTable);
  }

  @After
  public void close() {
    db.close();
  }

  /**
   * Turns alternating key and value arguments into a feature map; an odd count throws.
   */
  private HashMap<String, String> feature(String... keysAndValues) {
    HashMap<String, String> hash = new HashMap<String, String>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      hash.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return hash;
  }

  /**
   * Joins all seven columns of every row with |, sorted by locus_tag so the expected list does not
   * depend on insertion order.
   */
  private ArrayList<String> rows() throws Exception {
    ArrayList<String> rows = new ArrayList<String>();
    Connection conn = DriverManager.getConnection(URL, user, pass);
    ResultSet rs = conn.createStatement().executeQuery(
        "SELECT * FROM working ORDER BY locus_tag");
    while (rs.next()) {
      String row = "";
      for (int c = 1; c <= 7; c++) {
        row += rs.getString(c) + "|";
      }
      rows.add(row);
    }
    conn.close();
    return rows;
  }

  @Test
  public void writesDescriptionFromProductNoteAndFunctionAndRefusesARepeatedTag()
      throws Exception {
    assertTrue(db.write2database(feature("locus_tag", "lmo0001", "location", "POSITIVE:[1,300]",
        "product", "Kinase", "note", "putative", "function", "signalling"), "lmo", workingTable));
    // A note already in the product is left out; the gene stands in for a missing locus_tag.
    assertTrue(db.write2database(feature("gene", "dnaA", "location", "POSITIVE:[1,9]",
        "product", "replication initiator", "note", "Initiator"), "lmo", workingTable));
    // A second lmo0001 is refused with false, and the first row keeps its location and product, as
    // the expected rows show.
    assertFalse(db.write2database(feature("locus_tag", "lmo0001", "location", "POSITIVE:[5,9]",
        "product", "other"), "lmo", workingTable));
    // The description joins product, note and function with " | "; for dnaA the note Initiator is
    // dropped because the product already contains it, despite the different case.
    assertEquals("[lmo|dnaA|POSITIVE:[1,9]|replication initiator|||replication initiator|, "
        + "lmo|lmo0001|POSITIVE:[1,300]|Kinase|||Kinase | putative | signalling|]",
        rows().toString());
  }

  @Test
  public void snapshotRestoresTheSameRowsQuotesAndLineBreaksIncluded() throws Exception {
    db.write2database(feature("locus_tag", "lmo0001", "location", "POSITIVE:[1,300]",
        "product", "kinase"), "lmo", workingTable);
    Connection conn = DriverManager.getConnection(URL, user, pass);
    PreparedStatement insert = conn.prepareStatement(
        "INSERT INTO working VALUES (?,?,?,?,?,?,?)");
    // Single quotes and a line break are characters a text dump has to escape for the restore to
    // give back the same strings.
    String[] values = {"lwe", "lwe0001", "NEGATIVE:[4,90]", "it's", "lmo0001", "",
        "5' end\nsecond line"};
    for (int i = 0; i < values.length; i++) {
      insert.setString(i + 1, values[i]);
    }
    insert.executeUpdate();
    conn.close();
    ArrayList<String> before = rows();

    File snapshot = File.createTempFile("snapshot", ".sql");
    assertTrue(db.dumpDB(workingTable, snapshot.getPath()));
    db.emptyTable(workingTable);
    assertEquals(0, rows().size());
    // Restoring into the emptied table has to give back exactly the rows read before the dump.
    assertTrue(db.restoreDB(snapshot.getPath()));
    assertEquals(before, rows());
    snapshot.delete();
  }
}
