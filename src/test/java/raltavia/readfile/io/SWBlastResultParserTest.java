/*
 * Runs SWBlastResultParser on small hand-written reports and checks which hits it stores as
 * ortholog and possible_ortholog on genes already in the working table. The first test covers the
 * coverage and identity thresholds, a repeated hit and a query with no row. The second covers a
 * compact Length line and a hit title with a database prefix.
 */
package raltavia.readfile.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;

import raltavia.io.ToDB;

public class SWBlastResultParserTest {

  /**
   * Builds one hit entry with its length and identity line; the bracketed percent is integer
   * division, so 2 of 3 would read 66.
   */
  private static String hit(String id, int length, int identical, int aligned) {
    return ">" + id + "|protein\n          Length = " + length + "\n\n"
        + " Score = 50.0 bits (120), Expect = 1e-10\n"
        + " Identities = " + identical + "/" + aligned + " (" + identical * 100 / aligned + "%)\n\n";
  }

  @Test
  public void keepsHitsPassingBothThresholdsOnQueryAndHit() throws Exception {
    ToDB db = new ToDB();
    db.connect();
    db.emptyTable("working");
    // Only q1 and q2 get rows, because the parser fills in rows and never adds them.
    for (String tag : new String[] {"q1", "q2"}) {
      HashMap<String, String> gene = new HashMap<String, String>();
      gene.put("locus_tag", tag);
      gene.put("location", "POSITIVE:[1,300]");
      db.write2database(gene, "lmo", "working");
    }
    String report = "Query= q1|kinase\n         (100 letters)\n\n"
        + hit("h1", 100, 29, 100)     // identity 29% < 30
        + hit("h2", 100, 90, 100)     // first passing hit: ortholog
        + hit("h3", 100, 80, 100)     // later passing hit: possible_ortholog
        + hit("h3", 100, 80, 100)     // listed already
        + "Query= q2|kinase\n         (100 letters)\n\n"
        + hit("h4", 200, 100, 100)    // covers half of the hit
        + hit("h5", 60, 60, 60)       // covers 60% of the query, all of the hit
        + "Query= q9|unknown\n         (100 letters)\n\n"
        + hit("h6", 100, 100, 100);   // no such query in the table
    File file = File.createTempFile("blast", ".txt");
    Files.write(file.toPath(), report.getBytes());
    // With coverage 75 and identity 30, h4 aligns 100 of its 200 letters (50%) and h5 covers 60 of
    // the 100-letter query (60%), so q2 keeps nothing.
    new SWBlastResultParser(file.getPath(), true, 75, 30);
    assertEquals("h2", db.select("SELECT ortholog FROM working WHERE locus_tag='q1'"));
    assertEquals("h3", db.select("SELECT possible_ortholog FROM working WHERE locus_tag='q1'"));
    // The two columns concatenated give an empty string only when both are empty.
    assertEquals("", db.select("SELECT ortholog || possible_ortholog FROM working WHERE locus_tag='q2'"));
    // Still two rows: q9's hit added none.
    assertEquals("2", db.select("SELECT COUNT(*) FROM working"));
    db.close();
    file.delete();
  }

  @Test
  public void readsTheDocumentedFormOfLengthLineAndDatabasePrefixedHit() throws Exception {
    ToDB db = new ToDB();
    db.connect();
    db.emptyTable("working");
    HashMap<String, String> gene = new HashMap<String, String>();
    gene.put("locus_tag", "q1");
    gene.put("location", "POSITIVE:[1,300]");
    db.write2database(gene, "lmo", "working");
    // Here the query length is written Length=100, and the stored ortholog is the accession
    // between the first and second | of the hit title.
    String report = "Query= q1|kinase\nLength=100\n\n"
        + hit("tr|AB092082|AB092082 Listeria", 100, 90, 100);
    File file = File.createTempFile("blast", ".txt");
    Files.write(file.toPath(), report.getBytes());
    new SWBlastResultParser(file.getPath(), true, 75, 30);
    assertEquals("AB092082", db.select("SELECT ortholog FROM working WHERE locus_tag='q1'"));
    db.close();
    file.delete();
  }
}
