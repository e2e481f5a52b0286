/*
 * Reads a sequence file in GenBank, EMBL, GenBank XML or Swiss-Prot format through BioJava and
 * loads each coding feature into the working table. For every CDS feature that carries a
 * translation, its type, strand-and-location text and every annotation property go into one shared
 * map, which ToDB.write2database turns into a row. When emptySwitch is true, the table is rebuilt
 * before loading. The organism name is taken from each sequence's SOURCE or OS annotation.
 */
package raltavia.readfile.io;

import raltavia.io.ToDB;
import raltavia.io.dbInterface;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;

import org.biojava.bio.Annotation;
import org.biojava.bio.seq.Sequence;
import org.biojava.bio.seq.SequenceIterator;
import org.biojava.bio.seq.StrandedFeature;
import org.biojava.bio.seq.io.SeqIOTools;

public class GenomeDataHousing implements dbInterface{

    /**
     * Returns the organism of the last sequence that had SOURCE or OS, or null if none had either.
     */
    public String getOrganism() {
        return organism;
    }
    private String organism;
    public GenomeDataHousing() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reused for every feature and cleared first. write2database also rewrites its values in
     * place.
     */
    HashMap hash = new HashMap();
    /**
     * Counts every CDS that was handed to write2database, including rows whose insert failed.
     */
    int Total = 0;
    private SequenceIterator iter;

    /**
     * emptySwitch is false here, so rows are added to the existing working table.
     */
    public GenomeDataHousing(String fileposition, String species, String fileformat) throws Exception {
        this(fileposition,species,fileformat,false);
    }

    public GenomeDataHousing(String fileposition, String species) throws Exception {
        this(fileposition,species,"genbank",false);
    }


    /**
     * An unrecognised fileformat leaves iter null. The resulting exception, like any other, is
     * thrown to the caller once the file and the connection are closed.
     */
    public GenomeDataHousing(String fileposition, String species, String fileformat, boolean emptySwitch) throws Exception {
        ToDB db = new ToDB();
        try (BufferedReader br = new BufferedReader(new FileReader(fileposition))) {

            // Format names match regardless of case. The checks are independent ifs, so only one
            // of them can set iter.
            if (fileformat.equalsIgnoreCase("genbank")) {
                iter = SeqIOTools.readGenbank(br);
            }
            if (fileformat.equalsIgnoreCase("embl")) {
                iter = SeqIOTools.readEmbl(br);
            }
            if (fileformat.equalsIgnoreCase("genbankxml")) {
                iter = SeqIOTools.readGenbankXml(br);
            }
            if (fileformat.equalsIgnoreCase("swissprot")) {
                iter = SeqIOTools.readSwissprot(br);
            }

            // A failed connection returns without throwing. The finally block still calls close,
            // which accepts a connection that was never opened.
            if (!db.connect()) {
                System.err.println(
                        "err in connecting DB, please check JRE and hsqldb.jar properly installed");
                return;
            } else {
                // Rebuilding the table here happens before any insert, so rows from earlier loads
                // are removed.
                if (emptySwitch) {
                    db.emptyTable(workingTable);
                }
            }


            while (iter.hasNext()) {

                Sequence seq = iter.nextSequence();

                //get organism info
                Annotation anno = seq.getAnnotation();
                // SOURCE is the GenBank organism field and is preferred. OS is the EMBL and
                // Swiss-Prot equivalent.
                if (anno.containsProperty("SOURCE")) {
                    System.out.println("SOURCE:"+anno.getProperty("SOURCE"));
                    organism = anno.getProperty("SOURCE").toString();
                } else if (anno.containsProperty("OS")) {
                    System.out.println("OS:"+anno.getProperty("OS"));
                    organism = anno.getProperty("OS").toString();
                }
                Iterator featureIterator = seq.features();
                while (featureIterator.hasNext()) {
                    StrandedFeature theFeature = (StrandedFeature) featureIterator.next();
                    Annotation FeatureAnno = theFeature.getAnnotation();

                    // Requires both a CDS type and a translation property, so other features and
                    // CDS without a translation are skipped.
                    if (FeatureAnno.containsProperty("translation") &&
                        theFeature.getType().equalsIgnoreCase("CDS")) {
                        Total++;
                        hash.clear();
                        hash.put("type", theFeature.getType());

                        hash.put("location", theFeature.getStrand().toString() + ":" +
                                 theFeature.getLocation().toString());

                        Iterator keyIterator = FeatureAnno.keys().iterator();
                        while (keyIterator.hasNext()) {
                            Object key = keyIterator.next();

                            // String.valueOf makes a null property the text "null", which
                            // write2database then stores as empty.
                            hash.put(key, String.valueOf(FeatureAnno.getProperty(key)));

                        }
                        // The boolean result is not checked, so a rejected row, for example a
                        // repeated locus_tag, still adds to Total.
                        db.write2database(hash, species, workingTable);
                    }

                }
            }

            System.out.println("======================" + Total + "=====================");

        } finally {
            db.close();
        }

    }

    /**
     * Loads one GenBank file after emptying the working table.
     */
    public static void main(String[] args) throws Exception {
        new GenomeDataHousing(
"/home/researcher/data/lmo/lmo.genome.2004_11_23.genbank","lmo","genbank",true);

    }

    private void jbInit() throws Exception {
    }

}
