/*
 * Runs one Android activity that opens or builds the game's SQLite database and then plays a
 * rotating sprite animation. onCreate runs _process_globals only once per process, because
 * processBA is static and stays set; it then runs _activity_create, which picks the database path,
 * loads the layout and builds the sprite sheet, animator and batch. onResume posts the activity
 * itself to a Handler, and run draws a frame and posts itself again, so frames keep coming until
 * onPause drops the pending post. Checked exceptions are rethrown unchecked because lifecycle
 * methods cannot declare them.
 */
package net.melvetor.aroulette2017;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.sql.SQL;

public class main extends Activity implements Runnable {
public static BA processBA = null;
public static SQL _sql = null;
public static String _dbdir = "";
public static String _dbfilename = "";
public lgspriteanimator _animator = null;
public lgSpriteBatch _batch = null;
private final Handler _handler = new Handler();
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
BA.applicationContext = getApplicationContext();
boolean _firsttime = processBA == null;
try {
if (_firsttime) {
processBA = new BA(null, null, null, "net.melvetor.aroulette2017.main");
_process_globals();
}
_activity_create(_firsttime);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
@Override
protected void onResume() {
super.onResume();
_handler.post(this);
}
@Override
protected void onPause() {
super.onPause();
// Dropping the pending post ends the loop, because run only reschedules itself after drawing a
// frame; without this, frames would keep drawing while the activity is paused.
_handler.removeCallbacks(this);
}
// Stands in for the libGDX render callback: a frame every 20 ms while the activity is resumed.
@Override
public void run() {
try {
_render((float) (0.02));
} catch (Exception e) {
throw new RuntimeException(e);
}
_handler.postDelayed(this, 20);
}
public static String  _process_globals() throws Exception{
_sql = new SQL();
_dbdir = "";
_dbfilename = "roulette.db";
return "";
}
public String  _activity_create(boolean _firsttime) throws Exception{
_dbdir = getFilesDir().getPath();
// An existing file is opened without creating it, so a restart keeps the stored rows; only a
// missing file makes database._recreatetables build the tables.
if (Common.File.Exists(_dbdir,_dbfilename)) { 
_sql.Initialize(_dbdir,_dbfilename,Common.False);
 }else {
database._recreatetables(processBA,1);
 };
AbsoluteLayout _parent = new AbsoluteLayout(this);
setContentView(_parent);
LayoutBuilder.loadLayout("vuoto",processBA,_parent);
lgTexture _sheet = new lgTexture();
_sheet.Initialize("sprites.png");
_animator = new lgspriteanimator();
// 8 x 5 cells less 3, looping, the angle turning one radian a second
_animator._initialize(processBA,(float) (0.1),_sheet,8,5,3,2,1);
_batch = new lgSpriteBatch();
return "";
}
public String  _render(float _delta) throws Exception{
_animator._statetime = _animator._statetime+_delta;
_animator._drawrotatedframe(_batch,100,100,_animator._statetime);
return "";
}
}
