/*
 * On the confirm menu item, lets the tree base class handle it first, then reads the current item.
 * It opens LatestAnnounceMentListActivity with from set to 1, the node's name and its custom
 * attributes as the code. All other items go straight to the base class.
 */
package com.velvenor.manageproject.ui;

import android.view.MenuItem;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleTreeListFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;

public class RulesTreeListFragment extends SimpleTreeListFragment<ZTreeNode> {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_confirm) {
            // The base class handles confirm first and its return value is ignored; the item is
            // read only afterwards.
            super.onOptionsItemSelected(item);
            ZTreeNode node = (ZTreeNode) mParams.getItem();
            // Without a node there is nothing to open, and false reports the item as not handled.
            if(node == null){
                return false;
            }
            BaseVolleyActivity.newInstance(this, LatestAnnounceMentListActivity.class, new BaseParams().setFrom(1).setName(node.getName()).setCode(node.getCustomAttrs()),0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
