/*
 * Cuts a sprite sheet texture into a grid of frames, builds an lgAnimation from them and draws the
 * frame that matches _statetime, plain or rotated. _initialize must run before drawing: it first
 * resets the fields to their defaults through innerInitialize and then overwrites them with its
 * arguments. No method here advances _statetime, so the caller must update it between draws. All
 * drawn sizes are region sizes divided by _scale, which therefore needs to be nonzero.
 */
package net.melvetor.aroulette2017;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.graphics.lgAnimation;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.Method;
import java.util.HashMap;

public class lgspriteanimator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub methods shared by every instance; it is filled only by the first
     * instance that initializes.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public lgAnimation _animation = null;
    public lgTexture _texture = null;
    public float _statetime = 0f;
    public float _number_of_cols = 0f;
    public float _number_of_rows = 0f;
    public int _skip_frames = 0;
    public float _frame_duration = 0f;
    public Vector2 _framesize = null;
    public Vector2 _origin = null;
    public float _scale = 0f;
    public MathUtils _mathutils = null;
    public main _main = null;
    public starter _starter = null;
    public database _database = null;
    public dbutils _dbutils = null;
    public funz _funz = null;
    
private void innerInitialize(BA ba) throws Exception {
		// The BA is created only once per instance, so calling _initialize again reuses it.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "net.melvetor.aroulette2017.lgspriteanimator");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
		}
        // In shell mode the defaults are set by calling _class_globals through reflection;
        // otherwise by raising the class_globals event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", lgspriteanimator.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
	}
public String  _drawframe(lgSpriteBatch _b,float _x,float _y) throws Exception{
// Play modes 0 and 1 pick the frame with GetKeyFrame; every other mode uses GetKeyFrame2 with
// looping set to true.
if ((_animation.getPlayMode() == 0) || (_animation.getPlayMode() == 1)) { 
// A 64 by 64 region with _scale 2 is drawn 32 by 32 with its corner at (x, y).
_b.DrawRegion2(_animation.GetKeyFrame(_statetime),_x,_y,(float) (_animation.GetKeyFrame(_statetime).getRegionWidth()/(double)_scale),(float) (_animation.GetKeyFrame(_statetime).getRegionHeight()/(double)_scale));
 }else {
_b.DrawRegion2(_animation.GetKeyFrame2(_statetime,true),_x,_y,(float) (_animation.GetKeyFrame2(_statetime,true).getRegionWidth()/(double)_scale),(float) (_animation.GetKeyFrame2(_statetime,true).getRegionHeight()/(double)_scale));
 };
return "";
}
// _ang is in radians
public String  _drawrotatedframe(lgSpriteBatch _b,float _x,float _y,float _ang) throws Exception{
if ((_animation.getPlayMode() == 0) || (_animation.getPlayMode() == 1)) { 
// The origin is half the drawn size, so a 64 pixel region at _scale 2 is drawn 32 wide and turns
// around the point 16 in from its edge.
_b.DrawRegion3(_animation.GetKeyFrame(_statetime),_x,_y,(float) (_animation.GetKeyFrame(_statetime).getRegionWidth()/(double)_scale/2.0),(float) (_animation.GetKeyFrame(_statetime).getRegionHeight()/(double)_scale/2.0),(float) (_animation.GetKeyFrame(_statetime).getRegionWidth()/(double)_scale),(float) (_animation.GetKeyFrame(_statetime).getRegionHeight()/(double)_scale),1.0F,1.0F,_ang*MathUtils.radiansToDegrees);
 }else {
// rotated around the frame centre, radians converted to degrees
_b.DrawRegion3(_animation.GetKeyFrame2(_statetime,true),_x,_y,(float) (_animation.GetKeyFrame2(_statetime,true).getRegionWidth()/(double)_scale/2.0),(float) (_animation.GetKeyFrame2(_statetime,true).getRegionHeight()/(double)_scale/2.0),(float) (_animation.GetKeyFrame2(_statetime,true).getRegionWidth()/(double)_scale),(float) (_animation.GetKeyFrame2(_statetime,true).getRegionHeight()/(double)_scale),1.0F,1.0F,_ang*MathUtils.radiansToDegrees);
 };
return "";
}
/**
 * Defaults only; _initialize replaces the grid, skip, duration and scale values.
 */
public String  _class_globals() throws Exception{
_animation = new lgAnimation();
_texture = new lgTexture();
_statetime = 0f;
_number_of_cols = 8;
_number_of_rows = 5;
_skip_frames = 3;
_frame_duration = 0;
_framesize = new Vector2();
_origin = new Vector2();
_scale = 0;
_mathutils = new MathUtils();
return "";
}
// Returns row i of a two dimensional region array
public lgTextureRegion[]  _getregionrow(Object _array,int _i) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _array;
// GetArray with one index returns the inner array for that row, which is then cast to a region
// array.
return (lgTextureRegion[])(_r.GetArray(new int[]{_i}));
}
/**
 * ncols and nrows must be positive. The cell size passed to Split is truncated, while _framesize
 * keeps the fraction: a 500 pixel wide sheet with 8 columns and _scale 1 gives 62 pixel cells but
 * a frame width of 62.5.
 */
public String  _initialize(BA _ba,float _duration,lgTexture _source,int _ncols,int _nrows,int _frameskip,int _playmode,float _thescale) throws Exception{
innerInitialize(_ba);
lgTextureRegion[][] _temp = null;
lgTextureRegion _tempregion = null;
lgTextureRegion[] _framesarray = null;
int _k = 0;
int _i = 0;
lgTextureRegion[] _n = null;
int _j = 0;
_texture = _source;
_number_of_cols = _ncols;
_number_of_rows = _nrows;
_skip_frames = _frameskip;
_frame_duration = _duration;
_scale = _thescale;
_tempregion = new lgTextureRegion();
_tempregion.InitializeWithTexture(_texture);
_framesize.set((float) (_tempregion.getRegionWidth()/(double)_number_of_cols/(double)_scale),(float) (_tempregion.getRegionHeight()/(double)_number_of_rows/(double)_scale));
// split the sprite sheet into a grid of cols x rows frames
_temp = _tempregion.Split((int) (_tempregion.getRegionWidth()/(double)_number_of_cols),(int) (_tempregion.getRegionHeight()/(double)_number_of_rows));
// Frame count is cols times rows minus the skipped frames, for example 8 times 5 minus 3 gives 37.
// If the skip exceeds the cell count, the size is negative and the array allocation throws.
_framesarray = new lgTextureRegion[(int) (_number_of_cols*_number_of_rows-_skip_frames)];
// Each slot needs an existing region object, because the loop below initializes it in place.
for (int frame = 0;frame < _framesarray.length;frame++) {
_framesarray[frame] = new lgTextureRegion();
}
_k = 0;
Common.LogImpl("05177358",BA.NumberToString(_temp.length),0);
{
final int lastRow = (int) (_number_of_rows-1);
_i = 0;
// Rows run top to bottom and columns left to right, so the frames follow reading order. _k counts
// the filled slots.
for (;_i <= lastRow ;_i++ ) {
_n = _getregionrow(_temp, _i);
{
final int lastCol = (int) (_number_of_cols-1);
_j = 0;
for (;_j <= lastCol ;_j++ ) {
// the skipped frames at the end of the sheet are left out
if (_k<_framesarray.length) { 
_framesarray[_k].InitializeWithRegion(_n[_j]);
_k = _k+1;
 };
 }
};
 }
};
// Each frame lasts _frame_duration in the same time units as _statetime.
_animation.Initialize(_frame_duration,_framesarray);
_animation.setPlayMode(_playmode);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Always answers SubNotFound, so this delegator never runs a sub itself.
return BA.SubDelegator.SubNotFound;
}
}
