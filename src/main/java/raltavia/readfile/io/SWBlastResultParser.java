package raltavia.readfile.io;

import raltavia.io.ToDB;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 * below is the sample:
 *
 * Query= 04821
 * |04821 Serine/threonine kinase STK (EC 2.7.1.37)|001323_MM_000819_TS741
 * Length=645
 *
 * >tr|AB092082|AB092082 Listeria monocytogenes Lm4b-636 clone complete
 *          serine/threonine protein kinase mRNA
 *          Length = 1782

 Score = 1185 bits (3012), Expect = 0.0
 Identities = 645/645 (100%)

 Query= BD0001
 |BD0001 Transcription terminator|001321_MM_000707_TS680
 Length=449

 >gb|AF097317|AF097317 Listeria monocytogenes internalin A (inlA) homolog,
 clone 616B12, truncated mutant
 Length = 3000

 Score = 887 bits (2254), Expect = 0.0
 Identities = 335/335 (100%), Gaps = 31/31 (0%)
 </pre>
 * <pre>
 The parser may have trouble to distinguish if there is no hit between the query
 and the subject: For example, your program may get the String like

 Query= Query_Name1
             ********
 >Subject_Name1
             *******
 Query=Query_Name2
             *********
 >

 Are they really orthologs?
 Not necessary.
 Query_Name1 may be a pseudogene or a ORF never caught by the pridiction programs.
 In addition, because of our criteria(coverage and identity%),
 the hit for Query_Name1 is possibly excluded.

 You may use another back door,that is,search strain specific genes using BLAST20P,to get rid of this problem,
 and ensure to get all of genes
 </pre>
 */
public class SWBlastResultParser implements BlastResultParser {

    //Settings: may be viewed alter or computed by the criteria

    private int Threshold_Coverage = 75;
    /**
     * Percent thresholds. A hit is recorded only if identity and coverage of both query and hit
     * reach them.
     */
    private int Threshold_Identity = 30;

    //members

    Pattern queryPattern = Pattern.compile("^Query=\\s*([^|]+)\\|(.*)$");

    /**
     * Supplies queryLen, which is later used as a divisor: "(645 letters)" in group 1 or
     * "Length=645" in group 2. A length line must precede the first Identities line, or the
     * division is by zero.
     */
    Pattern queryLengthPattern = Pattern.compile("\\s*\\((\\d+)\\sletters\\)$|^Length=(\\d+)$");
    /**
     * Group 1 is the hit ID; a database prefix such as "tr|" before the accession is skipped.
     */
    Pattern hitPattern = Pattern.compile("^>(?:[a-z]{2,3}\\|)?([^|]+)\\|(.*)$");
    Pattern hitLengthPattern = Pattern.compile("^\\s+Length\\s=\\s(\\d+)$");
    Pattern scorePattern = Pattern.compile(
            "^\\sScore\\s=\\s(\\d+)\\s.*Expect\\s=\\s(.+),.*$");

    /**
     * Group 2 is the alignment length and group 3 the identity percent.
     */
    Pattern identitiesPattern = Pattern.compile(
            "^\\sIdentities\\s=\\s(\\d+)/(\\d+)\\s\\((\\d+)%\\)");

    private String queryID;
    private String queryDefi;

    private int queryLen;
    private int hitLen;

    private String hitID;

    private String hitDefi;

    private int identity;
    private int alnLen;

    /**
     * True from a Query= line until its first passing hit. It selects ortholog versus
     * possible_ortholog and marks queries with no passing hit.
     */
    private boolean ssflag = false;

    private int total = 0;

    private ToDB resultDB;

    public SWBlastResultParser() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public SWBlastResultParser(String fn) {
        this(fn, false);
    }

    public SWBlastResultParser(String fn, int Thres_Cover, int Thres_Ident) {
        this(fn, false, Thres_Cover, Thres_Ident);
    }

    public SWBlastResultParser(String fn, boolean emptyFlag) {
        updateWorkingTable(fn, emptyFlag);
    }

    public SWBlastResultParser(String fn, boolean emptyFlag, int Thres_Cover, int Thres_Ident) {

        Threshold_Coverage=Thres_Cover;
        Threshold_Identity=Thres_Ident;
        updateWorkingTable(fn, emptyFlag);
    }

    /**
     * emptyFlag blanks both ortholog columns in every row first, so results replace earlier ones
     * instead of accumulating.
     */
    public boolean updateWorkingTable(String fn, boolean emptyFlag) {
        if ( emptyFlag) {

            resultDB = new ToDB();
            if ( !resultDB.connect()) {
                System.out.println("err in connecting");
                return false;
            }

            String line = "UPDATE " +
                          workingTable + " SET ortholog= '', possible_ortholog=''" + ";";
            resultDB.execute2database(line);
            resultDB.close();
        }

         BlastResultParser_operation(fn);
         return true;
    }

    public void BlastResultParser_operation(String fn) {
        try {
            resultDB = new ToDB();
            if ( !resultDB.connect()) {
                System.out.println("err in connecting");
                return;
            }

            try (FileReader fr = new FileReader(fn);
                 BufferedReader fin = new BufferedReader(fr)) {
                String line;

                while ( (line = fin.readLine()) != null) {
                    parse(line);
                }
                //to escape from strain specific testing
                parse(
                        "Query= end001|will finish the parsing");
            }

        } catch (IOException e) {
            System.out.println(
                    "Uh oh, got an IOException error! the file does not exist!\n" +
                    e);
        } finally {
            resultDB.close();
        }
    }

    /**
     * Patterns are tried in order and the first match returns. Query, hit and length values
     * persist until a later line overwrites them.
     */
    void parse(String line) {

        Matcher queryMatcher = queryPattern.matcher(line);

        // Matches only Query= lines with a '|' after the ID. Group 1 is the ID.
        if (queryMatcher.find()) {
            total++;
            queryID = queryMatcher.group(1);

            // ssflag still set means the previous query got no passing hit.
            if (ssflag) {
                report_strainSpecific(queryID);
            }
            ssflag = true;
            return;
        }

        Matcher queryLengthMatcher = queryLengthPattern.matcher(line);
        if (queryLengthMatcher
                    .find()) {
            queryLen = Integer.parseInt(queryLengthMatcher.group(
                    queryLengthMatcher.group(1) != null ? 1 : 2));
            return;
        }

        Matcher hitMatcher = hitPattern.matcher(line);
        if (hitMatcher.find()) {
            hitID = hitMatcher.group(1);

            return;
        }
        Matcher hitLengthMatcher = hitLengthPattern.matcher(line);
        if (hitLengthMatcher
                    .find()) {
            hitLen = Integer.parseInt(hitLengthMatcher.group(1));
            return;
        }

        /**
         * parse the identity line:
         * Identities = 188/341 (55%),
         */
        Matcher identitiesMatcher = identitiesPattern.matcher(line);
        if (identitiesMatcher.find()) {
            identity = Integer.parseInt(identitiesMatcher.group(3));
            alnLen = Integer.parseInt(identitiesMatcher.group(2));

            // Penalises both shortfall and excess, using integer division. Example: alnLen 341,
            // queryLen 300 gives 113, then 87. alnLen 150 gives 50.
            int coverageQ = 100 - Math.abs(100 - (alnLen * 100 / queryLen));
            int coverageH = 100 - Math.abs(100 - (alnLen * 100 / hitLen));

            if (identity < Threshold_Identity ||
                coverageQ < Threshold_Coverage ||
                coverageH < Threshold_Coverage
                    ) {
                // below the thresholds: hit is not reported

            } else {
                // Only the first passing hit per query goes to ortholog. ssflag is then cleared,
                // so later passing hits go to possible_ortholog.
                if (ssflag) {
                    report_orthologs(queryID, hitID);
                } else {
                    report_weakOrthologs(queryID, hitID);
                }
                ssflag = false;
                return;
            }
        }

    }

    /**
     * Appends hitId to a pipe-separated list, e.g. "A" then "A|B". An ID that already occurs as a
     * substring is skipped. A null result means no row for the locus tag.
     */
    void report_orthologs(String locusTag, String hitId) {

        // Reads the literal table working while the update uses workingTable, so both must name
        // the same table.
        String reselect = "SELECT ortholog FROM working WHERE locus_tag='" +
                          locusTag.replace("'", "''") +
                          "'";
        String result = resultDB.select(reselect);
        if (result == null) {
            System.out.println(
                    "Your alignment file is not prefectly in consistence with the sequence file,here the annotation of " +
                    locusTag + " is omitted, so that the program can continue ");
            return;
        }
        if (result.indexOf(hitId) == -1) {
            hitId = result + ( (result.equals("")) ? "" : "|") + hitId;

            String line = "UPDATE " +
                          workingTable + " SET ortholog = '" + hitId.replace("'", "''") + "' WHERE locus_tag = '" +
                          locusTag.replace("'", "''") + "'";

            resultDB.execute2database(line);

        }
        return;
    }

    /**
     * Same as report_orthologs, but for the possible_ortholog column.
     */
    void report_weakOrthologs(String locusTag, String hitId) {

        String reselect = "SELECT possible_ortholog FROM working WHERE locus_tag='" +
                          locusTag.replace("'", "''") +
                          "'";
        String result = resultDB.select(reselect);

        if (result == null) {
            System.out.println(
                    "Your alignment file is not in consistence with your sequence file," +
                    "here, the annotation of " + locusTag + " is omitted, so that the program can continue\n");
            return;
        }
        if (result.indexOf(hitId) == -1) {
            hitId = result + ( (result.equals("")) ? "" : "|") + hitId;

            String line = "UPDATE " +
                          workingTable + " SET possible_ortholog= '" + hitId.replace("'", "''") + "' WHERE locus_tag = '" +
                          locusTag.replace("'", "''") + "'";
            resultDB.execute2database(line);

        }
        return;
    }

    /**
     * Called for each query that had no passing hit. It does nothing.
     */
    void report_strainSpecific(String queryId) {
        //nothing
    }

    public static void main(String[] args) {
        new SWBlastResultParser(
"/home/researcher/jbproject/RaltaVia/lmolwe.report",true);
    }

    private void jbInit() throws Exception {
    }

}
