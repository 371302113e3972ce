/*
 * Moves the shared entry list held in main between memory and a text file, and rewrites its
 * values. _export filters and sorts the entries, then sends each line through _writes, which
 * encodes it as UTF-8 and writes it to the random-access file. The file is opened and closed
 * inside _export, so _writes only works between those two steps. _import reads lines in that
 * format back into the shared list, and _changeao edits every stored value in place.
 * _process_globals must run first, because it creates the file and converter objects used here.
 */
package sz.miledi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

public class expimp {
	private static expimp mostCurrent = new expimp();
public static RandomAccessFile _raf = null;
public static ByteConverter _cnv = null;
	public Common __c = null;
	public main _main = null;
	public serv _serv = null;
	public read _read = null;
	public g2p _g2p = null;
	public write _write = null;
	public cmb _cmb = null;
	
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
// Rewrites every value: "o-" becomes "^" up to the first apostrophe; from the apostrophe on the text is copied unchanged.
public static String  _changeao(final BA ba) throws Exception{
boolean _switcher = false;
StringBuilderWrapper _sb = null;
main._tlistelem _el = null;
String _str = "";
int _i = 0;
int _j = 0;
_i = 0;
_j = 0;
_str = "";
_el = new main._tlistelem();
_switcher = false;
_sb = new StringBuilderWrapper();
{
final int step5 = 1;
// Values are rewritten in list order, and empty ones are skipped, leaving their entry untouched.
final int limit5 = (int) (mostCurrent._main._kvslist /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_el = (main._tlistelem)(mostCurrent._main._kvslist /*anywheresoftware.b4a.objects.collections.List*/ .Get(_i));
_str = _el.Value;
if (_str.length()==0) { 
if (true) continue;};
_sb.Initialize();
// The flag is reset for each value, so an apostrophe in one value never carries over into the
// next.
_switcher = Common.False;
{
final int step14 = 1;
final int limit14 = (int) (_str.length()-1);
for (_j = (int) (0) ; (step14 > 0 && _j <= limit14) || (step14 < 0 && _j >= limit14); _j = ((int)(0 + _j + step14)) ) {
// Once the flag is set, this loop copies everything from the apostrophe to the end and leaves _j
// at the length, and the break then ends the scan. For example, "do-'o-" becomes "d^'o-".
if (_switcher) { 
{
final int step17 = 1;
final int limit17 = (int) (_str.length()-1);
for (_j = _j ; (step17 > 0 && _j <= limit17) || (step17 < 0 && _j >= limit17); _j = ((int)(0 + _j + step17)) ) {
_sb.Append(BA.ObjectToString(_str.charAt(_j)));
}
};
if (true) break;
 }else {
if (_str.charAt(_j)==BA.ObjectToChar("'")) { 
_switcher = Common.True;
// step back so that the apostrophe is copied with the tail
_j = (int) (_j-1);
 }else {
// The bound check keeps an "o" at the end of the string from reading past it, and the extra _j
// step skips the "-".
if (_str.charAt(_j)==BA.ObjectToChar("o") && _j+1<_str.length() && _str.charAt((int) (_j+1))==BA.ObjectToChar("-")) { 
_sb.Append("^");
_j = (int) (_j+1);
 }else {
_sb.Append(BA.ObjectToString(_str.charAt(_j)));
 };
 };
 };
}
};
_el.Value = _sb.ToString();
// The element was already changed through _el.Value, and Set stores it back at the same index.
mostCurrent._main._kvslist /*anywheresoftware.b4a.objects.collections.List*/ .Set(_i,(Object)(_el));
}
};
return "";
}
// Writes the entries sorted by key: first the "p" entries as key //value, then the "o" entries as quoted key and value.
public static String  _export(final BA ba,String _path,String _file) throws Exception{
main._tlistelem _el = null;
anywheresoftware.b4a.objects.collections.List _kvs = null;
anywheresoftware.b4a.objects.collections.List _kvs2 = null;
int _i = 0;
_i = 0;
_el = new main._tlistelem();
_kvs = new anywheresoftware.b4a.objects.collections.List();
_kvs2 = new anywheresoftware.b4a.objects.collections.List();
// _kvs refers to main's list itself, so the new List built above is dropped. Entries with an empty
// key, or with Comb '+', are left out of _kvs2.
_kvs = mostCurrent._main._kvslist /*anywheresoftware.b4a.objects.collections.List*/ ;
_kvs2.Initialize();
// Deleting first keeps lines of an older, longer export from surviving past the new end.
File.Delete(_path,_file);
// False opens the file for writing rather than read-only.
_raf.Initialize(_path,_file,Common.False);
{
final int step6 = 1;
final int limit6 = (int) (_kvs.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_el = (main._tlistelem)(_kvs.Get(_i));
if ((_el.Key).equals("") == false && _el.Comb /*char*/ !=BA.ObjectToChar("+")) { 
_kvs2.Add(_kvs.Get(_i));
 };
}
};
// Sorting is ascending by Key and reorders only _kvs2, so main's list keeps its own order.
_kvs2.SortType("Key",Common.True);
_writes(ba,"[Header]");
_writes(ba,"");
_writes(ba,"[SubHeader]");
_writes(ba,"Language = RUR");
_writes(ba,"Content = EDCT_CONTENT_BROAD_NARROWS");
_writes(ba,"Representation = EDCT_REPR_SZZ_STRING");
_writes(ba,"[Data]");
{
final int step23 = 1;
final int limit23 = (int) (_kvs2.getSize()-1);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
_el = (main._tlistelem)(_kvs2.Get(_i));
// An entry whose Mode is neither p nor o appears in neither section.
if (_el.Mode /*char*/ ==BA.ObjectToChar("p")) { 
_writes(ba,_el.Key+" //"+_el.Value);};
}
};
_writes(ba,"");
_writes(ba,"[SubHeader]");
_writes(ba,"Language = RUR");
_writes(ba,"Content = EDCT_CONTENT_ORTHOGRAPHIC");
_writes(ba,"Representation = EDCT_REPR_SZ_STRING");
_writes(ba,"[Data]");
{
final int step33 = 1;
final int limit33 = (int) (_kvs2.getSize()-1);
for (_i = (int) (0) ; (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33)) ) {
_el = (main._tlistelem)(_kvs2.Get(_i));
if (_el.Mode /*char*/ ==BA.ObjectToChar("o")) { 
_writes(ba,"\""+_el.Key+"\" \""+_el.Value+"\"");};
}
};
_raf.Close();
return "";
}
public static String  _import(final BA ba,String _path,String _file) throws Exception{
anywheresoftware.b4a.objects.collections.List _kvs = null;
String _str = "";
int _j = 0;
int _i = 0;
String _key = "";
String _val = "";
main._tlistelem _el = null;
_i = 0;
_key = "";
_val = "";
_j = 0;
_str = "";
_kvs = new anywheresoftware.b4a.objects.collections.List();
_kvs.Initialize();
// ReadList returns a list of its own, so it replaces the one initialized just above.
_kvs = File.ReadList(_path,_file);
// The list is cleared once the file is read, so an import replaces the entries rather than merging them.
mostCurrent._main._kvslist /*anywheresoftware.b4a.objects.collections.List*/ .Clear();
{
final int step8 = 1;
final int limit8 = (int) (_kvs.getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_el = new main._tlistelem();
_str = BA.ObjectToString(_kvs.Get(_i))+"";
_str = _str.trim();
// Blank lines, bracketed section headers and the header lines that contain '=' are skipped.
if ((_str).equals("") || _str.charAt((int) (0))==BA.ObjectToChar("[") || _str.indexOf("=")>=0) { 
if (true) continue;};
_j = _str.indexOf(" ");
// a line without a space keeps the key and value of the line before
if (_j>=0) { 
_key = _str.substring((int) (0),_j);
_val = _str.substring((int) (_j+1)).trim();
// The key ends at the first space, and a quoted key loses its first and last characters. For
// example, "\"ab\" \"cd\"" gives key ab, value cd and mode o.
if (_key.charAt((int) (0))==BA.ObjectToChar("\"")) { 
_key = _key.substring((int) (1),_key.length()-1);};
// A value starting with // is the p form that _export writes: "ab //cd" gives key ab, value cd and
// mode p.
if (_val.charAt((int) (0))==BA.ObjectToChar("/") && _val.charAt((int) (1))==BA.ObjectToChar("/")) { 
_val = _val.substring((int) (2));
_el.Mode /*char*/  = BA.ObjectToChar("p");
 }else 
{
if (_val.charAt((int) (0))==BA.ObjectToChar("\"")) { 
_val = _val.substring((int) (1),_val.length()-1);
 };
_el.Mode /*char*/  = BA.ObjectToChar("o");
 };
 };
_el.Key /*String*/  = _key;
_el.Value /*String*/  = _val;
_el.Comb /*char*/  = BA.ObjectToChar("");
_el.Spec /*String*/  = "";
mostCurrent._main._kvslist /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_el));
}
};
return "";
}
public static String  _process_globals() throws Exception{
_raf = new RandomAccessFile();
_cnv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return "";
}
public static String  _writes(final BA ba,String _str) throws Exception{
byte[] _b = null;
// Each line ends with a single \n and is encoded as UTF-8.
_b = _cnv.StringToBytes(_str+"\n","UTF-8");
// Writing at CurrentPosition puts each line after the one before, because the file object moves
// that position past the bytes it has written.
_raf.WriteBytes(_b,0,_b.length,_raf.CurrentPosition);
return "";
}
}
