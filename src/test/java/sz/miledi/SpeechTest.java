/*
 * Tests speech output, the spelling-to-phonetic rules, the splitting of combined keys and a few
 * helper calls, all on a fresh app from the Screen constructor. The text-to-speech engine is the
 * Robolectric shadow, so ready fires its init listener by hand, and spoken reads back every text
 * passed to it. Phonetic text is spoken wrapped in ESC pairs, while plain text is spoken as it is.
 * The g2p, cmb and serv calls are made directly with the activity's BA, without going through the
 * screen.
 */
package sz.miledi;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sz.miledi.Screen.answer;
import static sz.miledi.Screen.app;
import static sz.miledi.Screen.click;
import static sz.miledi.Screen.entries;
import static sz.miledi.Screen.entry;
import static sz.miledi.Screen.menu;
import static sz.miledi.Screen.pick;
import static sz.miledi.Screen.show;
import static sz.miledi.Screen.text;
import static sz.miledi.Screen.type;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import java.io.ObjectInputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    /**
     * The marker that wraps a phonetic string when it is spoken; ort2phon puts the same pair
     * around a punctuation mark.
     */
    private static final String ESC = "\u001b/+";
    private Screen screen;

    @Before
    public void start() throws Exception {
        screen = new Screen();
    }

    /** The engine that the app set up last, made ready. */
    private static TextToSpeech ready(int status) {
        // The shadow never calls onInit by itself, so a test must call ready before speaking, and
        // must pick the status it wants.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(status);
        return tts;
    }

    private static List<String> spoken(TextToSpeech tts) {
        return shadowOf(tts).getSpokenTextList();
    }

    @Test
    public void speakButtonsSpeakTheKeyAndTheValue() throws Exception {
        TextToSpeech tts = ready(TextToSpeech.SUCCESS);
        show(entry("дом", 'p', '\0', "d'om", "до'м"), entry("лес", 'o', '\0', "бор", ""));
        pick(0);
        click(app()._speakbtn);
        click(app()._speakbtn2);
        pick(1);
        click(app()._speakbtn2);
        // Every list begins with an empty text. The 'p' entry's value is spoken as its phonetic
        // Value inside ESC pairs, while the 'o' value "бор" is spoken as plain text.
        assertEquals(asList("", "дом", ESC + "d'om" + ESC, "бор"), spoken(tts));
    }

    @Test
    public void aCombinedEntryIsSpokenPartByPart() throws Exception {
        TextToSpeech tts = ready(TextToSpeech.SUCCESS);
        type(app()._keyedit, "по+ ле ля");
        type(app()._valueedit, "па+ ле' ля");
        click(app()._speakbtn);
        click(app()._speakbtn2);
        String stressed = g2p._ort2phon(app().activityBA, "пале'");
        // Each part of a combined key is spoken on its own. The value child "пале'" carries a
        // stress mark, so it is turned into phonetic text and wrapped in ESC pairs; "паля" has no
        // mark and stays plain.
        assertEquals(asList("", "поле", "поля", ESC + stressed + ESC, "паля"), spoken(tts));
    }

    @Test
    public void readTheListAloudFromTheSelectedEntry() throws Exception {
        TextToSpeech tts = ready(TextToSpeech.SUCCESS);
        show(entry("дом", 'p', '\0', "d'om", "до'м"), entry("лес", 'o', '\0', "бор", ""),
                entry("по+ ле ля", 'p', '+', "", "по+ ле' ля'"), entry("по+!поле", 'p', '!', "p^.l%j'e", "поле'"));
        pick(1);
        click(app()._speechbtn);
        // Reading starts at the picked row 1 and adds a sentence end and blank lines to plain
        // values. For the combined row only its child's phonetic value is spoken. The position
        // ends at row 3, the last.
        assertEquals(asList("", "бор.\r\n\r\n", ESC + "p^.l%j'e" + ESC), spoken(tts));
        assertEquals(3, main._mainlistpos);
    }

    @Test
    public void pressingReadAgainStopsIt() throws Exception {
        TextToSpeech tts = ready(TextToSpeech.SUCCESS);
        show(entry("дом", 'o', '\0', "изба", ""), entry("лес", 'o', '\0', "бор", ""));
        pick(0);
        // The second press is queued on the main looper, so it runs while the first reading lets
        // the looper run. It stops the engine after the first entry and clears _speechflag.
        new Handler(Looper.getMainLooper()).post(() -> click(app()._speechbtn));
        click(app()._speechbtn);
        assertEquals(asList("", "изба.\r\n\r\n"), spoken(tts));
        assertTrue(shadowOf(tts).isStopped());
        assertFalse(main._speechflag);
    }

    @Test
    public void aStressedValueFillsThePhoneticField() throws Exception {
        click(app()._addbtn);
        type(app()._keyedit, "молоко");
        assertEquals("", text(app()._phonedit));
        type(app()._valueedit, "молоко'");
        // The phonetic field is filled only while the value holds a stress mark, and it is emptied
        // again when the mark is removed.
        assertEquals("mo-.l^.k'o", text(app()._phonedit));
        type(app()._valueedit, "молоко");
        assertEquals("", text(app()._phonedit));
    }

    @Test
    public void ort2phonRules() throws Exception {
        String[][] cases = {
            {"до'м", "d'om"},          // stressed o
            {"молоко'", "mo-.l^.k'o"}, // o before the stress is ^, further back o-; syllables marked by .
            {"окно'", "^k.n'o"},       // an unstressed o that starts a word is ^
            {"жена'", "ZE.n'a"},       // ж, ш, ц are hard: е after them is э
            {"ши'ло", "S'i0.lo-"},     // и after ш is ы
            {"щу'ка", "S%j'u.ko-"},    // ч, щ are soft: у after them is ю
            {"ле'с", "l%j'es"},        // a plain consonant is softened before е
            {"ию'ль", "i.j'ul%j"},     // и at the start, ю stressed, the soft sign
            {"ко'т, да", "k'o.t\u001b/+, \u001b/+do-"}, // a mark between ESC /+ pairs, the space after it skipped
            {"  ", ""},
        };
        // The source text is the assert message, so a failure names the case.
        for (String[] c : cases)
            assertEquals(c[0], c[1], g2p._ort2phon(app().activityBA, c[0]));
        String words = String.join(" ", java.util.Collections.nCopies(60, "до'м"));
        // With 60 words, the first 59 are joined by "_" and get the syllable dot "d'o.m". Only the
        // last keeps "d'om", the form a single word gets.
        assertEquals(String.join("_", java.util.Collections.nCopies(59, "d'o.m")) + "_d'om", g2p._ort2phon(app().activityBA, words));
    }

    @Test
    public void cmbSplitsCombinedKeys() throws Exception {
        anywheresoftware.b4a.objects.collections.List keys = new anywheresoftware.b4a.objects.collections.List();
        cmb._setkeylist(app().activityBA, "ab+ x \" y ", keys);
        // The quoted part stands for the bare stem: "ab+ x \" y " gives "abx", then "ab", then
        // "aby".
        assertEquals(asList("abx", "ab", "aby"), asList(keys.Get(0), keys.Get(1), keys.Get(2)));
        assertEquals(3, keys.getSize());
        anywheresoftware.b4a.objects.collections.List values = new anywheresoftware.b4a.objects.collections.List();
        cmb._setvaluelist(app().activityBA, "cd+ u v", values);
        assertEquals(asList("cdu", "cdv"), asList(values.Get(0), values.Get(1)));
        anywheresoftware.b4a.objects.collections.List children = new anywheresoftware.b4a.objects.collections.List();
        cmb._setchildlists(app().activityBA, entry("ab+ x y", 'p', '+', "", "cd+ u v"), keys, children);
        // keys now begins with "abx", "aby", so _setchildlists refills the list it is given. The
        // Spec "cd+ u v" gives the child values.
        assertEquals(asList("abx", "aby", "cdu", "cdv"), asList(keys.Get(0), keys.Get(1), children.Get(0), children.Get(1)));
    }

    @Test
    public void fonemeAOTurnsOMinusIntoCaretBeforeTheStressMark() throws Exception {
        show(entry("кот", 'p', '\0', "ko-t'o-", "кото'"), entry("лес", 'o', '\0', "", ""),
                entry("мол", 'p', '\0', "mo-lo-", "моло"));
        menu("Фонема АО");
        // "ko-t'o-" becomes "k^t'o-", so only the o- before the mark changes. "mo-lo-" has no
        // mark, and both of its o- change. The entry with an empty value is left as it was.
        assertEquals(asList("кот|p||k^t'o-|кото'", "лес|o|||", "мол|p||m^l^|моло"), entries());
    }

    @Test
    public void pauseReleasesTheEngineAndResumeSetsItUpAgain() throws Exception {
        TextToSpeech first = ready(TextToSpeech.SUCCESS);
        screen.controller.pause();
        // Pausing shuts the engine down and leaves _tts uninitialized, and resuming creates a new
        // engine.
        assertTrue(shadowOf(first).isShutdown());
        assertFalse(main._tts.IsInitialized());
        screen.controller.resume();
        Screen.idle();
        assertTrue(main._tts.IsInitialized());
        TextToSpeech second = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(first != second);
        // The failed init opens a message box, so its answer is queued before ready(ERROR) fires.
        // The second engine speaks nothing.
        answer(null, BUTTON_POSITIVE);
        ready(TextToSpeech.ERROR);
        assertEquals("Error initializing TTS engine.",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertEquals(asList(), spoken(second));
    }

    @Test
    public void servModuleCalls() throws Exception {
        // 255 comes out as eight upper-case hex digits.
        assertEquals("000000FF", serv._inttohex(app().activityBA, 255));
        assertEquals("k^t", serv._regexreplace(app().activityBA, "o-(t)", "ko-t", "^$1"));
        TextView label = new TextView(app());
        serv._setlinespacing(app().activityBA,
                AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label), 4f, 1.5f);
        assertEquals(4f, label.getLineSpacingExtra(), 0);
        assertEquals(1.5f, label.getLineSpacingMultiplier(), 0);
        String dir = File.getDirInternal();
        serv._openwrite(app().activityBA, dir, "s.bin");
        serv._writestring(app().activityBA, "строка", 6);
        // Size is read before closewrite and must equal the file length after it. The file reads
        // back through ObjectInputStream, so _writestring stores a serialized Java string.
        int size = serv._getsize(app().activityBA);
        serv._closewrite(app().activityBA);
        assertEquals(new java.io.File(dir, "s.bin").length(), size);
        try (ObjectInputStream in = new ObjectInputStream(File.OpenInput(dir, "s.bin"))) {
            assertEquals("строка", in.readObject());
        }
    }
}
