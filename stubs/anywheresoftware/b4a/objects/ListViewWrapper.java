/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** A list of single lines drawn like SingleLineLayout.Label. Raises eventname_itemclick(position, value). */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private ArrayList<Object> items;
    private SingleLineLayout singleLineLayout;
    private BaseAdapter adapter;

    public static class SingleLineLayout {
        public LabelWrapper Label;
        private int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    public void Initialize(BA ba, String eventName) {
        init(ba, eventName, new ListView(ba.context));
        items = new ArrayList<Object>();
        singleLineLayout = new SingleLineLayout();
        singleLineLayout.Label = new LabelWrapper();
        singleLineLayout.Label.Initialize(ba, "");
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            // Each row copies only the text size, colour and gravity of SingleLineLayout.Label,
            // unlike B4A, whose ListView also applies the label's other settings, such as its
            // typeface.
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView label = singleLineLayout.Label.getObject();
                TextView row = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
                row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        singleLineLayout.itemHeight));
                row.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
                row.setTextColor(label.getTextColors());
                row.setGravity(label.getGravity());
                row.setText(String.valueOf(items.get(position)));
                return row;
            }
        };
        getObject().setAdapter(adapter);
        getObject().setOnItemClickListener((parent, view, position, id) -> raise("_itemclick", position, items.get(position)));
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLineLayout;
    }

    public void AddSingleLine(String text) {
        items.add(text);
        adapter.notifyDataSetChanged();
    }

    public Object GetItem(int index) {
        return items.get(index);
    }

    public void RemoveAt(int index) {
        items.remove(index);
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public int getSize() {
        return items.size();
    }

    /** Scrolls the list to the item. */
    public void SetSelection(int position) {
        getObject().setSelection(position);
    }
}
