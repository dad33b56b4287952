/*
 * Looks up JobScheduler.scheduleAsPackage and UserHandle.myUserId by reflection once, when the
 * class loads. Each Method is kept, or null where the lookup fails or the platform is below API
 * level 24.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;

import java.lang.reflect.Method;

/**
 * Hidden methods looked up by reflection for use with the JobScheduler API on API level 24 and above.
 */
@TargetApi(24)
public final class ReflectionMethods
{
  /**
   * Either field is null when the SDK is below N or the method is not declared, so callers must
   * check for null before invoking.
   */
  public static final Method scheduleAsPackageMethod;
  public static final Method myUserIdMethod;

  static 
  {
    Method scheduleMethod;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
      try
      {
        // Matches the exact signature (JobInfo, String, int, String); a platform with a different
        // parameter list yields null.
        scheduleMethod = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", new Class[] { JobInfo.class, String.class, Integer.TYPE, String.class });
      }
      catch (NoSuchMethodException e)
      {
        scheduleMethod = null;
      }
    else
      scheduleMethod = null;
    scheduleAsPackageMethod = scheduleMethod;
    // Starts as null so that both the pre-N path and a failed lookup leave the field null.
    Method userIdMethod = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      try
      {
        userIdMethod = UserHandle.class.getDeclaredMethod("myUserId", new Class[0]);
      }
      catch (NoSuchMethodException e)
      {
      }
    }
    myUserIdMethod = userIdMethod;
  }
}
