/*
 * Checks under Robolectric that constructing a Screen leaves the main activity with the expected
 * title, buttons, edit controls and options menu. The test reads the activity's wrapper fields and
 * asserts each view's caption and direct parent. The list buttons must sit in the list panel and
 * the edit controls in the edit panel. Those two panels, the two speak buttons and one more view
 * must be direct children of the activity's root layout.
 */
package sz.miledi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ButtonWrapper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startBuildsTheScreenAndMenu() throws Exception {
        new Screen();
        main app = Screen.app();
        assertEquals("Miledi (sz) v.2.1a", app.getTitle().toString());
        ViewGroup list = (ViewGroup) app._listpanel.getObject();
        assertSame(list, app._mainlist.getObject().getParent());
        // The captions are matched to the buttons array below by index, so both arrays must keep
        // the same order and length.
        String[] captions = {"Добав", "Измен", "Удал", "Поиск", "Загр", "Сохр", "Звуч", "Справ", "'"};
        ButtonWrapper[] buttons = {app._addbtn, app._chngbtn, app._delbtn, app._srchbtn, app._loadbtn,
                app._savebtn, app._speechbtn, app._hlpbtn, app._apbtn};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(captions[i], Screen.text(buttons[i]));
            assertSame(list, buttons[i].getObject().getParent());
            // A width above zero means a layout pass has sized each button, not just added it.
            assertTrue(buttons[i].getObject().getWidth() > 0);
        }
        ViewGroup edit = (ViewGroup) app._editpanel.getObject();
        for (View v : new View[] {app._keyedit.getObject(), app._valueedit.getObject(), app._phonedit.getObject(),
                app._okbtn.getObject(), app._escbtn.getObject()})
            assertSame(edit, v.getParent());
        assertEquals("Ok", Screen.text(app._okbtn));
        assertEquals("Отм", Screen.text(app._escbtn));
        ViewGroup root = (ViewGroup) app._activity.getObject();
        for (View v : new View[] {app._speakbtn.getObject(), app._speakbtn2.getObject(), app._sb.getObject(),
                list, edit})
            assertSame(root, v.getParent());
        String[] menu = {"Новый", "Импорт", "Экспорт", "Добавить", "Коп.слово", "Дубли/Все", "Поиск", "Справка",
                "Фонема АО"};
        // Each title goes through Screen.menuItem before the count check, so the options menu must
        // hold exactly nine items.
        for (String title : menu)
            Screen.menuItem(title);
        assertEquals(menu.length, org.robolectric.Shadows.shadowOf(app).getOptionsMenu().size());
    }
}
