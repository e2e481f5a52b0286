package raltavia.ui;

import java.util.Hashtable;
import java.util.Stack;
import java.util.regex.Pattern;

public class Annotation_Filter {
   Stack Nstack=new Stack();
   Stack Sstack=new Stack();
   String filter = "";
   String test_string="";
   public Annotation_Filter(String test_string, String filter){
     this.test_string=test_string;
     this.filter = filter;
     Nstack.clear();
     Sstack.clear();
   }
   
   /**
    Evaluates the filter against the test string by operator precedence (NOT > AND > OR).
    here: <true> as true and <false> as false */
   public boolean get_result(){
     // Appending the lowest-precedence OR reduces every pending operator and leaves the whole
     // result, or the lone word of a filter without operators, at the bottom of Nstack. The
     // appended OR and <false> are never reduced. filter and the stacks stay changed afterwards,
     // so each instance is evaluated once.
     filter=filter+" OR <false>";
     String[] word= filter.split(" ");
     if(word.length==2) return true;
     // A single word with no operator is matched directly.
     if(word.length==3) return detect(word[0]);
     Hashtable calchar=new Hashtable();
     calchar.put("AND",new Integer(1));
       calchar.put("NOT",new Integer(2));
     calchar.put("OR",new Integer(0));
     
       for(int i=0;i<word.length;i++){
           String thisword=word[i].trim();           
           if(thisword.equals("")) continue;
           if(!calchar.containsKey(thisword.toUpperCase())){//it's a string
             Nstack.add(thisword);
             continue;
           }
           thisword=thisword.toUpperCase();//if it's a symbol convert it to uppercase
           if(Sstack.isEmpty()){
             Sstack.push(thisword);
             continue;
           }
           
           int thisSymbolP=((Integer)calchar.get(thisword)).intValue();
           // Operators of equal or higher precedence are reduced first. So "a OR b AND c" applies
           // AND first, and equal operators group left to right.
           while(!Sstack.isEmpty()&&((Integer)calchar.get(Sstack.lastElement().toString())).intValue()>=thisSymbolP){
             String oldSymbol=Sstack.pop().toString();
             if(oldSymbol.equals("NOT")){
               String oldName1=Nstack.pop().toString();
               Nstack.push(evaluate(oldSymbol,oldName1, ""));
             }
             else{
             String oldName1=Nstack.pop().toString();
             String oldName2=Nstack.pop().toString();
             Nstack.push(evaluate(oldSymbol,oldName1,oldName2));
             }
           }
           Sstack.push(thisword);
         }
       if(detect(Nstack.get(0).toString())) return true;
       else                                          return false;
     }
     
     private String evaluate(String Symbol,String Value1, String Value2){
      // Results go back on Nstack as <true> or <false>, which detect reads as values instead of
      // patterns.
      if(Symbol.equals("OR") && (detect(Value1)|| detect(Value2)))return "<true>";
      if(Symbol.equals("AND") && (detect(Value1) && detect(Value2)))return "<true>";
      if(Symbol.equals("NOT")&& !detect(Value1))return "<true>";
      return "<false>";
     }
     /**
      Returns the value of an already evaluated operand, otherwise whether the
      operand, as a case-insensitive regular expression, is found in the test string.
      */
     private boolean detect(String Value){
       if(Value.equals("<true>")) return true;
       if(Value.equals("<false>")) return false;

         Pattern p = Pattern.compile(Value, Pattern.CASE_INSENSITIVE);
         if(p.matcher(test_string).find()){
           return true;
         }
         else{
           return false;
         }
     }
     
     public static void main(String [] args){
       // Neither word occurs in "kinase proteinn", so NOT makes the result true.
       Annotation_Filter test=new Annotation_Filter("kinase proteinn", "nat OR NOT teintn");
       System.out.println(test.get_result());
   }
}
