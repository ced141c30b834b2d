/*
 * Keeps one process-wide registry that maps string keys to CompositeDisposables, so RxJava
 * subscriptions are grouped and disposed by key. add creates the group on first use, and clean
 * disposes it and drops the key.
 */
package com.drarotec.http.rx;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * rxjava 解绑
 * */
public class RxManager {

    private Map<String,CompositeDisposable> map = new HashMap<String,CompositeDisposable>();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile RxManager manager;

    private RxManager(){

    }

    public static RxManager getInstance() {
        if(manager==null){
            synchronized (RxManager.class){
                if(manager==null){
                    manager = new RxManager();
                }
            }
        }
        return manager;
    }

    public void add(String key,Disposable subscription) {
        if(map.keySet().contains(key)){
            map.get(key).add(subscription);
        }else{
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(subscription);
            map.put(key,disposable);
        }
    }

    public void clean(String key) {

        if(map.keySet().contains(key)){
            // clear() disposes every held Disposable. Removing the key afterwards makes a later
            // add with that key start a fresh group.
            map.get(key).clear();
            map.remove(key);
            Log.e(">>>remove",key);
        }

    }


}
