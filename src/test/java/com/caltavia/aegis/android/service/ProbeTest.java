package com.caltavia.aegis.android.service;

import com.android.internal.telephony.ITelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        System.out.println("PROBE src=" + ITelephony.class.getProtectionDomain().getCodeSource().getLocation());
        System.out.println("PROBE methods=" + ITelephony.class.getDeclaredMethods().length);
        try { System.out.println("PROBE endCall=" + ITelephony.class.getMethod("endCall")); } catch (Exception e) { System.out.println("PROBE noEndCall " + e); }
        Class<?> sm = Class.forName("android.os.ServiceManager");
        Object b = sm.getDeclaredMethod("getService", String.class).invoke(null, "phone");
        System.out.println("PROBE binder=" + b + " local=" + (b == null ? null : ((android.os.IBinder) b).queryLocalInterface("com.android.internal.telephony.ITelephony")));
        System.out.println("PROBE loader=" + ITelephony.class.getClassLoader() + " svc=" + EndCallService.class.getClassLoader());
    }
}
