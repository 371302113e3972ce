/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The members that all views share. Events go to the subs named eventname_event. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The id given to the last view initialized. */
    public static int lastId;
    protected BA ba;
    private String eventName;

    protected void init(BA ba, String eventName, T view) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        view.setId(++lastId);
        setObject(view);
    }

    protected Object raise(String event, Object... params) {
        return ba.raiseEvent(getObject(), eventName + event, params);
    }

    private BALayout.LayoutParams placed() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    /** Where the view was added: valid before the layout pass. */
    public int getLeft() {
        return placed().left;
    }

    public int getTop() {
        return placed().top;
    }

    public int getWidth() {
        return placed().width;
    }

    public int getHeight() {
        return placed().height;
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        parent.removeView(getObject());
        parent.addView(getObject(), 0);
    }

    public void RemoveView() {
        ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
