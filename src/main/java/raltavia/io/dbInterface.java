/*
 * Shared connection settings and table name for the embedded HSQLDB file database.
 */
package raltavia.io;

public interface dbInterface {

    String URL = "jdbc:hsqldb:file:db/dbA";
    
String user="sa";
   public final String pass="";
    final String workingTable = "working";
    final String jdbcDriver = "org.hsqldb.jdbcDriver";
}
