package cn.jpush.android.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.jpush.android.PushConfig;
import cn.jpush.android.data.PushMessage;
import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.api.InstrumentedListActivity;
import cn.jpush.android.service.PushReceiver;
import cn.jpush.android.service.ServiceHelper;
import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.service.WakeLockManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceHelper
{

    private static final String strings[] = new String[91];
    private static final String sdcard_path;
    private static final ArrayList required_permissions;
    private static final ArrayList optional_permissions;
    private static final ArrayList legacy_permissions;
    private static List invalid_device_id = new ArrayList();
    // All string constants are stored obfuscated and decoded once here.
    static
    {
        strings[0] = xorDecode(toXorChars(""));
        strings[1] = xorDecode(toXorChars(""));
        strings[2] = xorDecode(toXorChars(""));
        strings[3] = xorDecode(toXorChars(""));
        strings[4] = xorDecode(toXorChars(""));
        strings[5] = xorDecode(toXorChars(""));
        strings[6] = xorDecode(toXorChars(""));
        strings[7] = xorDecode(toXorChars(""));
        strings[8] = xorDecode(toXorChars(""));
        strings[9] = xorDecode(toXorChars(""));
        strings[10] = xorDecode(toXorChars(""));
        strings[11] = xorDecode(toXorChars(""));
        strings[12] = xorDecode(toXorChars(""));
        strings[13] = xorDecode(toXorChars(""));
        strings[14] = xorDecode(toXorChars(""));
        strings[15] = xorDecode(toXorChars(""));
        strings[16] = xorDecode(toXorChars(""));
        strings[17] = xorDecode(toXorChars(""));
        strings[18] = xorDecode(toXorChars(""));
        strings[19] = xorDecode(toXorChars(""));
        strings[20] = xorDecode(toXorChars(""));
        strings[21] = xorDecode(toXorChars(""));
        strings[22] = xorDecode(toXorChars(""));
        strings[23] = xorDecode(toXorChars(""));
        strings[24] = xorDecode(toXorChars(""));
        strings[25] = xorDecode(toXorChars(""));
        strings[26] = xorDecode(toXorChars(""));
        strings[27] = xorDecode(toXorChars(""));
        strings[28] = xorDecode(toXorChars(""));
        strings[29] = xorDecode(toXorChars(""));
        strings[30] = xorDecode(toXorChars(""));
        strings[31] = xorDecode(toXorChars(""));
        strings[32] = xorDecode(toXorChars(""));
        strings[33] = xorDecode(toXorChars(""));
        strings[34] = xorDecode(toXorChars(""));
        strings[35] = xorDecode(toXorChars(""));
        strings[36] = xorDecode(toXorChars(""));
        strings[37] = xorDecode(toXorChars(""));
        strings[38] = xorDecode(toXorChars(""));
        strings[39] = xorDecode(toXorChars(""));
        strings[40] = xorDecode(toXorChars(""));
        strings[41] = xorDecode(toXorChars(""));
        strings[42] = xorDecode(toXorChars(""));
        strings[43] = xorDecode(toXorChars(""));
        strings[44] = xorDecode(toXorChars(""));
        strings[45] = xorDecode(toXorChars(""));
        strings[46] = xorDecode(toXorChars(""));
        strings[47] = xorDecode(toXorChars(""));
        strings[48] = xorDecode(toXorChars(""));
        strings[49] = xorDecode(toXorChars(""));
        strings[50] = xorDecode(toXorChars(""));
        strings[51] = xorDecode(toXorChars(""));
        strings[52] = xorDecode(toXorChars(""));
        strings[53] = xorDecode(toXorChars(""));
        strings[54] = xorDecode(toXorChars(""));
        strings[55] = xorDecode(toXorChars(""));
        strings[56] = xorDecode(toXorChars(""));
        strings[57] = xorDecode(toXorChars(""));
        strings[58] = xorDecode(toXorChars(""));
        strings[59] = xorDecode(toXorChars(""));
        strings[60] = xorDecode(toXorChars(""));
        strings[61] = xorDecode(toXorChars(""));
        strings[62] = xorDecode(toXorChars(""));
        strings[63] = xorDecode(toXorChars(""));
        strings[64] = xorDecode(toXorChars(""));
        strings[65] = xorDecode(toXorChars(""));
        strings[66] = xorDecode(toXorChars(""));
        strings[67] = xorDecode(toXorChars(""));
        strings[68] = xorDecode(toXorChars(""));
        strings[69] = xorDecode(toXorChars(""));
        strings[70] = xorDecode(toXorChars(""));
        strings[71] = xorDecode(toXorChars(""));
        strings[72] = xorDecode(toXorChars(""));
        strings[73] = xorDecode(toXorChars(""));
        strings[74] = xorDecode(toXorChars(""));
        strings[75] = xorDecode(toXorChars(""));
        strings[76] = xorDecode(toXorChars(""));
        strings[77] = xorDecode(toXorChars(""));
        strings[78] = xorDecode(toXorChars(""));
        strings[79] = xorDecode(toXorChars(""));
        strings[80] = xorDecode(toXorChars(""));
        strings[81] = xorDecode(toXorChars(""));
        strings[82] = xorDecode(toXorChars(""));
        strings[83] = xorDecode(toXorChars(""));
        strings[84] = xorDecode(toXorChars(""));
        strings[85] = xorDecode(toXorChars(""));
        strings[86] = xorDecode(toXorChars(""));
        strings[87] = xorDecode(toXorChars(""));
        strings[88] = xorDecode(toXorChars(""));
        strings[89] = xorDecode(toXorChars(""));
        strings[90] = xorDecode(toXorChars(""));
        invalid_device_id.add(xorDecode(toXorChars("")));
        invalid_device_id.add(xorDecode(toXorChars("")));
        invalid_device_id.add(xorDecode(toXorChars("")));
        invalid_device_id.add(xorDecode(toXorChars("")));
        sdcard_path = (new StringBuilder()).append(Environment.getExternalStorageDirectory().getPath()).append(xorDecode(toXorChars(""))).toString();
        required_permissions = new ArrayList();
        optional_permissions = new ArrayList();
        required_permissions.add(xorDecode(toXorChars("")));
        required_permissions.add(xorDecode(toXorChars("")));
        required_permissions.add(xorDecode(toXorChars("")));
        required_permissions.add(xorDecode(toXorChars("")));
        required_permissions.add(xorDecode(toXorChars("")));
        optional_permissions.add(xorDecode(toXorChars("")));
        legacy_permissions = new ArrayList();
        legacy_permissions.add(xorDecode(toXorChars("")));
        legacy_permissions.add(xorDecode(toXorChars("")));
        legacy_permissions.add(xorDecode(toXorChars("")));
        legacy_permissions.add(xorDecode(toXorChars("")));
    }

    public static int dipToPx(Context context, float f)
    {
        float f1 = context.getResources().getDisplayMetrics().density;
        return (int)(f * f1);
    }

    public static int parseHeader(byte abyte0[])
    {
        int i = -1;
        if(abyte0 != null && abyte0.length >= 6)
        {
            int j = 0;
            for(int k = 0; k < 2; k++)
                j = (j << 8) + (0xff & abyte0[k]);

            int l = 0xff & abyte0[2];
            int i1 = 0xff & abyte0[3];
            int j1 = 0;
            for(int k1 = 0; k1 < 2; k1++)
                j1 = (j1 << 8) + (0xff & abyte0[k1 + 4]);

            StringBuilder stringbuilder = new StringBuilder(strings[89]);
            stringbuilder.append(j);
            stringbuilder.append(strings[90]);
            stringbuilder.append(l);
            stringbuilder.append(strings[87]);
            stringbuilder.append(i1);
            stringbuilder.append(strings[88]);
            stringbuilder.append(j1);
            stringbuilder.toString();
            Logger.logInfo();
            i = i1;
        }
        return i;
    }

    public static Intent createMessageIntent(Context context, PushMessage pushmessage, boolean flag)
    {
        Intent intent = new Intent();
        intent.putExtra(strings[2], flag);
        intent.putExtra(strings[1], pushmessage);
        intent.setAction(strings[0]);
        intent.addCategory(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getDeviceDescription(Context context, String s)
    {
        String s1 = (new StringBuilder()).append(android.os.Build.VERSION.RELEASE).append("").append(Integer.toString(android.os.Build.VERSION.SDK_INT)).toString();
        String s2 = android.os.Build.MODEL;
        String s3 = ServiceHelper.getValue(context, strings[13], strings[12]);
        String s4 = android.os.Build.DEVICE;
        String s5;
        int flag;
        if(StringUtils.isEmpty(PushConfig.extraInfo))
            s5 = " ";
        else
            s5 = PushConfig.extraInfo;
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder = stringbuilder.append(s1).append(strings[84]).append(s2).append(strings[84]).append(s3).append(strings[84]).append(s4).append(strings[84]).append(s5).append(strings[84]).append(s).append(strings[84]);
        String s6 = context.getApplicationInfo().sourceDir;
        if(StringUtils.isEmpty(s6))
        {
            Logger.logError();
            flag = 0;
        } else
        {
            (new StringBuilder(strings[86])).append(s6).toString();
            Logger.logDebug();
            if(s6.startsWith(strings[83]))
                flag = 1;
            else
            if(s6.startsWith(strings[85]))
                flag = 0;
            else
            {
                Logger.logInfo();
                flag = 0;
            }
        }
        StringBuilder stringbuilder1 = stringbuilder.append(flag).append(strings[84]);
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        String s7;
        if(displaymetrics == null)
            s7 = strings[82];
        else
            s7 = (new StringBuilder()).append(displaymetrics.widthPixels).append("").append(displaymetrics.heightPixels).toString();
        return stringbuilder1.append(s7).toString();
    }

    private static String digestHex(String s)
    {
        String s1;
        try
        {
            MessageDigest messagedigest = MessageDigest.getInstance(strings[56]);
            char ac[] = s.toCharArray();
            byte abyte0[] = new byte[ac.length];
            for(int k = 0; k < ac.length; k++)
                abyte0[k] = (byte)ac[k];

            byte abyte1[] = messagedigest.digest(abyte0);
            StringBuffer stringbuffer = new StringBuffer();
            for(int i = 0; i < abyte1.length; i++)
            {
                int l = 0xff & abyte1[i];
                if(l < 16)
                    stringbuffer.append("");
                stringbuffer.append(Integer.toHexString(l));
            }
            s1 = stringbuffer.toString();
        }
        catch(Exception exception)
        {
            Logger.logDebug();
            s1 = "";
        }
        return s1;
    }

    public static void sendMessageBroadcast(Context context, PushMessage pushmessage)
    {
        try
        {
            Intent intent = new Intent(strings[55]);
            intent.putExtra(strings[49], pushmessage.message);
            intent.putExtra(strings[47], pushmessage.extras);
            intent.putExtra(strings[53], pushmessage.title);
            intent.putExtra(strings[52], pushmessage.contentType);
            intent.putExtra(strings[51], pushmessage.payload);
            if(pushmessage.hasAttachment())
                intent.putExtra(strings[48], pushmessage.attachment);
            intent.addCategory(pushmessage.packageName);
            String s = String.format(strings[54], new Object[] {
                pushmessage.packageName
            });
            context.sendBroadcast(intent, s);
            (new StringBuilder(strings[50])).append(s).toString();
            Logger.logInfo();
            ServiceInterface.reportAction(pushmessage.messageId, 1018, context);
        }
        catch(Exception exception)
        {
            exception.getMessage();
            Logger.logError();
        }
    }

    public static boolean isExternalStorageReady()
    {
       boolean flag = Environment.getExternalStorageState().equals(strings[63]);
       if (!flag)
           Logger.logDebug();
       return flag;
    }

    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(strings[3]);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        boolean flag;
        if(networkinfo != null)
            flag = networkinfo.isConnected();
        else
            flag = false;
        return flag;
    }

    public static boolean startComponent(Context context, String s, String s1)
    {
        if(context == null)
            throw new IllegalArgumentException(strings[25]);
        if (TextUtils.isEmpty(s))
        {
            (new StringBuilder(strings[24])).append(s).toString();
            Logger.logWarn();
            return false;
        }
        Intent  intent = getLaunchIntent(context, s);

        if (intent == null)
        {
            if(TextUtils.isEmpty(s1))
            {
                Logger.logDebug();
                return false;
            }
            intent = new Intent();
            intent.setClassName(s, s1);
            intent.addCategory(strings[23]);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try
        {
            context.startActivity(intent);
        }
        catch(Exception exception)
        {
           Logger.logFailure();
           return false;
        }

        return true;
    }

    public static boolean hasBroadcastReceiver(Context context, String s, boolean flag)
    {
      PackageManager packagemanager = context.getPackageManager();
      Intent intent = new Intent(s);
      intent.addCategory(context.getPackageName());
      List list = packagemanager.queryBroadcastReceivers(intent, 0);
      return !list.isEmpty();
    }

    public static String getNetworkType(Context context)
    {
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(strings[3]);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        String s;
        if(networkinfo == null)
        {
            s = strings[33];
        } else
        {
            s = networkinfo.getTypeName();
            String s1 = networkinfo.getSubtypeName();
            if(s == null)
                s = strings[33];
            else
            if(s1 != null)
                s = (new StringBuilder()).append(s).append("").append(s1).toString();
        }
        return s;
    }

    public static String getDeviceInfoJson(Context context, String s)
    {
        String s1 = (new StringBuilder()).append(android.os.Build.VERSION.RELEASE).append("").append(Integer.toString(android.os.Build.VERSION.SDK_INT)).toString();
        String s2 = android.os.Build.MODEL;
        String s3 = ServiceHelper.getValue(context, strings[13], strings[12]);
        String s4 = android.os.Build.DEVICE;
        String s5;
        if(StringUtils.isEmpty(PushConfig.extraInfo))
            s5 = " ";
        else
            s5 = PushConfig.extraInfo;
        String s6 = getNetworkType(context);
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put(strings[18], s1);
            jsonobject.put(strings[17], s2);
            jsonobject.put(strings[12], s3);
            jsonobject.put(strings[19], s4);
            jsonobject.put(strings[15], s5);
            jsonobject.put(strings[14], s6);
            jsonobject.put(strings[16], s);
        }
        catch(JSONException jsonexception)
        {
        }
        return jsonobject.toString();
    }

    public static void releaseWakeLock()
    {
        PowerManager.WakeLock wakelock = WakeLockManager.getInstance().getWakeLock();
        if (wakelock != null)
        {
            if(wakelock.isHeld())
                wakelock.release();
            Logger.logDebug();
        }
    }

    private static boolean hasReceiverForAction(Context context, String s, String s1)
    {
       PackageManager packagemanager = context.getPackageManager();
       Intent intent = new Intent(s1);
       intent.setPackage(context.getPackageName());
       List list = packagemanager.queryBroadcastReceivers(intent, 0);
       for(Iterator iterator = list.iterator(); iterator.hasNext();)
       {
           ResolveInfo resolveinfo = (ResolveInfo)iterator.next();
           ActivityInfo  activityInfo = resolveinfo.activityInfo;
           if(activityInfo != null && activityInfo.name.equals(s))
               return true;
       }

       return false;
    }

    private static boolean hasServiceComponent(Context context, String s, boolean flag)
    {
        PackageManager packagemanager = context.getPackageManager();
        Intent intent = new Intent(s);
        List list = packagemanager.queryIntentServices(intent, 0);
        return !list.isEmpty();
    }

    public static String getNetworkTypeName(Context context)
    {
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(strings[3]);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        String s;
        if(networkinfo == null)
            s = "";
        else
            s = networkinfo.getTypeName().toUpperCase();
        return s;
    }

    public static boolean hasPermission(Context context, String s)
    {
        if(context == null || TextUtils.isEmpty(s))
        {
            throw new IllegalArgumentException(strings[81]);
        } else
        {
            PackageManager packagemanager = context.getPackageManager();
            int i = packagemanager.checkPermission(s, context.getPackageName());
            return i == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static void launchAppActivity(Context context)
    {
        String s = null;
        Intent intent = new Intent(strings[30]);
        String s1 = context.getPackageName();
        intent.setPackage(s1);
        if(!StringUtils.isEmpty(s))
            intent.putExtra(strings[51], s);
        intent.addCategory(strings[23]);
        ResolveInfo resolveinfo = context.getPackageManager().resolveActivity(intent, 0);
        (new StringBuilder(strings[60])).append(resolveinfo.activityInfo.name).toString();
        Logger.logInfo();
        intent.setClassName(s1, resolveinfo.activityInfo.name);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isPermissionDeclared(Context context, String s)
    {
        if(context == null || TextUtils.isEmpty(s))
            throw new IllegalArgumentException(strings[81]);
        PackageManager packagemanager = context.getPackageManager();
        PermissionInfo permissioninfo;
        try
        {
            permissioninfo = packagemanager.getPermissionInfo(s, PackageManager.GET_META_DATA);
        }
        catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
        return true;
    }

    private static boolean isServiceDeclared(Context context, String s)
    {
        PackageManager packagemanager = context.getPackageManager();
        ComponentName componentname = new ComponentName(context.getPackageName(), s);
        ServiceInfo serviceinfo;
        try
        {
            serviceinfo = packagemanager.getServiceInfo(componentname, PackageManager.GET_META_DATA);
        }
        catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
        return true;
    }

    public static boolean isPreferenceFlagSet(Context context)
    {
        boolean flag;
        if(PreferenceHelper.getInt(context, strings[57], 0) == 1)
            flag = true;
        else
            flag = false;
        if(flag)
            Logger.info(strings[59], strings[58]);
        return flag;
    }

    public static boolean isReceiverRegistered(Context context, String s)
    {
       PackageManager packagemanager = context.getPackageManager();
       String s1 = context.getPackageName();
       ComponentName componentname = new ComponentName(s1, s);
       try
       {
           packagemanager.getReceiverInfo(componentname, PackageManager.GET_META_DATA);
       }
       catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
       {
           return false;
       }
       return true;
    }

    public static void openFile(Context context, String s)
    {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(strings[62]);
        intent.setDataAndType(Uri.fromFile(new File(s)), strings[61]);
        context.startActivity(intent);
    }

    public static boolean isScreenOn2(Context context)
    {
      PowerManager powermanager = (PowerManager)context.getSystemService(strings[32]);
      return powermanager.isScreenOn();
    }

    public static int getStickyIntExtra(Context context)
    {
        IntentFilter intentfilter = new IntentFilter(strings[20]);
        Intent intent = context.registerReceiver(null, intentfilter);
        int i = intent.getIntExtra(strings[22], -1);
        boolean flag;
        if(i == 2 || i == 5)
            flag = true;
        else
            flag = false;
        int j;
        if(flag)
            j = intent.getIntExtra(strings[21], -1);
        else
            j = -1;
        return j;
    }

    public static boolean isPackageInstalled(Context context, String s)
    {
        try
        {
            context.getPackageManager().getApplicationInfo(s, 0);
        }
        catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
        return true;
    }

    public static boolean isInActiveSchedule(Context context)
    {
        try
        {
          if(PreferenceHelper.getString(context, strings[27], "").equals(""))
          {
              Logger.logInfo();
              return false;
          }

          String s = PreferenceHelper.getString(context, strings[29], "");
          if(StringUtils.isEmpty(s))
          {
              Logger.logInfo();
              return true;
          }
         (new StringBuilder(strings[28])).append(s).toString();
          Logger.logInfo();
          String as[] = s.split("");
          String s2 = as[0];
          String s3 = as[1];
          char ac[] = s2.toCharArray();
          String as1[] = s3.split(strings[26]);
          Calendar calendar = Calendar.getInstance();
          int i = calendar.get(Calendar.DAY_OF_WEEK);
          int j = calendar.get(Calendar.HOUR_OF_DAY);
          char ac1[] = ac;
          int k = ac1.length;
          for(int l = 0; l < k; l++)
          {
              char c1 = ac1[l];
              if(i == 1 + Integer.valueOf(String.valueOf(c1)).intValue())
              {
                  int i1 = Integer.valueOf(as1[0]).intValue();
                  int j1 = Integer.valueOf(as1[1]).intValue();
                  if(j >= i1 && j <= j1)
                      return true;
              }
          }
           return false;
        }
        catch(Exception exception)
        {
            return true;
        }
    }

    public static boolean isInTimeWindow(Context context)
    {
        String s = PreferenceHelper.getString(context, strings[35], "");
        if(TextUtils.isEmpty(s))
            return false;
        try
        {
          JSONObject jsonobject = new JSONObject(s);
          int i = jsonobject.optInt(strings[37], -1);
          int j = jsonobject.optInt(strings[38], -1);
          int k = jsonobject.optInt(strings[36], -1);
          int l = jsonobject.optInt(strings[34], -1);
          if(i < 0 || j < 0 || k < 0 || l < 0 || j > 59 || l > 59 || k > 23 || i > 23)
              return false;
          Calendar calendar = Calendar.getInstance();
          int i1 = calendar.get(Calendar.HOUR_OF_DAY);
          int j1 = calendar.get(Calendar.MINUTE);
          if(i < k)
          {
              if(i1 > i && i1 < k || i1 == i && j1 >= j)
                  return true;
              if(i1 == k && j1 <= l)
                  return true;
              return false;
          }
          if(i == k)
          {
              if(i1 != i || j1 < j || j1 > l)
                  return false;
              return true;
          }
          if(i > k && (i1 > i && i1 <= 23 || i1 >= 0 && i1 < k || i1 == i && j1 >= j || i1 == k && j1 <= l))
              return true;
        }
        catch(JSONException e)
        {
            return false;
        }
        return false;
    }

    public static String getDeviceId2(Context context)
    {
       String s;
       try
       {
           if(hasPermission(context, strings[41]))
           {
               TelephonyManager telephonymanager = (TelephonyManager)context.getSystemService(strings[39]);
               s = telephonymanager.getDeviceId();
           } else
           {
               s = null;
           }
           boolean flag = StringUtils.isEmpty(s);
           int i = 0;
           if(!flag)
           {
               int j = s.length();
               i = 0;
               if(j >= 10)
               {
                   i = 1;
                   for(int k = 0; k < invalid_device_id.size(); k++)
                       if(s.equals(invalid_device_id.get(k)))
                       {
                           i = 0;
                           break;
                       }

               }
           }
           if(i == 0)
           {
               s = Settings.Secure.getString(context.getContentResolver(), strings[40]);
               if(StringUtils.isEmpty(s) || strings[42].equals(s.toLowerCase()))
                   s = getUniqueId(context);
           }
       }
      catch(Exception exception)
      {
          Logger.logException();
          s = getPersistentId(context);
      }
      return s;
    }

    public static String getUniqueId(Context context)
    {
        String s = getWifiMacHash(context);
        if(StringUtils.isEmpty(s))
        {
            s = getPersistentId(context);
            if(s == null)
                s = "";
        }
        return s;
    }

    public static void acquireWakeLock(Context context)
    {
        PowerManager.WakeLock wakelock = ((PowerManager)context.getSystemService(strings[32])).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, strings[31]);
        WakeLockManager.getInstance().setWakeLock(wakelock);
        if(!WakeLockManager.getInstance().getWakeLock().isHeld())
            WakeLockManager.getInstance().getWakeLock().acquire();
        Logger.logDebug();
    }

    private static boolean isActivityDeclared(Context context, String s)
    {
       PackageManager packagemanager = context.getPackageManager();
       ComponentName componentname = new ComponentName(context.getPackageName(), s);
       ActivityInfo activityinfo;
       try
       {
           activityinfo = packagemanager.getActivityInfo(componentname, PackageManager.GET_META_DATA);
       }
       catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
       {
           return false;
       }
       return true;
    }

    private static Intent getLaunchIntent(Context context, String pkgName)
    {
        PackageManager  pm = context.getPackageManager();
        try
        {
            PackageInfo packageinfo = pm.getPackageInfo(pkgName, PackageManager.GET_GIDS);
            if(packageinfo != null)
                return pm.getLaunchIntentForPackage(pkgName);
        }
        catch(android.content.pm.PackageManager.NameNotFoundException e)
        {
            return null;
        }
        return null;
    }

    private static String getWifiMacHash(Context context)
    {
        String s;
        try
        {
            WifiManager wifimanager = (WifiManager)context.getSystemService(strings[5]);
            WifiInfo wifiinfo = wifimanager.getConnectionInfo();
            s = wifiinfo.getMacAddress();
            if (s == null || s.equals(""))
                return null;
            (new StringBuilder(strings[4])).append(s).toString();
            Logger.logInfo();
            s = digestHex((new StringBuilder()).append(s).append(android.os.Build.MODEL).toString());
        }
        catch(Exception exception)
        {
          Logger.logException();
          return null;
        }
        return s;
    }

    private static String getPersistentId(Context context)
    {
        String s = null;
        Logger.logDebug();
        SharedPreferences sharedpreferences = context.getSharedPreferences(strings[43], Context.MODE_PRIVATE);
        s = sharedpreferences.getString(strings[45], s);
        if(StringUtils.isEmpty(s))
            if(!isExternalStorageReady())
            {
                sharedpreferences = context.getSharedPreferences(strings[43], Context.MODE_PRIVATE);
                s = sharedpreferences.getString(strings[45], null);
                if (s == null)
                {
                    s = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString(strings[45], s);
                    editor.commit();
                }
            } else
            {
                s = PreferenceHelper.getString(context, strings[44], null);
                if (s == null)
                {
                    File file = new File(sdcard_path);
                    boolean flag = file.exists();
                    if(flag)
                        try
                        {
                            ArrayList arraylist = LineReader.readLines(new FileInputStream(file));
                            if(arraylist.size() > 0)
                            {
                                s = (String)arraylist.get(0);
                                PreferenceHelper.putString(context, strings[44], s);
                                (new StringBuilder(strings[46])).append(s).toString();
                                Logger.logInfo();
                                return s;
                            }
                        }
                        catch(FileNotFoundException filenotfoundexception)
                        {
                        }
                    UUID uuid = UUID.nameUUIDFromBytes((new StringBuilder()).append(System.currentTimeMillis()).append("").toString().getBytes());
                    s = StringUtils.encode(uuid.toString());
                    PreferenceHelper.putString(context, strings[44], s);
                    FileOutputStream fileoutputstream = null;
                    try
                    {
                        file.createNewFile();
                        fileoutputstream = null;
                    }
                    catch(IOException ioexception)
                    {
                        Logger.logException();
                        return s;
                    }
                    try
                    {
                        fileoutputstream = new FileOutputStream(file);
                        fileoutputstream.write(s.getBytes());
                        fileoutputstream.flush();
                        Logger.logInfo();
                        if(fileoutputstream != null)
                            try
                            {
                                fileoutputstream.close();
                            }
                            catch(IOException ioexception3)
                            {
                                return s;
                            }
                    }
                    catch(IOException ioexception1)
                    {
                        Logger.logException();
                        if(fileoutputstream != null)
                            try
                            {
                                fileoutputstream.close();
                            }
                            catch(IOException ioexception2)
                            {
                                return s;
                            }
                    }finally
                    {
                        if(fileoutputstream != null)
                            try
                            {
                                fileoutputstream.close();
                            }
                        catch(IOException ioexception5)
                        {
                        }
                    }
                }
            }
        return s;
    }

    private static boolean isInstrumentedActive(Context context)
    {
        boolean flag = false;
        try
        {
           Intent intent = new Intent(strings[30]);
           intent.setPackage(context.getPackageName());
           intent.addCategory(strings[23]);
           ResolveInfo resolveinfo = context.getPackageManager().resolveActivity(intent, 0);
           ActivityInfo activityinfo = resolveinfo.activityInfo;
           if (activityinfo != null)
           {
               Class class1 = Class.forName(activityinfo.name);
               if(class1 != null && (InstrumentedActivity.class.isAssignableFrom(class1) || InstrumentedListActivity.class.isAssignableFrom(class1)))
                   flag = true;
           }
        }
        catch (Exception exception)
        {
          flag = false;
        }
        return flag;
    }

    private static void registerPushReceiver(Context context)
    {
      Logger.logInfo();
      if(pushReceiver == null)
          pushReceiver = new PushReceiver();
      context.registerReceiver(pushReceiver, new IntentFilter(strings[7]));
      context.registerReceiver(pushReceiver, new IntentFilter(strings[6]));
      try
      {
        IntentFilter intentfilter = new IntentFilter(strings[10]);
        intentfilter.addDataScheme(strings[11]);
        IntentFilter intentfilter1 = new IntentFilter(strings[8]);
        intentfilter1.addDataScheme(strings[11]);
        IntentFilter intentfilter2 = new IntentFilter(strings[9]);
        intentfilter2.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        intentfilter2.addCategory(context.getPackageName());
        context.registerReceiver(pushReceiver, intentfilter);
        context.registerReceiver(pushReceiver, intentfilter1);
        context.registerReceiver(pushReceiver, intentfilter2);
      }
      catch(Exception e)
      {

      }
    }

    // Decodes an obfuscated string with a five-step repeating XOR key.
    private static String xorDecode(char ac[])
    {
        int j = ac.length;
        int i = 0;
        do
        {
            char c = ac[i];
            int k;
            switch(i % 5)
            {
            case 0:
                k = 58;
                break;

            case 1:
                k = 61;
                break;

            case 2:
                k = 102;
                break;

            case 3:
                k = 28;
                break;

            default:
                k = 28;
                break;
            }
            ac[i] = (char)(c ^ k);
            i++;
        } while(j > i);
        String s = (new String(ac)).intern();
        return s;
    }

    private static char[] toXorChars(String s)
    {
        char ac[] = s.toCharArray();
        int length;
        do
        {
            length = ac.length;
            if(length >= 2)
                return ac;
        } while(length == 0);
        ac[0] = (char)(ac[0] ^ 0x1c);
        return ac;
    }

    public static boolean checkPushSetup(Context context)
    {
      Logger.debug(strings[59], strings[73]);
      boolean flag = false;
      boolean b2 = true;

      if(!isServiceDeclared(context, cn.jpush.android.service.PushService.class.getCanonicalName()))
      {
            Logger.error(strings[59], (new StringBuilder(strings[74])).append(cn.jpush.android.service.PushService.class.getCanonicalName()).toString());
            flag = false;
      } else
      if(!hasServiceComponent(context, strings[80], false))
      {
            Logger.error(strings[59], strings[75]);
            flag = false;
      } else
      if(!hasServiceComponent(context, strings[70], false))
      {
            Logger.error(strings[59], strings[76]);
            flag = false;
      } else
      {
            isServiceDeclared(context, cn.jpush.android.service.DownloadService.class.getCanonicalName());
            label0:
            {
                if(isReceiverRegistered(context, cn.jpush.android.service.PushReceiver.class.getCanonicalName()))
                {
                    if(hasReceiverForAction(context, cn.jpush.android.service.PushReceiver.class.getCanonicalName(), strings[66]))
                        Logger.warn(strings[59], strings[65]);
                    if(!hasBroadcastReceiver(context, strings[9], true))
                    {
                        Logger.error(strings[59], strings[64]);
                        flag = false;
                        break label0;
                    } else
                    if(!isReceiverRegistered(context, cn.jpush.android.service.AlarmReceiver.class.getCanonicalName()))
                    {
                        Logger.error(strings[59], (new StringBuilder(strings[72])).append(cn.jpush.android.service.AlarmReceiver.class.getCanonicalName()).toString());
                        flag = false;
                        break label0;
                    }
                    isActivityDeclared(context, cn.jpush.android.ui.PushActivity.class.getCanonicalName());
                    String s = strings[0];
                    PackageManager packagemanager = context.getPackageManager();
                    Intent intent = new Intent(s);
                    intent.addCategory(context.getPackageName());
                    List list = packagemanager.queryIntentActivities(intent, 0);
                    if(list.isEmpty())
                    {

                    }
                    String s1 = (new StringBuilder()).append(context.getPackageName()).append(strings[69]).toString();
                    if(!isPermissionDeclared(context, s1))
                    {
                        Logger.error(strings[59], (new StringBuilder(strings[78])).append(s1).toString());
                        flag = false;
                        break label0;
                    }else
                    required_permissions.add(s1);

                    String s2;
                    for(Iterator iterator = required_permissions.iterator(); iterator.hasNext();)
                    {
                        s2 = (String)iterator.next();
                        if(!hasPermission(context.getApplicationContext(), s2))
                        {
                            Logger.error(strings[59], (new StringBuilder(strings[79])).append(s2).toString());
                            flag = false;
                            break label0;
                        }
                    }
                    Iterator iterator1 = optional_permissions.iterator();
                    do {
                        String s3;
                        if(!iterator1.hasNext())
                            break;
                        s3 = (String)iterator1.next();
                        if(!hasPermission(context.getApplicationContext(), s3))
                            Logger.warn(strings[59], (new StringBuilder(strings[71])).append(s3).toString());
                    }while(true);
                    Iterator iterator3 = legacy_permissions.iterator();
                    while(iterator3.hasNext())
                    {
                        String s4 = (String)iterator3.next();
                        if(!hasPermission(context.getApplicationContext(), s4))
                            Logger.warn(strings[59], (new StringBuilder(strings[71])).append(s4).append(strings[67]).toString());
                    }
                    flag = b2;
                } else
                {
                    Logger.error(strings[59], (new StringBuilder(strings[72])).append(cn.jpush.android.service.PushReceiver.class.getCanonicalName()).toString());
                    registerPushReceiver(context);
                    flag = b2;
                }
            }
      }
        boolean b3;
        if(!StringUtils.isEmpty(PushConfig.appKey))
        {
            b3 = true;
        } else
        {
            Logger.warn(strings[59], strings[68]);
            b3 = false;
        }
        if(!isInstrumentedActive(context))
            Logger.warn(strings[59], strings[77]);
        return b3 && flag;
    }

    public static void unregisterPushReceiver(Context context)
    {
      if(pushReceiver != null && !isReceiverRegistered(context, cn.jpush.android.service.PushReceiver.class.getCanonicalName()))
          try
          {
              context.unregisterReceiver(pushReceiver);
          }
          catch(Exception exception)
          {
              exception.getMessage();
              Logger.logError();
          }
    }

    private static PushReceiver pushReceiver;

}
