/*
 * Converts a Russian phrase into a string of phoneme codes. ort2phon00 lowercases and trims the
 * phrase, and syllables copies it into the shared buffer ss with '|' at syllable boundaries. The
 * main loop then walks ss with jp and appends codes to the shared buffer qq at jq through gen.
 * While doing so it may rewrite the next cell of ss, so that a vowel after ж, ш, ц, ч or щ is read
 * as its hard or soft counterpart. Because ss, qq, jp and jq are static, one conversion must
 * finish before another starts, and process_globals must have filled the consonant tables first.
 */
package sz.miledi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.obejcts.TTS;

public class g2p {
private static g2p mostCurrent = new g2p();
public static TTS _tts1 = null;
/**
 * Working copy of the phrase with syllable marks, read until the first NUL cell.
 */
public static char[] _ss = null;
/**
 * Output buffer; only its first jq characters form the result.
 */
public static char[] _qq = null;
/**
 * Cyrillic consonants paired by position with tabr1, so the letter at index j here is written as
 * the character at index j there.
 */
public static String _tabs1 = "";
public static String _tabr1 = "";
public static int _jp = 0;
/**
 * Write position in qq, advanced only by gen.
 */
public static int _jq = 0;
public static int _jap = 0;
public Common __c = null;
public main _main = null;
public serv _serv = null;
public read _read = null;
public write _write = null;
public cmb _cmb = null;
public expimp _expimp = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Appends the characters of s to the output buffer qq.
public static String  _gen(anywheresoftware.b4a.BA ba,String _s) throws Exception{
int _j = 0;
{
final int step3 = 1;
final int limit3 = (int) (_s.length()-1);
_j = (int) (0) ;
for (;(step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3) ;_j = ((int)(0 + _j + step3))  ) {
// Nothing checks the bounds here, so qq must already be sized for the whole output, which
// ort2phon00 does before converting.
_qq[_jq] = _s.charAt(_j);
_jq = (int) (_jq+1);
 }
};
return "";
}
// True for consonants and the hard and soft signs.
public static boolean  _novowel(anywheresoftware.b4a.BA ba,char _b) throws Exception{
return ("бвгджзйклмнпрстфхцчшщьъ").contains(BA.ObjectToString(_b));
}
/**
 * Any exception from the conversion is stored as the process's last exception and turns into an
 * empty result, so callers get "" both for a blank phrase and for a failure.
 */
public static String  _ort2phon(anywheresoftware.b4a.BA ba,String _phrase) throws Exception{
try {
return _ort2phon00(ba,_phrase);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
return "";
 }
}
public static String  _ort2phon00(anywheresoftware.b4a.BA ba,String _phrase) throws Exception{
int _len = 0;
int _j = 0;
int _k = 0;
// Lowercasing lets capitals match the character tables below, which hold only lowercase letters.
_phrase = _phrase.trim().toLowerCase();
if ((_phrase).equals("")) { 
return "";};
_len = _phrase.length();
// syllable marks at most double the phrase, and a mark goes out as eight characters; new arrays
// are all NUL, so _ss ends where the phrase does
_ss = new char[(int) (256+2*_len)];
_qq = new char[(int) (256+8*_len)];
// jap remembers the position of the last stress mark
_jap = (int) (-1);
{
final int step12 = 1;
final int limit12 = (int) (_len-1);
_j = (int) (0) ;
// syllables later rewrites ss from index 0 with at least len characters, so the lasting effect of
// this loop is the value of jap.
for (;(step12 > 0 && _j <= limit12) || (step12 < 0 && _j >= limit12) ;_j = ((int)(0 + _j + step12))  ) {
_ss[_j] = _phrase.charAt(_j);
if (_ss[_j]==BA.ObjectToChar("'")) { 
_jap = _j;};
 }
};
_syllables(ba,_phrase);
_jp = (int) (0);
_jq = (int) (0);
// The 256 spare cells keep every look-ahead such as ss[jp+1] or ss[k+1] inside the array, where it
// reads NUL past the end of the phrase.
while (!(_ss[_jp]==Common.Chr((int) (0)))) {
// A '|' that comes right after an output '.', as ё produces, emits nothing: it matches no case
// below and no letter in tabs1, so it is simply stepped over.
if (_ss[_jp]==BA.ObjectToChar("|") && _qq[(int) (_jq-1)]!=BA.ObjectToChar(".")) { 
// syllable boundary
_gen(ba,".");
_jp = (int) (_jp+1);
continue;
 }else {
// Case numbers follow the order of the listed characters: 0 space, 1 to 6 punctuation, 7 stress
// mark, 8 to 12 ж ш ц ч щ, 13 to 15 й ъ ь, 16 to 20 е ё и ю я, 21 to 25 а о у ы э. Unlisted
// characters, including plain consonants, emit nothing in this switch and are handled by the table
// loop after it.
switch (BA.switchObjectToInt(_ss[_jp],BA.ObjectToChar(" "),BA.ObjectToChar(","),BA.ObjectToChar("."),BA.ObjectToChar(":"),BA.ObjectToChar(""),BA.ObjectToChar("!"),BA.ObjectToChar("?"),BA.ObjectToChar("'"),BA.ObjectToChar("ж"),BA.ObjectToChar("ш"),BA.ObjectToChar("ц"),BA.ObjectToChar("ч"),BA.ObjectToChar("щ"),BA.ObjectToChar("й"),BA.ObjectToChar("ъ"),BA.ObjectToChar("ь"),BA.ObjectToChar("е"),BA.ObjectToChar("ё"),BA.ObjectToChar("и"),BA.ObjectToChar("ю"),BA.ObjectToChar("я"),BA.ObjectToChar("а"),BA.ObjectToChar("о"),BA.ObjectToChar("у"),BA.ObjectToChar("ы"),BA.ObjectToChar("э"))) {
case 0:
// A space between words is written as an underscore.
_gen(ba,"_");
 break;
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
// punctuation: the mark goes out in plain text, and a space after it is skipped
_gen(ba,BA.ObjectToString(Common.Chr((int) (27)))+"/+");
_gen(ba,BA.ObjectToString(_ss[_jp]));
if (_ss[(int) (_jp+1)]==BA.ObjectToChar(" ")) { 
_jp = (int) (_jp+1);};
_gen(ba," ");
_gen(ba,BA.ObjectToString(Common.Chr((int) (27)))+"/+");
 break;
// The mark adds nothing itself, because the vowel before it has already looked one cell ahead to
// choose its stressed form.
case 7:
// stress mark
 break;
case 8:
case 9:
case 10:
// always hard consonants: the following soft vowel becomes hard
switch (BA.switchObjectToInt(_ss[_jp],BA.ObjectToChar("ж"),BA.ObjectToChar("ш"),BA.ObjectToChar("ц"))) {
case 0:
_gen(ba,"Z");
 break;
case 1:
_gen(ba,"S");
 break;
case 2:
_gen(ba,"t&s");
 break;
}
;
// Because ss is rewritten in place, the vowel branch later sees the hard vowel: for жи, ж emits Z
// and и becomes ы, which then emits i0.
switch (BA.switchObjectToInt(_ss[(int) (_jp+1)],BA.ObjectToChar("е"),BA.ObjectToChar("ё"),BA.ObjectToChar("и"),BA.ObjectToChar("ю"),BA.ObjectToChar("я"))) {
case 0:
_ss[(int) (_jp+1)] = BA.ObjectToChar("э");
 break;
case 1:
_ss[(int) (_jp+1)] = BA.ObjectToChar("о");
 break;
case 2:
_ss[(int) (_jp+1)] = BA.ObjectToChar("ы");
 break;
case 3:
_ss[(int) (_jp+1)] = BA.ObjectToChar("у");
 break;
case 4:
_ss[(int) (_jp+1)] = BA.ObjectToChar("а");
 break;
}
;
 break;
case 11:
case 12:
// always soft consonants: the following hard vowel becomes soft
switch (BA.switchObjectToInt(_ss[_jp],BA.ObjectToChar("ч"),BA.ObjectToChar("щ"))) {
case 0:
_gen(ba,"t&S%");
 break;
case 1:
_gen(ba,"S%");
 break;
}
;
// Example ча: ч emits t&S%, and а becomes я, which emits jo- when unstressed.
switch (BA.switchObjectToInt(_ss[(int) (_jp+1)],BA.ObjectToChar("а"),BA.ObjectToChar("о"),BA.ObjectToChar("у"),BA.ObjectToChar("ы"),BA.ObjectToChar("э"))) {
case 0:
_ss[(int) (_jp+1)] = BA.ObjectToChar("я");
 break;
case 1:
_ss[(int) (_jp+1)] = BA.ObjectToChar("ё");
 break;
case 2:
_ss[(int) (_jp+1)] = BA.ObjectToChar("ю");
 break;
case 3:
_ss[(int) (_jp+1)] = BA.ObjectToChar("и");
 break;
case 4:
_ss[(int) (_jp+1)] = BA.ObjectToChar("е");
 break;
default:
// When the next cell is neither a hard nor a soft vowel, as at the end of a word, j is added after
// the code; a soft vowel there writes its own j.
switch (BA.switchObjectToInt(_ss[(int) (_jp+1)],BA.ObjectToChar("е"),BA.ObjectToChar("ё"),BA.ObjectToChar("и"),BA.ObjectToChar("ю"),BA.ObjectToChar("я"))) {
case 0:
case 1:
case 2:
case 3:
case 4:
 break;
default:
_gen(ba,"j");
 break;
}
;
 break;
}
;
 break;
case 13:
case 14:
case 15:
// й, ъ and ь all emit j; ь also makes the table loop add % to the consonant before it.
_gen(ba,"j");
 break;
case 16:
case 17:
case 18:
case 19:
case 20:
// Each soft vowel looks one cell ahead for a stress mark: е gives j'e when stressed and j$
// otherwise, while ё gives j'o. either way.
switch (BA.switchObjectToInt(_ss[_jp],BA.ObjectToChar("е"),BA.ObjectToChar("ё"),BA.ObjectToChar("и"),BA.ObjectToChar("ю"),BA.ObjectToChar("я"))) {
case 0:
if (_ss[(int) (_jp+1)]==BA.ObjectToChar("'")) { 
_gen(ba,"j'e");}
else {
_gen(ba,"j$");};
 break;
case 1:
_gen(ba,"j'o.");
 break;
case 2:
// v0 is set when the preceding character is a vowel or a space
boolean _v0 = false;
if (_jp>0) { 
// ss[jp-1] may be a '|' or a stress mark placed earlier, which leaves v0 false: аи is split as
// а|и, so и is written ji.
switch (BA.switchObjectToInt(_ss[(int) (_jp-1)],BA.ObjectToChar("а"),BA.ObjectToChar("е"),BA.ObjectToChar("ё"),BA.ObjectToChar("и"),BA.ObjectToChar("о"),BA.ObjectToChar("у"),BA.ObjectToChar("ы"),BA.ObjectToChar("э"),BA.ObjectToChar("ю"),BA.ObjectToChar("я"),BA.ObjectToChar(" "))) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
case 7:
case 8:
case 9:
case 10:
_v0 = anywheresoftware.b4a.keywords.Common.True;
 break;
default:
_v0 = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;};
// At the start of the phrase, or after a vowel or space, и is written without j; after anything
// else it gets j.
if ((_jp!=0) && (_v0==anywheresoftware.b4a.keywords.Common.False)) { 
if (_ss[(int) (_jp+1)]==BA.ObjectToChar("'")) { 
_gen(ba,"j'i");}
else {
_gen(ba,"ji");};}
else {
if (_ss[(int) (_jp+1)]==BA.ObjectToChar("'")) { 
_gen(ba,"'i");}
else {
_gen(ba,"i");};};
 break;
case 3:
if (_ss[(int) (_jp+1)]==BA.ObjectToChar("'")) { 
_gen(ba,"j'u");}
else {
_gen(ba,"ju");};
 break;
case 4:
if (_ss[(int) (_jp+1)]==BA.ObjectToChar("'")) { 
_gen(ba,"j'a");}
else {
_gen(ba,"jo-");};
 break;
}
;
 break;
case 21:
case 22:
case 23:
case 24:
case 25:
// The stress code goes out before the vowel code, so a stressed у gives 'u.
if (_ss[(int) (_jp+1)]==BA.ObjectToChar("'")) { 
_gen(ba,"'");};
switch (BA.switchObjectToInt(_ss[_jp],BA.ObjectToChar("а"),BA.ObjectToChar("о"),BA.ObjectToChar("у"),BA.ObjectToChar("ы"),BA.ObjectToChar("э"))) {
case 0:
case 1:
// followed by a stress mark
if (_ss[(int) (_jp+1)]==BA.ObjectToChar("'")) { 
// The cell is replaced by the Latin letter, so a stressed о is emitted as ' followed by Latin o
// rather than the Cyrillic letter.
if (_ss[_jp]==BA.ObjectToChar("а")) { 
_ss[_jp] = BA.ObjectToChar("a");}
else {
_ss[_jp] = BA.ObjectToChar("o");};
_gen(ba,BA.ObjectToString(_ss[_jp]));
 }else {
// jq is 0 only while nothing has been emitted yet, so an unstressed а or о that opens the phrase
// becomes ^.
if (_jq==0) { 
_gen(ba,"^");}
else {
// an unstressed vowel depends on whether the next vowel is stressed
_k = (int) (_jp+1);
// Example молоко' (syllabified мо|ло|ко'): the first о finds an unstressed о next and gives o-,
// the second finds the stressed о and gives ^, and the last gives 'o.
while (!(_ss[_k]==Common.Chr((int) (0)))) {
if (_vowel(ba,_ss[_k])) { 
if (_ss[(int) (_k+1)]==BA.ObjectToChar("'")) { 
_gen(ba,"^");}
else {
_gen(ba,"o-");};
break;};
_k = (int) (_k+1);
 }
;
// at the end of the phrase
if (_ss[_k]==Common.Chr((int) (0))) { 
_gen(ba,"o-");};
};};
 break;
case 2:
_gen(ba,"u");
 break;
case 3:
_gen(ba,"i0");
 break;
case 4:
_gen(ba,"E");
 break;
}
;
 break;
}
;};
// plain consonants, softened before a soft vowel or soft sign
{
final int step138 = 1;
final int limit138 = (int) (14);
_j = (int) (0) ;
for (;(step138 > 0 && _j <= limit138) || (step138 < 0 && _j >= limit138) ;_j = ((int)(0 + _j + step138))  ) {
// This loop runs for every character after the switch, but only the 15 letters of tabs1 match, and
// the switch handles none of them, so no character is emitted twice. Example нё: н emits n and
// then %, since ё follows.
if (_ss[_jp]==_tabs1.charAt(_j)) { 
_gen(ba,BA.ObjectToString(_tabr1.charAt(_j)));
switch (BA.switchObjectToInt(_ss[(int) (_jp+1)],BA.ObjectToChar("е"),BA.ObjectToChar("ё"),BA.ObjectToChar("и"),BA.ObjectToChar("ь"),BA.ObjectToChar("ю"),BA.ObjectToChar("я"))) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
_gen(ba,"%");
 break;
}
;
break;};
 }
};
_jp = (int) (_jp+1);
 }
;
// Only the first jq characters are returned; the rest of qq is spare room.
return Common.CharsToString(_qq,(int) (0),(int) (_jq));
}
/**
 * ort2phon00 needs the two 15-character tables filled here, so this must run before any
 * conversion.
 */
public static String  _process_globals() throws Exception{
_tts1 = new TTS();
_ss = new char[(int) (256)];
_qq = new char[(int) (256)];
_tabs1 = "бвгдзклмнпрстфх";
_tabr1 = "bvgdzklmnprstfx";
_jp = 0;
_jq = 0;
_jap = 0;
return "";
}
/**
 * Writes word into ss from index 0 with '|' between syllables, using prev to remember that a vowel
 * has been seen since the last boundary. Two vowels in a row are split, a lone consonant joins the
 * following syllable, and the first of two consonants closes the current one: мама gives ма|ма and
 * окно gives ок|но.
 */
public static String  _syllables(anywheresoftware.b4a.BA ba,String _word) throws Exception{
int _len = 0;
int _j = 0;
int _k = 0;
boolean _prev = false;
int _i = 0;
char _c1 = '\0';
_len = _word.length();
_j = (int) (0);
_prev = anywheresoftware.b4a.keywords.Common.False;
// copies the word into ss, marking syllable boundaries with '|'
while (_i<_len) {
_c1 = _word.charAt(_i);
if (_vowel(ba,_c1)) { 
if (_prev) { 
_ss[_j] = BA.ObjectToChar("|");
_j = (int) (_j+1);
 }else {
_prev = anywheresoftware.b4a.keywords.Common.True;
 };
_ss[_j] = _c1;
_i = (int) (_i+1);
_j = (int) (_j+1);
 }else {
if (_novowel(ba,_c1)) { 
// The i<len-2 test requires at least one more character after the consonant pair before the first
// consonant is kept with the previous syllable.
if ((_i<_len-2) && (_novowel(ba,_word.charAt((int) (_i+1))))) { 
_ss[_j] = _c1;
_i = (int) (_i+1);
_j = (int) (_j+1);
if (_prev) { 
{
// The mark goes in only if some vowel remains later in the phrase, so consonants after the
// phrase's last vowel never start a new syllable.
final int step23 = 1;
final int limit23 = (int) (_len-1);
_k = _i ;
for (;(step23 > 0 && _k <= limit23) || (step23 < 0 && _k >= limit23) ;_k = ((int)(0 + _k + step23))  ) {
if (_vowel(ba,_word.charAt(_k))==anywheresoftware.b4a.keywords.Common.True) { 
_ss[_j] = BA.ObjectToChar("|");
_j = (int) (_j+1);
break;
 }
}
};
_prev = anywheresoftware.b4a.keywords.Common.False;
};
 }else {
// A lone consonant after a vowel opens the next syllable, so the mark goes before it, again only
// when a vowel remains ahead.
if (_prev) { 
{
final int step29 = 1;
final int limit29 = (int) (_len-1);
_k = _i ;
for (;(step29 > 0 && _k <= limit29) || (step29 < 0 && _k >= limit29) ;_k = ((int)(0 + _k + step29))  ) {
if (_vowel(ba,_word.charAt(_k))==anywheresoftware.b4a.keywords.Common.True) { 
_ss[_j] = BA.ObjectToChar("|");
_j = (int) (_j+1);
break;
 }
}
};
_prev = anywheresoftware.b4a.keywords.Common.False;
};
_ss[_j] = _c1;
_i = (int) (_i+1);
_j = (int) (_j+1);
 };
 }else {
// Spaces, punctuation, stress marks and other characters are copied unchanged and leave prev as it
// is, so "а и" becomes "а |и".
_ss[_j] = _c1;
_i = (int) (_i+1);
_j = (int) (_j+1);
 };};
 }
;
return "";
}
public static boolean  _vowel(anywheresoftware.b4a.BA ba,char _b) throws Exception{
// The set has no ы, and neither does novowel, so syllables copies ы without marks, and the
// look-ahead for the next vowel in ort2phon00 passes over it.
return ("аеёиоуэюя").contains(BA.ObjectToString(_b));
}
}
