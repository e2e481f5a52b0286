/*
 * Checks which words SplitToWords keeps from a description: filtered words and separators are
 * dropped, and a one-letter word survives only joined to the word after it.
 */
package raltavia.algorithm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SplitToWordsTest {

  @Test
  public void dropsFilteredWordsAndSeparators() {
    assertEquals(Arrays.asList("kinase", "serine", "threonine"),
        new SplitToWords("Putative PROTEIN kinase|(serine),[threonine]; similar to").getWords());
  }

  @Test
  public void keepsAShortWordOnlyAsPrefixOfTheNextWord() {
    assertEquals(Arrays.asList("b kinase", "DNA", "s important"),
        new SplitToWords("a b kinase DNA s important").getWords());
    // A filtered word drops the pending prefix.
    assertEquals(Arrays.asList("kinase"), new SplitToWords("a protein kinase").getWords());
  }
}
