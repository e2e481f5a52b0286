/*
 * Gives BLAST parsers the database constants plus a version string.
 */
package raltavia.readfile.io;

import raltavia.io.dbInterface;

public interface BlastResultParser extends dbInterface{
    final String parserVersion = "0.5, SW-Blast result available";
}
