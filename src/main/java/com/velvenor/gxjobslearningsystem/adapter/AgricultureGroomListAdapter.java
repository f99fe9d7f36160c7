/*
 * Adapts a list to rows built from the learn_adapter_customer_back layout, one row for each
 * element. Although generic, bind casts every element to AgricultureGroom, so the list must hold
 * those objects. The type string passed at construction picks the logo drawable. The bottom line
 * joins the staff name and registration date around a separator.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.AgricultureGroom;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

/**
 * Description: 客后列表页面的列表适配器
 */
public class AgricultureGroomListAdapter<T> extends BaseAdapter {

  /**
   * The constructor replaces this empty list with the caller's list, so getCount and getItem read
   * the caller's list directly.
   */
  private ArrayList<T> items = new ArrayList<T>();
  private LayoutInflater inflater;
  private String type = "";

  public AgricultureGroomListAdapter(Context context, ArrayList<T> items, String type) {
    inflater = LayoutInflater.from(context);
    this.items = items;
    this.type = type;
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public T getItem(int position) {
    return items.get(position);
  }

  /**
   * The position doubles as the id, so ids are not stable when items are inserted or removed.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // Only a newly inflated row gets a holder; ButterKnife binds it once, and recycled rows reuse
    // it through the tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.learn_adapter_customer_back, parent, false);
      convertView.setTag(new ViewHolder(convertView));
    }
    bind(getItem(position), (ViewHolder) convertView.getTag());
    return convertView;
  }

  private void bind(T t, ViewHolder holder) {
    AgricultureGroom obj = (AgricultureGroom) t;
    holder.tvTitle.setText(obj.getGroomtype());
    // Type "11" and type "22" each select their own logo; any other type leaves the logo as the
    // layout or the recycled row had it.
    if ("11".equalsIgnoreCase(type)) {
      holder.ivLogo.setImageResource(R.drawable.learn_nongzijiaoyi);
    }
    if ("22".equalsIgnoreCase(type)) {
      holder.ivLogo.setImageResource(R.drawable.learn_guanguangnongyerenyang);
    }

    holder.tvContent.setText(obj.getGroomplatform());
    // With staff name "A" and date "D", the text is "A  |  D".
    holder.tvBottom.setText(MyStringUtil.concatNonNull(new String[] {
        obj.getRegStaffName(), "  |  ", obj.getRegDate()
    }));
  }

  static class ViewHolder {

    @BindView(R.id.iv_logo) ImageView ivLogo;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_bottom) TextView tvBottom;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
