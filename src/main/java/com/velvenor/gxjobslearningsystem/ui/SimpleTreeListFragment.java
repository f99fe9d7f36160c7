/*
 * Picker that shows one level of a flat list of tree nodes at a time and returns the chosen node
 * to the calling activity. After the response is parsed into rows, navigateTo keeps the rows whose
 * parent field equals a node's child field, shows that level through the adapter, and pushes or
 * pops the node on path. The title fields along path form the breadcrumb in the address bar.
 * Tapping a row goes down a level and tapping the address bar goes back one. The confirm menu item
 * checks the adapter's selected node, appends it to path and finishes with the params, the joined
 * full name and RESULT_OK.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.SimpleTreeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.SimpleTreeListParams;
import com.velvenor.gxjobslearningsystem.utils.LocalSearch;
import com.velvenor.gxjobslearningsystem.utils.MyArrayUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 简单的树形列表
 */

public class SimpleTreeListFragment<T> extends BaseListFragment implements SimpleTreeAdapter.CallBack
{
    /**
     * Every node from the last response; each level is filtered out of this list rather than
     * fetched on its own.
     */
    protected ArrayList<T>         rows;
    protected SimpleTreeListParams params;
    /**
     * Backing list of the adapter, refilled in place by showItems.
     */
    private   ArrayList<T>         items;
    /**
     * Nodes entered so far, root first; the last entry is the node whose children are on screen.
     */
    private   ArrayList<T>         path;//路径数组
    private   SimpleTreeAdapter<T> adapter;
    LinearLayout addressLayout;
    TextView     addressView;

    @Override
    public void initData()
    {
        super.initData();
        // Falls back to an empty SimpleTreeListParams when the passed params are of another type,
        // so the later getters run on defaults instead of failing the cast.
        params = mBaseParams instanceof SimpleTreeListParams ? (SimpleTreeListParams) mBaseParams
                : new SimpleTreeListParams();
        rows = new ArrayList<>();
        path = new ArrayList<>();
        items = new ArrayList<>();
        adapter = new SimpleTreeAdapter<>(mActivity, items, params, this);
    }

    /*标题栏视图初始化*/
    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom(params.getTitle());
        setListAdapter(adapter);
        getPullRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);//上拉下拉功能关闭
        addressLayout = (LinearLayout) view.findViewById(R.id.ll_address);
        addressLayout.setBackgroundColor(getResources().getColor(R.color.learn_white));
        addressView = (TextView) view.findViewById(R.id.tv_address);
        addressLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With fewer than two path entries there is no parent level. Otherwise navigateTo
                // with forward false shows the children of the second-to-last node and drops the
                // last one, so path [root, A, B] shows A's children and becomes [root, A].
                if (path.size() < 2) return;
                MyArrayUtil.getItem(path, path.size() - 2);
                navigateTo(MyArrayUtil.getItem(path, path.size() - 2), false, null);
            }
        });
    }

    @Override
    public String getUrl()
    {
        return params.getUrl();
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        return params.getParamsNotEmpty().getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        // The response is parsed twice with the same class, once for the rows and once for the
        // root id.
        rows = new Gson().fromJson(response, params.getClassOriginal()).getRows();//获取原生数据
        String rootId = new Gson().fromJson(response, params.getClassOriginal()).getRootId();
        // Starts from params.getItem(). A non-blank rootId replaces the item's child value for
        // filtering and is written into its child field before the item is pushed onto path.
        navigateTo((T) params.getItem(), true, rootId);
    }

    //选择地址即树状列表的路径
    private void navigateTo(T item, boolean forward, String id)
    {
        // A null item is replaced by a plain Object, so the field lookups below get a non-null
        // target.
        if (item == null)
            item = (T) new Object();
        ArrayList<T> items;
        // Without an id the level shown is the children of item; with an id it is the nodes whose
        // parent field equals that id.
        if (id == null || MyStringUtil.isBlank(id))
            items = filterByParent(rows, LocalSearch.getFieldValue(item, params.getChildField()));
        //如果地址信息为空，那么通过激活的item过滤树状列表得到下一级列表
        else
            items = filterByParent(rows, id);
        // An empty level changes nothing, neither the list nor the path, so tapping a leaf keeps
        // the current level on screen.
        if (items == null || items.size() == 0) return;// 如果过滤后的列表为空
        showItems(items);
        // path.Add or path.Remove
        // 根据是否可以继续进入更下级的列表要将item更新到path
        if (forward)
        {
            if (id == null || MyStringUtil.isBlank(id))
                MyArrayUtil.addItem(path, item);//给走过的路径加上item
            else
                MyArrayUtil.addItem(path, LocalSearch.setFieldValue(item, params.getChildField(), id));//给走过的路径加上item
        }
        else
            MyArrayUtil.removeItem(path, path.size() - 1);
        // 给地址栏设置相关属性
        String address = MyStringUtil.joinList(path, params.getTitleField(), getString(R.string.learn_slash));//获取输出地址信息
        // The joined names are wrapped between two separator strings, and each "//" is then
        // replaced by the separator.
        address = MyStringUtil.concatNonNull(new String[]{getString(R.string.learn_slash), address, getString(R.string.learn_slash)});
        if (address != null)
        {
            address = address.replaceAll("//", getString(R.string.learn_slash));
        }
        addressView.setText(address);
    }


    protected void showItems(ArrayList<T> items)
    {
        // The adapter's selection is reset to null on every new level, so a node must be selected
        // again after navigating.
        if (items == null || items.size() == 0) return;
        this.items.clear();
        this.items.addAll(items);
        adapter.setSelectedItem(null);
        adapter.notifyDataSetChanged();//根据传入的listView更新更新adapter
    }

    /*参数为父字段，与传入的list中的判断id值(此处一般为一级父列表)
    * 判断只需要当前父id与传入的list元素的pid相同即可*/
    private ArrayList<T> filterByParent(ArrayList<T> list, String parentId)
    {
        // Returns null for a null or empty source and an empty list when nothing matches; callers
        // treat both as no children.
        if (list == null || list.size() == 0) return null;
        ArrayList<T> filteredList = new ArrayList<>();//创建过滤过的list
        for (int i = 0; i < list.size(); i++)//遍历传入的list
        {
            if (parentId == null)
            {
                if (LocalSearch.getFieldValue(list.get(i), params.getParentField()) == null)
                    filteredList.add(list.get(i));//如果传入的父列表为空，那么将新建的filteredList填充为传入列表中parentField为null的项(过滤得到一级列表)
            }
            else
            {
                if (MyStringUtil.isEqual(parentId, LocalSearch.getFieldValue(list.get(i), params.getParentField())))
                    filteredList.add(list.get(i));//过滤
            }
        }
        return filteredList;
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.learn_fragment_simple_tree;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        // Subtracting 1 offsets one header row ahead of the items; a null item is ignored.
        T item = adapter.getItem(position - 1);
        if (item == null) return;
        navigateTo(item, true, null);//如果点击item非空，那么进入显示当前item的子列表
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.learn_menu_confirmtext, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_item_confirm:
                // The selected node comes from the adapter. Appending it to path makes it the last
                // entry, which finishWithResult returns.
                T t = adapter.getSelectedItem();
                if (!checkSelectable(t)) return false;
                path.add(t);
                finishWithResult();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected boolean checkSelectable(T item)
    {
        if (item == null)
        {
            ToastUtil.showToast("请在当前页面下选择!");
            return false;
        }
        // Select type 1 allows only leaf nodes: any node with children is rejected with a hint.
        if (1 == params.getSelectType())
            if (hasChildren(item))
            {
                ToastUtil.showToast(getString(R.string.learn_hintSelectSpecificCategory));
                return false;
            }
        return true;
    }

    private void finishWithResult()
    {
        Intent intent = new Intent();
        // The last path entry is the confirmed node. The full name joins the titles of every path
        // entry with no separator, so titles A, B, C give ABC.
        Object item = MyArrayUtil.getItem(path, path.size() - 1);
        params.setItem(item);//取路径数组最后一个回传
        String fullName = MyStringUtil.joinList(path, params.getTitleField(), "");//获取路径数组名字信息
        fullName = fullName != null ? fullName.replace("中国", "") : fullName;//去掉名字中的"中国"
        params.setFullName(fullName);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        mActivity.setResult(Activity.RESULT_OK, intent);//给Activity设置结果
        // The toast shows the chosen node's title before the activity closes.
        ToastUtil.showToast(LocalSearch.getFieldValue(item, params.getTitleField()));
        mActivity.finish();//关闭Activity
    }

    @Override
    public void onSelectionChanged()
    {
        // Redraws the visible rows so a change of selection appears without changing the data.
        getListView().invalidateViews();
    }

    /**
     * A node has children when at least one row's parent field equals its child field value.
     */
    public boolean hasChildren(T item)
    {
        ArrayList<T> items = filterByParent(rows, LocalSearch.getFieldValue(item, params.getChildField()));
        return items != null && items.size() != 0;
    }
}
