/*
 * Drives the editing screen as a user would and checks both the rows shown and the entries stored
 * in the shared main._kvslist. Each test gets a fresh app from the Screen constructor, then may
 * fill the list through show. It clicks buttons, types into the edit fields and picks rows. Any
 * answer to a modal dialog must be queued with answer before the click that opens the dialog,
 * because that click does not return until the dialog is answered. In the expected entries, a
 * deleted or replaced entry shows up as an emptied "|o|||" entry that is still in the list.
 */
package sz.miledi;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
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
import static sz.miledi.Screen.rows;
import static sz.miledi.Screen.show;
import static sz.miledi.Screen.text;
import static sz.miledi.Screen.type;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditingTest {
    private Screen screen;

    @Before
    public void start() throws Exception {
        screen = new Screen();
    }

    /**
     * Six entries but only four rows: the two "по+!" children are stored after their combined
     * parent and are not shown, so row 3 stands for all three.
     */
    private static void showSample() throws Exception {
        show(entry("дом", 'p', '\0', "d'o.m", "д'ом"), entry("лес", 'o', '\0', "бор", ""),
                entry("мост", 'o', '\0', "мостик", ""), entry("по+ ле ля", 'o', '+', "па+ ле ля", ""),
                entry("по+!поле", 'o', '!', "пале", ""), entry("по+!поля", 'o', '!', "паля", ""));
    }

    /**
     * Sends only an ACTION_DOWN at the given point of the activity's root view, with no ACTION_UP;
     * that is enough for the screen-corner actions the tests check.
     */
    private static void touch(float x, float y) {
        View screen = app()._activity.getObject();
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void addTypesAKeyThatIsCopiedIntoTheValue() throws Exception {
        click(app()._addbtn);
        type(app()._keyedit, "молоко");
        assertEquals("молоко", text(app()._valueedit));
        click(app()._okbtn);
        // A new entry is followed by a blank row " ", and the key field is disabled again once the
        // add is done.
        assertEquals(asList("молоко", " "), rows());
        assertEquals(asList("молоко|o||молоко|"), entries());
        assertFalse(app()._keyedit.getObject().isEnabled());
    }

    @Test
    public void addACombinedEntryWithItsChildren() throws Exception {
        // The value is typed separately here because typing the key also overwrites the value
        // field.
        click(app()._addbtn);
        type(app()._keyedit, "по+ ле ля");
        type(app()._valueedit, "па+ ле ля");
        click(app()._okbtn);
        assertEquals(asList("по+ ле ля", " "), rows());
        // The combined key and value are split part by part into children: stem "по" plus "ле"
        // gives key "по+!поле", and stem "па" plus "ле" gives value "пале". Each child has Comb
        // '!', and the parent keeps Comb '+'.
        assertEquals(asList("по+ ле ля|o|+|па+ ле ля|", "по+!поле|o|!|пале|", "по+!поля|o|!|паля|"), entries());
    }

    @Test
    public void theBlankRowAfterAnAddStandsForNoEntry() throws Exception {
        showSample();
        click(app()._addbtn);
        type(app()._keyedit, "сад");
        click(app()._okbtn);
        // Row 5 is the blank row after "сад" (rows 0 to 3 are the sample, 4 is "сад"). Change and
        // delete on it alter no entry, as the final asserts show.
        pick(5);
        click(app()._chngbtn);
        type(app()._valueedit, "парк");
        click(app()._okbtn);
        answer(null, BUTTON_POSITIVE);
        click(app()._delbtn);
        assertEquals(asList("дом", "лес", "мост", "по+ ле ля", "сад"), rows());
        assertEquals(asList("дом|p||d'o.m|д'ом", "лес|o||бор|", "мост|o||мостик|", "по+ ле ля|o|+|па+ ле ля|",
                "по+!поле|o|!|пале|", "по+!поля|o|!|паля|", "сад|o||сад|"), entries());
    }

    @Test
    public void pickFillsTheFieldsAndTheSeekBarMovesTheList() throws Exception {
        showSample();
        pick(0);
        // For a 'p' entry the value field shows Spec ("д'ом") and the phonetic field shows Value.
        // For an 'o' entry the value field shows Value and the phonetic field stays empty.
        assertEquals(asList("дом", "д'ом", "d'o.m"), asList(text(app()._keyedit), text(app()._valueedit), text(app()._phonedit)));
        assertEquals(0, app()._sb.getObject().getProgress());
        pick(1);
        assertEquals(asList("лес", "бор", ""), asList(text(app()._keyedit), text(app()._valueedit), text(app()._phonedit)));
        assertEquals(1, app()._sb.getObject().getProgress());
        // Calls the seek bar's listener directly, as a drag would. The selection of the list moves
        // only after Screen.idle lets the posted work run.
        shadowOf(app()._sb.getObject()).getOnSeekBarChangeListener().onProgressChanged(app()._sb.getObject(), 3, true);
        Screen.idle();
        assertEquals(3, app()._mainlist.getObject().getSelectedItemPosition());
    }

    @Test
    public void changeTheSelectedEntry() throws Exception {
        showSample();
        pick(1);
        click(app()._chngbtn);
        assertTrue(app()._valueedit.getObject().isEnabled());
        type(app()._valueedit, "чаща");
        click(app()._okbtn);
        assertEquals("лес|o||чаща|", entries().get(1));
        // Changing the combined row rewrites its parent and both children. The value "па+ ло ля"
        // gives the first child "пало", the old parent and children are left as three emptied
        // entries, and the new ones are appended.
        pick(3);
        click(app()._chngbtn);
        type(app()._valueedit, "па+ ло ля");
        click(app()._okbtn);
        assertEquals(asList("дом", "лес", "мост", "по+ ле ля"), rows());
        assertEquals(asList("дом|p||d'o.m|д'ом", "лес|o||чаща|", "мост|o||мостик|", "|o|||", "|o|||", "|o|||",
                "по+ ле ля|o|+|па+ ло ля|", "по+!поле|o|!|пало|", "по+!поля|o|!|паля|"), entries());
    }

    @Test
    public void okInChangeModeOnAnEmptyListDoesNothing() throws Exception {
        // No row is picked and the list is empty, so OK finds no entry to change. The value field
        // stays enabled, which shows that change mode is not left.
        click(app()._chngbtn);
        type(app()._valueedit, "что-то");
        click(app()._okbtn);
        assertEquals(0, main._kvslist.getSize());
        assertTrue(app()._valueedit.getObject().isEnabled());
    }

    @Test
    public void aKeyWithAStressMarkIsStoredWithoutIt() throws Exception {
        click(app()._addbtn);
        type(app()._keyedit, "мол'око");
        click(app()._okbtn);
        // The stress mark is dropped from the key and the entry becomes 'p'. Spec keeps the marked
        // spelling and Value gets g2p._ort2phon of it.
        assertEquals(asList("молоко|p||" + g2p._ort2phon(app().activityBA, "мол'око") + "|мол'око"), entries());
    }

    @Test
    public void deleteAsksAndNoKeepsTheEntry() throws Exception {
        showSample();
        pick(1);
        answer(null, BUTTON_NEGATIVE);
        click(app()._delbtn);
        // The question names the key of the picked row. With the negative button, all four rows
        // remain.
        assertEquals("Удалить \"лес\" из словаря?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(4, rows().size());
        pick(3);
        answer(null, BUTTON_POSITIVE);
        click(app()._delbtn);
        assertEquals(asList("дом", "лес", "мост"), rows());
        // Deleting the combined row empties its parent and both children in place, so the list
        // still has six entries while only three rows show.
        assertEquals(asList("дом|p||d'o.m|д'ом", "лес|o||бор|", "мост|o||мостик|", "|o|||", "|o|||", "|o|||"), entries());
        assertEquals("", text(app()._keyedit));
        answer(null, BUTTON_POSITIVE); // the row picked is gone: Удал and Измен find none
        click(app()._delbtn);
        click(app()._chngbtn);
        type(app()._valueedit, "луг");
        click(app()._okbtn);
        assertEquals(asList("дом", "лес", "мост"), rows());
        assertEquals(asList("дом|p||d'o.m|д'ом", "лес|o||бор|", "мост|o||мостик|", "|o|||", "|o|||", "|o|||"), entries());
    }

    @Test
    public void aDeletedEntryIsNotSaved() throws Exception {
        showSample();
        pick(0);
        // Saving after a delete must leave out the emptied entry. Reloading shows only the three
        // remaining rows and no blank ones.
        answer(null, BUTTON_POSITIVE);
        click(app()._delbtn);
        answer("dict", BUTTON_POSITIVE);
        click(app()._savebtn);
        menu("Новый");
        answer("dict.dat", BUTTON_POSITIVE);
        click(app()._loadbtn);
        assertEquals(asList("лес", "мост", "по+ ле ля"), rows());
    }

    @Test
    public void searchSelectsTheFirstMatchFromTheCurrentEntry() throws Exception {
        showSample();
        click(app()._srchbtn);
        // Search mode hides the key field and reads the text to find from the value field.
        assertFalse(app()._keyedit.getVisible());
        type(app()._valueedit, "МО");
        // "МО" matches "мост" at position 2 despite the case difference: "дом" holds no "мо", and
        // the search starts from the current entry.
        click(app()._okbtn);
        assertEquals(2, app()._sb.getObject().getProgress());
        assertTrue(app()._keyedit.getVisible());
        menu("Поиск");
        type(app()._valueedit, "ря");
        answer(null, BUTTON_POSITIVE);
        click(app()._okbtn);
        assertEquals("Не найдено", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        // A press near the bottom-left corner hides the phonetic field, and Esc brings it back
        // with the value label reset.
        touch(2, app()._activity.getObject().getHeight() - 2);
        assertFalse(app()._phonedit.getVisible());
        click(app()._escbtn);
        assertTrue(app()._phonedit.getVisible());
        assertEquals("Текст замены", text(app()._valuelab));
    }

    @Test
    public void helpShowsTheHelpTextAndHidesItAgain() throws Exception {
        click(app()._hlpbtn);
        assertTrue(app()._hlplab.getVisible());
        assertFalse(app()._mainlist.getVisible());
        assertTrue(text(app()._hlplab).startsWith("Miledi - редактор"));
        menu("Справка");
        assertFalse(app()._hlplab.getVisible());
        View screen = app()._activity.getObject();
        // A press near the bottom-right corner opens help again after the menu closed it.
        touch(screen.getWidth() - 2, screen.getHeight() - 2);
        assertTrue(app()._hlplab.getVisible());
    }

    @Test
    public void stressMarkGoesAtTheCursorOfTheLastEditedField() throws Exception {
        click(app()._addbtn);
        type(app()._keyedit, "молоко");
        // With the cursor after "мол", the stress button inserts the mark at offset 3. The value
        // copy and the phonetic field follow the key.
        app()._keyedit.getObject().setSelection(3);
        click(app()._apbtn);
        assertEquals("мол'око", text(app()._keyedit));
        assertEquals("мол'око", text(app()._valueedit));
        assertFalse(text(app()._phonedit).isEmpty());
    }

    @Test
    public void copyWordPutsAPlusBeforeTheKeyAndOpensAdd() throws Exception {
        showSample();
        pick(0);
        menu("Коп.слово");
        assertEquals("+дом", text(app()._keyedit));
        assertTrue(app()._keyedit.getObject().isEnabled());
        // 'A' is add mode; after Коп.слово the key field is editable with "+" before the picked
        // key.
        assertEquals('A', main._miledimode);
    }

    @Test
    public void doublesShowsKeysThatStandTwiceAndAgainShowsAll() throws Exception {
        show(entry("дом", 'o', '\0', "изба", ""), entry("дом", 'o', '\0', "хата", ""), entry("лес", 'o', '\0', "бор", ""));
        // The first press shows only keys that occur twice, and the second shows all again. After
        // a third press, Esc also returns to all three rows.
        menu("Дубли/Все");
        assertEquals(asList("дом", "дом"), rows());
        menu("Дубли/Все");
        assertEquals(asList("дом", "дом", "лес"), rows());
        menu("Дубли/Все");
        click(app()._escbtn);
        assertEquals(3, rows().size());
    }

    @Test
    public void cancelLeavesAddMode() throws Exception {
        click(app()._addbtn);
        assertTrue(app()._keyedit.getObject().isEnabled());
        click(app()._escbtn);
        assertEquals('V', main._miledimode);
        assertFalse(app()._keyedit.getObject().isEnabled());
        // Once add mode is left, OK adds nothing, even though the list is empty.
        click(app()._okbtn);
        assertEquals(0, main._kvslist.getSize());
    }

    @Test
    public void aScreenBuiltAgainShowsTheSameListAtTheSameEntry() throws Exception {
        showSample();
        pick(2);
        main before = app();
        // recreate builds a new activity while main's statics, including _kvslist and
        // _mainlistpos, carry over. The new screen must rebuild the rows and select row 2 again.
        screen.controller.recreate();
        Screen.idle();
        assertTrue(before != app());
        assertEquals(asList("дом", "лес", "мост", "по+ ле ля"), rows());
        assertEquals(2, main._mainlistpos);
        assertEquals(2, app()._mainlist.getObject().getSelectedItemPosition());
    }
}
