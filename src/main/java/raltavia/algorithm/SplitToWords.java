/*
 * Breaks a free-text description into key words. It drops punctuation and any word found in the
 * filter list, compared case-insensitively. Words of two characters or fewer are not kept alone;
 * each is held back and joined to the next kept word.
 */
package raltavia.algorithm;

import java.util.ArrayList;

/**
 * <p>Title: character operation for different style strings</p>
 * <p>Description: splits a description into key words, skipping common filler words </p>
 */
public class SplitToWords {
    private String desc;
    /**
     * Compared with equalsIgnoreCase, so "orf" and "ORF" are both filtered; "for" appears twice,
     * which has no extra effect.
     */
    private String[] keyWordFilter = {"protein","proteins","enzyme","enzymes","similar","similarity","weakly","strongly","strong","weak","system","putative","hypothetical",
                "function","type","conserved","interpro","ipr","pfam",
                "smart","cog","region","and","large","small","family","superfamily","minor",
                "major","high","highly","low","lowly","very","related","predicted","like",
                "likely","potential","possible","hit","hits","subunit","subunits","part",
                "parts","involved","previous","associated","only","linked","required","feature","features",
                "membership","domain","domains","specificity","specific","for","from","cds",
                "to","an","in","for","on","of","but","with","unclear","no","not","-","+","unknown","the",
                "confidence","confident","uncharacterized","sequence","pubmed",".","*","/",
                "present","one","during","some","any","is","are","found","percent",
                "identity","ORF","classified","suggest","codon","start","end","tail",
                "identical","pir","strain"};

    public SplitToWords(String desc) {
        this.desc=desc;
    }

    public ArrayList getWords() {
        ArrayList al = new ArrayList();
        // Overwrites desc with the cleaned text, so it is changed after the first call. Bars,
        // parentheses, commas, brackets, semicolons and colons become spaces, and runs of
        // whitespace shrink to one space.
        desc=desc.replaceAll("\\||\\(|\\)|\\,|\\[|\\]|;|:"," ").replaceAll("\\s+" , " ");
        String[] rawWords = desc.split(" ");
        String lastKeyWord = "";
        for(int i=0;i<rawWords.length;i++) {
            String thisWord = rawWords[i];
            boolean flag = true;
            for(int j=0;j<this.keyWordFilter.length;j++) {
                if(thisWord.equalsIgnoreCase(keyWordFilter[j])) {
                    // A filtered word clears any pending short word, so in "a protein kinase" the
                    // "a" is not joined to "kinase".
                    lastKeyWord = "";
                    flag = false;
                }
            }
            if(flag) {
                // short words are kept only as a prefix of the following word
                if(thisWord.length()<=2) {
                    // Only the latest short word is held, so "a b cat" yields "b cat".
                    lastKeyWord = thisWord;
                }else {
                    // For the sample text in main, the output is home, what, s important, hallo.
                    // The "s" left by removing "(" is joined to "important". After "s important"
                    // is stored, its length blocks a second join for "hallo".
                    if(!lastKeyWord.equals("") && lastKeyWord.length()<=2)
                        thisWord = lastKeyWord+" "+thisWord;
                    al.add(thisWord);
                    lastKeyWord = thisWord;
                }
            }
        }
        return al;
    }
public static void main(String[] args) {
    SplitToWords stw=new SplitToWords("similar to home weakly strongly protein | what s(important)hallo");
    ArrayList words=stw.getWords();
    for(int i=0;i<words.size();i++)
        System.out.println(words.get(i).toString());
}
}
