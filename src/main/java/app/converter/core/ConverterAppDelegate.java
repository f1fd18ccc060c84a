/*
 * Bundles unrelated services behind one class, where an int kind picks the branch taken by get,
 * getFlagValue, resolveModule, newMap and asInterface. The kind is set by the constructors and
 * stays publicly writable. Static helpers cover index checks, WorkManager scheduling of currency
 * widget refreshes, a chart fill-line position, access to the app object, ad overlay launching,
 * premium fragment creation and duration formatting. getDatabase builds the Room database lazily
 * and keeps it in ConverterDatabase.instance. updateBaseCurrency marks one currency row as base in
 * a database handed to it.
 */
package app.converter.core;

import adclient.AdClickListener;
import adclient.AdLoaderBuilderProxy;

import ads.AdsModule;

import adsupport.AdLauncher;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import kotlin.Pair;

import bufferutil.BufferUtils;
import bufferutil.SafeArray;

import chartdata.LineChartData;
import chartdata.LineDataSetInfo;

import chartview.LineChartProvider;

import checks.Checks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import config.ConfigProvider;

import consent.FormError;

import androidx.room.Room;

import factory.MapFactory;

import flags.FlagDefaults;
import flags.Transformer;

import format.Messages;

import handlers.HandlerHolder;
import handlers.ListFactory;

import interceptors.ExecutorInterceptor;

import launch.ActivityStarter;

import lifecycle.LifecycleHooks;

import listeners.Listener;

import modules.ModuleHelper;
import modules.ModuleLoader;
import modules.ModuleResult;
import modules.VersionProvider;

import com.bumptech.glide.load.Options;

import overlay.LaunchListener;
import overlay.LauncherIntentInfo;

import app.calc.PreferenceStore;

import providers.FlagProvider;

import registry.AppRegistry;

import com.bumptech.glide.load.engine.Resource;

import results.ResultSink;

import app.ui.binding.PremiumInfoFragment;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomDatabase.Builder;
import room.RoomDatabase;

import sk.zallarix.converter.R;
import supplier.ValueSupplier;


import timing.ThreadPool;

import transport.AdsConfig;

import widgetconfig.WidgetConstants;

import app.cache.WidgetEntity;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.Hk;
import com.google.android.gms.internal.ads.Zd;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.be;
import com.google.android.gms.internal.ads.c9;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v3_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.db.ConverterDatabase;
import sk.zallarix.converter.widget.CurrencyWidgetWorker;

public class ConverterAppDelegate implements FlagProvider, ValueSupplier, AppRegistry, LifecycleHooks, ConfigProvider, ModuleLoader, VersionProvider, ListFactory, MapFactory, Transformer, ResultSink, Listener {
   public static ConverterAppDelegate instance;
   public static ConverterAppDelegate secondaryInstance;
   /**
    * Selects the branch each multi-purpose method takes; it is public and mutable, so writing it
    * after construction changes the results of later calls.
    */
   public int dispatchKind;

   /**
    * Kind 16 is not listed in any switch here, so every dispatching method takes its default
    * branch, for example a new ThreadPool from get.
    */
   public ConverterAppDelegate() {
      this.dispatchKind = 16;
   }

   public ConverterAppDelegate(int dispatchKind) {
      this.dispatchKind = dispatchKind;
   }

   /**
    * The second int is never read. The mapped kind is passed with null to the (int, Object)
    * constructor, so 27, 28, 0 or 1 all become 4.
    */
   public ConverterAppDelegate(int dispatchKind, int ignored) {
      // Kinds outside the known set fall back to 4
      this(switch (dispatchKind) {
         case 5, 6, 7, 8, 9, 10, 11, 12, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26 -> dispatchKind;
         default -> 4;
      }, null);
   }

   public ConverterAppDelegate(int dispatchKind, Object ignored) {
      this.dispatchKind = dispatchKind;
   }

   /**
    * Kind 24 also falls to the default branch of every switch shown here.
    */
   public ConverterAppDelegate(Object ignored) {
      this.dispatchKind = 24;
   }

   @Override
   public Object get() {
      // Kind 7 returns a fixed name string and kind 8 the shared AdsConfig.DEFAULT_CONFIG. Every
      // other kind builds a new ThreadPool on each call, so callers never get the same pool back
      // twice.
      switch (this.dispatchKind) {
         case 7:
            return "com.google.android.datatransport.events";
         case 8:
            return AdsConfig.DEFAULT_CONFIG;
         default:
            return new ThreadPool(0);
      }
   }

   /**
    * Valid element indexes run from 0 to size minus 1. With size 3, index 2 passes while 3 or -1
    * throws, and size 0 rejects every index.
    */
   public static void checkElementIndex(int index, int size) {
      if ((index < 0) || (index >= size)) {
         throw new IndexOutOfBoundsException(Messages.format("index: ", index, ", size: ", size));
      }
   }

   /**
    * A position may equal size, meaning the slot after the last element: with size 3, index 3
    * passes and 4 throws.
    */
   public static void checkPositionIndex(int index, int size) {
      if ((index < 0) || (index > size)) {
         throw new IndexOutOfBoundsException(Messages.format("index: ", index, ", size: ", size));
      }
   }

   /**
    * Bounds are checked before order. So fromIndex -1 with toIndex 0 raises
    * IndexOutOfBoundsException, while 2 and 1 within size 3 raise IllegalArgumentException. Equal
    * indexes form a valid empty range.
    */
   public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
      if ((fromIndex < 0) || (toIndex > size)) {
         throw new IndexOutOfBoundsException(
            Messages.formatBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
         );
      } else if (fromIndex > toIndex) {
         throw new IllegalArgumentException(Messages.format("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
      }
   }

   /**
    * Queues one run of CurrencyWidgetWorker with the widget id and type as input data. The unique
    * name is per widget, and ExistingWorkPolicy.KEEP leaves any unfinished request with that name
    * in place. So repeated calls for widget 7 while UPDATE_WIDGET_7 is still pending add no second
    * run.
    */
   public static void updateWidgetAmount(Context context, int appWidgetId, int type) {
      Checks.checkNotNullParameter("context", context);
      OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CurrencyWidgetWorker.class);
      Object emptyData = Data.EMPTY;
      Map map = MapsKt.mapOf(new Pair("appWidgetId", appWidgetId), new Pair("type", type));
      OneTimeWorkRequest.Builder dataBuilder = builder.setInputData(new Data(map));
      WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
      String uniqueName = "UPDATE_WIDGET_" + appWidgetId;
      List requests = Collections.singletonList((WorkRequest) dataBuilder.build());
      new WorkContinuationImpl(workManager, uniqueName, ExistingWorkPolicy.KEEP, requests).enqueue();
   }

   /**
    * Replaces one widget's periodic refresh. Earlier periodic work under its name is cancelled
    * first, and a frequency of 0 stops right after that, leaving the widget with no periodic
    * updates.
    */
   public static void schedulePeriodicUpdate(Context context, WidgetEntity widget) {
      int defaultValue = WidgetConstants.DEFAULT;
      int appWidgetId = widget.widgetId;
      // This name differs from the one-shot UPDATE_WIDGET_ name, so periodic and single refreshes
      // of the same widget never displace each other.
      String uniqueName = "sk.zallarix.converter.UPDATE_WIDGET_PERIODIC_" + appWidgetId;
      WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
      workManager.cancelUniqueWork(uniqueName);
      int frequency = widget.updateFrequency;
      if (frequency == 0) {
         return;
      }

      TimeUnit unit = TimeUnit.MINUTES;
      Checks.checkNotNullParameter("repeatIntervalTimeUnit", unit);
      // frequency is in minutes. The builder raises the interval (and the flex, which equals it)
      // to at least 900000 ms (15 minutes) and logs a warning when it does: a 5-minute frequency
      // is scheduled every 900000 ms, and a 60-minute one every 3600000 ms.
      PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(CurrencyWidgetWorker.class, frequency, unit);
      Object emptyData = Data.EMPTY;
      Integer type = widget.type;
      Map map = MapsKt.mapOf(new Pair("appWidgetId", appWidgetId), new Pair("type", type));
      PeriodicWorkRequest.Builder dataBuilder = builder.setInputData(new Data(map));
      LinkedHashSet triggers = new LinkedHashSet<>();
      // The trigger set is empty on every SDK level, so no content URI change ever starts this
      // work.
      Set contentUriTriggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(triggers) : SetsKt.emptySet();
      // Only a connected network is required. The four boolean requirements are false and both
      // content trigger delays are -1.
      List requests = Collections.singletonList(dataBuilder.setConstraints(
            new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, contentUriTriggers)).build());
      // Under KEEP, an unfinished earlier request with this name would win. The cancellation above
      // is what lets a changed frequency or type take effect.
      new WorkContinuationImpl(workManager, uniqueName, ExistingWorkPolicy.KEEP, requests).enqueue();
   }

   /**
    * Picks the y value a line's fill area extends to, from the data set's own range and the range
    * of all chart data.
    */
   public static float getFillLinePosition(LineDataSetInfo dataSet, LineChartProvider chart) {
      float yChartMax = chart.getYChartMax();
      float yChartMin = chart.getYChartMin();
      LineChartData lineData = chart.getLineData();
      // A data set that crosses zero always fills to the zero line.
      if ((dataSet.maxY > 0.0F) && (dataSet.minY < 0.0F)) {
         return 0.0F;
      } else {
         float abovePosition;
         if (lineData.maxY > 0.0F) {
            abovePosition = 0.0F;
         } else {
            abovePosition = yChartMax;
         }

         float belowPosition;
         if (lineData.minY < 0.0F) {
            belowPosition = 0.0F;
         } else {
            belowPosition = yChartMin;
         }

         float position;
         // Sets at or above zero fill downward: to 0 when the chart data dips below zero,
         // otherwise to the chart bottom. A set from 2 to 8 fills to 0 if chart data reaches -3,
         // but to a yChartMin of 0.5 if all chart data is at least 1. Sets below zero mirror this
         // toward the top.
         if (dataSet.minY >= 0.0F) {
            position = belowPosition;
         } else {
            position = abovePosition;
         }

         return position;
      }
   }

   /**
    * Returns the object held in AndroidApp.instance. While that is still null, the access is
    * reported through Checks instead of returning null.
    */
   public static AndroidApp getApp() {
      AndroidApp app = AndroidApp.instance;
      if (app != null) {
         return app;
      } else {
         Checks.throwUninitializedPropertyAccessException("instance");
         throw null;
      }
   }

   @Override
   public Object getFlagValue() {
      // Kind 22 returns the shared HandlerHolder handler after passing it to Bv.B0. Kinds 25 to 28
      // and the default read values from measurement-library holders. Kind 26 and the default
      // narrow a Long to int, keeping only its low 32 bits. The validating constructor maps 27 and
      // 28 to 4, so those branches are reached only through other constructors or a later write to
      // dispatchKind.
      switch (this.dispatchKind) {
         case 22: {
            Handler handler = HandlerHolder.handler;
            Bv.B0(handler);
            return handler;
         }
         case 25: {
            List entries = FlagDefaults.entries;
            ((k3_2) i3_2.H.get()).getClass();
            Long value = (Long) k3_2.a.a();
            return value;
         }
         case 26: {
            List entries = FlagDefaults.entries;
            ((k3_2) i3_2.H.get()).getClass();
            return (int) ((Long) k3_2.T.a()).longValue();
         }
         case 27: {
            List entries = FlagDefaults.entries;
            ((I3_2) G3_2.H.get()).getClass();
            Boolean value = (Boolean) I3_2.b.a();
            return value;
         }
         case 28: {
            List entries = FlagDefaults.entries;
            ((v3_2) t3_2.H.get()).getClass();
            Boolean value = (Boolean) v3_2.a.a();
            return value;
         }
         default: {
            List entries = FlagDefaults.entries;
            ((k3_2) i3_2.H.get()).getClass();
            return (int) ((Long) k3_2.n.a()).longValue();
         }
      }
   }

   @Override
   public ModuleResult resolveModule(Context context, String moduleId, ModuleLoader loader) {
      int kind = this.dispatchKind;
      int selection = 0;
      switch (kind) {
         // Kind 19 gives -1 when local is at least remote: local 3 with remote 3 gives -1, and
         // local 0 with remote 5 gives 1.
         case 19: {
            ModuleResult result = new ModuleResult();
            result.localVersion = loader.checkPermission(context, moduleId);
            int remoteVersion = loader.getModuleVersion(context, moduleId, true);
            result.remoteVersion = remoteVersion;
            int localVersion = result.localVersion;
            if (localVersion == 0) {
               if (remoteVersion == 0) {
                  result.selection = selection;
                  return result;
               }
            } else {
               selection = localVersion;
            }

            if (selection >= remoteVersion) {
               selection = -1;
            } else {
               selection = 1;
            }

            result.selection = selection;
            return result;
         }
         // The default gives 1 when remote is at least local: 3 and 3 gives 1, and local 7 with
         // remote 3 gives -1.
         default: {
            ModuleResult result = new ModuleResult();
            result.localVersion = loader.checkPermission(context, moduleId);
            int remoteVersion = loader.getModuleVersion(context, moduleId, true);
            result.remoteVersion = remoteVersion;
            int localVersion = result.localVersion;
            if (localVersion == 0) {
               if (remoteVersion == 0) {
                  result.selection = selection;
                  return result;
               }
            } else {
               selection = localVersion;
            }

            if (remoteVersion >= selection) {
               selection = 1;
            } else {
               selection = -1;
            }

            result.selection = selection;
            return result;
         }
      }
   }

   @Override
   public int getModuleVersion(Context context, String moduleId, boolean remote) {
      return ModuleHelper.getRemoteVersion(context, moduleId, remote);
   }

   /**
    * Returns ModuleHelper's local version, the value resolveModule stores as localVersion.
    */
   @Override
   public int checkPermission(Context context, String moduleId) {
      return ModuleHelper.getLocalVersion(context, moduleId);
   }

   @Override
   public void onConsentFormLoadFailure(FormError error) {
      // Only logs. String.valueOf turns a null message into the text null, so the message itself
      // cannot make the concat fail.
      Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.message)));
   }

   @Override
   public Resource toByteArrayResult(Resource resource, Options options) {
      // The resource must hold a GifDrawable or the cast fails. Its buffer is viewed read-only, so
      // later position changes never move the drawable's own buffer.
      ByteBuffer buffer = ((com.bumptech.glide.load.resource.gif.GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
      AtomicReference bufferRef = BufferUtils.BUFFER_REF;
      SafeArray safeArray;
      if (!buffer.isReadOnly() && buffer.hasArray()) {
         safeArray = new SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
      } else {
         safeArray = null;
      }

      byte[] bytes;
      if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.array.length) {
         bytes = buffer.array();
      } else {
         // Copies bytes 0 up to the limit into a new array, whatever the current position. A
         // second read-only view is used so that setting its position to 0 leaves the first view
         // untouched.
         ByteBuffer copy = buffer.asReadOnlyBuffer();
         bytes = new byte[copy.limit()];
         ((Buffer) copy).position(0);
         copy.get(bytes);
      }

      return new BytesResource(bytes);
   }

   /**
    * Threads without a Looper get null from myLooper, so they count as not main.
    */
   public static boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }

   public static final void openAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean shouldCallOnOverlayOpened) {
      if (parcel.Q == 4 && parcel.I == null) {
         AdClickListener clickListener = parcel.H;
         if (clickListener != null) {
            clickListener.onAdClicked();
         }

         Hk adListener = parcel.a0;
         if (adListener != null) {
            adListener.C();
         }

         Activity activity = parcel.J.getActivity();
         LauncherIntentInfo intentInfo = parcel.G;
         // The parcel's activity is used only when intent info exists, asks for the activity
         // context and an activity is available; in every other case the caller's context is used.
         Context launchContext = intentInfo != null && intentInfo.useActivityContext && activity != null ? activity : context;
         AdLauncher launcher = AdsModule.instance.launcher;
         LaunchListener launchListener = intentInfo != null ? intentInfo.launchListener : null;
         AdLauncher.launch(launchContext, intentInfo, parcel.O, launchListener);
         return;
      }

      Intent intent = new Intent();
      intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
      intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.S.J);
      intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
      // The parcel travels inside a one-entry Bundle, and the same key names both that entry and
      // the intent extra, so a reader must unwrap the bundle first.
      Bundle bundle = new Bundle(1);
      bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
      intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
      // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
      // not an Activity, such as the application context.
      if (!(context instanceof Activity)) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      ActivityStarter activityStarter = AdsModule.instance.activityStarter;
      ActivityStarter.startActivity(context, intent);
   }

   /**
    * The list is immutable, so adding to it throws UnsupportedOperationException.
    */
   public List createEmptyList() {
      return Collections.emptyList();
   }

   /**
    * The type is stored under the key type in the fragment arguments, which Android restores when
    * it recreates the fragment.
    */
   public static PremiumInfoFragment buildTypeArguments(int type) {
      PremiumInfoFragment fragment = new PremiumInfoFragment();
      Integer typeValue = type;
      fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("type", typeValue)));
      return fragment;
   }

   @Override
   public Object newList() {
      // Returns a fresh mutable list on every call, whatever dispatchKind is.
      return new ArrayList<>();
   }

   @Override
   public Object newMap() {
      // Kind 0 yields an ArrayList and kind 1 a ConcurrentHashMap, which rejects null keys and
      // values. All other kinds get an insertion-ordered LinkedHashMap. The validating constructor
      // turns 0 and 1 into 4.
      switch (this.dispatchKind) {
         case 0:
            return new ArrayList<>();
         case 1:
            return new ConcurrentHashMap<>();
         default:
            return new LinkedHashMap<>();
      }
   }

   public List createInterceptors(Executor executor) {
      // Wraps the executor in one ExecutorInterceptor inside an immutable single-element list.
      return Collections.singletonList(new ExecutorInterceptor(executor));
   }

   /**
    * The unlocked check skips locking once the database exists. The re-check inside the lock stops
    * a caller that waited on this delegate's monitor from building a second database.
    */
   public ConverterDatabase getDatabase(Context context) {
      Checks.checkNotNullParameter("context", context);
      ConverterDatabase database = ConverterDatabase.instance;
      if (database == null) {
         synchronized (this) {
            database = ConverterDatabase.instance;
            if (database == null) {
               synchronized (this) {
                  // The application context lives as long as the process, so the database keeps no
                  // short-lived context such as an Activity alive.
                  Context applicationContext = context.getApplicationContext();
                  Checks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                  Builder<ConverterDatabase> builder = Room.databaseBuilder(applicationContext, ConverterDatabase.class, "converter_database");
                  // Room callbacks must be registered on the builder before build to reach the
                  // built database.
                  builder.addCallback(ConverterDatabase.defaultCallback);
                  RoomDatabase built = builder.build();
                  // Stored in the static slot so later calls from any delegate take the unlocked
                  // path.
                  ConverterDatabase.instance = (ConverterDatabase) built;
                  database = (ConverterDatabase) built;
               }
            }
         }
      }

      return database;
   }

   @Override
   public void updateBaseCurrency(SupportSQLiteDatabase database) {
      // PreferenceStore.prefs must already be set. A missing or empty base_currency falls back to
      // USD.
      SharedPreferences preferences = PreferenceStore.prefs;
      String baseCurrency = "";
      String stored = preferences.getString("base_currency", "");
      if (stored != null) {
         baseCurrency = stored;
      }

      // A stored EUR yields WHERE symbol = 'EUR'. Each statement only sets is_base on the matching
      // rows and leaves the flag on other rows unchanged.
      if (baseCurrency.length() == 0) {
         database.execSQL("UPDATE currency SET is_base = 1 WHERE symbol = 'USD'");
      } else {
         // Quotes are doubled so the stored symbol cannot break out of the SQL literal
         database.execSQL("UPDATE currency SET is_base = 1 WHERE symbol = '" + baseCurrency.replace("'", "''") + "'");
      }
   }

   @Override
   public Object asInterface(Object binder) {
      int kind = this.dispatchKind;
      Object result = null;
      switch (kind) {
         case 10: {
            int marker = ae.G;
            if (binder != null) {
               IInterface local = ((IBinder) binder)
                     .queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
               if (local instanceof be) {
                  result = (be) local;
               } else {
                  result = new Zd((IBinder) binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
               }
            }

            return result;
         }
         case 11:
            if (binder != null) {
               IInterface local = ((IBinder) binder)
                     .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
               if (local instanceof AdLoaderBuilderProxy) {
                  result = (AdLoaderBuilderProxy) local;
               } else {
                  result = new AdLoaderBuilderProxy((IBinder) binder);
               }
            }

            return result;
         case 12: {
            int marker = d9.G;
            if (binder != null) {
               IInterface local = ((IBinder) binder)
                     .queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
               if (local instanceof e9) {
                  result = (e9) local;
               } else {
                  result = new c9((IBinder) binder);
               }
            }

            return result;
         }
         default: {
            int marker = lc.G;
            if (binder != null) {
               IInterface local = ((IBinder) binder)
                     .queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
               if (local instanceof mc) {
                  result = (mc) local;
               } else {
                  result = new kc((IBinder) binder);
               }
            }

            return result;
         }
      }
   }

   /**
    * Zero gives the off text, matching the frequency at which schedulePeriodicUpdate schedules
    * nothing. Values under 60, negative ones included, are shown as minutes. From 60 up, integer
    * division keeps whole hours only: 90 minutes gives hours = 1, and the plural form follows that
    * count.
    */
   public static String formatDuration(Context context, int minutes) {
      if (minutes == 0) {
         String text = context.getString(R.string.off);
         Checks.checkNotNullExpressionValue("getString(...)", text);
         return text;
      } else if (minutes < 60) {
         String text = context.getString(R.string.minutes,
               String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1)));
         Checks.checkNotNullExpressionValue("getString(...)", text);
         return text;
      } else {
         int hours = minutes / 60;
         String quantityText = context.getResources()
               .getQuantityString(R.plurals.hours, hours,
               String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(hours)}, 1)));
         Checks.checkNotNullExpressionValue("getQuantityString(...)", quantityText);
         return quantityText;
      }
   }
}
