/*
 * Lets the user pick one dictionary entry from a list fetched for the flag in mBaseParams' remark.
 * resolveResponse sets each row's expand and visible flags. buildTree then orders the rows so
 * children follow their parent, into the list the adapter shows. The adapter calls onToggle to
 * show or hide a row's direct children. A tap returns the chosen entry to the calling activity
 * with RESULT_OK under EXTRA_ITEM.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.DangerselectAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 隐患类型选择
 *
 */
public class DangerSelectFragment extends BaseListFragment implements DangerselectAdapter
    .Callback {
  /**
   * The intent extra key under which onListItemClick returns the picked DangerLevel.
   */
  public static final String EXTRA_ITEM =
      DangerSelectFragment.class.getSimpleName() + ".EXTRA_ITEM";
  @BindView(R.id.tv_title) TextView mTvTitle;
  private DangerselectAdapter adapter;
  /**
   * The same list instance the adapter holds. It is cleared and refilled in place so the adapter
   * sees every change.
   */
  private ArrayList<DangerLevel> levels;

  public DangerSelectFragment() {
  }

  @Override protected int setCustomLayoutId() {
    return R.layout.fragment_week_project_type;
  }

  @Override public void initView(View view, Bundle savedInstanceState) {
    super.initView(view, savedInstanceState);
    ButterKnife.bind(this, view);
    setTitleCustom("请选择");
    mListview.setDividerHeight(0);
    mTvTitle.setText(mBaseParams.getName());
  }

  @Override public HashMap<String, String> getparameters() {
    ParamsNotEmpty params = new ParamsNotEmpty();
    // The remark chooses which dictionary group the server returns; memberCode comes from the
    // logged-in user.
    params.put("dictFlag", mBaseParams.getRemark());
    params.put("memberCode", mCurrentUser.getMemberCode());
    return params.getParams();
  }

  @Override public void resolveResponse(String response) {
    BaseOriginal<DangerLevel> original = new Gson().fromJson(response,
        new TypeToken<BaseOriginal<DangerLevel>>() {
        }.getType());
    ArrayList<DangerLevel> rows = original.getRows();
    // A row with a blank pid and an id other than "0" gets both flags false. Every other row gets
    // both true. For example, pid "" with id "5" is hidden and collapsed, while pid "3" or id "0"
    // is visible and expanded.
    for (DangerLevel leve : rows) {
      if (MyStringUtil.isBlank(MyStringUtil.defaultIfEmpty(leve.getPid(), "")) &&
          !MyStringUtil.equalsTrimmed(leve.getId(), "0")) {
        leve.setExpandMobile(false);
        leve.setVisibleMobile(false);
      } else {
        leve.setExpandMobile(true);
        leve.setVisibleMobile(true);
      }
    }
    if (levels == null) {
      levels = new ArrayList<>();
    }
    // The list is refilled rather than replaced, because the adapter built at the first response
    // keeps this exact list.
    levels.clear();
    levels.addAll(buildTree(rows));
    // The adapter is built only on the first response; later responses reuse it with the refreshed
    // list.
    if (adapter == null) {
      adapter = new DangerselectAdapter(mActivity, levels, this);
    }
    setListAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  @Override public void onListItemClick(ListView l, View v, int position, long id) {
    // Positions count list header views, so taps on headers are ignored. The header count is
    // subtracted to index into levels.
    if (position < l.getHeaderViewsCount()) {
      return;
    }
    DangerLevel level = levels.get(position - l.getHeaderViewsCount());
    Intent intent = new Intent();
    intent.putExtra(EXTRA_ITEM, level);
    mActivity.setResult(Activity.RESULT_OK, intent);
    mActivity.finish();
  }

  @Override public String getUrl() {
    return "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht";
  }

  /**
   * If the tapped level is expanded, rows whose pid equals its id are made visible; otherwise they
   * are hidden. Only direct children change. The level's expand flag is flipped afterwards. So
   * with A (id 1, expanded) and B (pid 1), one tap sets B visible and A collapsed, and the next
   * tap hides B and expands A.
   */
  @Override public void onToggle(DangerLevel level) {
    // The work is done on a copy that holds the same objects, which is then written back. Order
    // and contents stay the same; only the flags change.
    ArrayList<DangerLevel> levelsClone = new ArrayList<>(levels);
    for (DangerLevel leve : levelsClone) {
      if (level.isExpandMobile()) {
        if (MyStringUtil.equalsTrimmed(leve.getPid(), level.getId())) {
          leve.setVisibleMobile(true);
        }
      } else {
        if (MyStringUtil.equalsTrimmed(leve.getPid(), level.getId())) {
          leve.setVisibleMobile(false);
        }
      }
    }
    levels.clear();
    levels.addAll(levelsClone);
    // The flag is flipped only after the children are updated, so the check above reads the state
    // from before the tap.
    level.setExpandMobile(!level.isExpandMobile());
    adapter.notifyDataSetChanged();
  }

  /**
   * Each row that is not skipped is followed by all rows whose pid equals its id, and such a child
   * stands only there: A (id 1) and B (id 2, pid 1), both passing, give A, B.
   */
  private ArrayList<DangerLevel> buildTree(ArrayList<DangerLevel> levels) {
    // Skipped rows are those with a blank pid and an id other than "0". Rows already placed are
    // skipped too, so a row placed as someone's child does not gather its own children at that
    // point.
    ArrayList<DangerLevel> ordered = new ArrayList<>();
    for (DangerLevel level : levels) {
      if (MyStringUtil.isBlank(MyStringUtil.defaultIfEmpty(level.getPid(), ""))
          && !MyStringUtil.equalsTrimmed(level.getId(), "0") || ordered.contains(level)) {
        continue;
      }
      ordered.add(level);
      ArrayList<DangerLevel> temps = new ArrayList<>();
      for (DangerLevel danger : levels) {
        if (MyStringUtil.equalsTrimmed(level.getId(), danger.getPid())) {
          // A child placed earlier on its own is moved behind its parent. For rows B (id 2, pid 1)
          // then A (id 1, pid 0), the list goes from B, A to A, B.
          ordered.remove(danger);
          temps.add(danger);
        }
      }
      // Children are appended in their input order, right after the parent.
      ordered.addAll(temps);
    }
    return ordered;
  }

}
