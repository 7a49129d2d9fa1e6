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
  public final LinkedHashMap<String, Bitmap> cache = new LinkedHashMap();
  public int cacheSize;
  public Handler handler;
  public int maxItems;
  public boolean useCache;
  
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
  
  public static int getCacheSize(BitmapCache paramBitmapCache)
  {
    return paramBitmapCache.cacheSize;
  }
  
  public static Handler getHandler(BitmapCache paramBitmapCache)
  {
    return paramBitmapCache.handler;
  }
  
  public static LinkedHashMap getCache(BitmapCache paramBitmapCache)
  {
    return paramBitmapCache.cache;
  }
  
  public static BitmapCache getInstance()
  {
    if (instance == null) {
      instance = new BitmapCache();
    }
    return instance;
  }
  
  public final int computeCacheSize()
  {
    return DisplayUtil.getMemoryClass(CollageQuickApplication.appContext) / 6;
  }
  
  public void clearCache()
  {
    synchronized (this.cache)
    {
      Iterator localIterator = this.cache.values().iterator();
      while (localIterator.hasNext())
      {
        Bitmap localBitmap = (Bitmap)localIterator.next();
        if ((localBitmap != null) && (!localBitmap.isRecycled()))
        {
          localBitmap.recycle();
        }
      }
      this.cache.clear();
    }
  }
  
  public boolean isUseCache()
  {
    return this.useCache;
  }
  
  public synchronized boolean loadBitmap(Context paramContext, Uri paramUri, BitmapCallback paramBitmapCallback)
  {
    Thread localThread;
    if (!this.useCache)
    {
      localThread = new BitmapLoadThread(this, paramContext, paramUri, DeviceInfo.getDisplayWidth(), paramBitmapCallback);
    }
    else
    {
      if (this.cache.size() > this.maxItems)
      {
        clearCache();
        return true;
      }
      Bitmap localBitmap = (Bitmap)this.cache.get(paramUri.toString());
      if ((localBitmap != null) && (!localBitmap.isRecycled()))
      {
        this.handler.post(new BitmapCallbackTask(this, paramBitmapCallback, localBitmap));
        return false;
      }
      localThread = new CachedScaledLoadThread(this, paramContext, paramUri, DeviceInfo.getDisplayWidth(), paramBitmapCallback);
    }
    localThread.start();
    return false;
  }
  
  public synchronized boolean loadScaledBitmap(Context paramContext, Uri paramUri, BitmapCallback paramBitmapCallback, int paramInt)
  {
    Thread localThread;
    if (!this.useCache)
    {
      localThread = new BitmapLoadThread(this, paramContext, paramUri, paramInt, paramBitmapCallback);
    }
    else
    {
      if (this.cache.size() > this.maxItems)
      {
        clearCache();
        return true;
      }
      Bitmap localBitmap = (Bitmap)this.cache.get(paramUri.toString());
      if ((localBitmap != null) && (!localBitmap.isRecycled()))
      {
        this.handler.post(new BitmapCallbackTask(this, paramBitmapCallback, localBitmap));
        return false;
      }
      localThread = new CachedScaledLoadThread(this, paramContext, paramUri, paramInt, paramBitmapCallback);
    }
    localThread.start();
    return false;
  }
}
