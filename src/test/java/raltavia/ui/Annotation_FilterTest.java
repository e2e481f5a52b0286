/*
 * Checks Annotation_Filter's filter language: NOT binds tighter than AND, and AND tighter than OR.
 * Operators work in any case, and each word is a case-insensitive regular expression matched
 * against the description.
 */
package raltavia.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Annotation_FilterTest {

  private boolean passes(String description, String filter) {
    return new Annotation_Filter(description, filter).get_result();
  }

  @Test
  public void notBindsTighterThanAndAndAndTighterThanOr() {
    // phage OR (kinase AND (NOT putative))
    assertTrue(passes("phage integrase putative", "phage OR kinase AND NOT putative"));
    assertTrue(passes("serine kinase", "phage OR kinase AND NOT putative"));
    assertFalse(passes("putative kinase", "phage OR kinase AND NOT putative"));
    // (NOT kinase) AND transporter, not NOT (kinase AND transporter)
    assertFalse(passes("transporter kinase", "NOT kinase AND transporter"));
    assertFalse(passes("kinase", "NOT kinase AND transporter"));
    // typed operators in any case
    assertTrue(passes("kinase", "phage or kinase"));
  }

  @Test
  public void aWordIsACaseInsensitiveRegularExpression() {
    assertTrue(passes("Serine KINASE", "kinase"));
    // A trailing space in the filter is ignored.
    assertTrue(passes("serine kinase", "kinase "));
    assertFalse(passes("serine kinase", "phage"));
    assertTrue(passes("ABC transporter", "^abc AND trans.*er$"));
    // The anchor applies to the whole description, so ^abc fails once another word comes first.
    assertFalse(passes("the ABC transporter", "^abc"));
  }
}
