/*
 * Holds eight untyped slots whose meaning depends on which constructor filled them. Each method
 * casts the slots to the types it expects, so a method only works on an instance built by the
 * matching constructor. Built from a RoomDatabase, the instance serves the widget and
 * widget_currency tables: loadWidget reads one widget row and then has loadCurrencies attach its
 * currency rows, and the writes are delegated to the Widget* task classes. The other constructors
 * fill the slots with providers, with executor-backed tasks started by create, with inputs for
 * buildBaseParams and buildAnalyticsParams, or with calendar item styles.
 */
package app.rates;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Paint;

import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.Gm;
import com.google.android.gms.internal.ads.Km;
import com.google.android.gms.internal.ads.R4_2;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.jH;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.lH;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.oH;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.wn;

import app.cache.WidgetCurrencyEntity;
import app.cache.WidgetEntity;
import app.currency.Widget;
import appearance.ItemStyle;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;
import request.RequestConfig;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import sk.zallarix.converter.R;
import tasks.ReviewTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WidgetCurrencyRepository implements ReportTarget, WidgetDao {

    /**
     * Its type depends on the constructor: a RoomDatabase, a wg, a Context, or an ItemStyle.
     * buildBaseParams reads it as a jw.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * seventh and eighth are not final because create assigns them only after the constructor has
     * run.
     */
    public Object seventh;

    public Object eighth;

    /**
     * Every slot after the first holds a widget adapter or statement on the same database, each
     * one distinguished by its mode number.
     */
    public WidgetCurrencyRepository(RoomDatabase database) {
        this.first = database;
        this.second = new WidgetInsertAdapter(database, 0);
        this.third = new WidgetInsertAdapter(database, 1);
        this.fourth = new WidgetInsertAdapter(database, 2);
        this.fifth = new WidgetUpdateAdapter(database, 0);
        this.sixth = new WidgetUpdateAdapter(database, 1);
        this.seventh = new WidgetStatement(database, 0);
        this.eighth = new WidgetStatement(database, 1);
    }

    /**
     * Each provider is wrapped once through jH.b, and later providers take earlier ones as inputs:
     * seventh is built from second, fifth and sixth, and eighth from those plus third, fourth and
     * seventh.
     */
    public WidgetCurrencyRepository(wg wgVar, Context context, String str, RequestConfig requestConfig) {
        this.first = wgVar;
        this.second = lH.a(context);
        this.third = lH.a(requestConfig);
        this.fourth = lH.a(str);
        oH y = wgVar.y;
        this.fifth = jH.b(new wn(y, 22, (Object) null));
        oH l0 = wgVar.l0;
        this.sixth = jH.b(new Ts(l0, 5));
        fo u = Km.u;
        oH d = wgVar.d;
        lH lHVar = wgVar.A;
        oH factory = jH.b(new vh((oH) this.second, d, lHVar, (oH) this.fifth, (oH) this.sixth, u, 13));
        this.seventh = factory;
        oH c = wgVar.C;
        oH y2 = wgVar.y;
        og k = wgVar.k;
        this.eighth = jH.b(new Gm((oH) this.second, (oH) this.third, (oH) this.fourth, factory, (oH) this.fifth, (oH) this.sixth, k, c, y2, 2));
    }

    public WidgetCurrencyRepository(Context context, ExecutorService executorService, iw iwVar, jw jwVar, nw nwVar, ow owVar) {
        this.first = context;
        this.second = executorService;
        this.third = iwVar;
        this.fourth = jwVar;
        this.fifth = nwVar;
        this.sixth = owVar;
    }

    /**
     * The seventh task is started on the executor only when jwVar.b is set; otherwise seventh
     * holds a task made from nwVar.a(). The eighth task is always started. Both slots stay null
     * until assigned here.
     */
    public static WidgetCurrencyRepository create(Context context, ExecutorService executorService, iw iwVar, jw jwVar) {
        nw nwVar = new nw();
        ow owVar = new ow();
        WidgetCurrencyRepository widgetCurrencyRepository = new WidgetCurrencyRepository(context, executorService, iwVar, jwVar, nwVar, owVar);
        if (jwVar.b) {
            mw callable = new mw(widgetCurrencyRepository, 0);
            Executor executor = (Executor) widgetCurrencyRepository.second;
            ReviewTask pending = Bv.d(callable, executor);
            pending.addOnCompleteListener(executor, new R4_2(28, widgetCurrencyRepository));
            widgetCurrencyRepository.seventh = pending;
        } else {
            widgetCurrencyRepository.seventh = Bv.k(nwVar.a());
        }
        mw eighthCallable = new mw(widgetCurrencyRepository, 1);
        Executor eighthExecutor = (Executor) widgetCurrencyRepository.second;
        ReviewTask eighthPending = Bv.d(eighthCallable, eighthExecutor);
        eighthPending.addOnCompleteListener(eighthExecutor, new R4_2(28, widgetCurrencyRepository));
        widgetCurrencyRepository.eighth = eighthPending;
        return widgetCurrencyRepository;
    }

    /**
     * Fills the list stored under each widget id in widgetMap with that widget's widget_currency
     * rows. Ids with no rows keep an empty list, and rows whose widget_id is not a key are
     * skipped.
     */
    public final void loadCurrencies(LongSparseArray widgetMap) {
        if (widgetMap.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load the relation in chunks
        if (widgetMap.size() > 999) {
            // 999 is SQLite's default cap on bound parameters per statement, and the helper passes
            // the map to ChunkLoader in smaller parts.
            RelationUtil.recursiveFetchLongSparseArray(widgetMap, true, new ChunkLoader(this, 1));
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `id`,`widget_id`,`symbol`,`sort`,`is_base` FROM `widget_currency` WHERE `widget_id` IN (");
        int count = widgetMap.size();
        // For example, three keys give WHERE `widget_id` IN (?,?,?), and the loop below binds the
        // keys at positions 1 to 3 in key order.
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count);
        int argIndex = 1;
        for (int i = 0; i < widgetMap.size(); i++) {
            query.bindLong(argIndex, widgetMap.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query((RoomDatabase) this.first, query, false);
        try {
            int widgetIdColumn = CursorUtil.getColumnIndex(cursor, "widget_id");
            // If the widget_id column is missing, every list is left unchanged instead of an
            // exception being thrown.
            if (widgetIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList currencies = (ArrayList) widgetMap.get(cursor.getLong(widgetIdColumn), null);
                if (currencies != null) {
                    // Columns are read by position, which relies on the SELECT order id,
                    // widget_id, symbol, sort, is_base; any nonzero is_base counts as true.
                    currencies.add(new WidgetCurrencyEntity(cursor.getLong(0), cursor.getInt(1), cursor.getString(2), cursor.getInt(3), cursor.getInt(4) != 0));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the widget with its currency list, or null when no row matches widgetId. Both
     * queries run inside one transaction.
     */
    public final Widget loadWidget(int widgetId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM widget WHERE widget_id = ?", 1);
        query.bindLong(1, widgetId);
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The cursor is walked twice, first to collect keys and then to build the widget,
            // hence the rewind further down.
            Cursor cursor = DBUtil.query((RoomDatabase) this.first, query, true);
            try {
                int widgetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "widget_id");
                int baseValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "base_value");
                int updateFrequencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
                int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int lastUpdateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                LongSparseArray widgetMap = new LongSparseArray();
                // The first pass only records each distinct widget id with an empty list, ready
                // for loadCurrencies to fill.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(widgetIdColumn);
                    if (widgetMap.indexOfKey(key) < 0) {
                        widgetMap.put(key, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                loadCurrencies(widgetMap);
                Widget widget = null;
                // Only the first row becomes the result, and its list is the one loadCurrencies
                // filled, looked up again by its id.
                if (cursor.moveToFirst()) {
                    WidgetEntity widgetEntity = new WidgetEntity(cursor.getInt(widgetIdColumn), cursor.getInt(baseValueColumn), cursor.getInt(updateFrequencyColumn), cursor.getInt(typeColumn), cursor.getLong(lastUpdateColumn));
                    widget = new Widget(widgetEntity, (ArrayList) widgetMap.get(cursor.getLong(widgetIdColumn), null));
                }
                ((RoomDatabase) this.first).setTransactionSuccessful();
                return widget;
            } finally {
                cursor.close();
                // The query is released here, before the outer finally ends the transaction.
                query.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The widget with its currencies (an app.currency.Widget, null while no row matches), read
     * again on every change of either table.
     */
    public final androidx.lifecycle.LiveData queryWidget(int widgetId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM widget WHERE widget_id = ?", 1);
        query.bindLong(1, widgetId);
        // The true argument makes each re-read run in a transaction, as loadWidget does.
        return ((RoomDatabase) this.first).invalidationTracker.createLiveData(new String[] {"widget_currency", "widget"}, true,
                new WidgetQueryTask(this, query, 1));
    }

    public final List<WidgetEntity> getAll() {
        // The task runs on the calling thread, and its result is cast to a list of WidgetEntity.
        return (List<WidgetEntity>) new WidgetQueryTask(this, RoomSQLiteQuery.acquire("SELECT * FROM widget", 0), 0).call();
    }

    /**
     * Stores a new widget; a widget already stored keeps its settings and -1 is returned.
     */
    public final long insert(WidgetEntity widget) {
        // Runs synchronously on the calling thread, unlike loadWidgetInfo.
        return (Long) new WidgetInsertTask(this, widget, 0).call();
    }

    /**
     * Writes the widget's settings over the stored row, on Room's executor as Room's generated
     * suspend members do: the caller is a coroutine on the main thread, where Room refuses queries.
     */
    @Override
    public final Object loadWidgetInfo(WidgetEntity widget, Continuation<? super Unit> completion) {
        // The true flag asks Room to run the block inside a transaction.
        return CoroutinesRoom.execute((RoomDatabase) this.first, true, () -> {
            new WidgetInsertTask(this, widget, 1).call();
            return Unit.INSTANCE;
        }, completion);
    }

    public final void updateLastExecution(long lastUpdate, int widgetId) {
        // Runs synchronously on the calling thread.
        new WidgetLastUpdateTask(this, lastUpdate, widgetId).call();
    }

    /**
     * Starts from buildBaseParams and adds further entries. From the instance in the second slot
     * it takes the seventh task's result once that task has succeeded, and otherwise the fifth
     * provider's value, so an unfinished or failed task never blocks this call.
     */
    public final Map buildAnalyticsParams() {
        Map mapBuildBaseParams = buildBaseParams();
        WidgetCurrencyRepository widgetCurrencyRepository = (WidgetCurrencyRepository) this.second;
        pw provider = (pw) widgetCurrencyRepository.fifth;
        ReviewTask result = (ReviewTask) widgetCurrencyRepository.seventh;
        p4_2 pairing = provider.a();
        if (result.isSuccessful()) {
            pairing = (p4_2) result.getResult();
        }
        Boolean bool = ((jw) this.first).b;
        R4_2 ntSource = (R4_2) this.fifth;
        g5_2 timing = (g5_2) this.sixth;
        // This cast holds because buildBaseParams builds and returns a HashMap.
        HashMap map = (HashMap) mapBuildBaseParams;
        map.put("gai", bool);
        map.put("did", pairing.w0());
        map.put("dst", pairing.l0() - 1);
        map.put("doo", pairing.i0());
        if (ntSource != null) {
            map.put("nt", ntSource.a());
        }
        if (timing != null) {
            // When timing.d is set, vs is b minus a; for example, a = 100 and b = 250 give 150.
            // Otherwise vs is -1.
            map.put("vs", timing.d ? timing.b - timing.a : -1L);
            long lastValue = timing.c;
            // c is read and then reset to -1, so each recorded value is reported once, and later
            // calls report -1 until c is set again.
            timing.c = -1L;
            map.put("vf", lastValue);
        }
        return mapBuildBaseParams;
    }

    /**
     * Uses the same fallback as buildAnalyticsParams, but with the second slot's sixth provider
     * and eighth task.
     */
    public final Map buildBaseParams() {
        HashMap map = new HashMap();
        jw config = (jw) this.first;
        WidgetCurrencyRepository widgetCurrencyRepository = (WidgetCurrencyRepository) this.second;
        pw provider = (pw) widgetCurrencyRepository.sixth;
        ReviewTask result = (ReviewTask) widgetCurrencyRepository.eighth;
        p4_2 pairing = provider.a();
        p4_2 current = result.isSuccessful() ? (p4_2) result.getResult() : pairing;
        map.put("v", config.a);
        map.put("gms", config.c);
        map.put("int", current.x0());
        map.put("up", ((W4_2) this.fourth).a);
        // A fresh Throwable is stored as a value, capturing the call stack at this point.
        map.put("t", new Throwable());
        com.google.android.gms.internal.ads.v_2 counters = (com.google.android.gms.internal.ads.v_2) this.seventh;
        // The eight counter entries are added only when seventh is set; otherwise those keys are
        // absent rather than zero.
        if (counters != null) {
            map.put("tcq", counters.b);
            map.put("tpq", ((com.google.android.gms.internal.ads.v_2) this.seventh).c);
            map.put("tcv", ((com.google.android.gms.internal.ads.v_2) this.seventh).d);
            map.put("tpv", ((com.google.android.gms.internal.ads.v_2) this.seventh).e);
            map.put("tchv", ((com.google.android.gms.internal.ads.v_2) this.seventh).f);
            map.put("tphv", ((com.google.android.gms.internal.ads.v_2) this.seventh).g);
            map.put("tcc", ((com.google.android.gms.internal.ads.v_2) this.seventh).h);
            map.put("tpc", ((com.google.android.gms.internal.ads.v_2) this.seventh).i);
        }
        return map;
    }

    /**
     * Fills every slot as given. For buildBaseParams and buildAnalyticsParams, first must be a jw,
     * second an instance from create, fourth a W4_2, and fifth, sixth and seventh an R4_2, a g5_2
     * and a v_2, or null.
     */
    public WidgetCurrencyRepository(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, Object sixthValue, Object seventhValue, Object eighthValue) {
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
        this.sixth = sixthValue;
        this.seventh = seventhValue;
        this.eighth = eighthValue;
    }

    public WidgetCurrencyRepository(Context context) {
        // Resolves the theme's calendar style and reads its styleable attributes; a missing
        // attribute yields resource id 0 for ItemStyle.create.
        TypedArray typedArray = context.obtainStyledAttributes(Bv.F(R.attr.materialCalendarStyle, context,
                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data, com.google.android.material.R.styleable.MaterialCalendar);
        this.first = ItemStyle.create(context, typedArray.getResourceId(4, 0));
        this.seventh = ItemStyle.create(context, typedArray.getResourceId(2, 0));
        this.second = ItemStyle.create(context, typedArray.getResourceId(3, 0));
        this.third = ItemStyle.create(context, typedArray.getResourceId(5, 0));
        ColorStateList colorStateList = Bv.n(context, typedArray, 7);
        this.fourth = ItemStyle.create(context, typedArray.getResourceId(9, 0));
        this.fifth = ItemStyle.create(context, typedArray.getResourceId(8, 0));
        this.sixth = ItemStyle.create(context, typedArray.getResourceId(10, 0));
        Paint paint = new Paint();
        this.eighth = paint;
        // The paint uses only the default color of the state list read from index 7.
        paint.setColor(colorStateList.getDefaultColor());
        // Recycled last, after every read, because a recycled TypedArray must not be read again.
        typedArray.recycle();
    }
}
