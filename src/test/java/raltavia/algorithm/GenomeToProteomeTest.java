/*
 * Checks the FASTA that GenomeToProteome writes from a GenBank and an EMBL file. It expects one
 * record per gene with a translation, titled tag|product, and nothing for an unknown format.
 */
package raltavia.algorithm;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class GenomeToProteomeTest {

  /**
   * Writes to a temporary file, reads it back as text and deletes it, so each test sees exactly
   * what writeToFile produced.
   */
  private String convert(String input, String format) throws Exception {
    File out = File.createTempFile("proteome", ".faa");
    new GenomeToProteome(input, format, "locus_tag").writeToFile(out.getPath());
    String fasta = new String(Files.readAllBytes(out.toPath()));
    out.delete();
    return fasta;
  }

  @Test
  public void genbankGivesEveryTranslatedGeneInTitleOrder() throws Exception {
    assertEquals(">lmo0001|chromosomal replication initiator DnaA\nMSEKLVNDLWQKALEAL\n"
        + ">lmo0002|PTS system transporter subunit\nMKKIVLAGCGSGMSTSL\n"
        + ">lmo0003|phage integrase\nMTKRELGYIHRDLKPEN\n"
        + ">lmo0004|transcriptional regulator\nMNTLKELRLQKGWTQEE\n",
        convert("src/test/resources/genome1.gb", "Genbank"));
  }

  @Test
  public void emblSkipsGenesWithoutTranslationOrTagAndFallsBackToGene() throws Exception {
    // lmo0005 has no translation, the orphan protein neither locus_tag nor gene.
    assertEquals(">dnaA|chromosomal replication initiator\nMSEKLVNDLWQKALEAL\n"
        + ">lmo0002|PTS system transporter subunit\nMKKIVLAGCGSGMSTSL\n"
        + ">lmo0004|transcriptional regulator\nMNTLKELRLQKGWTQEE\n",
        convert("src/test/resources/genome1.embl", "Embl"));
  }

  @Test
  public void unknownFormatWritesNothing() throws Exception {
    // An unknown format name leaves the already created temporary file empty.
    assertEquals("", convert("src/test/resources/genome1.gb", "fasta"));
  }
}
