package com.caltavia.aegis.android.service;

import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.ClassInstrumentor;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.pluginapi.Sdk;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Robolectric's sandbox class loader (registered as its plugin in META-INF/services), loading the
 * app's own com.android.internal.telephony.ITelephony, the AIDL interface EndCallService hangs up
 * through. android-all carries a platform interface of that name without endCall(), and the
 * sandbox would otherwise load it first. The app's copy is the one in a class path directory.
 */
public class AppTelephonyLoader extends AndroidSandbox.SdkSandboxClassLoader {

    private static final String NAME = "com.android.internal.telephony.ITelephony";

    @Inject
    public AppTelephonyLoader(InstrumentationConfiguration config, @Named("runtimeSdk") Sdk runtimeSdk,
                              ClassInstrumentor instrumentor) {
        super(config, runtimeSdk, instrumentor);
    }

    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.equals(NAME) || name.startsWith(NAME + "$")) {
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) {
                    return loaded;
                }
                try {
                    Enumeration<URL> copies = AppTelephonyLoader.class.getClassLoader()
                            .getResources(name.replace('.', '/') + ".class");
                    while (copies.hasMoreElements()) {
                        URL copy = copies.nextElement();
                        if (copy.getProtocol().equals("file")) {
                            try (InputStream in = copy.openStream()) {
                                byte[] bytes = in.readAllBytes();
                                return defineClass(name, bytes, 0, bytes.length);
                            }
                        }
                    }
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        }
        return super.loadClass(name, resolve);
    }
}
