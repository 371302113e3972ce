/*
 * Loads a binary dictionary file through the serv reader into main's kvslist. loaddict reads a
 * 53-int file header, then one or two sections through getsection, and finally applies an optional
 * .spc side file to the entries it just added. getsection fills the shared key and value index
 * tables and byte blocks, and setkeyvalue decodes one entry from them, so a section must be loaded
 * before its entries are decoded. An entry that fails to decode is reported and skipped, and the
 * rest of the section still loads.
 */
package sz.miledi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class read {

private static read mostCurrent = new read();
public static int[] _vocheader = null;
public static int _totvocsize = 0;
public static int _totkeynum = 0;
public static int _totvaluenum = 0;
public static int _totsectnum = 0;
/**
 * Last key and value decoded, kept so that a failure message can show the entry being read.
 */
public static String _errkey = "";
public static String _errvalue = "";
public static int[][] _sectheaders = null;
public static int[] _sectheader = null;
/**
 * Offset of each key in keys, with one more slot than there are keys, so key i ends where key i+1
 * starts.
 */
public static int[] _tabkeyndx = null;
/**
 * Value offsets; a negative start marks a chain of length-prefixed records.
 */
public static int[] _tabvaluendx = null;
public static byte[] _keys = null;
public static byte[] _values = null;
/**
 * File size, used to reject section headers whose counts exceed it.
 */
private static long _filelen = 0;
public Common __c = null;
public main _main = null;
public serv _serv = null;
public g2p _g2p = null;
public write _write = null;
public cmb _cmb = null;
public expimp _expimp = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Reads one section of the dictionary.
public static String  _getsection(anywheresoftware.b4a.BA ba,int _k) throws Exception{
int _num = 0;
int _mode = 0;
int _kn = 0;
int _pks = 0;
int _pvs = 0;
// The section header is 13 ints, and only slots 3, 8, 10 and 11 are used.
mostCurrent._serv._readints(ba,_sectheader,(int) (13));
_mode = _sectheader[(int) (3)];
// number of keys and values
_kn = _sectheader[(int) (8)];
// byte sizes of the keys and of the values
_pks = _sectheader[(int) (10)];
_pvs = _sectheader[(int) (11)];
// The counts are checked before any allocation; (kn+1)*4 is computed as a long so a huge count
// cannot wrap to a small int, and a file size of 0 skips the size comparison.
if (_kn<0 || _pks<0 || _pvs<0 || (_filelen>0 && ((long) (_kn+1)*4>_filelen || _pks>_filelen || _pvs>_filelen))) { 
throw new Exception("Invalid dictionary section header");};
_tabkeyndx = new int[(int) (_kn+1)];
mostCurrent._serv._readints(ba,_tabkeyndx,(int) (_kn+1));
// data blocks are padded to a multiple of 4 bytes
while (!((_pks%4)==0)) {
_pks = (int) (_pks+1);
 }
;
// Example: 10 key bytes are read as 12.
_keys = new byte[(int) (_pks)];
mostCurrent._serv._readbytes(ba,_keys,(int) (_pks));
_tabvaluendx = new int[(int) (_kn+1)];
mostCurrent._serv._readints(ba,_tabvaluendx,(int) (_kn+1));
while (!((_pvs%4)==0)) {
_pvs = (int) (_pvs+1);
 }
;
_values = new byte[(int) (_pvs)];
mostCurrent._serv._readbytes(ba,_values,(int) (_pvs));
{
final int step30 = 1;
final int limit30 = (int) (_kn-1);
_num = (int) (0) ;
for (;(step30 > 0 && _num <= limit30) || (step30 < 0 && _num >= limit30) ;_num = ((int)(0 + _num + step30))  ) {
try {
// Each index is passed as a decimal string, which setkeyvalue parses back to a number.
_setkeyvalue(ba,BA.NumberToString(_num),_mode);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// errkey and errvalue hold whatever setkeyvalue decoded before it failed, so the box shows the key
// and, if decoding got that far, the value; the loop then goes on with the next entry.
anywheresoftware.b4a.keywords.Common.Msgbox("Неверная строка = пропущено","Ключ = "+_errkey+"\nЗнач = "+_errvalue,ba);
 };
 }
};
return "";
}
/**
 * Appends every entry of the file to kvslist and then overlays the .spc lines. The serv stream is
 * closed even when reading fails, and the failure still reaches the caller.
 */
public static String  _loaddict(anywheresoftware.b4a.BA ba,String _dir,String _filename) throws Exception{
List _spclist = null;
main._tlistelem _list_elem = null;
String _specfile = "";
String _specin = "";
int _j = 0;
int _first = 0;
_filelen = File.Size(_dir,_filename);
// line j of the .spc file belongs to the j-th entry that this load adds after those already listed
_first = mostCurrent._main._kvslist.getSize();
mostCurrent._serv._openread(ba,_dir,_filename);
try {
// Header slots 2, 48, 49 and 50 are stored in totvocsize, totkeynum, totvaluenum and totsectnum.
mostCurrent._serv._readints(ba,_vocheader,(int) (53));
_totvocsize = _vocheader[(int) (2)];
_totkeynum = _vocheader[(int) (48)];
_totvaluenum = _vocheader[(int) (49)];
_totsectnum = _vocheader[(int) (50)];
// With more than one section, one extra int follows the header and is read and discarded before
// section 0.
if (_totsectnum>1) { 
mostCurrent._serv._readint(ba);};
_getsection(ba,(int) (0));
// At most two sections are read, whatever count the header gives.
if (_totsectnum>1) { 
_getsection(ba,(int) (1));};
 } 
       finally {
mostCurrent._serv._close(ba);
 };
_spclist = new List();
 _list_elem = new main._tlistelem();
// the optional .spc file next to the dictionary holds one special entry per key
_specfile = _filename.substring((int) (0),(int) (_filename.length()-3))+"spc";
if ((File.Exists(_dir,_specfile))) { 
_spclist.Initialize();
_spclist = File.ReadList(_dir,_specfile);
{
final int step32 = 1;
final int limit32 = (int) (_spclist.getSize()-1);
_j = (int) (0) ;
for (;(step32 > 0 && _j <= limit32) || (step32 < 0 && _j >= limit32) ;_j = ((int)(0 + _j + step32))  ) {
// The entry is changed in place and then set back at the same index.
_list_elem = (main._tlistelem)(mostCurrent._main._kvslist.Get(_first+_j));
_specin = BA.ObjectToString(_spclist.Get(_j));
// An empty line becomes a space so the one-character prefix test has a character to read; such a
// line leaves the entry as it is.
if ((_specin.equals(""))) { 
_specin = " ";};
// @ sets the value with Mode o; # sets the spec with an empty value and Mode p; ! sets the spec
// with Comb ! and Mode o only when the spec is empty; any other line becomes the spec with Mode p,
// keeping Value and Comb.
if (_specin.substring((int) (0),(int) (1)).equals("@")) { 
_list_elem.Value = _specin.substring((int) (1));
_list_elem.Spec = "";
_list_elem.Mode = BA.ObjectToChar("o");
_list_elem.Comb = BA.ObjectToChar("+");
 }else 
{ if (_specin.substring((int) (0),(int) (1)).equals("#")) { 
_list_elem.Spec = _specin.substring((int) (1));
_list_elem.Value = "";
_list_elem.Mode = BA.ObjectToChar("p");
_list_elem.Comb = BA.ObjectToChar("+");
 }else 
{ if (_specin.substring((int) (0),(int) (1)).equals("!")) { 
_list_elem.Spec = _specin.substring((int) (1));
if (_list_elem.Spec.equals("")) { 
_list_elem.Mode = BA.ObjectToChar("o");}
else {
_list_elem.Mode = BA.ObjectToChar("p");};
_list_elem.Comb = BA.ObjectToChar("!");
 }else 
{ if (_specin.equals(" ")) { 
 }else {
_list_elem.Spec = _specin;
_list_elem.Mode = BA.ObjectToChar("p");
 }}}}
;
mostCurrent._main._kvslist.Set(_first+_j,(Object)(_list_elem));
 }
};};
return "";
}
public static String  _process_globals() throws Exception{
// Sizes the header buffers that loaddict and getsection fill: 53 ints for the file and 13 for a
// section.
_vocheader = new int[(int) (53)];
_totvocsize = 0;
_totkeynum = 0;
_totvaluenum = 0;
_totsectnum = 0;
_errkey = "";
_errvalue = "";
_sectheaders = new int[(int) (2)][];
{
int d0 = _sectheaders.length;
for (int i0 = 0;i0 < d0;i0++) {
_sectheaders[i0] = new int[(int) (13)];
}
}
;
_sectheader = new int[(int) (13)];
_tabkeyndx = new int[(int) (0)];
_tabvaluendx = new int[(int) (0)];
_keys = new byte[(int) (0)];
_values = new byte[(int) (0)];
return "";
}
// Reads key number kn and its value and adds them to kvslist.
public static String  _setkeyvalue(anywheresoftware.b4a.BA ba,String _kn,int _m) throws Exception{
int _len = 0;
int _p1 = 0;
int _p2 = 0;
int _valuelen = 0;
main._tlistelem _list_elem = null;
_list_elem = new main._tlistelem();
// Key length is the gap to the next offset minus one, so the last byte of each slot is dropped:
// offsets 0 and 6 give a 5-byte key.
_len = (int) (((_tabkeyndx[(int) (Double.parseDouble(_kn)+1)]-_tabkeyndx[(int) (Double.parseDouble(_kn))]))-1);
_errkey = anywheresoftware.b4a.keywords.Common.BytesToString(_keys,_tabkeyndx[(int) (Double.parseDouble(_kn))],_len,"UTF8");
_errvalue = "";
_list_elem.Key = _errkey;
_p1 = _tabvaluendx[(int) (Double.parseDouble(_kn))];
// The end of a value is the absolute value of the next start, since that start may itself be a
// negative chain marker.
_p2 = anywheresoftware.b4a.keywords.Common.Abs(_tabvaluendx[(int) (Double.parseDouble(_kn)+1)]);
if (_p1<0) { 
// a chain of length-prefixed records aligned to 2 bytes; the last one is taken
int _pos = (int) (-_p1);
_p1 = 0;
// Example: start -10 and end 30, with values[10]=5 and values[18]=6, reads records at 12..16 and
// 20..25, then stops at 26; the value is the 6 bytes from 20. If the first position is already at
// or past the end, p1 and valuelen stay 0 and the value is empty.
while (true) {
while ((_pos%2)==1) {
_pos = (int) (_pos+1);
}
if (_pos>=_p2) { 
break;};
// The length byte is signed, so a length above 127 reads as negative and also ends the chain.
if (_values[_pos]<0) { 
break;};
_valuelen = _values[_pos];
_p1 = (int) (_pos+2);
_pos = (int) (_p1+_valuelen);
 }
;
 }else {
// A plain value drops one trailing byte, and mode 0 drops one more: start 10 and next start 20
// give 9 bytes, or 8 in mode 0.
_valuelen = (int) (_p2-_p1-1);
if (_m==0) { 
_valuelen = (int) (_valuelen-1);};
 };
_errvalue = anywheresoftware.b4a.keywords.Common.BytesToString(_values,_p1,_valuelen,"UTF8");
if (_m==0) { 
_list_elem.Mode = BA.ObjectToChar("p");
 }else {
_list_elem.Mode = BA.ObjectToChar("o");
 };
// The value is trimmed but the key is not.
_list_elem.Value = _errvalue.trim();
_list_elem.Spec = "";
mostCurrent._main._kvslist.Add((Object)(_list_elem));
return "";
}
}
