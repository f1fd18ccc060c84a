/*
 * Coordinates several unrelated jobs through nine untyped public fields that each constructor
 * fills differently. These jobs are Room reads and writes of currency history and favorite
 * currencies, cached-settings loading with an expiry check, a one-shot request run that hands each
 * step to the first accepting adapter, merging of parameter maps, CSI reporting to a URL or a
 * local file, and building an HTML session for a WebView. Every method casts the fields to the
 * types it needs, so it only works on an instance whose fields hold those types. The suspend
 * members wrap the blocking Room methods.
 */
package app.rates;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.Ck;
import com.google.android.gms.internal.ads.Cp;
import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.Ep;
import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.Gp;
import com.google.android.gms.internal.ads.Iv;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Pt;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.Uj;
import com.google.android.gms.internal.ads.Xo;
import com.google.android.gms.internal.ads.Zi;
import com.google.android.gms.internal.ads.fA;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.vj;
import com.google.android.gms.internal.ads.xj;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.zv;
import com.google.android.gms.internal.ads.zzdwl;
import com.google.android.gms.internal.ads.zzeir;

import adconfig.SessionConfiguration;
import adsession.IncludedViewBinding;
import adutil.AdUtilities;
import app.cache.CurrencyHistoryEntity;
import app.cache.FavoriteCurrencyEntity;
import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;
import room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import futures.PendingResult;
import sdkutil.AdsLogger;
import registry.ServiceRegistry;
import androidx.room.util.RelationUtil;
import settings.CachedSettings;
import settings.SettingsSource;
import androidx.room.util.StringUtil;
import time.TimeSource;
import util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class DataCoordinator
implements ReportTarget,
Cp, CurrencyHistoryDao {
    /**
     * The meaning of each field depends on how the instance was built: the Room constructor puts
     * the RoomDatabase and statement adapters here, the int constructor a queue, maps and a name
     * set, and the nine-argument constructor the collaborators of the request run. A cast to a
     * type the field doesn't hold throws ClassCastException.
     */
    public Object database;
    public Object scheduler;
    public Object settingsParser;
    public Object clock;
    public Object cacheSource;
    public Object context;
    public Object enabledEvents;
    public Object sessionRef;
    public Object pendingRequest;

    /**
     * Only n == 2 fills any fields: a queue bounded at 100 elements, an insertion-ordered map, the
     * map of S7 mergers that mergeParams looks up by key, and a set of four event names. Any other
     * n leaves every field null.
     */
    public DataCoordinator(int n) {
        if (n != 2) {
            return;
        }
        this.database = new ArrayBlockingQueue(100);
        this.scheduler = new LinkedHashMap();
        this.settingsParser = new HashMap();
        this.enabledEvents = new HashSet(Arrays.asList("noop", "activeViewPingSent", "viewabilityChanged", "visibilityChanged"));
    }

    /**
     * Builds the DAO form: three InsertAdapter and two UpdateAdapter instances told apart by their
     * second argument, plus three SharedStatement instances, all on the same database.
     * insertHistory uses the adapter in scheduler and updateHistory the one in context.
     */
    public DataCoordinator(RoomDatabase sqlDatabase) {
        this.database = sqlDatabase;
        this.scheduler = new InsertAdapter(sqlDatabase, 0);
        this.settingsParser = new InsertAdapter(sqlDatabase, 1);
        this.clock = new InsertAdapter(sqlDatabase, 2);
        this.cacheSource = new UpdateAdapter(sqlDatabase, 0);
        this.context = new UpdateAdapter(sqlDatabase, 1);
        this.enabledEvents = new SharedStatement(sqlDatabase, 0);
        this.sessionRef = new SharedStatement(sqlDatabase, 1);
        this.pendingRequest = new SharedStatement(sqlDatabase, 2);
    }

    /**
     * Leaves every field null, so any method that dereferences a field needs that field assigned
     * first.
     */
    public DataCoordinator() {
    }

    /**
     * The message and the JSON text are concatenated before the log check, so the string is built
     * even when debug logging for the tag is off.
     */
    public static void logWithJson(String string, JSONObject jSONObject) {
        string = new StringBuilder(string).append(jSONObject.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", string, null);
        }
    }

    /**
     * Reads its inputs from the fields: scheduler as the string given to U7.a, clock as a Dp whose
     * G gives the creative type, cacheSource as the video events owner name, context as the
     * WebView, enabledEvents as a string for the binding and pendingRequest as an Ep. Each failed
     * check is logged and yields null, and only fully valid input reaches construction, which
     * throws IllegalStateException when Bv.G_3.H is false.
     */
    @Override
    public final Object createOmidSession() {
        String string = (String)this.scheduler;
        Dp dp = (Dp)this.clock;
        String string2 = (String)this.cacheSource;
        WebView webView = (WebView)this.context;
        String string3 = (String)this.enabledEvents;
        Ep ep = (Ep)this.pendingRequest;
        U7 u7 = U7.a("Google", string);
        Iv impressionOwner = Xo.l("javascript");
        Ev ev = Xo.i(dp.G);
        Iv iv = Iv.NONE;
        Gp gp = null;
        // The impression owner comes from the fixed text "javascript", so this branch runs only if
        // Xo.l maps that text to Iv.NONE.
        if (impressionOwner == iv) {
            AdsLogger.logError("Omid html session error; Unable to parse impression owner: javascript");
        } else if (ev == null) {
            AdsLogger.logError("Omid html session error; Unable to parse creative type: ".concat(String.valueOf(dp)));
        } else {
            Iv iv2 = Xo.l(string2);
            // Only a VIDEO creative needs a known events owner; other creative types accept
            // Iv.NONE for iv2.
            if (ev == Ev.VIDEO && iv2 == iv) {
                AdsLogger.logError("Omid html session error; Video events owner unknown for video creative: ".concat(String.valueOf(string2)));
            } else {
                IncludedViewBinding binding = new IncludedViewBinding(u7, webView, string3, "", Cv.HTML);
                SessionConfiguration configuration = SessionConfiguration.create(ev, Xo.k(ep.G), impressionOwner, iv2, true);
                if (Bv.G_3.H) {
                    // Each Dv is given a fresh random UUID string.
                    Dv dv = new Dv(configuration, binding, UUID.randomUUID().toString());
                    gp = new Gp(dv, binding);
                } else {
                    throw new IllegalStateException("Method called before OM SDK activation");
                }
            }
        }
        return gp;
    }

    /**
     * Fills the lists already stored in favorites, keyed by favorite_id, with the matching
     * favorite_currency rows. It creates no new lists, skips rows whose key maps to null, and
     * returns at once on an empty array.
     */
    public final void loadFavoriteCurrencies(LongSparseArray favorites) {
        if (favorites.isEmpty()) {
            return;
        }
        // Key sets above 999 entries are loaded in chunks.
        if (favorites.size() > 999) {
            // RelationUtil hands the array to ChunkLoader in slices small enough for one IN
            // clause; 999 is SQLite's traditional default limit on bound parameters.
            RelationUtil.recursiveFetchLongSparseArray(favorites, true, new ChunkLoader(this, 0));
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `id`,`favorite_id`,`symbol`,`sort`,`is_base` FROM `favorite_currency` WHERE `favorite_id` IN (");
        int n = favorites.size();
        // There is one placeholder per key: for keys 5 and 9 the clause ends IN (?,?), and the
        // loop binds 5 to index 1 and 9 to index 2, because SQLite parameter indexes start at 1.
        StringUtil.appendPlaceholders(builder, n);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), n);
        int index = 1;
        for (int i = 0; i < favorites.size(); i++) {
            query.bindLong(index, favorites.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query((RoomDatabase)this.database, query, false);
        try {
            int column = CursorUtil.getColumnIndex(cursor, "favorite_id");
            // Without a favorite_id column no row can be matched to a key, so the lists are left
            // as they were.
            if (column == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList)favorites.get(cursor.getLong(column), null);
                if (list == null) continue;
                // Columns are read by position here, so these indexes must follow the order of the
                // SELECT list: id, favorite_id, symbol, sort, is_base.
                long l = cursor.getLong(0);
                long l2 = cursor.getLong(1);
                String string = cursor.getString(2);
                int n4 = cursor.getInt(3);
                // is_base is stored as an integer, and any non-zero value counts as true.
                boolean isBase = cursor.getInt(4) != 0;
                list.add(new FavoriteCurrencyEntity(l, l2, string, n4, isBase));
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * The stored history of one pair from start to end, both included, oldest first.
     */
    public final List<CurrencyHistoryEntity> queryHistory(String base, String quote, long start, long end) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM currency_history WHERE base_symbol = ? AND quote_symbol = ?"
                + " AND time BETWEEN ? AND ? ORDER BY time", 4);
        query.bindString(1, base);
        query.bindString(2, quote);
        query.bindLong(3, start);
        query.bindLong(4, end);
        Cursor cursor = DBUtil.query((RoomDatabase)this.database, query, false);
        try {
            // Columns are found by name, so SELECT * may return them in any order; a missing
            // column throws IllegalArgumentException before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "history_id");
            int baseSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "base_symbol");
            int quoteSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "quote_symbol");
            int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int rate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
            List<CurrencyHistoryEntity> result = new ArrayList<CurrencyHistoryEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new CurrencyHistoryEntity(cursor.getLong(id), cursor.getString(baseSymbol),
                        cursor.getString(quoteSymbol), cursor.getLong(time), cursor.getDouble(rate)));
            }
            return result;
        }
        finally {
            cursor.close();
            // Releasing returns the query to Room's shared pool, so it must not be touched after
            // this method returns.
            query.release();
        }
    }

    /**
     * All rates go in one transaction: if the adapter throws partway, runInTransaction rolls back
     * the rows already written.
     */
    public final void insertHistory(List<CurrencyHistoryEntity> rates) {
        ((RoomDatabase)this.database).runInTransaction(() -> ((InsertAdapter)this.scheduler).insertAll(rates));
    }

    /**
     * Writes the rate of each entry over the stored one of the same pair and time.
     */
    public final void updateHistory(List<CurrencyHistoryEntity> rates) {
        ((RoomDatabase)this.database).runInTransaction(() -> {
            ((UpdateAdapter)this.context).handleMultiple(rates);
        });
    }

    // The suspend members run the blocking ones above on Room's executor, as Room's generated
    // code does: the caller is a coroutine on the main thread, where Room refuses queries.
    @Override
    public final Object queryRatesByBase(String base, String quote, long start, long end,
            Continuation<? super List<CurrencyHistoryEntity>> completion) {
        // false runs the query outside a transaction; the CancellationSignal lets Room cancel the
        // running query when the calling coroutine is cancelled.
        return CoroutinesRoom.execute((RoomDatabase)this.database, false, new CancellationSignal(),
                () -> queryHistory(base, quote, start, end), completion);
    }

    @Override
    public final Object insertAll(List<CurrencyHistoryEntity> rates, Continuation<? super Unit> completion) {
        // true marks the block as transactional, so Room runs it on its transaction executor,
        // while insertHistory opens the transaction itself.
        return CoroutinesRoom.execute((RoomDatabase)this.database, true, () -> {
            insertHistory(rates);
            return Unit.INSTANCE;
        }, completion);
    }

    @Override
    public final Object updateAll(List<CurrencyHistoryEntity> rates, Continuation<? super Unit> completion) {
        // Same path as insertAll, but each entry goes through the update adapter in context
        // instead of the insert adapter.
        return CoroutinesRoom.execute((RoomDatabase)this.database, true, () -> {
            updateHistory(rates);
            return Unit.INSTANCE;
        }, completion);
    }

    /**
     * n selects the policy through CommonUtils.isSame: when it matches 2 the cache isn't read at
     * all, and when it matches 3 expired settings are still returned. Every failure, including an
     * exception while reading or parsing, returns null, because settings is assigned only after
     * all checks have passed.
     */
    public final CachedSettings getCachedSettings(int n) {
        CachedSettings settings = null;
        try {
            if (CommonUtils.isSame(2, n)) {
                return null;
            }
            JSONObject json = ((SettingsSource)this.cacheSource).readCached();
            if (json == null) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return null;
            }
            CachedSettings parsed = ((SettingsSource)this.settingsParser).parse(json);
            DataCoordinator.logWithJson("Loaded cached settings: ", json);
            ((TimeSource)this.clock).getClass();
            // The time comes from System.currentTimeMillis. The getClass call on clock just above
            // throws NullPointerException when clock is null, which the catch turns into a null
            // result.
            long l = System.currentTimeMillis();
            // Expiry is strict: with expiresAtMillis 1000 and a current time of 1000 the settings
            // are still returned, and at 1001 they are not.
            if (!CommonUtils.isSame(3, n) && parsed.expiresAtMillis < l) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                }
                return null;
            }
            settings = parsed;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
            }
            return settings;
        }
        catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", exception);
            return settings;
        }
    }

    /**
     * Returns whatever CachedSettings the AtomicReference in sessionRef holds, or null when none
     * has been set.
     */
    public final CachedSettings currentSettings() {
        return (CachedSettings)((AtomicReference)this.sessionRef).get();
    }

    /**
     * Runs at most once per instance: getAndSet(true) on the flag in enabledEvents lets only the
     * first call through, and every later call just returns the object in context. An empty
     * request.b.H list passes a zzeir built with code 3 to that object's g. Otherwise the request
     * is kept in pendingRequest and a pq over it becomes sessionRef. Each lu that pq.a() yields is
     * then dispatched in turn until it returns null.
     */
    public final synchronized fA startRequest(qu request) {
        if (!((AtomicBoolean)this.enabledEvents).getAndSet(true)) {
            if (((List)request.b.H).isEmpty()) {
                ((fA)this.context).g(new zzeir(Bq.a(request), 3));
            } else {
                this.pendingRequest = request;
                yq tracker = (yq)this.clock;
                fA result = (fA)this.context;
                this.sessionRef = new pq(request, tracker, result);
                ((yq)this.clock).e((List)request.b.H);
                // dispatchRequest also locks this instance, but Java monitors are reentrant, so
                // calling it while holding the lock here doesn't block.
                for (lu next = ((pq)this.sessionRef).a(); next != null; next = ((pq)this.sessionRef).a()) {
                    this.dispatchRequest(next);
                }
            }
        }
        return (fA)this.context;
    }

    /**
     * Starts from a copy of the first map, so neither argument is changed. For each key of the
     * second map, the S7 registered for that key in settingsParser, or S7.a when none is, combines
     * the current value (null for a new key) with the incoming one. Existing keys keep their
     * position and new keys are appended: merging {a=1} with {b=2, a=3} gives the order a, b.
     */
    public final LinkedHashMap mergeParams(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        LinkedHashMap merged = new LinkedHashMap(linkedHashMap);
        for (Map.Entry entry : (Set<Map.Entry>)linkedHashMap2.entrySet()) {
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            String current = (String)merged.get(key);
            S7 merger = (S7)((Map)this.settingsParser).get(key);
            if (merger == null) {
                merger = S7.a;
            }
            merged.put(key, merger.a(current, value));
        }
        return merged;
    }

    /**
     * Tries the adapter names in request.a in order under the instance lock. The first adapter
     * that ni.a returns and whose b accepts the request produces the PendingResult, which goes to
     * Bv.W2 with request.R milliseconds and the scheduler. With no accepting adapter, the future
     * is Bv.u2 of a zzdwl built with 3. Registration with clock and the callback on the database
     * executor run after the lock is released.
     */
    public final void dispatchRequest(lu request) {
        PendingResult future;
        lookup: {
            synchronized (this) {
                Iterator iterator = request.a.iterator();
                Jp adapter;
                // Uses the first adapter that accepts the request.
                do {
                    if (!iterator.hasNext()) {
                        future = Bv.u2(new zzdwl(3));
                        // Leaving the labeled block skips the adapter call, and the code after it
                        // then runs the same way for both outcomes.
                        break lookup;
                    }
                    String name = (String)iterator.next();
                    adapter = ((ni)this.settingsParser).a(name, request.b);
                } while (adapter == null || !adapter.b((qu)this.pendingRequest, request));
                PendingResult pending = adapter.a((qu)this.pendingRequest, request);
                int timeout = request.R;
                ScheduledExecutorService service = (ScheduledExecutorService)this.scheduler;
                future = Bv.W2(pending, timeout, TimeUnit.MILLISECONDS, service);
            }
        }
        zv listener = (zv)this.cacheSource;
        ((yq)this.clock).b((qu)this.pendingRequest, request, future, listener);
        Bv.Z2(future, new gi(this, request, 29, 0), (Executor)this.database);
    }

    public final void reportCsi(LinkedHashMap params, U7 info) {
        Uri.Builder builder = Uri.parse((String)this.clock).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
            builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
        }
        String url = builder.build().toString();
        if (info != null) {
            StringBuilder stringBuilder = new StringBuilder(url);
            int n = info.G;
            String first;
            switch (n) {
                default: {
                    first = info.H;
                    break;
                }
                case 0: {
                    first = info.H;
                }
            }
            if (!TextUtils.isEmpty(first)) {
                stringBuilder.append("&it=");
                String second;
                switch (n) {
                    default: {
                        second = info.H;
                        break;
                    }
                    case 0: {
                        second = info.H;
                    }
                }
                stringBuilder.append(second);
            }
            if (!TextUtils.isEmpty(info.I)) {
                stringBuilder.append("&blat=").append(info.I);
            }
            url = stringBuilder.toString();
        }
        // When enabled, CSI data is appended to a local file instead of being sent.
        if (((AtomicBoolean)this.sessionRef).get()) {
            // pendingRequest holds the output file; each report is appended as one line ending in
            // a newline byte, and a write or close failure is logged, not thrown.
            File file = (File)this.pendingRequest;
            if (file != null) {
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file, true);
                    fileOutputStream.write(url.getBytes());
                    fileOutputStream.write(10);
                }
                catch (IOException iOException) {
                    AdsLogger.logException("CsiReporter: Cannot write to file: sdk_csi_data.txt.", iOException);
                }
                finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        }
                        catch (IOException iOException) {
                            AdsLogger.logException("CsiReporter: Cannot close file: sdk_csi_data.txt.", iOException);
                        }
                    }
                }
                // The file branch returns here, so no ping is sent while file mode is on, even
                // after a failed write.
                return;
            }
            AdsLogger.logError("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
            return;
        }
        AdUtilities utilities = ServiceRegistry.instance.utilities;
        // cacheSource supplies the Android Context and context the second string argument to
        // sendPing.
        AdUtilities.sendPing((Context)this.cacheSource, (String)this.context, url);
    }

    /**
     * Stores the nine collaborators exactly as given, without checks.
     */
    public DataCoordinator(qu qu, lu lu, rj rj, vj vj, Pt pt, Zi zi, Uj uj, xj xj, Ck ck) {
        this.database = qu;
        this.scheduler = lu;
        this.settingsParser = rj;
        this.clock = vj;
        this.cacheSource = pt;
        this.context = zi;
        this.enabledEvents = uj;
        this.sessionRef = xj;
        this.pendingRequest = ck;
    }
}
