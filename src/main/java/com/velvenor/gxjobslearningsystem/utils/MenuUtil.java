/*
 * Adds one menu item titled from a string resource and forces it into the overflow menu rather
 * than the action bar.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.view.Menu;
import android.view.MenuItem;

/**
 * 功能: 获取菜单
 */
@SuppressWarnings("unused")
public class MenuUtil {

    /**
     * A null menu gives null. Otherwise the item goes in group 0, order 0, and is always kept in
     * the overflow.
     */
    public static MenuItem addMenuItem(Menu menu, int id, int titleId) {
        if(menu==null){
            return null;
        }
        // Every item gets group 0 and order 0, so items appear in the order they are added.
        MenuItem item= menu.add(0, id, 0, titleId);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return item;
    }
}
