/*
 * Runs a round trip through the editor: it reads a temporary file, appends a line in the text
 * area, saves, and compares the file's bytes.
 */
package raltavia.ui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class jEditTest {

  @Test
  public void openedFileIsSavedBackWithItsEdits() throws Exception {
    File file = File.createTempFile("report", ".blast");
    Files.write(file.toPath(), "Query= lmo0001|kinase\n         (17 letters)\n".getBytes());
    jEdit editor = new jEdit();
    // readFile uses this field, so it must be set first.
    editor.file = file;
    editor.readFile();
    editor.jTextArea.append(">lwe0001|kinase\n");
    editor.jMenuItemSave_actionPerformed(null);
    // The saved bytes equal the text area exactly, with no line added or dropped.
    assertEquals("Query= lmo0001|kinase\n         (17 letters)\n>lwe0001|kinase\n",
                 new String(Files.readAllBytes(file.toPath())));
    editor.dispose();
    file.delete();
  }
}
