/*
 * Decides whether a background service should start on its own and starts that service, through
 * one shared instance. In the package's ":uservice" process, isNeedAutoInit checks the process
 * name, loads native libraries and runs environment setup through loadDex, and copies the package
 * name and a build flag into ProductHelper. It then answers from a login flag saved in the
 * "system_config" preferences. init starts the AccessEntryService component at most once, guarded
 * by the shared lock and the isInit flag. Helper methods compare SHA-1 digests of a zip entry and
 * a file on disk to decide whether that file must be rewritten.
 */
package com.ixvonia.framework.access;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.ixvonia.refact.system.ProductHelper;
import com.ixvonia.safety4fw.AppLibs;
import com.ixvonia.safety4fw.BuildConfig;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.DriverManager;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UcConnectCtrl {
  private static UcConnectCtrl instance;
  private static final Object lock = new Object();
  private final static String TAG = "UcConnectCtrl";
  private final static String SP_MARK_LOGIN = "MARK_LOGIN";
  /**
   * Library file names that loadDex loads on API levels above M. Each name is joined to the app's
   * native library directory with a slash.
   */
  private String[] JG_extLibs = {
      "libc++.so"
  };

  private UcConnectCtrl() {
  }

  /**
   * Creates the instance lazily. The null check is repeated inside the lock, so two threads that
   * both pass the first check still create only one object.
   */
  public static UcConnectCtrl getInstance() {
    if ( instance == null ) {
      synchronized ( lock ) {
        if ( instance == null ) {
          instance = new UcConnectCtrl();
        }
      }
      return instance;
    }

    return instance;
  }
  /**
   * On API 22 and below this returns false. On later levels, in the ":uservice" process it runs
   * loadDex first and returns false if that fails. In any other process it skips loading. In both
   * cases the result then comes from the saved MARK_LOGIN flag.
   */
  public boolean isNeedAutoInit(Context context) {

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
      if(isUserviceProcess(context)){
        boolean loaded = loadDex(context,context.getFilesDir().toString());
        // The ProductHelper fields are set even when loadDex failed, because they are assigned
        // before the early return below.
        ProductHelper.UI_PKG_NAME=context.getApplicationInfo().packageName;
        Log.d(TAG,"packageName:"+context.getApplicationInfo().packageName);
        ProductHelper.PRIVACY_SHIELD = BuildConfig.PRIVACY_SHIELD;
        Log.d(TAG,"P**_**D:"+BuildConfig.PRIVACY_SHIELD);
        if (!loaded) {
          return false;
        }
      }else{
        Log.d(TAG,"isNeedAutoInit: not my process");
      }
      // A missing MARK_LOGIN key reads as false, so auto start stays off until that flag has been
      // saved.
      SharedPreferences sp=context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
      return sp.getBoolean(SP_MARK_LOGIN,false);
    } else {
      return false;
    }
  }
  /**
   * True only when the current process name is the package name followed by ":uservice"; for
   * example, package "a.b" matches process "a.b:uservice". A null name from getProcessName gives
   * false.
   */
  private boolean isUserviceProcess(Context context){
    String processName = getProcessName(context, android.os.Process.myPid());
    String packageName = context.getPackageName();
    Log.d(TAG,"isNeedAutoInit: processName:"+processName+"|packageName : "+packageName);
    if(processName!=null && processName.equals(packageName+":uservice")){
       return true;
    }
    return false;
  }
  /**
   * Scans the running app processes for the entry with the given pid. Returns null if the list is
   * null or if no entry matches.
   */
  public  String getProcessName(Context cxt, int pid) {
    ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
    if (runningApps == null) {
      return null;
    }
    for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
      if (procInfo.pid == pid) {
        return procInfo.processName;
      }
    }
    return null;
  }
  /**
   * Starts the service once per instance; later calls return true without starting it again. Any
   * Throwable while starting is logged and returns false, and isInit stays false, so the next call
   * tries again.
   */
  public  Boolean init(Context context, UcServiceConfig config) {
    if (!isInit) {
      synchronized (lock) {
        if (!isInit) {
          try {
            Boolean autoStart=false;
            try {
              autoStart=config.isAutoStart();
            } catch (Throwable e) {
              e.printStackTrace();
            }
            Log.d(TAG, "init start  ");

            Log.i(TAG, "[init] current version:1.0.13.11");
            {
              Intent intent = new Intent();
              intent.setComponent(new ComponentName(context.getPackageName(),"com.ixvonia.refact.access.ui.AccessEntryService"));
              intent.putExtra("cancelNotify",config.isCancelNotify());
              Log.d(TAG,"init: sdkInt:"+android.os.Build.VERSION.SDK_INT);
              // From API 26 (O) the service must be started with startForegroundService, and the
              // started service must then call startForeground itself.
              if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                context.startForegroundService(intent);
              }else{
                context.startService(intent);
              }
            }
            Log.i(TAG, "[init] ok");
            isInit = true;
            return true;
          } catch (Throwable t) {
            Log.e(TAG, "[init] fail", t);
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * Checked once outside the lock as a fast path. It is checked again and set only inside the lock
   * in init.
   */
  private boolean isInit = false;


  /**
   * Returns false only when AppLibs environment setup throws an Exception. Library loading and
   * creating the code directory come before that setup. The finally block deletes optdir/lib0.so
   * under installpath whether the setup succeeded or not.
   */
  private boolean loadDex(Context context ,String installpath){

    ApplicationInfo info = context.getApplicationInfo();
    String LibPath=info.nativeLibraryDir;
    // Above API 23 (M) the libraries come from the app's nativeLibraryDir. Otherwise a fixed
    // library under the system path is loaded instead.
    if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M) {
      loadLibraries(JG_extLibs,LibPath);
    } else {
      System.load("/system/lib64/libc++.so");
    }

    File dir = new  File(installpath+"/code");
    if ( !dir.exists() ) {
      dir.mkdirs();
    }
    try {
      AppLibs.INSTANCE.environmentInit(context);
    } catch (Exception e) {
      Log.d(TAG, "[loadDex] overrideUcAssetFile fail " + e.getMessage());
      return false;
    }
    finally {
      File file = new File(installpath+"/"+"optdir/lib0.so");
      if (file.exists()){
        file.delete();
      }
    }

    return true;
  }
  /**
   * Loads the libraries in array order. If one entry throws an Exception, it is logged and the
   * loop goes on to the next. System.load reports a missing library with UnsatisfiedLinkError,
   * which is an Error and so is not caught here.
   */
  private void loadLibraries(String[] arraylib,String LibPath) {

    int count=arraylib.length;
    for (int i=0;i<count;i++) {
      try {
        String strlib=LibPath+"/"+arraylib[i];
        System.load(strlib);
      }catch (Exception e){
        Log.e(TAG,"loadLibraries e="+e.getMessage());
        e.printStackTrace();
      }
    }
  }

  /**
   * Copies a zip entry to targetFilePath unless a file already there has the same SHA-1 digest; in
   * that case it returns without writing. A file with a different digest is deleted and then
   * written again by streaming the entry.
   */
  private void overrideUcAssetFile(ZipFile jarfile, String jarEntryName, String targetFilePath) {
    byte[] srcFileSha1 = null;
    ZipEntry ze=null;
    try {
      ze = jarfile.getEntry(jarEntryName);
      // The whole entry is read into memory so it can be hashed, using the size recorded in the
      // zip entry.
      byte[] srcFileContent = new byte[(int) ze.getSize()];
      InputStream is = jarfile.getInputStream(ze);
      try {
        new DataInputStream(is).readFully(srcFileContent);
      } finally {
        is.close();
      }
      srcFileSha1 = getSha1(srcFileContent);
    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG,"e="+e.getMessage());
    }

    File destFile = new File(targetFilePath);
    if (destFile.exists()) {
      byte[] destFileSha1 = null;
      try {
        InputStream is2 = new BufferedInputStream(new FileInputStream(destFile));
        try {
          long sz = destFile.length();
          // A byte array cannot hold more than Integer.MAX_VALUE bytes. Throwing here leaves
          // destFileSha1 null.
          if (sz > Integer.MAX_VALUE) {
            throw new Exception("bin is to big");
          }
          byte[] content = new byte[(int) sz];
          is2.read(content, 0, (int) sz);
          destFileSha1 = getSha1(content);
        } finally {
          is2.close();
        }
      } catch (Exception e) {
        Log.e(TAG, "e1=" + e.getMessage());
        e.printStackTrace();
      }

      // A size of 20 covers the full SHA-1 digest. memcmp treats two null digests as equal, so the
      // file is skipped when neither hash could be computed.
      if (memcmp(srcFileSha1, destFileSha1, 20)) {
        DriverManager.println("MainActivity skip." + targetFilePath); /* 无须覆盖 */
        return;
      } else {
        destFile.delete();
        DriverManager.println("MainActivity delete." + targetFilePath);
      }

    }

    try {
      // Okio.sink creates destFile or truncates it. The finally block closes both the source and
      // the sink even when writeAll throws.
      BufferedSink bufferedSink = Okio.buffer(Okio.sink(destFile));
      Source source = Okio.source(jarfile.getInputStream(ze));
      try {
        bufferedSink.writeAll(source);
        bufferedSink.flush();
      } finally {
        source.close();
        bufferedSink.close();
      }
    } catch (IOException e) {
      Log.e(TAG, "e2=" + e.getMessage());
      e.printStackTrace();
    }

    Log.d(TAG, "MainActivity write done." + targetFilePath);
    return;
  }
  /**
   * Returns the 20-byte SHA-1 of data, or null if no provider offers "SHA1".
   */
  private byte[] getSha1(byte[] data) {

    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance("SHA1");
      digest.update(data);
      return digest.digest();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Two nulls, or the same array twice, count as equal; a single null does not. Otherwise only the
   * first min(size, first.length, second.length) bytes are compared.
   */
  private boolean memcmp (byte [] first, byte[] second, int size){

    if (first == null && second == null) {
      return true;
    }

    if (first == null || second == null) {
      return false;
    }

    if (first == second) {
      return true;
    }

    for (int i = 0; i < first.length && i < second.length && i < size; i++) {
      if (first[i] != second[i]) {
        return false;
      }
    }

    return true;
  }

  /**
   * True when the process named exactly as the package, not the ":uservice" one, has
   * IMPORTANCE_FOREGROUND. A null process list gives false.
   */
  public boolean isAppOnForeground(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    String packageName = context.getPackageName();
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    if (appProcesses == null) {
      return false;
    }
    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
      if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        Log.d(TAG, "UC connectCtrl ui is on foreground ");
        return true;
      }
    }
    return false;
  }

  public void reset() {
  }


}
