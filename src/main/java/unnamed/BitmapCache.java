/*
 * Loads bitmaps for content URIs either directly on a worker thread or through a shared in-memory
 * map keyed by URI string, with screen width choosing between the two. The single instance comes
 * from getInstance. loadBitmap and loadScaledBitmap look in the map, post a hit to the handler and
 * start a loader thread on a miss. Once the map grows past its limit, clearCache recycles and
 * drops every stored bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class BitmapCache
{
  public static BitmapCache instance;
  /**
   * Keyed by Uri.toString(); clearCache locks this map while the load methods lock the instance.
   */
  public final LinkedHashMap<String, Bitmap> cache = new LinkedHashMap<>();
  public int cacheSize;
  public Handler handler;
  public int maxItems;
  public boolean useCache;
  
  /**
   * The Handler binds to the looper of the thread that builds the instance, so the first
   * getInstance call needs a thread with a looper. A width above 1440 allows 256 entries, below
   * 900 turns the map off, and 900 to 1440 keeps 128 with the map on.
   */
  public BitmapCache()
  {
    this.cacheSize = computeCacheSize();
    this.handler = new Handler();
    this.useCache = true;
    this.maxItems = 128;
    Log.d("tag", "size:" + this.cacheSize);
    if (DeviceInfo.getDisplayWidth() > 1440)
    {
      this.maxItems = 256;
      return;
    }
    if (DeviceInfo.getDisplayWidth() < 900)
    {
      this.useCache = false;
      return;
    }
  }
  
  public static int getCacheSize(BitmapCache bitmapCache)
  {
    return bitmapCache.cacheSize;
  }
  
  public static Handler getHandler(BitmapCache bitmapCache)
  {
    return bitmapCache.handler;
  }
  
  public static LinkedHashMap getCache(BitmapCache bitmapCache)
  {
    return bitmapCache.cache;
  }
  
  public static BitmapCache getInstance()
  {
    if (instance == null) {
      instance = new BitmapCache();
    }
    return instance;
  }
  
  /**
   * Memory class divided by 6, rounded down: a memory class of 192 gives 32.
   */
  public final int computeCacheSize()
  {
    return DisplayUtil.getMemoryClass(CollageQuickApplication.appContext) / 6;
  }
  
  public void clearCache()
  {
    synchronized (this.cache)
    {
      Iterator<Bitmap> iterator = this.cache.values().iterator();
      while (iterator.hasNext())
      {
        Bitmap bitmap = iterator.next();
        if ((bitmap != null) && (!bitmap.isRecycled()))
        {
          bitmap.recycle();
        }
      }
      this.cache.clear();
    }
  }
  
  public boolean isUseCache()
  {
    return this.useCache;
  }
  
  public synchronized boolean loadBitmap(Context context, Uri uri, BitmapCallback callback)
  {
    Thread thread;
    if (!this.useCache)
    {
      thread = new BitmapLoadThread(this, context, uri, DeviceInfo.getDisplayWidth(), callback);
    }
    else
    {
      // Past the limit, the map is recycled and emptied and true is returned. No load starts in
      // this call, so the callback is not run.
      if (this.cache.size() > this.maxItems)
      {
        clearCache();
        return true;
      }
      Bitmap bitmap = this.cache.get(uri.toString());
      if ((bitmap != null) && (!bitmap.isRecycled()))
      {
        this.handler.post(new BitmapCallbackTask(this, callback, bitmap));
        return false;
      }
      thread = new CachedScaledLoadThread(this, context, uri, DeviceInfo.getDisplayWidth(), callback);
    }
    thread.start();
    return false;
  }
  
  public synchronized boolean loadScaledBitmap(Context context, Uri uri, BitmapCallback callback, int size)
  {
    Thread thread;
    if (!this.useCache)
    {
      thread = new BitmapLoadThread(this, context, uri, size, callback);
    }
    else
    {
      if (this.cache.size() > this.maxItems)
      {
        clearCache();
        return true;
      }
      Bitmap bitmap = this.cache.get(uri.toString());
      if ((bitmap != null) && (!bitmap.isRecycled()))
      {
        this.handler.post(new BitmapCallbackTask(this, callback, bitmap));
        return false;
      }
      thread = new CachedScaledLoadThread(this, context, uri, size, callback);
    }
    thread.start();
    return false;
  }
}
