/*
 * Shows a paged, searchable list of business configuration records in one of two modes, chosen by
 * whether the params' from value is 3. initData picks the mode. initView adds a search header
 * whose button reloads from the top. getparameters sends the mode's dict flag and the typed
 * project name. resolveResponse merges each page into the records list that backs the adapter.
 * Tapping a row opens a detail screen with request code 1, and tapping a row's flag opens a star
 * screen with request code 2; a RESULT_OK from either reloads the list, and code 1 also reports
 * RESULT_OK to the host activity.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.BusinessRecordMarkedAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.StageRecord;
import com.velvenor.manageproject.entity.sBusinessConfigRecord;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessRecordMarkedListFragment extends BaseListFragment implements BusinessRecordMarkedAdapter.Callback {
    private BusinessRecordMarkedAdapter adapter;
    /**
     * Created lazily on the first response and then only cleared and refilled, so the adapter
     * built around it keeps seeing the same list object.
     */
    private ArrayList<sBusinessConfigRecord> records;
    private boolean typicalMode;
    private EditText projectNameEdit;

    @Override
    public String getUrl() {
        return "/exampleUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/appGetGCLD.ht";
    }

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        // true only when from equals 3; this one flag selects the title, the dict flag sent to the
        // server and the adapter's mode.
        typicalMode = mBaseParams.getFrom() == 3;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(typicalMode ? "典型问题库" : "工程亮点");
        mListview.setDividerHeight(0);
        // The header goes in with addHeaderView, so every list position is shifted by the header
        // count, which onListItemClick subtracts.
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_search_with_button, null, false);
        projectNameEdit = (EditText) header.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
        TextView buttonSearch = (TextView) header.findViewById(R.id.btn_search);
        projectNameEdit.setHint("请输入项目名称");
        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshFromTop();
            }
        });

        mListview.addHeaderView(header);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("dictFlag", typicalMode ? "wisdomDXWT" : "wisdomGCLD");
        // getparameters reads this field, so it relies on initView having set projectNameEdit
        // before any request is built.
        paramsNotEmpty.put("projectName", projectNameEdit.getText().toString());
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<sBusinessConfigRecord> baseOriginal = new Gson().fromJson(response,
                new TypeToken<BaseOriginal<sBusinessConfigRecord>>() {
                }.getType());
        ArrayList<sBusinessConfigRecord> temp = baseOriginal.getRows();
        if (records == null) {
            records = new ArrayList<>();
        }
        // Page 1 replaces the contents and later pages append; for example, page 1 with 10 rows
        // and then page 2 with 10 rows leaves 20 records.
        if (this.isPaging() && this.getCurrentPage() == 1) {
            records.clear();
        }
        records.addAll(temp);
        // The adapter is built once around records; later responses only notify it, because it
        // already holds the same list.
        if (adapter == null) {
            adapter = new BusinessRecordMarkedAdapter(mActivity, records, this, typicalMode);
            setListAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (position < l.getHeaderViewsCount()) {
            return;
        }

        // Maps the list position to a records index, e.g. with one header, position 1 is
        // records.get(0).
        sBusinessConfigRecord record = records.get(position - l.getHeaderViewsCount());
        // Records whose dict flag is projectStoreEvent open the stage record detail in type 1,
        // from 3, with only the id copied over; all other records open the business record detail.
        // Both use request code 1.
        if (MyStringUtil.equalsTrimmed("projectStoreEvent", record.getDictFlag())) {
            StageRecord stageRecord = new StageRecord();
            stageRecord.setId(record.getId());
            StageRecordDetailActivity.newInstance(this, StageRecordDetailActivity.class,
                    new BaseParams().setItem(stageRecord).setType(1).setFrom(3), 1);

        } else {
            final BaseParams params = BusinessRecordDetailActivity.createParams(record.getId(), null, record.getDictFlagName(), record.getDictFlag(), 1, true);
            BusinessRecordDetailActivity.newInstance(this, BusinessRecordDetailActivity.class, params, 1);
        }

        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The detail screen finished with OK, so the host activity is also marked OK before the
        // list reloads.
        if (requestCode == 1) {
            mActivity.setResult(Activity.RESULT_OK);
            refreshFromTop();
        }

        if (requestCode == 2) {
            refreshFromTop();
        }
    }

    @Override
    public void onFlagClick(sBusinessConfigRecord item, boolean ifStar) {
        String businessId = item.getId();
        int type;
        // A star click opens the star screen in type 1, which loads and shows the existing entry;
        // otherwise it uses type 2, which starts a new entry. Both pass star type "2" and the
        // record id as the main id.
        if (ifStar) {
            type = 1;
        } else {
            type = 2;
        }

        BaseParams params = BusinessRecordStarDetailActivity.newStarParams("2", businessId, type);
        BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                params, 2);

    }

}
