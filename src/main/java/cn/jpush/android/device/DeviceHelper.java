/*
 * Collects device, network and schedule facts for a push client and checks that the app's manifest
 * is set up for push delivery. getDeviceId builds an identifier through a fallback chain: the
 * telephony ID if the permission is held and it passes a length and reject-list check, then a
 * secure system setting, then a hash of the Wi-Fi MAC plus model, and finally an ID kept in shared
 * preferences or in a file on external storage. checkPushSetup checks services, receivers and
 * permissions in a fixed order and appends the app's own permission to the shared
 * required_permissions list. If the push receiver is not in the manifest, checkPushSetup registers
 * one at runtime in the shared pushReceiver field, which unregisterPushReceiver later removes.
 * acquireWakeLock and releaseWakeLock share one lock through WakeLockManager, and every action,
 * key and permission name is read by index from the strings table filled in the static block.
 */
package cn.jpush.android.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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

    /**
     * Decoded constants, read by fixed index throughout the class; moving an entry silently
     * changes which action, preference key, extra name or permission a method uses.
     */
    private static final String strings[] = new String[91];
    /**
     * Absolute path of the file that getPersistentId reads and writes, fixed at class load from
     * the external storage directory then in effect.
     */
    private static final String sdcard_path;
    /**
     * Permissions checkPushSetup requires; a missing one fails the check. The list is shared
     * static state and also receives the app's own permission each time checkPushSetup reaches
     * that step.
     */
    private static final ArrayList required_permissions;
    /**
     * Permissions whose absence checkPushSetup only reports as a warning.
     */
    private static final ArrayList optional_permissions;
    /**
     * Permissions checkPushSetup also only warns about, adding an extra suffix to the warning
     * text.
     */
    private static final ArrayList legacy_permissions;
    /**
     * Identifiers getDeviceId rejects even when they meet the minimum length, sending it to the
     * secure-setting fallback instead.
     */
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
        // Four reject-list entries for getDeviceId.
        invalid_device_id.add(xorDecode(toXorChars("")));
        invalid_device_id.add(xorDecode(toXorChars("")));
        invalid_device_id.add(xorDecode(toXorChars("")));
        invalid_device_id.add(xorDecode(toXorChars("")));
        // The file name is appended to the storage root here, so sdcard_path never follows a later
        // change of mount point.
        sdcard_path = (new StringBuilder()).append(Environment.getExternalStorageDirectory().getPath()).append(xorDecode(toXorChars(""))).toString();
        required_permissions = new ArrayList();
        optional_permissions = new ArrayList();
        // Five base entries; checkPushSetup adds the package-specific one later.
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

    /**
     * Multiplies by the screen density and truncates toward zero, so 10 dip at density 1.5 gives
     * 15 and 3 dip at 1.5 gives 4 (4.5 cut down).
     */
    public static int dipToPx(Context context, float dip)
    {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dip * density);
    }

    /**
     * Reads a fixed six-byte header: a big-endian 16-bit value from bytes 0 and 1, single bytes 2
     * and 3, and a big-endian 16-bit value from bytes 4 and 5. Only byte 3 is returned, as an
     * unsigned 0 to 255; null or fewer than six bytes gives -1. For {0x01, 0x02, 7, 9, 0, 5} the
     * fields are 258, 7, 9 and 5, and the result is 9.
     */
    public static int parseHeader(byte header[])
    {
        int i = -1;
        if(header != null && header.length >= 6)
        {
            int j = 0;
            // Masking each byte with 0xff stops sign extension, so a byte 0x80 adds 128 instead of
            // -128.
            for(int k = 0; k < 2; k++)
                j = (j << 8) + (0xff & header[k]);

            int l = 0xff & header[2];
            int i1 = 0xff & header[3];
            int j1 = 0;
            for(int k1 = 0; k1 < 2; k1++)
                j1 = (j1 << 8) + (0xff & header[k1 + 4]);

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

    /**
     * Builds an activity intent carrying the message and flag; the package-name category means
     * only an activity whose filter lists that category matches. FLAG_ACTIVITY_NEW_TASK lets the
     * caller start it from a non-activity context such as a service or receiver.
     */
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

    /**
     * Joins with the strings[84] separator: OS release with SDK level, model, the value stored
     * under strings[13]/strings[12], device, extra info, the caller's s, an install-location flag
     * and the screen size. Every field is always present, so a reader can split by position. The
     * flag is 1 only when the APK path starts with strings[83]; an empty path, the strings[85]
     * prefix or any other path gives 0.
     */
    public static String getDeviceDescription(Context context, String s)
    {
        String osVersion = (new StringBuilder()).append(android.os.Build.VERSION.RELEASE).append("").append(Integer.toString(android.os.Build.VERSION.SDK_INT)).toString();
        String model = android.os.Build.MODEL;
        String s3 = ServiceHelper.getValue(context, strings[13], strings[12]);
        String device = android.os.Build.DEVICE;
        String extraInfo;
        int flag;
        // A single space stands in for missing extra info so that field is never blank between
        // separators.
        if(StringUtils.isEmpty(PushConfig.extraInfo))
            extraInfo = " ";
        else
            extraInfo = PushConfig.extraInfo;
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder = stringbuilder.append(osVersion).append(strings[84]).append(model).append(strings[84]).append(s3).append(strings[84]).append(device).append(strings[84]).append(extraInfo).append(strings[84]).append(s).append(strings[84]);
        String sourceDir = context.getApplicationInfo().sourceDir;
        if(StringUtils.isEmpty(sourceDir))
        {
            Logger.logError();
            flag = 0;
        } else
        {
            (new StringBuilder(strings[86])).append(sourceDir).toString();
            Logger.logDebug();
            if(sourceDir.startsWith(strings[83]))
                flag = 1;
            else
            if(sourceDir.startsWith(strings[85]))
                flag = 0;
            else
            {
                Logger.logInfo();
                flag = 0;
            }
        }
        StringBuilder stringbuilder1 = stringbuilder.append(flag).append(strings[84]);
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        String screenSize;
        // With no display metrics the strings[82] placeholder keeps the last field filled;
        // otherwise width comes before height.
        if(displaymetrics == null)
            screenSize = strings[82];
        else
            screenSize = (new StringBuilder()).append(displaymetrics.widthPixels).append("").append(displaymetrics.heightPixels).toString();
        return stringbuilder1.append(screenSize).toString();
    }

    /**
     * Hashes with the algorithm named by strings[56] and renders each digest byte with
     * Integer.toHexString. Each char is cast to a byte, so only its low 8 bits count: U+4E2D
     * hashes the same as 0x2D. Any failure, such as an unknown algorithm, yields an empty string
     * rather than an exception.
     */
    private static String digestHex(String s)
    {
        String hex;
        try
        {
            MessageDigest messagedigest = MessageDigest.getInstance(strings[56]);
            char chars[] = s.toCharArray();
            byte bytes[] = new byte[chars.length];
            for(int k = 0; k < chars.length; k++)
                bytes[k] = (byte)chars[k];

            byte digest[] = messagedigest.digest(bytes);
            StringBuffer stringbuffer = new StringBuffer();
            for(int i = 0; i < digest.length; i++)
            {
                int l = 0xff & digest[i];
                if(l < 16)
                    stringbuffer.append("");
                stringbuffer.append(Integer.toHexString(l));
            }
            hex = stringbuffer.toString();
        }
        catch(Exception exception)
        {
            Logger.logDebug();
            hex = "";
        }
        return hex;
    }

    /**
     * Copies the message fields into extras and sends the broadcast with a receiver permission
     * formatted from strings[54] and the message's package. Only receivers holding that permission
     * and declaring that package category get it. Action code 1018 is reported only after the send
     * succeeds; any exception is logged and the report is skipped.
     */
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
            // The attachment extra is added only when the message says it has one, so receivers
            // must handle its absence.
            if(pushmessage.hasAttachment())
                intent.putExtra(strings[48], pushmessage.attachment);
            intent.addCategory(pushmessage.packageName);
            String permission = String.format(strings[54], new Object[] {
                pushmessage.packageName
            });
            context.sendBroadcast(intent, permission);
            (new StringBuilder(strings[50])).append(permission).toString();
            Logger.logInfo();
            ServiceInterface.reportAction(pushmessage.messageId, 1018, context);
        }
        catch(Exception exception)
        {
            exception.getMessage();
            Logger.logError();
        }
    }

    /**
     * Compares the current storage state with strings[63]; getPersistentId uses this to choose
     * between the file-backed and preference-only ID paths.
     */
    public static boolean isExternalStorageReady()
    {
       boolean ready = Environment.getExternalStorageState().equals(strings[63]);
       if (!ready)
           Logger.logDebug();
       return ready;
    }

    /**
     * False when there is no active network; otherwise the active network's own connected state
     * decides.
     */
    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(strings[3]);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        boolean connected;
        if(networkinfo != null)
            connected = networkinfo.isConnected();
        else
            connected = false;
        return connected;
    }

    /**
     * Prefers the package's launch intent. If the package has none, it falls back to an explicit
     * intent for className with category strings[23]. Returns false for an empty package name, a
     * missing fallback class name or a failed startActivity; a null context throws instead.
     */
    public static boolean startComponent(Context context, String packageName, String className)
    {
        if(context == null)
            throw new IllegalArgumentException(strings[25]);
        if (TextUtils.isEmpty(packageName))
        {
            (new StringBuilder(strings[24])).append(packageName).toString();
            Logger.logWarn();
            return false;
        }
        Intent  intent = getLaunchIntent(context, packageName);

        if (intent == null)
        {
            if(TextUtils.isEmpty(className))
            {
                Logger.logDebug();
                return false;
            }
            intent = new Intent();
            intent.setClassName(packageName, className);
            intent.addCategory(strings[23]);
        }
        // setFlags replaces any flags the launch intent already carried, leaving
        // FLAG_ACTIVITY_NEW_TASK alone, which a non-activity context needs to start an activity.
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

    /**
     * True when any receiver matches the action together with this app's package-name category.
     */
    public static boolean hasBroadcastReceiver(Context context, String action, boolean flag)
    {
      PackageManager packagemanager = context.getPackageManager();
      Intent intent = new Intent(action);
      intent.addCategory(context.getPackageName());
      List list = packagemanager.queryBroadcastReceivers(intent, 0);
      return !list.isEmpty();
    }

    /**
     * Returns the active network's type name joined with its subtype name when one exists. With no
     * active network or no type name it returns strings[33], so the result is never null.
     */
    public static String getNetworkType(Context context)
    {
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(strings[3]);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        String type;
        if(networkinfo == null)
        {
            type = strings[33];
        } else
        {
            type = networkinfo.getTypeName();
            String subtype = networkinfo.getSubtypeName();
            if(type == null)
                type = strings[33];
            else
            if(subtype != null)
                type = (new StringBuilder()).append(type).append("").append(subtype).toString();
        }
        return type;
    }

    /**
     * Gathers the same fields as getDeviceDescription, minus install flag and screen size, plus
     * getNetworkType, as a JSON object. If a put throws, the remaining keys are skipped and the
     * partly filled object is still returned.
     */
    public static String getDeviceInfoJson(Context context, String s)
    {
        String osVersion = (new StringBuilder()).append(android.os.Build.VERSION.RELEASE).append("").append(Integer.toString(android.os.Build.VERSION.SDK_INT)).toString();
        String model = android.os.Build.MODEL;
        String s3 = ServiceHelper.getValue(context, strings[13], strings[12]);
        String device = android.os.Build.DEVICE;
        String extraInfo;
        if(StringUtils.isEmpty(PushConfig.extraInfo))
            extraInfo = " ";
        else
            extraInfo = PushConfig.extraInfo;
        String networkType = getNetworkType(context);
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put(strings[18], osVersion);
            jsonobject.put(strings[17], model);
            jsonobject.put(strings[12], s3);
            jsonobject.put(strings[19], device);
            jsonobject.put(strings[15], extraInfo);
            jsonobject.put(strings[14], networkType);
            jsonobject.put(strings[16], s);
        }
        catch(JSONException jsonexception)
        {
        }
        return jsonobject.toString();
    }

    /**
     * Checking isHeld first avoids releasing a lock that is not held; with no stored lock the
     * method does nothing.
     */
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

    /**
     * Lists receivers in this app's package that match the action and compares each class name
     * exactly with className, so it must be the full class name.
     */
    private static boolean hasReceiverForAction(Context context, String className, String action)
    {
       PackageManager packagemanager = context.getPackageManager();
       Intent intent = new Intent(action);
       intent.setPackage(context.getPackageName());
       List list = packagemanager.queryBroadcastReceivers(intent, 0);
       for(Iterator iterator = list.iterator(); iterator.hasNext();)
       {
           ResolveInfo resolveinfo = (ResolveInfo)iterator.next();
           ActivityInfo  activityInfo = resolveinfo.activityInfo;
           if(activityInfo != null && activityInfo.name.equals(className))
               return true;
       }

       return false;
    }

    /**
     * The intent has no package, so a matching service in any installed package counts.
     */
    private static boolean hasServiceComponent(Context context, String action, boolean flag)
    {
        PackageManager packagemanager = context.getPackageManager();
        Intent intent = new Intent(action);
        List list = packagemanager.queryIntentServices(intent, 0);
        return !list.isEmpty();
    }

    /**
     * Upper-cased type name of the active network, for example "mobile" becomes "MOBILE"; an empty
     * string when there is none.
     */
    public static String getNetworkTypeName(Context context)
    {
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(strings[3]);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        String typeName;
        if(networkinfo == null)
            typeName = "";
        else
            typeName = networkinfo.getTypeName().toUpperCase();
        return typeName;
    }

    /**
     * Checks the grant for this app's own package; a null context or empty name throws
     * IllegalArgumentException rather than returning false.
     */
    public static boolean hasPermission(Context context, String permission)
    {
        if(context == null || TextUtils.isEmpty(permission))
        {
            throw new IllegalArgumentException(strings[81]);
        } else
        {
            PackageManager packagemanager = context.getPackageManager();
            int i = packagemanager.checkPermission(permission, context.getPackageName());
            return i == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Resolves the activity in this package that handles action strings[30] with category
     * strings[23], then starts it explicitly by class name in a new task.
     */
    public static void launchAppActivity(Context context)
    {
        String s = null;
        Intent intent = new Intent(strings[30]);
        String packageName = context.getPackageName();
        intent.setPackage(packageName);
        if(!StringUtils.isEmpty(s))
            intent.putExtra(strings[51], s);
        intent.addCategory(strings[23]);
        ResolveInfo resolveinfo = context.getPackageManager().resolveActivity(intent, 0);
        (new StringBuilder(strings[60])).append(resolveinfo.activityInfo.name).toString();
        Logger.logInfo();
        intent.setClassName(packageName, resolveinfo.activityInfo.name);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Succeeds when the system knows a permission with this name, from whichever installed package
     * declares it; lookup failure means undeclared.
     */
    private static boolean isPermissionDeclared(Context context, String permission)
    {
        if(context == null || TextUtils.isEmpty(permission))
            throw new IllegalArgumentException(strings[81]);
        PackageManager packagemanager = context.getPackageManager();
        try
        {
            packagemanager.getPermissionInfo(permission, PackageManager.GET_META_DATA);
        }
        catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
        return true;
    }

    /**
     * Looks the class up as a service of this app's own package; a NameNotFoundException means it
     * is not declared.
     */
    private static boolean isServiceDeclared(Context context, String className)
    {
        PackageManager packagemanager = context.getPackageManager();
        ComponentName componentname = new ComponentName(context.getPackageName(), className);
        try
        {
            packagemanager.getServiceInfo(componentname, PackageManager.GET_META_DATA);
        }
        catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
        return true;
    }

    /**
     * True only when the stored int under strings[57] equals 1; the default of 0 and any other
     * value give false.
     */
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

    /**
     * getReceiverInfo sees only receivers declared in the manifest, not ones registered at
     * runtime; checkPushSetup and unregisterPushReceiver rely on that difference.
     */
    public static boolean isReceiverRegistered(Context context, String className)
    {
       PackageManager packagemanager = context.getPackageManager();
       String packageName = context.getPackageName();
       ComponentName componentname = new ComponentName(packageName, className);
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

    /**
     * Starts the strings[62] action on a file URI for path with the fixed type strings[61], in a
     * new task so a non-activity context works.
     */
    public static void openFile(Context context, String path)
    {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(strings[62]);
        intent.setDataAndType(Uri.fromFile(new File(path)), strings[61]);
        context.startActivity(intent);
    }

    /**
     * Reads the interactive state through the system service named by strings[32].
     */
    public static boolean isScreenOn(Context context)
    {
      PowerManager powermanager = (PowerManager)context.getSystemService(strings[32]);
      return powermanager.isScreenOn();
    }

    /**
     * Registering a null receiver returns the current sticky intent for the filter without keeping
     * any registration. When the strings[22] extra is 2 or 5, the method returns the strings[21]
     * extra; any other value, or a missing extra (-1), gives -1.
     */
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

    public static boolean isPackageInstalled(Context context, String packageName)
    {
        try
        {
            context.getPackageManager().getApplicationInfo(packageName, 0);
        }
        catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
        return true;
    }

    /**
     * Returns false when the preference under strings[27] is empty, and true when no schedule
     * under strings[29] is stored. Otherwise it is true when today's day digit is listed and the
     * current hour is inside the inclusive hour range. Any parse failure, such as a non-digit day
     * or a missing range part, also returns true, so a bad schedule never blocks.
     */
    public static boolean isInActiveSchedule(Context context)
    {
        try
        {
          if(PreferenceHelper.getString(context, strings[27], "").equals(""))
          {
              Logger.logInfo();
              return false;
          }

          String schedule = PreferenceHelper.getString(context, strings[29], "");
          if(StringUtils.isEmpty(schedule))
          {
              Logger.logInfo();
              return true;
          }
         (new StringBuilder(strings[28])).append(schedule).toString();
          Logger.logInfo();
          // The first part supplies the day digits and the second the hour range, which is split
          // again by strings[26].
          String parts[] = schedule.split("");
          String days = parts[0];
          String hours = parts[1];
          char ac[] = days.toCharArray();
          String hourRange[] = hours.split(strings[26]);
          Calendar calendar = Calendar.getInstance();
          int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
          int hour = calendar.get(Calendar.HOUR_OF_DAY);
          char ac1[] = ac;
          int k = ac1.length;
          for(int l = 0; l < k; l++)
          {
              char day = ac1[l];
              // Calendar numbers Sunday as 1, so digit 0 means Sunday and 6 Saturday. With day
              // digits 135 and range 8 to 20, Monday at 20:30 matches because DAY_OF_WEEK is 2 and
              // hour 20 is not past 20.
              if(dayOfWeek == 1 + Integer.valueOf(String.valueOf(day)).intValue())
              {
                  int startHour = Integer.valueOf(hourRange[0]).intValue();
                  int endHour = Integer.valueOf(hourRange[1]).intValue();
                  if(hour >= startHour && hour <= endHour)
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

    /**
     * Reads a JSON window with start and end hour and minute from the preference under
     * strings[35]. No stored value, malformed JSON or any field missing or out of range gives
     * false.
     */
    public static boolean isInTimeWindow(Context context)
    {
        String window = PreferenceHelper.getString(context, strings[35], "");
        if(TextUtils.isEmpty(window))
            return false;
        try
        {
          JSONObject jsonobject = new JSONObject(window);
          int startHour = jsonobject.optInt(strings[37], -1);
          int startMinute = jsonobject.optInt(strings[38], -1);
          int endHour = jsonobject.optInt(strings[36], -1);
          int endMinute = jsonobject.optInt(strings[34], -1);
          // Missing keys default to -1 through optInt, so they fail the negative checks with the
          // out-of-range values.
          if(startHour < 0 || startMinute < 0 || endHour < 0 || endMinute < 0 || startMinute > 59 || endMinute > 59 || endHour > 23 || startHour > 23)
              return false;
          Calendar calendar = Calendar.getInstance();
          int hour = calendar.get(Calendar.HOUR_OF_DAY);
          int minute = calendar.get(Calendar.MINUTE);
          // Same-day window: for 9:30 to 17:15, 12:00 is inside, 9:29 is not, and 17:15 still
          // counts because the end minute is inclusive.
          if(startHour < endHour)
          {
              if(hour > startHour && hour < endHour || hour == startHour && minute >= startMinute)
                  return true;
              if(hour == endHour && minute <= endMinute)
                  return true;
              return false;
          }
          // Single-hour window: for 8:10 to 8:50 only minutes 10 through 50 of hour 8 match.
          if(startHour == endHour)
          {
              if(hour != startHour || minute < startMinute || minute > endMinute)
                  return false;
              return true;
          }
          // Window across midnight: for 22:00 to 6:30, 23:15 matches as after the start hour, 3:00
          // as before the end hour, and 6:30 through the end-minute rule.
          if(startHour > endHour && (hour > startHour && hour <= 23 || hour >= 0 && hour < endHour || hour == startHour && minute >= startMinute || hour == endHour && minute <= endMinute))
              return true;
        }
        catch(JSONException e)
        {
            return false;
        }
        return false;
    }

    /**
     * Falls back from the telephony ID to the secure setting under strings[40], then to
     * getUniqueId. Any exception on the way jumps straight to getPersistentId and skips the
     * MAC-based step.
     */
    public static String getDeviceId(Context context)
    {
       String deviceId;
       try
       {
           // Telephony is queried only when strings[41] is granted; without it the ID starts as
           // null and the fallback runs.
           if(hasPermission(context, strings[41]))
           {
               TelephonyManager telephonymanager = (TelephonyManager)context.getSystemService(strings[39]);
               deviceId = telephonymanager.getDeviceId();
           } else
           {
               deviceId = null;
           }
           boolean empty = StringUtils.isEmpty(deviceId);
           int valid = 0;
           if(!empty)
           {
               int length = deviceId.length();
               valid = 0;
               // IDs shorter than 10 characters, or equal to a reject-list entry, are treated as
               // invalid.
               if(length >= 10)
               {
                   valid = 1;
                   for(int k = 0; k < invalid_device_id.size(); k++)
                       if(deviceId.equals(invalid_device_id.get(k)))
                       {
                           valid = 0;
                           break;
                       }

               }
           }
           if(valid == 0)
           {
               deviceId = Settings.Secure.getString(context.getContentResolver(), strings[40]);
               // The secure-setting value is also rejected when empty or when its lower-cased form
               // equals strings[42].
               if(StringUtils.isEmpty(deviceId) || strings[42].equals(deviceId.toLowerCase()))
                   deviceId = getUniqueId(context);
           }
       }
      catch(Exception exception)
      {
          Logger.logException();
          deviceId = getPersistentId(context);
      }
      return deviceId;
    }

    /**
     * Uses the MAC hash first and then the persistent ID, and turns a null from the latter into an
     * empty string, so callers never get null.
     */
    public static String getUniqueId(Context context)
    {
        String id = getWifiMacHash(context);
        if(StringUtils.isEmpty(id))
        {
            id = getPersistentId(context);
            if(id == null)
                id = "";
        }
        return id;
    }

    /**
     * Each call creates a new partial wake lock and replaces the one WakeLockManager holds, so
     * releaseWakeLock afterwards reaches only this latest lock.
     */
    public static void acquireWakeLock(Context context)
    {
        PowerManager.WakeLock wakelock = ((PowerManager)context.getSystemService(strings[32])).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, strings[31]);
        WakeLockManager.getInstance().setWakeLock(wakelock);
        if(!WakeLockManager.getInstance().getWakeLock().isHeld())
            WakeLockManager.getInstance().getWakeLock().acquire();
        Logger.logDebug();
    }

    /**
     * Looks the class up as an activity of this app's package; not found gives false.
     */
    private static boolean isActivityDeclared(Context context, String className)
    {
       PackageManager packagemanager = context.getPackageManager();
       ComponentName componentname = new ComponentName(context.getPackageName(), className);
       try
       {
           packagemanager.getActivityInfo(componentname, PackageManager.GET_META_DATA);
       }
       catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
       {
           return false;
       }
       return true;
    }

    /**
     * getPackageInfo serves only as an existence check; an uninstalled package gives null, as does
     * a package without a launcher entry.
     */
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

    /**
     * Hashes the Wi-Fi MAC followed by the device model through digestHex. A null or empty MAC, or
     * any failure such as a missing service, gives null; a hashing failure gives an empty string,
     * which getUniqueId also treats as missing.
     */
    private static String getWifiMacHash(Context context)
    {
        String mac;
        try
        {
            WifiManager wifimanager = (WifiManager)context.getSystemService(strings[5]);
            WifiInfo wifiinfo = wifimanager.getConnectionInfo();
            mac = wifiinfo.getMacAddress();
            if (mac == null || mac.equals(""))
                return null;
            (new StringBuilder(strings[4])).append(mac).toString();
            Logger.logInfo();
            mac = digestHex((new StringBuilder()).append(mac).append(android.os.Build.MODEL).toString());
        }
        catch(Exception exception)
        {
          Logger.logException();
          return null;
        }
        return mac;
    }

    /**
     * Returns the ID stored under strings[45] in the strings[43] preferences when present.
     * Otherwise it branches on storage state at call time. Without external storage it creates a
     * random UUID in those preferences. With storage it uses the PreferenceHelper value under
     * strings[44], then the first line of the sdcard file, and finally creates a new ID saved to
     * both.
     */
    private static String getPersistentId(Context context)
    {
        String id = null;
        Logger.logDebug();
        SharedPreferences sharedpreferences = context.getSharedPreferences(strings[43], Context.MODE_PRIVATE);
        id = sharedpreferences.getString(strings[45], id);
        if(StringUtils.isEmpty(id))
            if(!isExternalStorageReady())
            {
                // Only null triggers creation here, so a stored empty string is returned as it is.
                sharedpreferences = context.getSharedPreferences(strings[43], Context.MODE_PRIVATE);
                id = sharedpreferences.getString(strings[45], null);
                if (id == null)
                {
                    id = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString(strings[45], id);
                    editor.commit();
                }
            } else
            {
                id = PreferenceHelper.getString(context, strings[44], null);
                if (id == null)
                {
                    File file = new File(sdcard_path);
                    if(file.exists())
                        try
                        {
                            // Only the first line of the file is used; an empty file falls through
                            // to creating a new ID.
                            ArrayList arraylist = LineReader.readLines(new FileInputStream(file));
                            if(arraylist.size() > 0)
                            {
                                id = (String)arraylist.get(0);
                                PreferenceHelper.putString(context, strings[44], id);
                                (new StringBuilder(strings[46])).append(id).toString();
                                Logger.logInfo();
                                return id;
                            }
                        }
                        catch(FileNotFoundException filenotfoundexception)
                        {
                        }
                    // nameUUIDFromBytes gives a name-based UUID from the millisecond time text, so
                    // the result depends only on that timestamp before StringUtils.encode
                    // transforms it.
                    UUID uuid = UUID.nameUUIDFromBytes((new StringBuilder()).append(System.currentTimeMillis()).append("").toString().getBytes());
                    id = StringUtils.encode(uuid.toString());
                    PreferenceHelper.putString(context, strings[44], id);
                    FileOutputStream fileoutputstream = null;
                    try
                    {
                        // If the file cannot be created, the new ID is still returned, kept only
                        // in the PreferenceHelper store.
                        file.createNewFile();
                        fileoutputstream = null;
                    }
                    catch(IOException ioexception)
                    {
                        Logger.logException();
                        return id;
                    }
                    try
                    {
                        // The ID is written without a line break, which is why reading back the
                        // first line returns it whole.
                        fileoutputstream = new FileOutputStream(file);
                        fileoutputstream.write(id.getBytes());
                        fileoutputstream.flush();
                        Logger.logInfo();
                        if(fileoutputstream != null)
                            try
                            {
                                fileoutputstream.close();
                            }
                            catch(IOException ioexception3)
                            {
                                return id;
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
                                return id;
                            }
                    }finally
                    {
                        // The finally block closes the stream on every path, so the earlier close
                        // calls only decide the early return.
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
        return id;
    }

    /**
     * Resolves the app's strings[30]/strings[23] activity, loads its class by name and reports
     * whether it extends InstrumentedActivity or InstrumentedListActivity. Any failure, including
     * no resolved activity or an unloadable class, counts as false.
     */
    private static boolean isInstrumentedActive(Context context)
    {
        boolean instrumented = false;
        try
        {
           Intent intent = new Intent(strings[30]);
           intent.setPackage(context.getPackageName());
           intent.addCategory(strings[23]);
           ResolveInfo resolveinfo = context.getPackageManager().resolveActivity(intent, 0);
           ActivityInfo activityinfo = resolveinfo.activityInfo;
           if (activityinfo != null)
           {
               Class activityClass = Class.forName(activityinfo.name);
               if(activityClass != null && (InstrumentedActivity.class.isAssignableFrom(activityClass) || InstrumentedListActivity.class.isAssignableFrom(activityClass)))
                   instrumented = true;
           }
        }
        catch (Exception exception)
        {
          instrumented = false;
        }
        return instrumented;
    }

    /**
     * Reuses one shared PushReceiver for five filters. The first two registrations are outside the
     * try, so their failures reach the caller; failures in the last three are swallowed.
     */
    private static void registerPushReceiver(Context context)
    {
      Logger.logInfo();
      if(pushReceiver == null)
          pushReceiver = new PushReceiver();
      context.registerReceiver(pushReceiver, new IntentFilter(strings[7]));
      context.registerReceiver(pushReceiver, new IntentFilter(strings[6]));
      try
      {
        // Two of the filters require the strings[11] data scheme, without which intents carrying
        // that kind of data would not match.
        IntentFilter intentfilter = new IntentFilter(strings[10]);
        intentfilter.addDataScheme(strings[11]);
        IntentFilter intentfilter1 = new IntentFilter(strings[8]);
        intentfilter1.addDataScheme(strings[11]);
        IntentFilter intentfilter2 = new IntentFilter(strings[9]);
        // The third filter uses the highest priority the platform allows and this app's
        // package-name category, so it only sees broadcasts that carry that category.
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
        // Rewrites the given array in place and interns the result, so the caller's array is
        // consumed and equal decoded texts share one String instance.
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

    /**
     * Arrays of two or more characters come back unchanged; a single-character array has its
     * character XOR-ed once here before xorDecode applies its own key.
     */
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

    /**
     * Checks, in order, the PushService declaration and two service actions, then the receiver,
     * permission and app-key setup. The first failing required step logs an error and makes the
     * result false. A missing PushReceiver declaration instead triggers runtime registration and
     * still counts as declared. The app-key check and the instrumented-activity warning run
     * whichever branch was taken, and true needs both the app key and a passing setup.
     */
    public static boolean checkPushSetup(Context context)
    {
      Logger.debug(strings[59], strings[73]);
      boolean declared = false;

      if(!isServiceDeclared(context, cn.jpush.android.service.PushService.class.getCanonicalName()))
      {
            Logger.error(strings[59], (new StringBuilder(strings[74])).append(cn.jpush.android.service.PushService.class.getCanonicalName()).toString());
            declared = false;
      } else
      if(!hasServiceComponent(context, strings[80], false))
      {
            Logger.error(strings[59], strings[75]);
            declared = false;
      } else
      if(!hasServiceComponent(context, strings[70], false))
      {
            Logger.error(strings[59], strings[76]);
            declared = false;
      } else
      {
            isServiceDeclared(context, cn.jpush.android.service.DownloadService.class.getCanonicalName());
            receiverChecks:
            {
                if(isReceiverRegistered(context, cn.jpush.android.service.PushReceiver.class.getCanonicalName()))
                {
                    // A PushReceiver declared for the strings[66] action draws only a warning, not
                    // a failure.
                    if(hasReceiverForAction(context, cn.jpush.android.service.PushReceiver.class.getCanonicalName(), strings[66]))
                        Logger.warn(strings[59], strings[65]);
                    if(!hasBroadcastReceiver(context, strings[9], true))
                    {
                        Logger.error(strings[59], strings[64]);
                        declared = false;
                        break receiverChecks;
                    } else
                    if(!isReceiverRegistered(context, cn.jpush.android.service.AlarmReceiver.class.getCanonicalName()))
                    {
                        Logger.error(strings[59], (new StringBuilder(strings[72])).append(cn.jpush.android.service.AlarmReceiver.class.getCanonicalName()).toString());
                        declared = false;
                        break receiverChecks;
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
                    // The app's own permission name is its package name followed by strings[69].
                    // It must be declared, after which it is checked with the required ones.
                    String pushPermission = (new StringBuilder()).append(context.getPackageName()).append(strings[69]).toString();
                    if(!isPermissionDeclared(context, pushPermission))
                    {
                        Logger.error(strings[59], (new StringBuilder(strings[78])).append(pushPermission).toString());
                        declared = false;
                        break receiverChecks;
                    }else
                    required_permissions.add(pushPermission);

                    String requiredPermission;
                    for(Iterator iterator = required_permissions.iterator(); iterator.hasNext();)
                    {
                        requiredPermission = (String)iterator.next();
                        // Grants are checked against the application context, so the context the
                        // caller passed in does not affect the result.
                        if(!hasPermission(context.getApplicationContext(), requiredPermission))
                        {
                            Logger.error(strings[59], (new StringBuilder(strings[79])).append(requiredPermission).toString());
                            declared = false;
                            break receiverChecks;
                        }
                    }
                    // Optional permissions only log warnings and never change the result.
                    Iterator optionalIterator = optional_permissions.iterator();
                    do {
                        String optionalPermission;
                        if(!optionalIterator.hasNext())
                            break;
                        optionalPermission = (String)optionalIterator.next();
                        if(!hasPermission(context.getApplicationContext(), optionalPermission))
                            Logger.warn(strings[59], (new StringBuilder(strings[71])).append(optionalPermission).toString());
                    }while(true);
                    Iterator legacyIterator = legacy_permissions.iterator();
                    while(legacyIterator.hasNext())
                    {
                        String legacyPermission = (String)legacyIterator.next();
                        if(!hasPermission(context.getApplicationContext(), legacyPermission))
                            Logger.warn(strings[59], (new StringBuilder(strings[71])).append(legacyPermission).append(strings[67]).toString());
                    }
                    declared = true;
                } else
                {
                    Logger.error(strings[59], (new StringBuilder(strings[72])).append(cn.jpush.android.service.PushReceiver.class.getCanonicalName()).toString());
                    // Without a manifest receiver, one is registered at runtime so delivery can
                    // still work while the app process lives; the error is logged anyway.
                    registerPushReceiver(context);
                    declared = true;
                }
            }
      }
        boolean hasAppKey;
        if(!StringUtils.isEmpty(PushConfig.appKey))
        {
            hasAppKey = true;
        } else
        {
            Logger.warn(strings[59], strings[68]);
            hasAppKey = false;
        }
        // Not extending InstrumentedActivity or InstrumentedListActivity only warns and does not
        // affect the returned value.
        if(!isInstrumentedActive(context))
            Logger.warn(strings[59], strings[77]);
        return hasAppKey && declared;
    }

    /**
     * Unregisters only when a runtime receiver exists and the manifest has none, the same
     * condition under which checkPushSetup registered it. unregisterReceiver throws when the
     * receiver is not registered with this context, so the failure is caught and logged.
     * pushReceiver is left set, so a later registration reuses the same instance.
     */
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

    /**
     * Shared runtime receiver, null until registerPushReceiver first runs, and never cleared
     * afterwards.
     */
    private static PushReceiver pushReceiver;

}
