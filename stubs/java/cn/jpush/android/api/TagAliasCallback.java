package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush Android SDK's TagAliasCallback (result of setting alias and tags).
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
