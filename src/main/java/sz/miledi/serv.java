/*
 * Wraps one shared RandomAccessFile, _raf, as a cursor over a single open file. The read and write
 * helpers act at _raf.CurrentPosition, which the library advances after each call, so a _seek
 * followed by consecutive calls walks the file in order. _openread first rewrites a block-framed
 * file into temp.dat with the 4-byte block trailers stripped, then reads from that copy; _close
 * deletes the copy again. _openwrite and _closewrite bracket writing, and the remaining methods
 * are small string, view and timing helpers.
 */
package sz.miledi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

public class serv {
private static serv mostCurrent = new serv();
/**
 * Cursor used by the read and write helpers; it points at the source file during _openread, then
 * at the stripped copy, or at the output file after _openwrite.
 */
public static RandomAccessFile _raf = null;
public static RandomAccessFile _rafw = null;
/**
 * Directory of the temp.dat made by _openread, kept so _close deletes it from the same place.
 */
public static String _tempdir = "";
public Common __c = null;
public main _main = null;
public read _read = null;
public g2p _g2p = null;
public write _write = null;
public cmb _cmb = null;
public expimp _expimp = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
/**
 * Pairs with _openread: closes the stripped copy and deletes temp.dat from the directory _openread
 * recorded.
 */
public static String  _close(BA _ba) throws Exception{
	_raf.Close();
	anywheresoftware.b4a.objects.streams.File.Delete(_tempdir,"temp.dat");
	return "";
}
/**
 * Pairs with _openwrite; the flush pushes buffered bytes to disk before closing, and nothing is
 * deleted.
 */
public static String  _closewrite(BA _ba) throws Exception{
	_raf.Flush();
	_raf.Close();
	return "";
}
/**
 * The long position is narrowed to int, so the result is exact only below 2^31 bytes; _getsize
 * narrows the same way.
 */
public static int  _getposition(BA _ba) throws Exception{
	return (int) (_raf.CurrentPosition);
}
public static int  _getsize(BA _ba) throws Exception{
	return (int) (_raf.getSize());
}
/**
 * Converts the int to four bytes in ByteConverter's byte order, so the hex string always has eight
 * digits.
 */
public static String  _inttohex(BA _ba,int _i) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return _bc.HexFromBytes(_bc.IntsToBytes(new int[]{_i}));
}
/**
 * Expects a 180-byte header followed by 16388-byte blocks. Example: a 16668-byte source copies
 * bytes 0–179, turns the 16388 bytes at 180 into 16384 bytes at 180, and puts the final 100-byte
 * read at 16564, giving 16664 bytes.
 */
public static String  _openread(BA _ba,String _dir,String _filename) throws Exception{
byte[] _b = null;
int _kz = 0;
int _dz = 0;
int _carpos = 0;
_b = new byte[(int) (16388)];
_kz = 0;
_dz = 0;
_carpos = 0;
_raf.Initialize(_dir,_filename,true);
_rafw.Initialize(_dir,"temp.dat",false);
// _kz is the byte count of the last read, _dz the next write offset in the copy, _carpos the next
// read offset in the source; all start just past the header.
_kz = (int) (180);
_dz = _kz;
_carpos = _kz;
// copy the 180-byte header, then each 16388-byte block without its 4-byte trailer
_raf.ReadBytes(_b,(int) (0),_kz,(long) (0));
_rafw.WriteBytes(_b,(int) (0),_kz,(long) (0));
while (_kz!=0) {
_kz = (int) (_raf.ReadBytes(_b,(int) (0),(int) (16388),_carpos));
// A read returning 0 means the source ended exactly on a block boundary.
if (_kz<=0) { 
 if (true) break;
 };
// A short read is the final partial block; it is written as read, with nothing removed, and ends
// the copy.
if (_kz!=16388) { 
_rafw.WriteBytes(_b,(int) (0),_kz,(long) (_dz));
if (true) break;
 };
// _dz is advanced first, so _dz-_kz is where this block's 16384 payload bytes go, while _carpos
// skips the full 16388 source bytes.
_kz = (int) (16384);
_dz = (int) (_dz+16384);
_rafw.WriteBytes(_b,(int) (0),_kz,(long) ((_dz-_kz)));
_carpos = (int) (_carpos+16384+4);
 }
;
// Both handles close before _raf is reused, so the copy is complete on disk before it is read
// back, read-only and little-endian.
_raf.Close();
_rafw.Close();
_tempdir = _dir;
_raf.Initialize2(_dir,"temp.dat",true,true);
_raf.CurrentPosition = (long) (0);
return "";
}
public static String  _openwrite(BA _ba,String _dir,String _filename) throws Exception{
// Deleting first keeps the tail of an older, longer file from surviving past the new end.
anywheresoftware.b4a.objects.streams.File.Delete(_dir,_filename);
_raf.Initialize2(_dir,_filename,false,true);
_raf.CurrentPosition = (long) (0);
return "";
}
/**
 * Must run before the file helpers, which all dereference _raf or _rafw.
 */
public static String  _process_globals() throws Exception{
_raf = new RandomAccessFile();
_rafw = new RandomAccessFile();
_tempdir = "";
return "";
}
public static String  _readbytes(BA _ba,byte[] _b,int _size) throws Exception{
_raf.ReadBytes(_b,(int) (0),_size,_raf.CurrentPosition);
return "";
}
public static int  _readint(BA _ba) throws Exception{
int _i = 0;
_i = 0;
_i = _raf.ReadInt(_raf.CurrentPosition);
return _i;
}
/**
 * Reads _n consecutive ints into _i[0.._n-1]; _n of 0 or less reads nothing, and _i must hold at
 * least _n elements.
 */
public static String  _readints(BA _ba,int[] _i,int _n) throws Exception{
int _k = 0;
{
final int step2 = 1;
final int limit2 = (int) (_n-1);
_k = (int) (0) ;
for (;(step2 > 0 && _k <= limit2) || (step2 < 0 && _k >= limit2) ;_k = ((int)(0 + _k + step2))  ) {
_i[_k] = _raf.ReadInt(_raf.CurrentPosition);
 }
};
return "";
}
/**
 * Calls replaceAll on the underlying java.util.regex.Matcher through reflection, so in
 * _replacement $1 inserts group 1 and a backslash escapes the next character.
 */
public static String  _regexreplace(BA _ba,String _regex,String _input,String _replacement) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mtch = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
Object _res = null;
_mtch = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_mtch = anywheresoftware.b4a.keywords.Common.Regex.Matcher(_regex,_input);
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_mtch.getObject());
_res = _ref.RunMethod2("replaceAll",_replacement,"java.lang.String");
return BA.ObjectToString(_res);
}
public static String  _seek(BA _ba,int _pos) throws Exception{
_raf.CurrentPosition = (long) (_pos);
return "";
}
/**
 * Calls setLineSpacing on the view's native object through JavaObject, passing the additive value
 * before the multiplier.
 */
public static String  _setlinespacing(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _b4jnode,float _linespacing_add,float _linespacing_mult) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_b4jnode.getObject()));
_jo.RunMethod("setLineSpacing",new Object[]{(Object)(_linespacing_add),(Object)(_linespacing_mult)});
return "";
}
public static String  _setpadding(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _b4jnode,int _left,int _top,int _right,int _bottom) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_b4jnode.getObject()));
_jo.RunMethod("setPadding",new Object[]{(Object)(_left),(Object)(_top),(Object)(_right),(Object)(_bottom)});
return "";
}
/**
 * Polls the clock and calls DoEvents on each pass, so queued events are still handled while
 * waiting; 0 or a negative value returns at once.
 */
public static String  _sleep(BA _ba,int _millis) throws Exception{
long _start = 0L;
_start = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_start+_millis) {
anywheresoftware.b4a.keywords.Common.DoEvents();}
return "";
}
public static String  _writebyte(BA _ba,byte _b) throws Exception{
_raf.WriteByte(_b,_raf.CurrentPosition);
return "";
}
public static String  _writebytes(BA _ba,byte[] _data,int _size) throws Exception{
_raf.WriteBytes(_data,(int) (0),_size,_raf.CurrentPosition);
return "";
}
public static String  _writeint(BA _ba,int _i) throws Exception{
_raf.WriteInt(_i,_raf.CurrentPosition);
return "";
}
public static String  _writeints(BA _ba,int[] _ints,int _size) throws Exception{
int _k = 0;
{
final int step2 = 1;
final int limit2 = (int) (_size-1);
_k = (int) (0) ;
for (;(step2 > 0 && _k <= limit2) || (step2 < 0 && _k >= limit2) ;_k = ((int)(0 + _k + step2))  ) {
_raf.WriteInt(_ints[_k],_raf.CurrentPosition);
 }
};
return "";
}
public static String  _writestring(BA _ba,String _s,int _l) throws Exception{
_raf.WriteObject((Object)(_s),false,_raf.CurrentPosition);
return "";
}
}
