/*
 * Checks how ContigLocation reads start, end and strand from location strings, including strings
 * it cannot read.
 */
package raltavia.algorithm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContigLocationTest {

  private void assertLocation(String location, int start, int end, int strand) {
    ContigLocation l = new ContigLocation(location);
    assertEquals(start, l.getStart());
    assertEquals(end, l.getEnd());
    assertEquals(strand, l.getStrand());
  }

  @Test
  public void readsTheBracketAndTheFallbackFormWithTheirStrand() {
    assertLocation("POSITIVE:[1, 300]", 1, 300, 1);
    assertLocation("NEGATIVE:[<400,>699]", 400, 699, -1);
    assertLocation("positive:12,345;more", 12, 345, 1);
    assertLocation("plus:[5,9]", 5, 9, -1);
  }

  @Test
  public void leavesZerosWhenNothingMatches() {
    // A bare pair without brackets is read only after a positive prefix; otherwise all three
    // values stay zero.
    assertLocation("NEGATIVE:1,2", 0, 0, 0);
    assertLocation("1..300", 0, 0, 0);
  }
}
