/*
 * Saves the entry list as a dictionary file in two stages. _savedict writes the 54-int header
 * template into Temp.dat through serv's shared cursor and calls _putsection for section 0 (entries
 * with Mode 'p') and then section 1 (Mode 'o'). It patches the header with sizes and key counts
 * that _putsection accumulates in static fields, and writes the collected spec strings to a
 * matching .spc list file. It then copies Temp.dat into the target, keeping the first 180 bytes
 * and appending a 4-byte zero trailer after every 16384-byte block of the rest, and deletes
 * Temp.dat. _process_globals must run before the first save.
 */
package sz.miledi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class write {
private static write mostCurrent = new write();
/**
 * Header template, written as the first 216 bytes; _savedict patches entries of this array in
 * place, so they carry into the next save. Indices 28 to 31 are never assigned and stay 0.
 */
public static int[] _hv = null;
public static int[] _sh = null;
public static byte[] _emptytab = null;
/**
 * Running totals for one _savedict call: reset there before the two sections and filled in by
 * _putsection.
 */
public static int _totkeysnum = 0;
public static int _totsectsize = 0;
public static int _totvocsize = 0;
public static int _firstsectsize = 0;
public static int _ndx = 0;
public static anywheresoftware.b4a.agraham.byteconverter.ByteConverter _conv = null;
/**
 * Spec strings in the order entries are written, section 0 first; _savedict re-initializes the
 * list and writes it out.
 */
public static anywheresoftware.b4a.objects.collections.List _speclist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public serv _serv = null;
public read _read = null;
public g2p _g2p = null;
public cmb _cmb = null;
public expimp _expimp = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
public static String  _process_globals() throws Exception{
// file header template
_hv = new int[(int) (54)];
_hv[(int) (0)] = (int) (341630714);
_hv[(int) (1)] = (int) (65536);
_hv[(int) (2)] = (int) (0);
_hv[(int) (3)] = (int) (65540);
_hv[(int) (4)] = (int) (8404992);
_hv[(int) (5)] = (int) (0);
_hv[(int) (6)] = (int) (0);
_hv[(int) (7)] = (int) (270012440);
_hv[(int) (8)] = (int) (128);
_hv[(int) (9)] = (int) (65536);
_hv[(int) (10)] = (int) (1);
_hv[(int) (11)] = (int) (414429700);
_hv[(int) (12)] = (int) (0);
_hv[(int) (13)] = (int) (168);
_hv[(int) (14)] = (int) (0);
_hv[(int) (15)] = (int) (0);
_hv[(int) (16)] = (int) (0);
_hv[(int) (17)] = (int) (0);
_hv[(int) (18)] = (int) (0);
_hv[(int) (19)] = (int) (0);
_hv[(int) (20)] = (int) (0);
_hv[(int) (21)] = (int) (0);
_hv[(int) (22)] = (int) (0);
_hv[(int) (23)] = (int) (0);
_hv[(int) (24)] = (int) (0);
_hv[(int) (25)] = (int) (0);
_hv[(int) (26)] = (int) (0);
_hv[(int) (27)] = (int) (0);
_hv[(int) (32)] = (int) (0);
_hv[(int) (33)] = (int) (0);
_hv[(int) (34)] = (int) (0);
_hv[(int) (35)] = (int) (0);
_hv[(int) (36)] = (int) (0);
_hv[(int) (37)] = (int) (0);
_hv[(int) (38)] = (int) (0);
_hv[(int) (39)] = (int) (0);
_hv[(int) (40)] = (int) (0);
_hv[(int) (41)] = (int) (1410568940);
_hv[(int) (42)] = (int) (414429700);
_hv[(int) (43)] = (int) (0);
_hv[(int) (44)] = (int) (65536);
_hv[(int) (45)] = (int) (6);
_hv[(int) (46)] = (int) (0);
_hv[(int) (47)] = (int) (0);
_hv[(int) (48)] = (int) (0);
_hv[(int) (49)] = (int) (0);
_hv[(int) (50)] = (int) (2);
_hv[(int) (51)] = (int) (-1431699456);
_hv[(int) (52)] = (int) (0);
_hv[(int) (53)] = (int) (0);
// section header template
_sh = new int[(int) (13)];
_sh[(int) (0)] = (int) (0);
_sh[(int) (1)] = (int) (0);
_sh[(int) (2)] = (int) (0);
_sh[(int) (3)] = (int) (0);
_sh[(int) (4)] = (int) (-1);
_sh[(int) (5)] = (int) (1);
_sh[(int) (6)] = (int) (0);
_sh[(int) (7)] = (int) (0);
_sh[(int) (8)] = (int) (0);
_sh[(int) (9)] = (int) (0);
_sh[(int) (10)] = (int) (0);
_sh[(int) (11)] = (int) (0);
_sh[(int) (12)] = (int) (5395794);
_emptytab = new byte[]{(byte)(0),(byte)(0),(byte)(0),(byte)(0),(byte)(1),(byte)(0),(byte)(0),(byte)(0),(byte)(-86)};
_totkeysnum = 0;
_totsectsize = 0;
_totvocsize = 0;
_firstsectsize = 0;
_ndx = 0;
_conv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_speclist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Writes one section at the cursor: a 13-int header, the key offset table, NUL-terminated keys,
 * padding, the value offset table and the values. It then rewrites the header with the real sizes
 * and leaves the cursor at the section's end.
 */
public static String  _putsection(BA _ba,int _sectionnum,boolean _islast,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
// Local copy shadowing the static template, so patching it never alters write._sh.
int[] _sh = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _keytab = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _valuetab = null;
byte[] _keybytes = null;
byte[] _valuebytes = null;
sz.miledi.main._tlistelem _elem = null;
int _sz = 0;
int _inum = 0;
String _s = "";
String _val = "";
String _spec = "";
int[] _keyptr = null;
int[] _valueptr = null;
int _carpos = 0;
int _p = 0;
int _pad = 0;
int _sectsize = 0;
byte[] _b = null;
int _k = 0;
_sh = new int[(int) (13)];
_keytab = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_valuetab = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// Keys and values are built in memory in these fixed 3,000,000-byte arrays, because the offset
// tables written before them need the final offsets.
_keybytes = new byte[(int) (3000000)];
_valuebytes = new byte[(int) (3000000)];
_elem = new sz.miledi.main._tlistelem();
_sz = 0;
_inum = 0;
// start of this section in the output file
_carpos = mostCurrent._serv._getposition(_ba);
{
final int step12 = 1;
final int limit12 = (int) (_sh.length-1);
_k = (int) (0) ;
for (;(step12 > 0 && _k <= limit12) || (step12 < 0 && _k >= limit12) ;_k = ((int)(0 + _k + step12))  ) {
_sh[_k] = write._sh[_k];
 }
};
// placeholder header, rewritten once the section is complete
mostCurrent._serv._writeints(_ba,_sh,_sh.length);
_keytab.Initialize3(_keybytes,true);
_valuetab.Initialize3(_valuebytes,true);
// _inum is 0 only for section 0, which takes Mode 'p'; any other section takes Mode 'o'. Entries
// with an empty Key are skipped in both passes.
_inum = (int) (_sectionnum*2);
// count the keys that belong to this section
{
final int step20 = 1;
final int limit20 = (int) (_l.getSize()-1);
_k = (int) (0) ;
for (;(step20 > 0 && _k <= limit20) || (step20 < 0 && _k >= limit20) ;_k = ((int)(0 + _k + step20))  ) {
_elem = (sz.miledi.main._tlistelem)(_l.Get(_k));
if ((_elem.Key).equals("") == false) { 
if (_inum==0) { 
if (_elem.Mode==BA.ObjectToChar("p")) { 
_sz = (int) (_sz+1);
 };
 }else { 
if (_elem.Mode==BA.ObjectToChar("o")) { 
_sz = (int) (_sz+1);
 };
 };
 };
 }
};
// The extra slot holds the end offset, so entry i spans ptr[i] to ptr[i+1].
_keyptr = new int[(int) (_sz+1)];
_valueptr = new int[(int) (_sz+1)];
// The value table starts with one -86 byte, so the first value offset is 1 while the first key
// offset is 0.
_valuetab.WriteByte((byte) (-86),_valuetab.CurrentPosition);
_ndx = (int) (0);
{
final int step49 = 1;
final int limit49 = (int) (_l.getSize()-1);
_k = (int) (0) ;
for (;(step49 > 0 && _k <= limit49) || (step49 < 0 && _k >= limit49) ;_k = ((int)(0 + _k + step49))  ) {
_elem = (sz.miledi.main._tlistelem)(_l.Get(_k));
if ((_elem.Key).equals("") == false) { 
// Keys end in one NUL and values in two.
_s = _elem.Key+BA.ObjectToString(Common.Chr((int) (0)));
if (_inum==0) { 
if (_elem.Mode!=BA.ObjectToChar("p")) { 
continue;
 };
// Everything up to and including the first '!' is dropped; with no '!', indexOf gives -1 and
// substring(0) keeps the whole key.
if (_elem.Comb==BA.ObjectToChar("!")) { 
_s = _s.substring((int) (_s.indexOf("!")+1));
_val = _elem.Value+BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0)));
_spec = "!"+_elem.Spec;
 }else if(_elem.Comb==BA.ObjectToChar("+")) { 
// Comb '+' stores an empty value; its spec is '#' plus Spec here, but '@' plus Value in section 1.
_val = BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0)));
_spec = "#"+_elem.Spec;
 }else {
_val = _elem.Value+BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0)));
_spec = _elem.Spec;
 };
 }else { 
if (_elem.Mode!=BA.ObjectToChar("o")) { 
continue;
 };
if (_elem.Comb==BA.ObjectToChar("!")) { 
_s = _s.substring((int) (_s.indexOf("!")+1));
_val = _elem.Value+BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0)));
_spec = "!"+_elem.Spec;
 }else if(_elem.Comb==BA.ObjectToChar("+")) { 
_val = BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0)));
_spec = "@"+_elem.Value;
 }else {
_val = _elem.Value+BA.ObjectToString(Common.Chr((int) (0)))+BA.ObjectToString(Common.Chr((int) (0)));
_spec = _elem.Spec;
 };
 };
// Exactly one spec is added per written entry, so the spec order matches key order across both
// sections.
_speclist.Add((Object)(_spec));
_keyptr[_ndx] = (int) (_keytab.CurrentPosition);
_b = _conv.StringToBytes(_s,"UTF8");
_keytab.WriteBytes(_b,(int) (0),_b.length,_keytab.CurrentPosition);
_valueptr[_ndx] = (int) (_valuetab.CurrentPosition);
_b = _conv.StringToBytes(_val,"UTF8");
_valuetab.WriteBytes(_b,(int) (0),_b.length,_valuetab.CurrentPosition);
_ndx = (int) (_ndx+1);
 };
 }
};
// The terminating offsets equal the total key and value byte lengths.
_keyptr[_ndx] = (int) (_keytab.CurrentPosition);
_valueptr[_ndx] = (int) (_valuetab.CurrentPosition);
mostCurrent._serv._writeints(_ba,_keyptr,(int) (_ndx+1));
mostCurrent._serv._writebytes(_ba,_keybytes,(int) (_keytab.CurrentPosition));
// pad to a 4-byte boundary
while (mostCurrent._serv._getposition(_ba)%4!=0) {
mostCurrent._serv._writebyte(_ba,(byte) (-86));
}
;
mostCurrent._serv._writeints(_ba,_valueptr,(int) (_ndx+1));
mostCurrent._serv._writebytes(_ba,_valuebytes,(int) (_valuetab.CurrentPosition));
_pad = 0;
// Only a non-last section is padded; those bytes are counted in _pad so that _sectsize excludes
// them.
if (_islast==false) { 
while (mostCurrent._serv._getposition(_ba)%4!=0) {
mostCurrent._serv._writebyte(_ba,(byte) (-86));
_pad = (int) (_pad+1);
 }
;
 };
// section size without the trailing padding
_sectsize = (int) (mostCurrent._serv._getposition(_ba)-_carpos-_pad);
// The first section's size is rounded up to a multiple of 4 to cover its padding; later sizes are
// added unchanged. Example: sizes 1001 and then 500 give 1004, then 1504.
if (_totsectsize==0) { 
_totsectsize = (int) (_totsectsize+_sectsize);
while (_totsectsize%4!=0) {
_totsectsize = (int) (_totsectsize+1);
 }
;
 }else {
_totsectsize = (int) (_totsectsize+_sectsize);
 };
// Fields 2 and 3 get the doubled section number, 8 and 9 the entry count, and 10 and 11 the key
// and value byte lengths, the value length including the leading -86 byte.
_sh[(int) (0)] = _sectsize;
_sh[(int) (2)] = (int) (_sectionnum*2);
_sh[(int) (3)] = (int) (_sectionnum*2);
_sh[(int) (8)] = _sz;
_sh[(int) (9)] = _sz;
_sh[(int) (10)] = (int) (_keytab.CurrentPosition);
_sh[(int) (11)] = (int) (_valuetab.CurrentPosition);
_totkeysnum = (int) (_totkeysnum+_sz);
// Seeks back to overwrite the placeholder header, then returns to the end so the next section
// follows it.
_p = mostCurrent._serv._getposition(_ba);
mostCurrent._serv._seek(_ba,_carpos);
mostCurrent._serv._writeints(_ba,_sh,_sh.length);
mostCurrent._serv._seek(_ba,_p);
_keytab.Close();
return "";
}
/**
 * The spec file takes _filename with its last three characters replaced by 'spc', e.g. dict.dat
 * becomes dict.spc, so _filename needs at least three characters.
 */
public static String  _savedict(BA _ba,String _dir,String _filename,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
String _specfile = "";
int _vocsize = 0;
int _kz = 0;
byte[] _b = null;
int _k = 0;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _rafout = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _rafw = null;
_specfile = "";
_vocsize = 0;
_specfile = _filename.substring(0,(int) (_filename.length()-3))+"spc";
_speclist.Initialize();
mostCurrent._serv._openwrite(_ba,_dir,"Temp.dat");
mostCurrent._serv._seek(_ba,(int) (0));
mostCurrent._serv._writeints(_ba,_hv,_hv.length);
_totkeysnum = (int) (0);
_totsectsize = (int) (0);
// Order matters: section 0 is the padded, non-last section.
_putsection(_ba,(int) (0),false,_l);
_putsection(_ba,(int) (1),true,_l);
// Unframed size: the 216-byte header plus both sections.
_totvocsize = (int) (_hv.length*4+_totsectsize);
_vocsize = _totvocsize;
// add 4 bytes for every 16384-byte block after the 180-byte header, and 4 for the remainder
_totvocsize = ((int) ((_totvocsize-180)/(double)16384))*4+_totvocsize+4;
_hv[(int) (2)] = _totvocsize;
_hv[(int) (4)] = (int) (8404992);
_hv[(int) (6)] = (int) (_totvocsize+341712767);
_hv[(int) (8)] = (int) (128);
_hv[(int) (12)] = (int) (_totvocsize-180);
_hv[(int) (13)] = (int) (168);
_hv[(int) (41)] = (int) (0);
_hv[(int) (43)] = (int) (_totvocsize-180);
_hv[(int) (46)] = (int) (_totvocsize-184);
_hv[(int) (48)] = _totkeysnum;
_hv[(int) (49)] = _totkeysnum;
mostCurrent._serv._seek(_ba,(int) (0));
mostCurrent._serv._writeints(_ba,_hv,_hv.length);
// Reads the first section's size field just past the header, rounds it up to a multiple of 4, and
// stores it in header int 53 at byte 212.
mostCurrent._serv._seek(_ba,(int) (216));
_firstsectsize = mostCurrent._serv._readint(_ba);
while (_firstsectsize%4!=0) {
_firstsectsize = (int) (_firstsectsize+1);
 }
;
mostCurrent._serv._seek(_ba,(int) (212));
mostCurrent._serv._writeint(_ba,_firstsectsize);
// Temp.dat is closed here so it can be reopened read-only for the copy.
mostCurrent._serv._closewrite(_ba);
File.WriteList(_dir,_specfile,_speclist);
_b = new byte[(int) (16388)];
_rafout = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_rafw = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_rafw.Initialize2(_dir,"Temp.dat",true,true);
// Deleting first keeps bytes of an older, longer file from surviving past the new end.
File.Delete(_dir,_filename);
_rafout.Initialize2(_dir,_filename,false,true);
// copy the 180-byte header, then the body with a 4-byte trailer after every 16384-byte block
_rafw.ReadBytes(_b,(int) (0),(int) (180),_rafw.CurrentPosition);
_rafout.WriteBytes(_b,(int) (0),(int) (180),_rafout.CurrentPosition);
// _k starts at header int 46 and drops by 4 per full block; in the example, 40012 - 184 - 8 =
// 39820, the body length without trailers.
_k = _hv[(int) (46)];
_kz = (int) (_vocsize-180);
// Each full 16384-byte chunk gets 4 zero bytes in the spare end of the 16388-byte buffer.
while (_kz>=16384) {
_rafw.ReadBytes(_b,(int) (0),(int) (16384),_rafw.CurrentPosition);
_b[(int) (16384)] = (byte) (0);
_b[(int) (16385)] = (byte) (0);
_b[(int) (16386)] = (byte) (0);
_b[(int) (16387)] = (byte) (0);
_rafout.WriteBytes(_b,(int) (0),(int) (16388),_rafout.CurrentPosition);
_kz = (int) (_kz-16384);
_k = (int) (_k-4);
}
;
// The remainder, even when it is 0 bytes, gets its own 4-byte zero trailer; this is the +4 in the
// framed size.
_rafw.ReadBytes(_b,(int) (0),_kz,_rafw.CurrentPosition);
_b[_kz] = (byte) (0);
_b[(int) (_kz+1)] = (byte) (0);
_b[(int) (_kz+2)] = (byte) (0);
_b[(int) (_kz+3)] = (byte) (0);
_rafout.WriteBytes(_b,(int) (0),(int) (_kz+4),_rafout.CurrentPosition);
// Overwrites header int 46, at byte 184 of the output, with the final _k.
_rafout.WriteInt(_k,((long) (184)));
_rafw.Close();
_rafout.Close();
// Temp.dat is deleted only after both handles are closed.
File.Delete(_dir,"Temp.dat");
return "";
}
}
