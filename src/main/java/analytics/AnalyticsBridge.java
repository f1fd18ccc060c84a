/*
 * Adapts the MeasurementApi interface onto the single j0_2 instance held in measurementService.
 * Setters and event logging build a task object (p0_2, k0_2, m0_2 or t0_2) that carries the
 * service and the call's arguments, and hand it to the service's f method; nothing comes back to
 * the caller. The four string getters create a fresh U_2 and pass it inside a q0_2 task, whose
 * last integer selects the query. They then read the value back through Y and U_2.r0 with
 * String.class. The remaining getters call a one-letter service method directly and return its
 * result unchanged.
 */
package analytics;

import measurement.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.t0_2;

import java.util.List;
import java.util.Map;

/**
 * Forwards measurement calls to the wrapped measurement service.
 */
public final class AnalyticsBridge implements MeasurementApi
{
    public final j0_2 measurementService;
    
    public AnalyticsBridge(j0_2 measurementService)
    {
        this.measurementService = measurementService;
    }
    
    @Override
    public final void setCurrentScreen(String str)
    {
        j0_2 service = this.measurementService;
        // Calling getClass on the local copy throws NullPointerException here if the constructor
        // was given null, before any task is built; the same idiom recurs in each forwarding
        // method below.
        service.getClass();
        // setUserId builds the same p0_2 task with 0 in place of this 1, so that integer is the
        // only difference between the two calls.
        service.f(new p0_2(service, str, 1));
    }
    
    @Override
    public final long getTimestamp()
    {
        return this.measurementService.b();
    }
    
    @Override
    public final void setDefaultEventParameters(Bundle bundle)
    {
        j0_2 service = this.measurementService;
        service.getClass();
        service.f(new k0_2(service, bundle, 0));
    }
    
    @Override
    public final String getAppInstanceId()
    {
        j0_2 service = this.measurementService;
        service.getClass();
        // A new U_2 is created on each call, so every query reads back through its own holder;
        // selector 0 of q0_2 is used only here.
        U_2 result = new U_2();
        service.f(new q0_2(service, result, 0));
        // Y receives 50 here, whereas the other three string getters pass 500. The value from Y
        // goes through U_2.r0 with String.class before the cast.
        return (String) U_2.r0(result.Y(50L), String.class);
    }
    
    @Override
    public final void logEvent(String str, String str2, Bundle bundle)
    {
        j0_2 service = this.measurementService;
        service.getClass();
        service.f(new m0_2(service, str, str2, bundle, 1));
    }
    
    @Override
    public final String getGmpAppId()
    {
        j0_2 service = this.measurementService;
        service.getClass();
        U_2 result = new U_2();
        service.f(new q0_2(service, result, 4));
        return (String) U_2.r0(result.Y(500L), String.class);
    }
    
    @Override
    public final List getConditionalUserProperties(String str, String str2)
    {
        return this.measurementService.d(str, str2);
    }
    
    @Override
    public final String getCurrentScreenClass()
    {
        j0_2 service = this.measurementService;
        service.getClass();
        U_2 result = new U_2();
        service.f(new q0_2(service, result, 2));
        return (String) U_2.r0(result.Y(500L), String.class);
    }
    
    @Override
    public final Map getUserProperties(String str, String str2, boolean z)
    {
        return this.measurementService.e(str, str2, z);
    }
    
    @Override
    public final String getCurrentScreenName()
    {
        j0_2 service = this.measurementService;
        service.getClass();
        U_2 result = new U_2();
        service.f(new q0_2(service, result, 1));
        return (String) U_2.r0(result.Y(500L), String.class);
    }
    
    @Override
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle)
    {
        j0_2 service = this.measurementService;
        service.getClass();
        service.f(new t0_2(service, str, str2, bundle));
    }
    
    @Override
    public final int getMaxUserProperties(String str)
    {
        return this.measurementService.a(str);
    }
    
    @Override
    public final void setUserId(String userId)
    {
        j0_2 service = this.measurementService;
        service.getClass();
        service.f(new p0_2(service, userId, 0));
    }
}
