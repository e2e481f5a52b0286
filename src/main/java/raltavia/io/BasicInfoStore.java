/*
 * Stores one row of run information in the embedded database table files: two organism names, four
 * file names and a description. The four-file constructor does all the work, opening its own
 * connection, rebuilding the table, inserting the row and closing the connection. The no-argument
 * constructor touches no database. Connection settings and the choice of SQL text come from the
 * dbInterface constants.
 */
package raltavia.io;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

public class BasicInfoStore  implements dbInterface{

    /**
     * Opened and closed within the seven-argument constructor, so it is never left open for later
     * use.
     */
    private Connection conn;
    /**
     * Opens no connection and writes nothing; main uses only this constructor.
     */
    public BasicInfoStore() {

    }

    /**
     * Drops and recreates the table before inserting, so only the most recent row survives. Any
     * failure is thrown to the caller once the connection is closed.
     */
    public BasicInfoStore(String organism1,String organism2,String file1,String file2,String file3,String file4,String description) throws Exception {

        conn = null;

        try {
            // Loading the driver class lets the driver register itself with DriverManager before
            // getConnection runs.
            Class.forName(jdbcDriver).newInstance();
            conn = DriverManager.getConnection( URL, user, pass );

            String line =
                    " DROP TABLE IF EXISTS files";
            Statement stat = conn.createStatement();
            stat.executeUpdate(line);

            line =
                    "CREATE TABLE " +
                    "`files`" +
                    " (" +
                    "`organism1` VARCHAR( 255 ) NOT NULL ," +
                    "`organism2` VARCHAR( 255 ) NOT NULL default ''," +
                    "`file1` VARCHAR( 255 ) NOT NULL , " +
                    "`file2` VARCHAR( 255 ) NOT NULL," +
                    "`file3` VARCHAR( 255 ) NOT NULL ," +
                    "`file4` VARCHAR( 255 ) NOT NULL, " +
                    "`description` TEXT NOT NULL default ''" +
                    " ) " +
                    "ENGINE = MYISAM DEFAULT CHARSET = latin1" +
                    ";";
            // With the jdbcDriver value in dbInterface, this branch replaces the backquoted MyISAM
            // text with plain HSQLDB syntax, and description becomes VARCHAR(511) instead of TEXT.
            if (jdbcDriver.equals("org.hsqldb.jdbcDriver")) {
                line =
                        "CREATE TABLE " +
                        "files" +
                        " (" +
                        "organism1 VARCHAR( 255 ) NOT NULL ," +
                        "organism2 VARCHAR( 255 ) NOT NULL," +
                        "file1 VARCHAR( 255 ) NOT NULL ," +
                        "file2 VARCHAR( 255 ) NOT NULL," +
                        "file3 VARCHAR( 255 ) NOT NULL ," +
                        "file4 VARCHAR( 255 ) NOT NULL, " +
                        "description VARCHAR( 511 ) NOT NULL " +
                        " );";
            }
            // Echoes whichever CREATE statement was chosen, so the schema actually used shows on
            // the console.
            System.out.println(line);
            stat = conn.createStatement();
            stat.executeUpdate(line);

            line =
                    "INSERT INTO `files` (`organism1`,`organism2`,`file1`,`file2`,`file3`,`file4`,`description`) " +
                    "VALUES (?,?,?,?,?,?,?)";
            if (jdbcDriver.equals("org.hsqldb.jdbcDriver")) {
                line =
                        "INSERT INTO files (organism1,organism2,file1,file2,file3,file4,description) " +
                        "VALUES (?,?,?,?,?,?,?)";
            }

            PreparedStatement insert = conn.prepareStatement(line);
            // String.valueOf turns a null argument into the text "null", so every NOT NULL column
            // still receives a value.
            insert.setString(1, String.valueOf(organism1));
            insert.setString(2, String.valueOf(organism2));
            insert.setString(3, String.valueOf(file1));
            insert.setString(4, String.valueOf(file2));
            insert.setString(5, String.valueOf(file3));
            insert.setString(6, String.valueOf(file4));
            insert.setString(7, String.valueOf(description));
            insert.executeUpdate();

        } finally {
            // conn stays null if loading the driver or connecting failed, so only a real
            // connection is closed.
            if (conn != null) {
                conn.close();
            }
        }

    }

    /**
     * Builds an object with the no-argument constructor, so no table is created or filled.
     */
    public static void main(String[] args) {
        new BasicInfoStore();
    }
}
