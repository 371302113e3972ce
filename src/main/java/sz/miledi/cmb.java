/*
 * Splits a packed string of the form prefix+ followed by space-separated items into whole strings,
 * each made of the prefix joined to one item, and adds them to a List that the caller passes in
 * and that is re-initialized first. _setchildlists does this for the key side and the value side
 * of one list element in one call. _setkeylist and _setvaluelist each split a single string by the
 * same walk. The module keeps no state of its own, and getObject always throws.
 */
package sz.miledi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cmb {
	private static cmb mostCurrent = new cmb();
	public Common __c = null;
	public main _main = null;
	public serv _serv = null;
	public read _read = null;
	public g2p _g2p = null;
	public write _write = null;
	public expimp _expimp = null;
	
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public static String  _process_globals() throws Exception{
return "";
}
// The subs below split "prefix+ item item ..." into entries of prefix+item; an item that is a lone quote stands for an empty one.
public static String  _setchildlists(final BA ba, main._tlistelem _el,final  anywheresoftware.b4a.objects.collections.List _clist, final anywheresoftware.b4a.objects.collections.List _comvallist) throws Exception{
int _lpos = 0;
String _general = "";
String _specific = "";
String _mask = "";
int _lpos2 = 0;
String _str = "";
int _i = 0;
int _j = 0;
_general = _el.Key;
// Mode p elements take their value side from Spec, and every other mode takes it from Value; each
// side is split with its own prefix.
if (_el.Mode==BA.ObjectToChar("p")) { 
_specific = _el.Spec;}
else {
_specific = _el.Value;};
// Both strings must contain '+', because otherwise indexOf gives -1 and substring(0,-1) throws.
_lpos = _general.indexOf("+");
_lpos2 = _specific.indexOf("+");
_mask = _general.substring((int) (0),_lpos);
_clist.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (_general.length()-1);
// Scanning starts two places past the '+', skipping the '+' and the separator after it. For
// example, the key "ab+ x y" gives the mask "ab", i starts at 4, and the list gets "abx" and then
// "aby".
for (_i = (int) (_lpos+2) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
{
final int step7 = 1;
final int limit7 = (int) (_general.length()-1);
// If no space follows, the loop runs out with j equal to the length, so the last item reaches the
// end of the string.
for (_j = _i ; (step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7); _j = ((int)(0 + _j + step7)) ) {
if ((_general.substring(_j,(int) (_j+1))).equals(" ")) { 
if (true) break;};
}
};
_str = _general.substring(_i,_j);
if ((_str).equals("\"")) { 
_str = "";};
_clist.Add((Object)(_mask+_str));
// Setting i to the space and then letting the loop step past it skips the separator; two spaces in
// a row give an empty item, which is added as the bare prefix.
_i = _j;
}
};
_mask = _specific.substring((int) (0),_lpos2);
_comvallist.Initialize();
{
final int step18 = 1;
final int limit18 = (int) (_specific.length()-1);
for (_i = (int) (_lpos2+2) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
{
final int step19 = 1;
final int limit19 = (int) (_specific.length()-1);
for (_j = _i ; (step19 > 0 && _j <= limit19) || (step19 < 0 && _j >= limit19); _j = ((int)(0 + _j + step19)) ) {
if ((_specific.substring(_j,(int) (_j+1))).equals(" ")) { 
if (true) break;};
}
};
_str = _specific.substring(_i,_j);
if ((_str).equals("\"")) { 
_str = "";};
_comvallist.Add((Object)(_mask+_str));
_i = _j;
}
};
return "";
}
public static String  _setkeylist(final BA ba, String _general,final  anywheresoftware.b4a.objects.collections.List _clist) throws Exception{
int _lpos = 0;
String _mask = "";
double _ii = 0;
String _str = "";
double _jj = 0;
_ii = 0;
_jj = 0;
_mask = "";
_str = "";
_lpos = _general.indexOf("+");
_mask = _general.substring((int) (0),_lpos);
// The indices are doubles that are cast to int for substring, and the walk is the same as in
// _setchildlists; _ii = _jj+1 steps over each space.
_ii = _lpos+2;
_clist.Initialize();
while (_ii<_general.length()) {
{
final double step3 = 1;
final double limit3 = _general.length()-1;
for (_jj = _ii ; (step3 > 0 && _jj <= limit3) || (step3 < 0 && _jj >= limit3); _jj = ((double)(0 + _jj + step3)) ) {
if ((_general.substring((int) (_jj),(int) (_jj+1))).equals(" ")) { 
if (true) break;};
}
};
_str = _general.substring((int) (_ii),(int) (_jj));
if ((_str).equals("\"")) { 
_str = "";};
_clist.Add((Object)(_mask+_str));
_ii = _jj+1;
}
;
return "";
}
/**
 * This is the same walk as _setkeylist, applied to the value string.
 */
public static String  _setvaluelist(final BA ba, String _specific,final  anywheresoftware.b4a.objects.collections.List _comvallist) throws Exception{
int _lpos = 0;
String _mask = "";
double _ii = 0;
String _str = "";
double _jj = 0;
_ii = 0;
_jj = 0;
_mask = "";
_str = "";
_lpos = _specific.indexOf("+");
_mask = _specific.substring((int) (0),_lpos);
_ii = _lpos+2;
_comvallist.Initialize();
while (_ii<_specific.length()) {
{
final double step3 = 1;
final double limit3 = _specific.length()-1;
for (_jj = _ii ; (step3 > 0 && _jj <= limit3) || (step3 < 0 && _jj >= limit3); _jj = ((double)(0 + _jj + step3)) ) {
if ((_specific.substring((int) (_jj),(int) (_jj+1))).equals(" ")) { 
if (true) break;};
}
};
_str = _specific.substring((int) (_ii),(int) (_jj));
if ((_str).equals("\"")) { 
_str = "";};
_comvallist.Add((Object)(_mask+_str));
_ii = _jj+1;
}
;
return "";
}
}
