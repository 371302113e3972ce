/* Stands in for the generating tool's add-on library Dialogs, which no registry serves: written for
 * this project from its callers, on Android's own classes. */
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    /**
     * A modal dialog that lists the subfolders of FilePath and its files that end with FileFilter,
     * under an editable file name. Choosing a folder opens it, choosing a file takes its name.
     */
    public static class FileDialog {
        private static final String UP = "..";
        private String filePath = "";
        private String chosenName = "";
        private String fileFilter = "";
        private boolean fastScroll;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String path) {
            filePath = path;
        }

        public String getChosenName() {
            return chosenName;
        }

        public void setChosenName(String name) {
            chosenName = name;
        }

        public void setFileFilter(String filter) {
            fileFilter = filter;
        }

        public void setFastScroll(boolean enabled) {
            fastScroll = enabled;
        }

        /** Returns the DialogResponse of the button pressed; FilePath and ChosenName are then the dialog's. */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Context context = ba.context;
            EditText name = new EditText(context);
            name.setSingleLine();
            name.setText(chosenName);
            ArrayList<String> entries = new ArrayList<String>();
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, entries);
            ListView list = new ListView(context);
            list.setAdapter(adapter);
            list.setFastScrollEnabled(fastScroll);
            list.setOnItemClickListener((parent, view, position, id) -> {
                String entry = entries.get(position);
                java.io.File folder = new java.io.File(filePath);
                if (entry.equals(UP))
                    list(folder.getParentFile(), entries, adapter);
                else if (entry.endsWith("/"))
                    list(new java.io.File(folder, entry.substring(0, entry.length() - 1)), entries, adapter);
                else
                    name.setText(entry);
            });
            list(new java.io.File(filePath), entries, adapter);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.addView(name);
            box.addView(list);
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(box);
            if (icon != null)
                builder.setIcon(new BitmapDrawable(context.getResources(), icon));
            int answer = Msgbox.showModal(builder, positive, cancel, negative);
            chosenName = name.getText().toString().trim();
            return answer;
        }

        private void list(java.io.File folder, ArrayList<String> entries, ArrayAdapter<String> adapter) {
            filePath = folder.getPath();
            entries.clear();
            if (folder.getParentFile() != null)
                entries.add(UP);
            java.io.File[] files = folder.listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (java.io.File f : files)
                    if (f.isDirectory())
                        entries.add(f.getName() + "/");
                for (java.io.File f : files)
                    if (f.isFile() && f.getName().endsWith(fileFilter))
                        entries.add(f.getName());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
