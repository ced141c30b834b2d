/*
 * Callback contract: report success with a result or failure, and hand over subscriptions.
 */
package com.caltavia.aegis.android.http;

import rx.Subscription;

public interface RequestImpl {

    void loadSuccess(Object result);

    void loadFailed();

    void addSubscription(Subscription subscription);

}
