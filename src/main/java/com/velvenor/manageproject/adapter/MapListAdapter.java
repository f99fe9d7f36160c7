/*
 * Shows AMap search Tip results, one line of text per tip. The base adapter inflates
 * adapter_list_item_txt, takes a ViewHolder from initHolder and calls initView. initView casts
 * each item to Tip and passes it to bindTip.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.help.Tip;
import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class MapListAdapter extends BaseButterKnifeAdapter {
    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected void initView(Object obj, BaseViewHolder baseViewHolder, int i) {
        bindTip((Tip) obj, baseViewHolder, i);
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected int setLayoutId() {
        return R.layout.adapter_list_item_txt;
    }

    public MapListAdapter(BaseVolleyActivity baseVolleyActivity, ArrayList arrayList) {
        super(baseVolleyActivity, arrayList);
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The text is the name followed by the district in parentheses. A tip named Central Station in
     * district Xicheng shows Central Station(Xicheng), with no space before the parenthesis.
     */
    protected void bindTip(Tip tip, BaseViewHolder baseViewHolder, int i) {
        ((ViewHolder) baseViewHolder).mListText.setText(MyStringUtil.concatAll(new String[]{tip.getName(), "(", tip.getDistrict(), ")"}));
    }

    /**
     * Holds only the text view, which MapListAdapter$ViewHolder_ViewBinding fills.
     */
    class ViewHolder extends BaseButterKnifeAdapter.BaseViewHolder {
        @BindView(R.id.list_text)
        TextView mListText;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
