/*
 * Static text and number helpers that take a BA context. The rounding and null-stripping helpers
 * catch any exception, record it on the process BA (or on the given BA if it has none) and return
 * a fallback value instead of throwing. _escapeforstorage and _restorelinebreaks work as a pair,
 * but carriage returns dropped by the first are never put back by the second.
 */
package net.melvetor.aroulette2017;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class funz {
private static funz mostCurrent = new funz();
public Common __c = null;
public main _main = null;
public starter _starter = null;
public database _database = null;
public dbutils _dbutils = null;

public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
// Escapes line breaks and commas and drops carriage returns so the text fits in a comma separated record
public static String  _escapeforstorage(BA _ba,String _s) throws Exception{
return _s.replace("\n","%cr%lf%").replace(",","%comma%")
		.replace(BA.ObjectToString(Common.Chr(13)),"");
}
// Rounds to exactly two decimals
public static double  _roundtocents(BA _ba,String _theval) throws Exception{
try {
// NumberFormat2 here keeps exactly two fraction digits with no grouping, so "3.14159" becomes
// "3.14" and then 3.14. Text that is not a number ends in the catch and yields 0.
return Double.parseDouble(Common.NumberFormat2(Double.parseDouble(_theval),0,2,2,false));
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return 0;
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static double  _roundtotwodecimals(BA _ba,String _theval) throws Exception{
try {
// Up to two fraction digits with at least one integer digit, so "2.5" stays 2.5. Input that does
// not parse yields 0.
return Double.parseDouble(Common.NumberFormat2(Double.parseDouble(_theval),1,2,0,false));
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return 0;
}
}
public static String  _stripnulltext(BA _ba,String _thetext) throws Exception{
try {
// Every occurrence is removed, even inside words, so "nullable" becomes "able". A null argument
// throws inside the try and yields "".
return _thetext.replace("null","");
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return "";
}
}
public static String  _stripnulltextorspace(BA _ba,String _thetext) throws Exception{
try {
return _thetext.replace("null","");
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
// Unlike _stripnulltext, a failure such as a null argument returns a single space.
return " ";
}
}
public static String  _emptyifnull(BA _ba,String _item) throws Exception{
if (_item!= null) { 
try {
// the literal text "null" counts as empty
if (_item.length()==4 && _item.toLowerCase().startsWith("null")) { 
return "";
 }
return _item;
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
 };
// Reached for a null item or after a caught exception.
return "";
}
// Reverts the escaping done by _escapeforstorage
public static String  _restorelinebreaks(BA _ba,String _s) throws Exception{
return _s.replace("%cr%lf%","\n").replace("%comma%",",");
}
}
