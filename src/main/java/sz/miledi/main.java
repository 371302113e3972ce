package sz.miledi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    	
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
		//activity is created
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "sz.miledi", "sz.miledi.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        		
		processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "sz.miledi", "sz.miledi.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "sz.miledi.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
            
        }
		
    }
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override 
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _listpanel = null;
public anywheresoftware.b4a.objects.ListViewWrapper _mainlist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _loadbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _savebtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _addbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chngbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _delbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _newbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hlpbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _speechbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _srchbtn = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _sb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _emptyedit = null;
public anywheresoftware.b4a.objects.PanelWrapper _editpanel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _keyedit = null;
public anywheresoftware.b4a.objects.LabelWrapper _keylab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _valueedit = null;
public anywheresoftware.b4a.objects.LabelWrapper _valuelab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _phonedit = null;
public anywheresoftware.b4a.objects.LabelWrapper _phonlab = null;
public anywheresoftware.b4a.objects.ButtonWrapper _okbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _escbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _apbtn = null;
public static anywheresoftware.b4a.obejcts.TTS _tts = null;
public anywheresoftware.b4a.objects.ButtonWrapper _speakbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _speakbtn2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _msglab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hlplab = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fdr = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fdw = null;
public anywheresoftware.b4a.objects.EditTextWrapper _lastedit = null;
public static int _ylistpanel = 0;
public static int _yeditpanel = 0;
public static int _mainlistpos = 0;
public static char _miledimode = '\0';
public static boolean _speechflag = false;
public static boolean _doubleflag = false;
public static anywheresoftware.b4a.objects.collections.List _kvslist = null;
public static anywheresoftware.b4a.objects.collections.List _linklist = null;
public static int _hbut = 0;
public static int _obut = 0;
public static boolean _keyeditflag = false;
public static boolean _valueeditflag = false;
public serv _serv = null;
public read _read = null;
public g2p _g2p = null;
public write _write = null;
public cmb _cmb = null;
public expimp _expimp = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
 if (!_firsttime && _kvslist.getSize()!=0) { 
_initmainlist();
_setlistpanel();
_seteditpanel();
_setmainlist();
mostCurrent._mainlist.SetSelection(_mainlistpos);
 }else {
_settitle("");
_kvslist.Initialize();
_linklist.Initialize();
_setlistpanel();
_seteditpanel();
 };
mostCurrent._activity.AddMenuItem("Новый","NewMenuItem");
mostCurrent._activity.AddMenuItem("Импорт","ImportMenuItem");
mostCurrent._activity.AddMenuItem("Экспорт","ExportMenuItem");
mostCurrent._activity.AddMenuItem("Добавить","AppendMenuItem");
mostCurrent._activity.AddMenuItem("Коп.слово","CopyWordMenuItem");
mostCurrent._activity.AddMenuItem("Дубли/Все","DoubleMenuItem");
mostCurrent._activity.AddMenuItem("Поиск","SearchMenuItem");
mostCurrent._activity.AddMenuItem("Справка","SpravMenuItem");
mostCurrent._activity.AddMenuItem("Фонема АО","FonemeAOItem");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_tts.Release();
return "";
}
public static String  _activity_resume() throws Exception{
if (_tts.IsInitialized()==Common.False) { 
_tts.Initialize(processBA,"TTS");
 };
_setdisabledall();
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
if (_action==mostCurrent._activity.ACTION_DOWN) { 
if (_y>Common.PerYToCurrent((float) (95),mostCurrent.activityBA)) { 
if (_x<Common.PerXToCurrent((float) (5),mostCurrent.activityBA)) { 
_srchbtn_click();};
if (_x>Common.PerXToCurrent((float) (95),mostCurrent.activityBA)) { 
_hlpbtn_click();};
 };
 };
return "";
}
public static String  _addbtn_click() throws Exception{
if (_doubleflag==Common.False) { 
_clearedits();
mostCurrent._mainlist.SetSelection(mostCurrent._mainlist.getSize()-1);
mostCurrent._sb.setValue(mostCurrent._mainlist.getSize()-1);
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._keyedit.getObject()));
_miledimode = BA.ObjectToChar("A");
_setenabledall();
mostCurrent._lastedit = mostCurrent._keyedit;
mostCurrent._keyedit.RequestFocus();
 };
return "";
}
public static String  _addelement(boolean _reflist) throws Exception{
_tlistelem _listelem = null;
_tlistelem _childelem = null;
anywheresoftware.b4a.objects.collections.List _subkeys = null;
anywheresoftware.b4a.objects.collections.List _submodes = null;
String _key = "";
int _co = 0;
int _i = 0;
_listelem = new _tlistelem();
_subkeys = new anywheresoftware.b4a.objects.collections.List();
_submodes = new anywheresoftware.b4a.objects.collections.List();
if (mostCurrent._mainlist.getSize()>0) { 
if (mostCurrent._mainlist.GetItem((int) (mostCurrent._mainlist.getSize()-1)).equals((Object)(" "))) { 
mostCurrent._mainlist.RemoveAt((int) (mostCurrent._mainlist.getSize()-1));
_linklist.RemoveAt((int) (_linklist.getSize()-1));
 };
 };
_key = mostCurrent._keyedit.getText().trim();
_co = _key.indexOf("'");
if (_co!=-1) { 
_key = _key.substring((int) (0),_co)+_key.substring((int)(_co+1));};
_listelem.Key = _key;
_listelem.Spec = "";
_setmsv(_listelem);
_co = _listelem.Key.indexOf("+ ");
if (_co>=0) { 
_listelem.Comb = BA.ObjectToChar("+");
if ((mostCurrent._phonedit.getText().trim()).equals("") == false) { 
_listelem.Value = "";};
 };
_kvslist.Add((Object)(_listelem));
if (_reflist) { 
mostCurrent._mainlist.AddSingleLine(_listelem.Key);
_linklist.Add((Object)(_kvslist.getSize()-1));
mostCurrent._mainlist.SetSelection(mostCurrent._mainlist.getSize()-1);
mostCurrent._mainlist.Invalidate();
// trailing blank row, so the new entry can scroll into view
mostCurrent._mainlist.AddSingleLine(" ");
_linklist.Add((Object)(0));
mostCurrent._mainlist.SetSelection(mostCurrent._mainlist.getSize()-1);
mostCurrent._mainlist.Invalidate();
 };
if (_co>=0) { 
// combined entry: add one child element per sub key
_key = _listelem.Key.substring((int) (0),_co+1);
_subkeys.Initialize();
_submodes.Initialize();
mostCurrent._cmb._setchildlists(mostCurrent.activityBA,_listelem,_subkeys,_submodes);
{
final int step33 = 1;
final int limit33 = (int) (_subkeys.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_childelem = new _tlistelem();
_childelem.Key = _key+"!"+BA.ObjectToString(_subkeys.Get(_i));
_childelem.Mode = _listelem.Mode;
_childelem.Comb = BA.ObjectToChar("!");
if (_childelem.Mode==BA.ObjectToChar("p")) { 
_childelem.Spec = BA.ObjectToString(_submodes.Get(_i));
_childelem.Value = mostCurrent._g2p._ort2phon(mostCurrent.activityBA,_childelem.Spec);
 }else {
_childelem.Spec = "";
_childelem.Value = BA.ObjectToString(_submodes.Get(_i));
 };
_kvslist.Add((Object)(_childelem));
 }
};
 };
return "";
}
public static String  _apbtn_click() throws Exception{
int _co = 0;
String _s = "";
if (mostCurrent._lastedit.equals((Object)(mostCurrent._keyedit)) || mostCurrent._lastedit.equals((Object)(mostCurrent._valueedit)) || mostCurrent._lastedit.equals((Object)(mostCurrent._phonedit))) { 
if (mostCurrent._lastedit.equals((Object)(mostCurrent._keyedit))) { 
_co = mostCurrent._keyedit.getSelectionStart();
if (_co!=0) { 
_s = mostCurrent._keyedit.getText();
_s = _s.substring((int) (0),_co)+"'"+_s.substring(_co);
mostCurrent._keyedit.setText(_s);
mostCurrent._keyedit.setSelectionStart(_co+1);
 };
 }else if(mostCurrent._lastedit.equals((Object)(mostCurrent._valueedit))) { 
_co = mostCurrent._valueedit.getSelectionStart();
if (_co!=0) { 
_s = mostCurrent._valueedit.getText();
_s = _s.substring((int) (0),_co)+"'"+_s.substring(_co);
mostCurrent._valueedit.setText(_s);
mostCurrent._valueedit.setSelectionStart(_co+1);
 };
 }else if(mostCurrent._lastedit.equals((Object)(mostCurrent._phonedit))) { 
_co = mostCurrent._phonedit.getSelectionStart();
if (_co!=0) { 
_s = mostCurrent._phonedit.getText();
_s = _s.substring((int) (0),_co)+"'"+_s.substring(_co);
mostCurrent._phonedit.setText(_s);
mostCurrent._phonedit.setSelectionStart(_co+1);
 };
 };
 };
return "";
}
public static String  _appendmenuitem_click() throws Exception{
mostCurrent._sb.setValue((int) (0));
if (Common.File.Exists(Common.File.getDirInternal(),"miledi.ini")==Common.False) { 
mostCurrent._fdr.setFilePath(Common.File.getDirRootExternal());
 }else {
mostCurrent._fdr.setFilePath(Common.File.ReadString(Common.File.getDirInternal(),"miledi.ini"));
 };
mostCurrent._fdr.setFileFilter(".dat");
mostCurrent._fdr.setFastScroll(Common.True);
if (mostCurrent._fdr.Show("Загрузить словарь","Загрузить","Отмена","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))==Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._fdr.getChosenName()).equals("") == false) { 
_readdict(mostCurrent._fdr.getFilePath(),mostCurrent._fdr.getChosenName());
Common.File.WriteString(Common.File.getDirInternal(),"miledi.ini",mostCurrent._fdr.getFilePath());
 };
 };
return "";
}
public static String  _changeelement() throws Exception{
_tlistelem _listelem = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _subkeys = null;
anywheresoftware.b4a.objects.collections.List _submodes = null;
int _co = 0;
String _key = "";
_listelem = new _tlistelem();
if ((mostCurrent._mainlist.GetItem(_mainlistpos)).equals((Object)(" "))) { 
return "";};
_i = (int)(BA.ObjectToNumber(_linklist.Get(_mainlistpos)));
_listelem = (_tlistelem)(_kvslist.Get(_i));
_subkeys = new anywheresoftware.b4a.objects.collections.List();
_submodes = new anywheresoftware.b4a.objects.collections.List();
_co = _listelem.Key.indexOf("+ ");
if (_co<0) { 
_setmsv(_listelem);
_kvslist.Set(_i,(Object)(_listelem));
mostCurrent._mainlist.SetSelection(_mainlistpos);
 }else {
_key = _listelem.Key.substring((int) (0),_co+1);
_subkeys.Initialize();
_submodes.Initialize();
mostCurrent._cmb._setchildlists(mostCurrent.activityBA,_listelem,_subkeys,_submodes);
// a combined entry is replaced by a fresh one appended at the end
_deletecomb(_i);
_i = _kvslist.getSize();
_addelement(Common.False);
_linklist.Set(_mainlistpos,(Object)(_i));
 };
return "";
}
public static String  _chngbtn_click() throws Exception{
if (_doubleflag==Common.False) { 
_miledimode = BA.ObjectToChar("C");
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._valueedit.getObject()));
_setenabled3();
if (mostCurrent._phonedit.getText().equals("")) { 
mostCurrent._valueedit.RequestFocus();
mostCurrent._valueedit.setSelectionStart(mostCurrent._valueedit.getText().length());
mostCurrent._lastedit = mostCurrent._valueedit;
 }else {
mostCurrent._phonedit.RequestFocus();
mostCurrent._phonedit.setSelectionStart(mostCurrent._phonedit.getText().length());
mostCurrent._lastedit = mostCurrent._phonedit;
 };
 };
return "";
}
public static String  _clearedits() throws Exception{
mostCurrent._keyedit.setText("");
mostCurrent._valueedit.setText("");
mostCurrent._phonedit.setText("");
mostCurrent._emptyedit.setText("");
return "";
}
public static String  _clearlists() throws Exception{
mostCurrent._mainlist.Clear();
_kvslist.Clear();
return "";
}
public static String  _copywordmenuitem_click() throws Exception{
mostCurrent._keyedit.setText("+"+mostCurrent._keyedit.getText());
mostCurrent._mainlist.SetSelection(mostCurrent._mainlist.getSize()-1);
mostCurrent._sb.setValue(mostCurrent._mainlist.getSize()-1);
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._keyedit.getObject()));
_miledimode = BA.ObjectToChar("A");
_setenabledall();
mostCurrent._keyedit.RequestFocus();
return "";
}
public static String  _delbtn_click() throws Exception{
int _r = 0;
if (_doubleflag==Common.False && _mainlistpos<mostCurrent._mainlist.getSize()) { 
_r = Common.Msgbox2("Удалить \""+mostCurrent._keyedit.getText()+"\" из словаря?","","Да","","Нет",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
if (_r==Common.DialogResponse.POSITIVE) { 
// the trailing blank row links to no entry of its own
if ((mostCurrent._mainlist.GetItem(_mainlistpos)).equals((Object)(" ")) == false) { 
_deletecomb((int)(BA.ObjectToNumber(_linklist.Get(_mainlistpos))));};
mostCurrent._mainlist.RemoveAt(_mainlistpos);
_linklist.RemoveAt(_mainlistpos);
_clearedits();
 };
 };
return "";
}
public static String  _deletecomb(int _ikvs) throws Exception{
_tlistelem _listelem = null;
_tlistelem _emptyelem = null;
_listelem = new _tlistelem();
_emptyelem = new _tlistelem();
_emptyelem.Key = "";
_emptyelem.Value = "";
_emptyelem.Spec = "";
_emptyelem.Mode = BA.ObjectToChar("o");
_listelem = (_tlistelem)(_kvslist.Get(_ikvs));
// entries are blanked, not removed, so kvslist indexes stay valid
_kvslist.Set(_ikvs,(Object)(_emptyelem));
if (_listelem.Comb==BA.ObjectToChar("+")) { 
while (_ikvs<_kvslist.getSize()-1) {
_ikvs = _ikvs+1;
_listelem = (_tlistelem)(_kvslist.Get(_ikvs));
if (_listelem.Comb==BA.ObjectToChar("!")) { 
_kvslist.Set(_ikvs,(Object)(_emptyelem));
 }else {
if (true) break;
 };
 }
;
 };
return "";
}
public static String  _doublemenuitem_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _bl = null;
int _i = 0;
_bl = new anywheresoftware.b4a.objects.collections.List();
_bl.Initialize();
if (_doubleflag==Common.False) { 
_doubleflag = Common.True;
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._mainlist.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if (mostCurrent._mainlist.GetItem(_i).equals(mostCurrent._mainlist.GetItem((int) (_i-1)))) { 
_bl.Add(mostCurrent._mainlist.GetItem((int) (_i-1)));
_bl.Add(mostCurrent._mainlist.GetItem(_i));
 };
 }
};
mostCurrent._mainlist.Clear();
{
final int step8 = 1;
final int limit8 = (int) (_bl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._mainlist.AddSingleLine(BA.ObjectToString(_bl.Get(_i)));
 }
};
mostCurrent._mainlist.Invalidate();
 }else {
_doubleflag = Common.False;
_clearedits();
_setmainlist();
 };
_bl.Clear();
return "";
}
public static String  _escbtn_click() throws Exception{
if (_doubleflag) { 
_doubleflag = Common.False;
_setmainlist();
 }else {
if (_miledimode==BA.ObjectToChar("S")) { 
_resetsearch();
 }else {
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_miledimode = BA.ObjectToChar("V");
_setdisabledall();
 };
 };
return "";
}
public static String  _exportmenuitem_click() throws Exception{
if (_kvslist.getSize()>0) { 
_setfdw("dct");
if (mostCurrent._fdw.Show("Экспорт в DCT","Экспорт","Отмена","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))==Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._fdw.getChosenName()).equals("") == false) { 
if (mostCurrent._fdw.getChosenName().length()>4 && (mostCurrent._fdw.getChosenName().charAt((int) (mostCurrent._fdw.getChosenName().length()-4)))==BA.ObjectToChar(".")) { 
 }else {
mostCurrent._fdw.setChosenName(mostCurrent._fdw.getChosenName()+".dct");
 };
mostCurrent._mainlist.Clear();
mostCurrent._mainlist.setVisible(Common.False);
mostCurrent._msglab.setText("Экспорт в DCT"+BA.ObjectToString(Common.Chr((int) (10)))+mostCurrent._fdw.getChosenName());
mostCurrent._msglab.setVisible(Common.True);
_clearedits();
Common.DoEvents();
mostCurrent._expimp._export(mostCurrent.activityBA,mostCurrent._fdw.getFilePath(),mostCurrent._fdw.getChosenName());
_setmainlist();
mostCurrent._msglab.setVisible(Common.False);
mostCurrent._mainlist.setVisible(Common.True);
 };
 };
 };
return "";
}
public static String  _fonemeaoitem_click() throws Exception{
_clearedits();
Common.DoEvents();
mostCurrent._expimp._changeao(mostCurrent.activityBA);
return "";
}
public static String  _gettextheight(anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw = null;
float _v = 0f;
// measures with a temporary label placed off screen
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b.Initialize(mostCurrent.activityBA,"Label");
_b.setTextSize(_lb.getTextSize());
mostCurrent._activity.AddView((android.view.View)(_b.getObject()),(int) (-10),(int) (-10),(int) (1),(int) (1));
_cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cw.Initialize((android.view.View)(_b.getObject()));
_v = _cw.MeasureStringHeight("(ЙЁру",Common.Typeface.DEFAULT,(float) (18));
_b.RemoveView();
if (true) return BA.NumberToString(_v*1.2);
return "";
}
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
serv._process_globals();
read._process_globals();
g2p._process_globals();
write._process_globals();
cmb._process_globals();
expimp._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _globals() throws Exception{
mostCurrent._listpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._loadbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._savebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._addbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chngbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._delbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._newbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hlpbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._speechbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._srchbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sb = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._emptyedit = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._keyedit = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._keylab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._valueedit = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._valuelab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phonedit = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._phonlab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._okbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._escbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._apbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._speakbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._speakbtn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._msglab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hlplab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._fdr = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
mostCurrent._fdw = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
mostCurrent._lastedit = new anywheresoftware.b4a.objects.EditTextWrapper();
_keyeditflag = false;
_valueeditflag = false;
return "";
}
public static String  _helpmenuitem_click() throws Exception{
_hlpbtn_click();
return "";
}
public static String  _hlpbtn_click() throws Exception{
String _slab = "";
if (mostCurrent._hlplab.getVisible()==Common.False) { 
_slab = Common.File.ReadString(Common.File.getDirAssets(),"miledi.hlp");
mostCurrent._hlplab.setText(_slab);
mostCurrent._mainlist.setVisible(Common.False);
mostCurrent._hlplab.setVisible(Common.True);
mostCurrent._hlplab.BringToFront();
 }else {
mostCurrent._hlplab.SendToBack();
mostCurrent._hlplab.setVisible(Common.False);
mostCurrent._mainlist.setVisible(Common.True);
 };
return "";
}
public static String  _importmenuitem_click() throws Exception{
mostCurrent._sb.setValue((int) (0));
if (Common.File.Exists(Common.File.getDirInternal(),"miledi.ini")==Common.False) { 
mostCurrent._fdr.setFilePath(Common.File.getDirRootExternal());
 }else {
mostCurrent._fdr.setFilePath(Common.File.ReadString(Common.File.getDirInternal(),"miledi.ini"));
try {
mostCurrent._fdr.setChosenName(mostCurrent._fdr.getChosenName().substring((int) (0),(int) (mostCurrent._fdr.getChosenName().length()-3))+"dct");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); };
 };
mostCurrent._fdr.setFileFilter(".dct");
mostCurrent._fdr.setFastScroll(Common.True);
if (mostCurrent._fdr.Show("Импорт из DCT","Импорт","Отмена","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))==Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._fdr.getChosenName()).equals("") == false) { 
if (mostCurrent._fdr.getChosenName().length()>4 && (mostCurrent._fdr.getChosenName().charAt((int) (mostCurrent._fdr.getChosenName().length()-4)))==BA.ObjectToChar(".")) { 
 }else {
mostCurrent._fdr.setChosenName(mostCurrent._fdr.getChosenName()+".dct");
 };
mostCurrent._mainlist.Clear();
mostCurrent._mainlist.setVisible(Common.False);
mostCurrent._msglab.setText("Импорт из DCT"+BA.ObjectToString(Common.Chr((int) (10)))+mostCurrent._fdr.getChosenName());
mostCurrent._msglab.setVisible(Common.True);
_clearedits();
Common.DoEvents();
mostCurrent._expimp._import(mostCurrent.activityBA,mostCurrent._fdr.getFilePath(),mostCurrent._fdr.getChosenName());
mostCurrent._mainlist.Clear();
_setmainlist();
mostCurrent._msglab.setVisible(Common.False);
mostCurrent._mainlist.setVisible(Common.True);
mostCurrent._sb.setMax(_kvslist.getSize());
_settitle(mostCurrent._fdr.getChosenName());
Common.File.WriteString(Common.File.getDirInternal(),"miledi.ini",mostCurrent._fdr.getFilePath());
 };
 };
return "";
}
public static String  _initmainlist() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mainlist.Initialize(mostCurrent.activityBA,"MainList");
mostCurrent._mainlist.getSingleLineLayout().setItemHeight((int) (56));
mostCurrent._mainlist.setColor(Common.Colors.RGB((int) (0),(int) (96),(int) (96)));
mostCurrent._mainlist.getSingleLineLayout().Label.setTextSize((float) (18));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainlist.getObject()),Common.DipToCurrent((int) (4)),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (88))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (180))));
mostCurrent._sb.Initialize(mostCurrent.activityBA,"SB");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sb.getObject()),Common.DipToCurrent((int) (4)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (179))),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (8))),Common.DipToCurrent((int) (32)));
return "";
}
public static String  _keyedit_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_keyeditflag = Common.True;
_valueeditflag = Common.False;
 };
return "";
}
public static String  _keyedit_textchanged(String _oldtext,String _newtext) throws Exception{
_keyeditflag = Common.True;
_valueeditflag = Common.False;
mostCurrent._valueedit.setText(_newtext);
mostCurrent._lastedit = mostCurrent._keyedit;
_keyeditflag = Common.False;
return "";
}
public static String  _loadbtn_click() throws Exception{
mostCurrent._sb.setValue((int) (0));
if (Common.File.Exists(Common.File.getDirInternal(),"miledi.ini")==Common.False) { 
mostCurrent._fdr.setFilePath(Common.File.getDirRootExternal());
 }else {
mostCurrent._fdr.setFilePath(Common.File.ReadString(Common.File.getDirInternal(),"miledi.ini"));
 };
mostCurrent._fdr.setFileFilter(".dat");
mostCurrent._fdr.setFastScroll(Common.True);
if (mostCurrent._fdr.Show("Загрузить словарь","Загрузить","Отмена","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))==Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._fdr.getChosenName()).equals("") == false) { 
_clearlists();
_readdict(mostCurrent._fdr.getFilePath(),mostCurrent._fdr.getChosenName());
Common.File.WriteString(Common.File.getDirInternal(),"miledi.ini",mostCurrent._fdr.getFilePath());
 };
 };
return "";
}
public static String  _loadmenuitem_click() throws Exception{
_loadbtn_click();
return "";
}
public static String  _mainlist_itemclick(int _index,Object _value) throws Exception{
_tlistelem _listelem = null;
if (_doubleflag==Common.False) { 
_listelem = new _tlistelem();
mostCurrent._mainlist.RequestFocus();
_mainlistpos = _index;
mostCurrent._keyedit.setText(mostCurrent._mainlist.GetItem(_index));
mostCurrent._sb.setValue(_index);
_listelem = (_tlistelem)(_kvslist.Get((int)(BA.ObjectToNumber(_linklist.Get(_index)))));
if (_listelem.Mode==BA.ObjectToChar("o")) { 
mostCurrent._valueedit.setText(_listelem.Value);
mostCurrent._phonedit.setText("");
 }else if(_listelem.Mode==BA.ObjectToChar("p")) { 
mostCurrent._valueedit.setText(_listelem.Spec);
mostCurrent._phonedit.setText(_listelem.Value);
 };
 };
return "";
}
public static String  _newbtn_click() throws Exception{
_kvslist.Clear();
mostCurrent._mainlist.Clear();
mostCurrent._mainlist.setVisible(Common.False);
mostCurrent._msglab.setText("");
mostCurrent._msglab.setVisible(Common.True);
_clearedits();
_setmainlist();
mostCurrent._msglab.setVisible(Common.False);
mostCurrent._mainlist.setVisible(Common.True);
mostCurrent._sb.setValue((int) (0));
_settitle("");
return "";
}
public static String  _newmenuitem_click() throws Exception{
_newbtn_click();
return "";
}
public static String  _okbtn_click() throws Exception{
String _s = "";
if (_miledimode==BA.ObjectToChar("S")) { 
_oksearch();
 }else {
if ((_miledimode==BA.ObjectToChar("C") && mostCurrent._mainlist.getSize()<=_mainlistpos) || _miledimode==BA.ObjectToChar("V")) { 
 }else {
if ((Common.Not(mostCurrent._phonedit.getText().equals(""))) && mostCurrent._valueedit.getText().indexOf("'")<0) { 
_s = mostCurrent._phonedit.getText();
mostCurrent._valueedit.setText("");
mostCurrent._phonedit.setText(_s);
 };
if (_miledimode==BA.ObjectToChar("A")) { 
_addelement(Common.True);
 }else if(_miledimode==BA.ObjectToChar("C")) { 
_changeelement();
 };
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_miledimode = BA.ObjectToChar("V");
_setdisabledall();
 };
 };
return "";
}
public static String  _oksearch() throws Exception{
String _s = "";
int _i = 0;
_s = "";
_resetsearch();
_s = mostCurrent._valueedit.getText().trim().toLowerCase();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._mainlist.getSize()-1);
_i = (int) (_mainlistpos) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (BA.ObjectToString(mostCurrent._mainlist.GetItem(_i)).length()>=_s.length()) { 
if (BA.ObjectToString(mostCurrent._mainlist.GetItem(_i)).substring((int) (0),_s.length()).toLowerCase().equals(_s)) { 
mostCurrent._mainlist.SetSelection(_i);
mostCurrent._valueedit.setText("");
mostCurrent._sb.setValue(_i);
if (true) return "";
 };
 };
 }
};
Common.Msgbox("","Не найдено",mostCurrent.activityBA);
return "";
}
public static String  _phonedit_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus && (_keyeditflag==Common.False && _valueeditflag==Common.False)) { 
mostCurrent._lastedit = mostCurrent._phonedit;
 };
return "";
}
public static String  _phonedit_textchanged(String _oldtext,String _newtext) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_tts = new anywheresoftware.b4a.obejcts.TTS();
_ylistpanel = Common.DipToCurrent((int) (160));
_yeditpanel = Common.DipToCurrent((int) (4));
_mainlistpos = (int) (0);
_miledimode = BA.ObjectToChar("V");
_speechflag = false;
_doubleflag = false;
_kvslist = new anywheresoftware.b4a.objects.collections.List();
_linklist = new anywheresoftware.b4a.objects.collections.List();
_hbut = Common.DipToCurrent((int) (44));
_obut = Common.DipToCurrent((int) (50));
_keyeditflag = false;
_valueeditflag = false;
return "";
}
public static String  _readdict(String _path,String _name) throws Exception{
mostCurrent._mainlist.Clear();
mostCurrent._mainlist.setVisible(Common.False);
if (_name.length()>4 && (_name.charAt((int) (_name.length()-4)))==BA.ObjectToChar(".")) { 
 }else {
_name = _name+".dat";
 };
mostCurrent._msglab.setText("Загрузка словаря"+BA.ObjectToString(Common.Chr((int) (10)))+_name);
mostCurrent._msglab.setVisible(Common.True);
_clearedits();
Common.DoEvents();
mostCurrent._read._loaddict(mostCurrent.activityBA,_path,_name);
mostCurrent._mainlist.Clear();
_setmainlist();
mostCurrent._msglab.setVisible(Common.False);
mostCurrent._mainlist.setVisible(Common.True);
mostCurrent._sb.setMax(_kvslist.getSize());
_settitle(_name);
return "";
}
public static String  _resetsearch() throws Exception{
mostCurrent._keylab.setVisible(Common.True);
mostCurrent._keyedit.setVisible(Common.True);
mostCurrent._phonlab.setVisible(Common.True);
mostCurrent._phonedit.setVisible(Common.True);
mostCurrent._speakbtn.setVisible(Common.True);
mostCurrent._speakbtn2.setVisible(Common.True);
mostCurrent._valuelab.setText("Текст замены");
_miledimode = BA.ObjectToChar("V");
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_setdisabledall();
return "";
}
public static String  _savebtn_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _sl = null;
int _i = 0;
_sl = new anywheresoftware.b4a.objects.collections.List();
_sl.Initialize();
if (mostCurrent._mainlist.getSize()>0 && (mostCurrent._mainlist.GetItem((int) (mostCurrent._mainlist.getSize()-1)).equals((Object)(" ")))) { 
mostCurrent._mainlist.RemoveAt((int) (mostCurrent._mainlist.getSize()-1));
_linklist.RemoveAt((int) (_linklist.getSize()-1));
 };
_setfdw("dat");
if (mostCurrent._fdw.Show("Сохранить словарь","Сохранить","Отмена","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))==Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._fdw.getChosenName()).equals("") == false) { 
if (mostCurrent._fdw.getChosenName().length()>4 && (mostCurrent._fdw.getChosenName().charAt((int) (mostCurrent._fdw.getChosenName().length()-4)))==BA.ObjectToChar(".")) { 
 }else {
mostCurrent._fdw.setChosenName(mostCurrent._fdw.getChosenName()+".dat");
 };
mostCurrent._mainlist.Clear();
mostCurrent._mainlist.setVisible(Common.False);
mostCurrent._msglab.setText("Сохранение словаря"+BA.ObjectToString(Common.Chr((int) (10)))+mostCurrent._fdw.getChosenName());
mostCurrent._msglab.setVisible(Common.True);
_clearedits();
Common.DoEvents();
_sl.Clear();
{
final int step28 = 1;
final int limit28 = (int) (_kvslist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
// blanked (deleted) entries are not saved
if ((Common.Not(((_tlistelem)_kvslist.Get(_i)).Key.equals("")))) { 
_sl.Add(_kvslist.Get(_i));
 };
 }
};
_tts.Release();
_sl.SortType("Key",Common.True);
mostCurrent._write._savedict(mostCurrent.activityBA,mostCurrent._fdw.getFilePath(),mostCurrent._fdw.getChosenName(),_sl);
_setmainlist();
mostCurrent._msglab.setVisible(Common.False);
mostCurrent._mainlist.setVisible(Common.True);
_settitle(mostCurrent._fdw.getChosenName());
_tts.Initialize(processBA,"TTS");
 };
 };
return "";
}
public static String  _savemenuitem_click() throws Exception{
_savebtn_click();
return "";
}
public static String  _sb_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
mostCurrent._mainlist.SetSelection(_value);};
return "";
}
public static String  _searchmenuitem_click() throws Exception{
_srchbtn_click();
return "";
}
public static String  _setbuttonleft(anywheresoftware.b4a.objects.ButtonWrapper _btn,String _name,String _eventname,int _top) throws Exception{
int _pad = 0;
_btn.Initialize(mostCurrent.activityBA,_eventname);
_btn.setText(_name);
_btn.setTextSize((float) (12));
_pad = (int) (-_btn.getTextSize()/(double)3);
mostCurrent._serv._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),(int) (0),_pad,(int) (0),(int) (0));
mostCurrent._listpanel.AddView((android.view.View)(_btn.getObject()),Common.DipToCurrent((int) (0)),_top,Common.DipToCurrent((int) (50)),_hbut);
if (true) return "";
return "";
}
public static String  _setbuttonright(anywheresoftware.b4a.objects.ButtonWrapper _btn,String _name,String _eventname,int _top) throws Exception{
int _pad = 0;
_btn.Initialize(mostCurrent.activityBA,_eventname);
_btn.setText(_name);
_btn.setTextSize((float) (12));
_pad = (int) (-_btn.getTextSize()/(double)2);
mostCurrent._serv._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),(int) (0),_pad,(int) (0),(int) (0));
mostCurrent._listpanel.AddView((android.view.View)(_btn.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),_top,Common.DipToCurrent((int) (50)),_hbut);
if (true) return "";
return "";
}
public static String  _setdisabledall() throws Exception{
mostCurrent._keyedit.setEnabled(Common.False);
mostCurrent._valueedit.setEnabled(Common.False);
mostCurrent._phonedit.setEnabled(Common.False);
mostCurrent._emptyedit.RequestFocus();
return "";
}
public static String  _seteditcolors() throws Exception{
mostCurrent._keyedit.setColor(0xFF004040);
mostCurrent._keyedit.setTextColor(Common.Colors.White);
mostCurrent._valueedit.setColor(0xFF004040);
mostCurrent._valueedit.setTextColor(Common.Colors.White);
mostCurrent._phonedit.setColor(0xFF004040);
mostCurrent._phonedit.setTextColor(Common.Colors.White);
return "";
}
public static String  _seteditpanel() throws Exception{
int _pad = 0;
mostCurrent._emptyedit.Initialize(mostCurrent.activityBA,"EmptyEdit");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._emptyedit.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)));
mostCurrent._editpanel.Initialize(mostCurrent.activityBA,"EditPanel");
_setlabedit(mostCurrent._keylab,"Ключ. слово",mostCurrent._keyedit,"KeyEdit",Common.DipToCurrent((int) (0)));
_setlabedit(mostCurrent._valuelab,"Текст."+BA.ObjectToString(Common.Chr((int) (10)))+"замена",mostCurrent._valueedit,"ValueEdit",Common.DipToCurrent((int) (54)));
_setlabedit(mostCurrent._phonlab,"Фонет. замена",mostCurrent._phonedit,"PhonEdit",Common.DipToCurrent((int) (108)));
mostCurrent._keyedit.setEnabled(Common.False);
mostCurrent._okbtn.Initialize(mostCurrent.activityBA,"OkBtn");
mostCurrent._okbtn.setText("Ok");
mostCurrent._okbtn.setTextSize((float) (14));
_pad = (int) (-mostCurrent._okbtn.getTextSize()/(double)3);
mostCurrent._serv._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._okbtn.getObject()))),(int) (0),_pad,(int) (0),(int) (0));
mostCurrent._editpanel.setColor(Common.Colors.Black);
mostCurrent._editpanel.AddView((android.view.View)(mostCurrent._okbtn.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (44)),Common.DipToCurrent((int) (50)),_hbut);
mostCurrent._escbtn.Initialize(mostCurrent.activityBA,"EscBtn");
mostCurrent._escbtn.setText("Отм");
mostCurrent._escbtn.setTextSize((float) (14));
_pad = (int) (-mostCurrent._okbtn.getTextSize()/(double)3);
mostCurrent._serv._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._escbtn.getObject()))),(int) (0),_pad,(int) (0),(int) (0));
mostCurrent._editpanel.setColor(Common.Colors.Black);
mostCurrent._editpanel.AddView((android.view.View)(mostCurrent._escbtn.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (96)),Common.DipToCurrent((int) (50)),_hbut);
mostCurrent._keyedit.setTextColor(mostCurrent._emptyedit.getTextColor());
mostCurrent._valueedit.setTextColor(mostCurrent._emptyedit.getTextColor());
mostCurrent._phonedit.setTextColor(mostCurrent._emptyedit.getTextColor());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._editpanel.getObject()),Common.DipToCurrent((int) (0)),_yeditpanel,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (156)));
_setspeakbtn(mostCurrent._speakbtn,"SpeakBtn",(int) (0));
_setspeakbtn(mostCurrent._speakbtn2,"SpeakBtn2",Common.DipToCurrent((int) (146)));
return "";
}
public static String  _setenabled3() throws Exception{
mostCurrent._keyedit.setEnabled(Common.False);
mostCurrent._valueedit.setEnabled(Common.True);
mostCurrent._phonedit.setEnabled(Common.True);
mostCurrent._emptyedit.RequestFocus();
_seteditcolors();
return "";
}
public static String  _setenabledall() throws Exception{
mostCurrent._keyedit.setColor(Common.Colors.Black);
mostCurrent._valueedit.setColor(Common.Colors.Black);
_seteditcolors();
mostCurrent._phonedit.setColor(Common.Colors.Black);
mostCurrent._keyedit.setEnabled(Common.True);
mostCurrent._valueedit.setEnabled(Common.True);
mostCurrent._phonedit.setEnabled(Common.True);
mostCurrent._emptyedit.RequestFocus();
return "";
}
public static String  _setfdw(String _ext) throws Exception{
if (mostCurrent._fdr.getChosenName().equals("")) { 
if (Common.File.Exists(Common.File.getDirInternal(),"miledi.ini")==Common.False) { 
mostCurrent._fdw.setFilePath(Common.File.getDirRootExternal());
 }else {
mostCurrent._fdw.setFilePath(Common.File.ReadString(Common.File.getDirInternal(),"miledi.ini"));
 };
 }else {
mostCurrent._fdw.setFilePath(mostCurrent._fdr.getFilePath());
mostCurrent._fdw.setChosenName(mostCurrent._fdr.getChosenName());
try {
mostCurrent._fdw.setChosenName(mostCurrent._fdw.getChosenName().substring((int) (0),(int) (mostCurrent._fdw.getChosenName().length()-3))+_ext);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
 };
mostCurrent._fdw.setFileFilter("."+_ext);
mostCurrent._fdw.setFastScroll(Common.True);
return "";
}
public static String  _setlabedit(anywheresoftware.b4a.objects.LabelWrapper _lb,String _caption,anywheresoftware.b4a.objects.EditTextWrapper _ed,String _eventname,int _top) throws Exception{
_lb.Initialize(mostCurrent.activityBA,"");
_lb.setText(_caption);
_lb.setTextColor(Common.Colors.Yellow);
_lb.setTextSize((float) (12));
mostCurrent._editpanel.AddView((android.view.View)(_lb.getObject()),Common.DipToCurrent((int) (4)),_top,Common.DipToCurrent((int) (52)),Common.DipToCurrent((int) (50)));
_ed.Initialize(mostCurrent.activityBA,_eventname);
mostCurrent._serv._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ed.getObject()))),(int) (5),(int) (-8),(int) (0),(int) (0));
mostCurrent._editpanel.AddView((android.view.View)(_ed.getObject()),Common.DipToCurrent((int) (52)),_top,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (104)),Common.DipToCurrent((int) (54)));
return "";
}
public static String  _setlistpanel() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _s = "";
mostCurrent._listpanel.Initialize(mostCurrent.activityBA,"ListPanel");
mostCurrent._listpanel.setColor(Common.Colors.Black);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mainlist.Initialize(mostCurrent.activityBA,"MainList");
mostCurrent._mainlist.setColor(Common.Colors.RGB((int) (0),(int) (96),(int) (96)));
_lb = mostCurrent._mainlist.getSingleLineLayout().Label;
_lb.setTextSize((float) (18));
_s = _gettextheight(_lb);
mostCurrent._mainlist.getSingleLineLayout().setItemHeight((int) (Double.parseDouble(_s)));
mostCurrent._listpanel.AddView((android.view.View)(mostCurrent._mainlist.getObject()),Common.DipToCurrent((int) (54)),Common.DipToCurrent((int) (16)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (108))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (180))-Double.parseDouble(_gettextheight(_lb))));
mostCurrent._sb.Initialize(mostCurrent.activityBA,"SB");
_setbuttonleft(mostCurrent._addbtn,"Добав","AddBtn",Common.DipToCurrent((int) (60)));
_setbuttonleft(mostCurrent._chngbtn,"Измен","ChngBtn",Common.DipToCurrent((int) (60))+_obut*1);
_setbuttonleft(mostCurrent._delbtn,"Удал","DelBtn",Common.DipToCurrent((int) (60))+_obut*2);
_setbuttonleft(mostCurrent._srchbtn,"Поиск","SrchBtn",Common.DipToCurrent((int) (60))+_obut*3);
_setbuttonright(mostCurrent._loadbtn,"Загр","LoadBtn",Common.DipToCurrent((int) (60)));
_setbuttonright(mostCurrent._savebtn,"Сохр","SaveBtn",Common.DipToCurrent((int) (60))+_obut*1);
_setbuttonright(mostCurrent._speechbtn,"Звуч","SpeechBtn",Common.DipToCurrent((int) (60))+_obut*2);
_setbuttonright(mostCurrent._hlpbtn,"Справ","HlpBtn",Common.DipToCurrent((int) (60))+_obut*3);
mostCurrent._apbtn.Initialize(mostCurrent.activityBA,"ApBtn");
mostCurrent._apbtn.setText("'");
mostCurrent._apbtn.setTextSize((float) (28));
mostCurrent._serv._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._apbtn.getObject()))),(int) (0),(int) (-4),(int) (0),(int) (0));
mostCurrent._listpanel.AddView((android.view.View)(mostCurrent._apbtn.getObject()),Common.DipToCurrent((int) (6)),Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (32)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listpanel.getObject()),(int) (0),_ylistpanel,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_ylistpanel-Common.DipToCurrent((int) (32))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sb.getObject()),Common.DipToCurrent((int) (16)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (30))),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (30)));
mostCurrent._msglab.Initialize(mostCurrent.activityBA,"MsgLab");
mostCurrent._msglab.setColor(Common.Colors.RGB((int) (0),(int) (96),(int) (96)));
mostCurrent._msglab.setTextColor(Common.Colors.White);
mostCurrent._msglab.setTextSize((float) (14));
mostCurrent._msglab.setGravity(Common.Gravity.CENTER);
mostCurrent._msglab.setEnabled(Common.False);
mostCurrent._msglab.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._msglab.getObject()),mostCurrent._mainlist.getLeft(),(int) (mostCurrent._listpanel.getTop()+mostCurrent._mainlist.getTop()),mostCurrent._mainlist.getWidth(),mostCurrent._listpanel.getHeight());
mostCurrent._hlplab.Initialize(mostCurrent.activityBA,"HlpLab");
mostCurrent._hlplab.setColor(Common.Colors.RGB((int) (0),(int) (96),(int) (96)));
mostCurrent._hlplab.setTextColor(Common.Colors.White);
mostCurrent._hlplab.setTextSize((float) (13));
mostCurrent._hlplab.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlplab.getObject()),mostCurrent._mainlist.getLeft(),(int) (4),mostCurrent._mainlist.getWidth(),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (36))));
return "";
}
public static String  _setmainlist() throws Exception{
_tlistelem _listelem = null;
int _i = 0;
_listelem = new _tlistelem();
_kvslist.SortTypeCaseInsensitive("Key",Common.True);
mostCurrent._mainlist.Clear();
_linklist.Clear();
{
final int step4 = 1;
final int limit4 = (int) (_kvslist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_listelem = (_tlistelem)(_kvslist.Get(_i));
if ((Common.Not(_listelem.Comb==BA.ObjectToChar("!"))) && (Common.Not(_listelem.Key.equals("")))) { 
mostCurrent._mainlist.AddSingleLine(_listelem.Key.trim());
// linklist maps each visible row to its index in kvslist
_linklist.Add((Object)(_i));
 };
 }
};
return "";
}
public static String  _setmsv(_tlistelem _listelem) throws Exception{
if ((Common.Not(mostCurrent._phonedit.getText().trim().equals("")))) { 
_listelem.Mode = BA.ObjectToChar("p");
_listelem.Value = mostCurrent._phonedit.getText().trim();
_listelem.Spec = mostCurrent._valueedit.getText().trim();
 }else {
_listelem.Mode = BA.ObjectToChar("o");
_listelem.Value = mostCurrent._valueedit.getText().trim();
_listelem.Spec = "";
 };
return "";
}
public static String  _setspeakbtn(anywheresoftware.b4a.objects.ButtonWrapper _btn,String _eventname,int _tp) throws Exception{
_btn.Initialize(mostCurrent.activityBA,_eventname);
_btn.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"sound.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(_btn.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),_tp,Common.DipToCurrent((int) (46)),Common.DipToCurrent((int) (46)));
return "";
}
public static String  _settitle(String _filename) throws Exception{
String _ss = "";
_ss = "Miledi (sz) v.2.1a";
if ((_filename).equals("") == false) { 
_ss = _ss+" - "+_filename;};
mostCurrent._activity.setTitle(_ss);
return "";
}
public static String  _speak(String _word) throws Exception{
_tts.Speak(_word,Common.True);
return "";
}
public static String  _speakbtn_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _sl = null;
String _s = "";
int _i = 0;
_sl = new anywheresoftware.b4a.objects.collections.List();
_s = mostCurrent._keyedit.getText().trim();
if (_s.indexOf("+")>=0) { 
_sl.Initialize();
mostCurrent._cmb._setkeylist(mostCurrent.activityBA,_s,_sl);
{
final int step7 = 1;
final int limit7 = (int) (_sl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_speak(BA.ObjectToString(_sl.Get(_i)));
mostCurrent._serv._sleep(mostCurrent.activityBA,1200);
 }
};
 }else {
_speak(_s);
 };
return "";
}
public static String  _speakbtn2_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _sl = null;
String _s = "";
int _i = 0;
_sl = new anywheresoftware.b4a.objects.collections.List();
_s = mostCurrent._valueedit.getText().trim();
if (_s.indexOf("+")>=0) { 
_sl.Initialize();
mostCurrent._cmb._setvaluelist(mostCurrent.activityBA,_s,_sl);
{
final int step6 = 1;
final int limit6 = (int) (_sl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_s = BA.ObjectToString(_sl.Get(_i));
if (_s.indexOf("'")>=0) { 
_s = BA.ObjectToString(Common.Chr((int) (27)))+"/+"+mostCurrent._g2p._ort2phon(mostCurrent.activityBA,_s)+BA.ObjectToString(Common.Chr((int) (27)))+"/+";
_speak(_s);
 }else {
_speak(_s);
 };
mostCurrent._serv._sleep(mostCurrent.activityBA,1200);
 }
};
 }else {
if ((Common.Not(mostCurrent._phonedit.getText().equals("")))) { 
_speak(BA.ObjectToString(Common.Chr((int) (27)))+"/+"+mostCurrent._phonedit.getText().trim()+BA.ObjectToString(Common.Chr((int) (27)))+"/+");
 }else {
_speak(_s);
 };
 };
return "";
}
public static String  _speechbtn_click() throws Exception{
_tlistelem _listelem = null;
String _s = "";
int _i = 0;
_speechflag = Common.Not(_speechflag);
if (_speechflag) { 
_listelem = new _tlistelem();
while (_mainlistpos<mostCurrent._mainlist.getSize() && _speechflag) {
mostCurrent._mainlist.SetSelection(_mainlistpos);
_i = (int)(BA.ObjectToNumber(_linklist.Get(_mainlistpos)));
_listelem = (_tlistelem)(_kvslist.Get(_i));
if (_listelem.Comb==BA.ObjectToChar("+")) { 
// speak the child elements that follow a combined entry
while (_i<_kvslist.getSize()-1) {
_i = (int) (_i+1);
_listelem = (_tlistelem)(_kvslist.Get(_i));
if (_listelem.Comb==BA.ObjectToChar("!")) { 
_s = "";
if (_listelem.Mode==BA.ObjectToChar("p")) { 
_s = BA.ObjectToString(Common.Chr((int) (27)))+"/+"+_listelem.Value.trim()+BA.ObjectToString(Common.Chr((int) (27)))+"/+";
 }else {
_s = _listelem.Value.trim();
 };
_speak(_s);
mostCurrent._serv._sleep(mostCurrent.activityBA,1200);
 }else {
if (true) break;
 };
 }
;
 }else {
_s = "";
if (_listelem.Mode==BA.ObjectToChar("p")) { 
_s = BA.ObjectToString(Common.Chr((int) (27)))+"/+"+_listelem.Value.trim()+BA.ObjectToString(Common.Chr((int) (27)))+"/+";
 }else {
_s = _listelem.Value.trim();
 };
_speak(_s+"."+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10))));
mostCurrent._serv._sleep(mostCurrent.activityBA,1200);
 };
_mainlistpos = (int) (_mainlistpos+1);
 }
;
 }else {
_tts.Stop();
 };
return "";
}
public static String  _speechmenuitem_click() throws Exception{
_speechbtn_click();
if (true) return BA.ObjectToString(true);
return "";
}
public static String  _spravmenuitem_click() throws Exception{
_hlpbtn_click();
return "";
}
public static String  _srchbtn_click() throws Exception{
mostCurrent._keylab.setVisible(Common.False);
mostCurrent._keyedit.setVisible(Common.False);
mostCurrent._phonlab.setVisible(Common.False);
mostCurrent._phonedit.setVisible(Common.False);
mostCurrent._speakbtn.setVisible(Common.False);
mostCurrent._speakbtn2.setVisible(Common.False);
mostCurrent._valuelab.setText(BA.ObjectToString(Common.Chr((int) (10)))+"Поиск");
_miledimode = BA.ObjectToChar("S");
mostCurrent._valueedit.setEnabled(Common.True);
mostCurrent._valueedit.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._valueedit.getObject()));
return "";
}
public static String  _tts_ready(boolean _success) throws Exception{
if (_success) { 
_tts.Speak("",Common.True);
 }else {
Common.Msgbox("Error initializing TTS engine.","",mostCurrent.activityBA);
 };
return "";
}
public static String  _valueedit_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus && _keyeditflag==Common.False) { 
_valueeditflag = Common.True;
mostCurrent._lastedit = mostCurrent._valueedit;
 };
return "";
}
public static String  _valueedit_textchanged(String _oldtext,String _newtext) throws Exception{
if ((Common.Not(_newtext.equals(""))) && _newtext.indexOf("'")>=0) { 
mostCurrent._phonedit.setText(mostCurrent._g2p._ort2phon(mostCurrent.activityBA,_newtext));
 }else {
mostCurrent._phonedit.setText("");
 };
_valueeditflag = Common.False;
return "";
}
public static class _tlistelem{
public boolean IsInitialized;
public String Key;
public char Mode;
public char Comb;
public String Value;
public String Spec;
public void Initialize() {
IsInitialized = true;
Key = "";
Mode = '\u0000';
Comb = '\u0000';
Value = "";
Spec = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
