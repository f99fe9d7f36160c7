/*
 * Lets the user pick one expert of a given kind from a server list and returns it to the calling
 * activity. newInstance stores the kind in the arguments, onCreate reads it back and getparameters
 * sends it as the kind filter. resolveResponse fills experts, and a tap returns RESULT_OK with the
 * chosen expert and finishes the activity.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.SeniorExpertListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.SeniorExpert;
import com.velvenor.gxjobslearningsystem.entity.SeniorExpertOriginal;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpertChooseListFragment extends BaseListFragment {
    /**
     * Serves both as the argument key for the kind and as the result extra key for the chosen
     * expert, so callers read the result with this same key.
     */
    public static final String EXTAR_VALUE = "com.velvenor.joblearningsystem.ui.ExpertChooseListFragment.EXTAR_VALUE";
    private String exportKind;
    private ArrayList<SeniorExpert> experts;

    public static ExpertChooseListFragment newInstance(String exportKind){
        Bundle args = new Bundle();
        args.putString(EXTAR_VALUE, exportKind);
        ExpertChooseListFragment fragment = new ExpertChooseListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom(R.string.learn_expertList);
        // getArguments is non-null only when the fragment was made through newInstance.
        exportKind = getArguments().getString(EXTAR_VALUE);
        experts = new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // The date range and name are left empty, and results are ordered by order_no descending
        // with publish status; only the kind varies between screens.
        params.put("beginregDate", "");
        params.put("endregDate", "");
        params.put("exportName", "");
        params.put("exportKindCode", exportKind);
        params.put("orderField", "order_no");
        params.put("orderSeq", "desc");
        params.put("dataStatus", "publish");
        return params.getParams();
    }

    @Override
    public void resolveResponse(final String response) {
        SeniorExpertOriginal seniorExpertOriginal = new Gson().fromJson(response, SeniorExpertOriginal.class);
        // Each successful reply replaces the whole list and installs a new adapter, so nothing is
        // merged across pages here.
        if(seniorExpertOriginal.getResult() == 1 && seniorExpertOriginal.getRows() != null) {
            experts.clear();
            experts.addAll(seniorExpertOriginal.getRows());
            setListAdapter(new SeniorExpertListAdapter<SeniorExpert>(getActivity(), experts));
        }
        else {
            ToastUtil.showToast("获取列表失败");
        }
    }

    @Override
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
        // Positions are shifted by one before indexing experts, so list position 1 maps to
        // experts[0].
        SeniorExpert seniorExpert = experts.get(position-1);
        Intent intent = new Intent();
        intent.putExtra(EXTAR_VALUE, seniorExpert);
        // finish runs before super.onListItemClick, so any base handling happens while the
        // activity is already finishing.
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/baseManage/expotInfo/appGetList.ht";
    }

}
