package sz.miledi;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sz.miledi.Screen.answer;
import static sz.miledi.Screen.app;
import static sz.miledi.Screen.click;
import static sz.miledi.Screen.entries;
import static sz.miledi.Screen.entry;
import static sz.miledi.Screen.folder;
import static sz.miledi.Screen.menu;
import static sz.miledi.Screen.rows;
import static sz.miledi.Screen.show;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import android.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.streams.File;

@RunWith(RobolectricTestRunner.class)
public class DictionaryFilesTest {
    @Before
    public void start() throws Exception {
        new Screen();
    }

    private static main._tlistelem[] sample() {
        return new main._tlistelem[] {
            entry("молоко", 'p', '\0', "mo-lo-k'o", "мол'око"),
            entry("Кот", 'o', '\0', "кошка", ""),
            entry("по+ ле ля", 'o', '+', "па+ ле ля", ""),
            entry("по+!поле", 'o', '!', "пале", ""),
            entry("по+!поля", 'o', '!', "паля", ""),
            entry("ва+ за зы", 'p', '+', "", "ва+ з'а з'ы"),
            entry("ва+!ваза", 'p', '!', "vaz'a", "ваз'а"),
            entry("ва+!вазы", 'p', '!', "vaz'i0", "ваз'ы"),
        };
    }

    /** The entries of sample() as Load gives them back: a child keeps its key after the '!'. */
    private static final List<String> LOADED = asList(
        "ва+ за зы|p|+||ва+ з'а з'ы", "ваза|p|!|vaz'a|ваз'а", "вазы|p|!|vaz'i0|ваз'ы",
        "Кот|o||кошка|", "молоко|p||mo-lo-k'o|мол'око", "по+ ле ля|o|+|па+ ле ля|",
        "поле|o|!|пале|", "поля|o|!|паля|");

    private static void writeDict(String name, main._tlistelem... entries) throws Exception {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        for (main._tlistelem e : entries)
            list.Add(e);
        list.SortType("Key", true);
        write._savedict(app().activityBA, folder(), name, list);
    }

    @Test
    public void loadShowsTheDictionarySortedAndRemembersItsFolder() throws Exception {
        writeDict("dict.dat", sample());
        answer("dict.dat", BUTTON_POSITIVE);
        click(app()._loadbtn);
        assertEquals(asList("ва+ за зы", "Кот", "молоко", "по+ ле ля"), rows());
        assertEquals(LOADED, entries());
        assertEquals("Miledi (sz) v.2.1a - dict.dat", app().getTitle().toString());
        assertEquals(folder(), File.ReadString(File.getDirInternal(), "miledi.ini"));
        assertTrue(!new java.io.File(folder(), "temp.dat").exists());
    }

    /** The total size that the file's header gives: the int at byte 8. */
    private static long headerSize(String name) throws Exception {
        byte[] b = Files.readAllBytes(Paths.get(folder(), name));
        return java.nio.ByteBuffer.wrap(b, 8, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
    }

    @Test
    public void cancelAnEmptyNameOrAMissingFileLeavesTheListAsItWas() throws Exception {
        show(sample());
        answer(null, BUTTON_NEUTRAL);
        click(app()._loadbtn);
        answer("", BUTTON_POSITIVE);
        menu("Импорт");
        assertEquals(asList("ва+ за зы", "Кот", "молоко", "по+ ле ля"), rows());
        answer("missing", BUTTON_POSITIVE);
        try {
            menu("Импорт");
        } catch (java.lang.reflect.InvocationTargetException expected) {
        }
        assertEquals(8, main._kvslist.getSize());
    }

    @Test
    public void appendAddsTheSecondDictionaryWithItsOwnSpecs() throws Exception {
        writeDict("a.dat", entry("дом", 'p', '\0', "d'o.m", "д'ом"), entry("лес", 'o', '\0', "бор", ""));
        writeDict("b.dat", entry("сад", 'p', '\0', "s'a.t", "с'ад"));
        answer("a", BUTTON_POSITIVE);
        click(app()._loadbtn);
        answer("b", BUTTON_POSITIVE);
        menu("Добавить");
        assertEquals(asList("дом", "лес", "сад"), rows());
        assertEquals(asList("дом|p||d'o.m|д'ом", "лес|o||бор|", "сад|p||s'a.t|с'ад"), entries());
    }

    @Test
    public void saveWritesDatAndSpcThatLoadReadsBack() throws Exception {
        show(sample());
        Files.write(Paths.get(folder(), "dict.dat"), new byte[20000]);
        answer("dict", BUTTON_POSITIVE);
        click(app()._savebtn);
        assertEquals(headerSize("dict.dat"), new java.io.File(folder(), "dict.dat").length());
        assertEquals("Miledi (sz) v.2.1a - dict.dat", app().getTitle().toString());
        assertEquals(asList("#ва+ з'а з'ы", "!ваз'а", "!ваз'ы", "мол'око", "", "@па+ ле ля", "!", "!"),
                Files.readAllLines(Paths.get(folder(), "dict.spc")));
        menu("Новый");
        answer("dict.dat", BUTTON_POSITIVE);
        click(app()._loadbtn);
        assertEquals(LOADED, entries());
    }

    @Test
    public void blockTrailersCarryALargeDictionaryWhole() throws Exception {
        main._tlistelem[] many = new main._tlistelem[1110];
        for (int i = 0; i < many.length; i++)
            many[i] = entry(String.format("слово%04d", i), i % 2 == 0 ? 'p' : 'o', '\0', "значение" + i, i % 2 == 0 ? "зн'ач" + i : "");
        show(many);
        List<String> before = entries();
        answer("big", BUTTON_POSITIVE);
        click(app()._savebtn);
        long size = new java.io.File(folder(), "big.dat").length();
        assertTrue(size > 2 * 16384);
        assertEquals(headerSize("big.dat"), size);
        answer("big.dat", BUTTON_POSITIVE);
        click(app()._loadbtn);
        assertEquals(1110, rows().size());
        assertEquals(new java.util.TreeSet<String>(before), new java.util.TreeSet<String>(entries()));
    }

    @Test
    public void aChainedValueGivesItsLastRecord() throws Exception {
        writeDict("chain.dat", entry("дом", 'o', '\0', ".\u0006.кот\u00ff", ""));
        try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(new java.io.File(folder(), "chain.dat"), "rw")) {
            f.seek(348); // the value offset of section 1's only entry, made a chain that starts at 2
            f.writeInt(Integer.reverseBytes(-2));
        }
        answer("chain.dat", BUTTON_POSITIVE, () -> android.os.Looper.myQueue().addIdleHandler(() -> {
            AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog(); // a message box, once one is up
            if (box.isShowing())
                box.getButton(BUTTON_POSITIVE).performClick();
            return !box.isShowing();
        }));
        click(app()._loadbtn);
        assertEquals(asList("дом|o||кот|"), entries());
    }

    @Test
    public void exportWritesDctText() throws Exception {
        show(entry("молоко", 'p', '\0', "mo-lo-k'o", "мол'око"), entry("Кот", 'o', '\0', "кошка мяу", ""),
                entry("по+ ле ля", 'o', '+', "па+ ле ля", ""), entry("по+!поле", 'o', '!', "пале", ""));
        Files.write(Paths.get(folder(), "dict.dct"), java.util.Collections.nCopies(40, "\"старое\" \"слово\""));
        answer("dict", BUTTON_POSITIVE);
        menu("Экспорт");
        List<String> dct = Files.readAllLines(Paths.get(folder(), "dict.dct"), StandardCharsets.UTF_8);
        assertEquals(asList("[Header]", "", "[SubHeader]", "Language = RUR", "Content = EDCT_CONTENT_BROAD_NARROWS",
                "Representation = EDCT_REPR_SZZ_STRING", "[Data]", "молоко //mo-lo-k'o", "", "[SubHeader]",
                "Language = RUR", "Content = EDCT_CONTENT_ORTHOGRAPHIC", "Representation = EDCT_REPR_SZ_STRING",
                "[Data]", "\"Кот\" \"кошка мяу\"", "\"по+!поле\" \"пале\""), dct);
    }

    @Test
    public void importReadsDctTextInPlaceOfTheList() throws Exception {
        show(sample());
        Files.write(Paths.get(folder(), "words.dct"), asList("[Header]", "", "[SubHeader]", "Language = RUR",
                "[Data]", "  молоко //mo-lo-k'o\r", "[SubHeader]", "Content = EDCT_CONTENT_ORTHOGRAPHIC", "[Data]",
                "\"Кот\" \"кошка мяу\""), StandardCharsets.UTF_8);
        answer("words", BUTTON_POSITIVE);
        menu("Импорт");
        assertEquals(asList("Кот|o||кошка мяу|", "молоко|p||mo-lo-k'o|"), entries());
        assertEquals(asList("Кот", "молоко"), rows());
        assertEquals("Miledi (sz) v.2.1a - words.dct", app().getTitle().toString());
    }

    @Test
    public void newEmptiesTheListAndResetsTheTitle() throws Exception {
        writeDict("dict.dat", sample());
        answer("dict.dat", BUTTON_POSITIVE);
        click(app()._loadbtn);
        menu("Новый");
        assertEquals(0, rows().size());
        assertEquals(0, main._kvslist.getSize());
        assertEquals("Miledi (sz) v.2.1a", app().getTitle().toString());
    }
}
