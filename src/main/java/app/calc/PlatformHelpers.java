/*
 * Static wrappers, each forwarding one Android platform call. They cover runtime permission
 * requests, an alarm allowed to fire while the device is idle, choosing and listing audio output
 * devices, and StrictMode resource-mismatch detection.
 */
package app.calc;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.StrictMode;

public abstract class PlatformHelpers {
    public static void requestRuntimePermissions(Activity activity, String[] permissions) {
        // The result callback receives 12345 as its request code, which is how the result is
        // matched to this request.
        activity.requestPermissions(permissions, 12345);
    }

    public static void scheduleIdleAlarm(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        // RTC_WAKEUP means triggerAtMillis is wall-clock time and that the alarm wakes the device.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }

    public static void setPreferredAudioDevice(AudioTrack audioTrack, AudioDeviceInfo device) {
        audioTrack.setPreferredDevice(device);
    }

    public static void allowResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static AudioDeviceInfo[] listAudioDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
