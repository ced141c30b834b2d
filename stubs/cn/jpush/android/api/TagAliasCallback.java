package cn.jpush.android.api;

/*
 * Stand-in for JPush's TagAliasCallback (cn.jpush.android.api): the result of setAliasAndTags.
 */

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
