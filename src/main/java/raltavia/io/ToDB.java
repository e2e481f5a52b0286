/*
 * Holds one JDBC connection to the working table of gene annotations and runs every read and write
 * against it. connect must succeed before any query method runs, since each of them dereferences
 * conn, and close ends the session. emptyTable builds the seven-column table, write2database adds
 * one row per feature, and select and execute2database run ad-hoc SQL that fills the ortholog
 * columns. dumpDB writes the table as one INSERT per line, and restoreDB replays such a file line
 * by line. Most failures come back as null or false plus a console message, not as exceptions.
 */
package raltavia.io;

import raltavia.algorithm.Contig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ToDB implements dbInterface {

    /**
     * Null until connect succeeds, and null again after a failed connect.
     */
    private Connection conn;

    /**
     * jbInit is empty, and anything it throws is discarded.
     */
    public ToDB() {
        try {
            jbInit();
        } catch (Exception ex) {
        }
    }

//support method

    public boolean connect() {

        conn = null;

        try {
            // Loading the driver class registers it with DriverManager; any failure, including a
            // bad URL or missing driver, returns false with conn left null.
            Class.forName(jdbcDriver).newInstance();
            conn = DriverManager.getConnection(URL, user, pass);

            return true;

        } catch (Exception e) {
            System.err.println("can not connect to the server,please check your configuration. If it is the first time to run this program on your computer, a data mirror or input sequences are required first.");
            return false;
        }
    }

    public boolean close() {
        // A connection that was never opened counts as successfully closed, so finally blocks can
        // call this unconditionally.
        if (conn == null) {
            return true;
        }
        try {
            conn.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

//basic methods

    public ArrayList readContig(String commandLine) {
        // 6000 is only the initial capacity; the list grows past it as needed.
        ArrayList contigs = new ArrayList(6000);

        try (Statement select = conn.createStatement()) {
            ResultSet result = select.executeQuery(commandLine);

            Contig contig;
            while (result.next()) {
                // Passes columns 2, 3, 4, 7 and 5 in that order. If commandLine selects all
                // columns of a table built by emptyTable, these are locus_tag, location,
                // annotation, description and ortholog.
                contig = new Contig(result.getString(2), result.getString(3), result.getString(4), result.getString(7), result.getString(5));
                contigs.add(contig);
            }

            // Closing the Statement in try-with-resources also closes this ResultSet; a null
            // return means the query failed, not that it found no rows.
            return contigs;

        } catch (SQLException e) {
            System.out.println("can not read out contig data from database");
            return null;
        }
    }

    /**
     * only fit for single item return
     *
     * @param commandLine String
     * @return String
     */
    public String select(String commandLine) {
        String result0 = null;
        try (Statement select = conn.createStatement()) {
            ResultSet result = select.executeQuery(commandLine);

            // Each row overwrites result0, so with rows "a" then "b" the result is "b". With no
            // rows it stays null, which callers cannot tell apart from a failed query.
            while (result.next()) {
                result0 = result.getString(1);
            }
            return result0;
        } catch (SQLException e) {
            System.out.println("can not read out contig data from database");
            return null;
        }
    }

    /**
     * Returns false when the statement fails. SQL failures, including chained exceptions, are
     * printed.
     */
    public boolean execute2database(String commandLine) {
        try (Statement stat = conn.createStatement()) {
            stat.executeUpdate(commandLine);

        } catch (SQLException e) {

            // Walks the chain from getNextException, so every SQLException the driver linked to
            // the first one is printed.
            while (e != null) {
                e.printStackTrace();
                e = e.getNextException();
            }
            return false;
        }
        return true;
    }

    /**
     * hash is changed in place. Values must be Strings, or the cast in step 1 throws
     * ClassCastException.
     */
    public boolean write2database(HashMap hash, String species, String working) {

        //1. to get rid of the single quotation mark
        Iterator it = hash.keySet().iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            // Putting a new value for an existing key is not a structural change to a HashMap, so
            // this loop can rewrite values without upsetting the iterator. The text "null", in any
            // case, becomes empty.
            String cid = ((String) hash.get(id)).replaceAll("'", "");
            if (cid.equalsIgnoreCase("null")) {
                hash.put(id, "");
            } else {
                hash.put(id, cid);
            }

        }

        //2. to add the locus tag
        if (!hash.containsKey("locus_tag")) {
            if (hash.containsKey("gene")) {
                // Copies the gene value so features without a locus_tag still get a primary key
                // value.
                hash.put("locus_tag", hash.get("gene"));
            }
        }

        //3. to get the description
        String annotation = "";
        if (hash.containsKey("product")) {
            annotation = annotation + hash.get("product").toString();
        }
        // A note equal to the locus tag, or already contained in the product text, ignoring case,
        // is skipped. Example: product "kinase", note "putative", function "x" gives
        // "kinase | putative | x".
        if (hash.containsKey("note") && !hash.get("note").toString().equalsIgnoreCase(String.valueOf(hash.get("locus_tag")))) {
            if (annotation.toLowerCase().indexOf(hash.get("note").toString().toLowerCase())
                == -1) {
                annotation = annotation + " | " + hash.get("note").toString();
            }
        }
        // Without a product, description starts with the separator. For example, note "y" and
        // function "x" give " | y | x".
        if (hash.containsKey("function")) {
            annotation = annotation + " | " + hash.get("function").toString();
        }

        String description = annotation;
        annotation = "";

        // annotation holds one short text: product if present, else function, else note.
        if (hash.containsKey("product")) {
            annotation = hash.get("product").toString();
        } else if (hash.containsKey("function")) {
            annotation = hash.get("function").toString();
        } else if (hash.containsKey("note")) {
            annotation = hash.get("note").toString();
        }

        //4. to write the result to the database
        String line =
                "INSERT INTO `" + working + "`" +
                " (`species`,`locus_tag`,`location`,`annotation`,`ortholog`,`possible_ortholog`,`description`) " +
                "VALUES (?,?,?,?,'','',?)";
        if (jdbcDriver.equals("org.hsqldb.jdbcDriver")) {
            line =
                    "INSERT INTO " + working + "" +
                    " (species,locus_tag,location,annotation,ortholog,possible_ortholog,description) " +
                    "VALUES (?,?,?,?,'','',?)";
        }

        // locus_tag is the primary key in emptyTable's schema, so a feature repeating an earlier
        // locus_tag fails here and returns false without any message. ortholog and
        // possible_ortholog start empty and are filled later by UPDATE statements.
        try (PreparedStatement stat = conn.prepareStatement(line)) {
            stat.setString(1, String.valueOf(species));
            stat.setString(2, String.valueOf(hash.get("locus_tag")));
            // A missing location becomes the text "null" through String.valueOf.
            stat.setString(3, String.valueOf(hash.get("location")));
            stat.setString(4, annotation);
            stat.setString(5, description);
            stat.executeUpdate();

        } catch (SQLException ex) {
            return false;
        }

        return true;

    }

    //secondary methods
    public void emptyTable(String working) {
        // Drops and recreates working, so every existing row is lost. The new table keys on
        // locus_tag.
        String line = "";
        try {

            //drop table first
            line = "DROP TABLE IF EXISTS " + working + "";
            Statement stat = conn.createStatement();
            stat.executeUpdate(line);
            stat.close();

            //create table
            line =
                    "CREATE TABLE " +
                    "`" + working + "`" +
                    " (" +
                    "`species` VARCHAR( 64 ) NOT NULL ," +
                    "`locus_tag` VARCHAR( 64 ) NOT NULL default ''," +
                    "`location` VARCHAR( 63 ) NOT NULL , " +
                    "`annotation` TEXT NOT NULL default ''," +
                    "`ortholog` VARCHAR( 255 ) NOT NULL ," +
                    "`possible_ortholog` VARCHAR( 255 ) NOT NULL," +
                    " `description` TEXT NOT NULL default ''," +

                    "PRIMARY KEY (`locus_tag`)" +
                    ") " +
                    "ENGINE = MYISAM DEFAULT CHARSET = latin1" +
                    ";";
            // With the jdbcDriver value in dbInterface, this HSQLDB text is used, with annotation
            // and description limited to 512 characters.
            if (jdbcDriver.equals("org.hsqldb.jdbcDriver")) {
                line =
                        "CREATE TABLE " +
                        "" + working + "" +
                        " (" +
                        "species VARCHAR( 64 ) NOT NULL ," +
                        "locus_tag VARCHAR( 64 ) NOT NULL ," +
                        "location VARCHAR( 63 ) NOT NULL , " +
                        "annotation VARCHAR(512) NOT NULL," +
                        "ortholog VARCHAR( 255 ) NOT NULL ," +
                        "possible_ortholog VARCHAR( 255 ) NOT NULL," +
                        " description VARCHAR(512) NOT NULL " +
                        ",PRIMARY KEY (locus_tag)" +
                        ");" ;
            }
            stat = conn.createStatement();
            stat.executeUpdate(line);
            stat.close();

        } catch (SQLException ex) {
            if (ex != null) {
                System.err.print("err in writting into database!");
                return;
            }
        }

    }

    public boolean dumpDB(String working, String filename) {
        String dumpscript = "";

        try (FileWriter fw = new FileWriter(filename);
             PrintWriter out = new PrintWriter(fw);
             Statement select = conn.createStatement()) {
            // The seven values are read by position. A file written here has no column list, so it
            // can only be restored into a table with the same column order.
            ResultSet result = select.executeQuery("select * from " + working + "");

            while (result.next()) {
                dumpscript = "INSERT INTO " + working + " " +
                             "VALUES(" +
                             quoteLiteral(result.getString(1)) + "," +
                             quoteLiteral(result.getString(2)) + "," +
                             quoteLiteral(result.getString(3)) + "," +
                             quoteLiteral(result.getString(4)) + "," +
                             quoteLiteral(result.getString(5)) + "," +
                             quoteLiteral(result.getString(6)) + "," +
                             quoteLiteral(result.getString(7)) +
                             ")" + "\n";
                // Each row is one line, which restoreDB relies on when it executes the file line
                // by line.
                out.print(dumpscript);
            }
            return true;

        } catch (SQLException e) {
            System.out.println("err in writing the dump file!");
            return false;
        } catch (IOException e) {
            System.out.println("err in writing the dump file!");
            return false;
        }
    }

    public boolean restoreDB(String filename) {
        try (FileReader fr = new FileReader(filename);
             BufferedReader br = new BufferedReader(fr)) {

            String record;
            // Each line must be one complete SQL statement. Any exception stops the loop and
            // returns false, and the lines executed before it are not rolled back here.
            while ((record = br.readLine()) != null) {

                Statement stat = conn.createStatement();
                stat.executeUpdate(record);
                stat.close();

            }

            return true;

        } catch (Exception e) {
            System.out.println("err in restoring the dump file!");
            return false;
        }
    }
    private static String quoteLiteral(String value) {
        // Doubling single quotes keeps them inside the literal. A null value becomes the text
        // 'null'.
        String s = String.valueOf(value).replace("'", "''");
        // Newlines are rewritten as string concatenation so a row stays on one line. For example,
        // a'b followed by a newline and c becomes 'a''b'||CHAR(10)||'c'.
        s = s.replace("\r", "'||CHAR(13)||'").replace("\n", "'||CHAR(10)||'");
        return "'" + s + "'";
    }

    private void jbInit() throws Exception {

    }

}
