/*
 * Reuses the parent's history search and adds one request parameter, selectedMemberCode. Setting a
 * new code reloads the list from the top once the list view exists.
 */
package com.velvenor.manageproject.neimeng;

import com.velvenor.manageproject.enterprise.EPNewHistoryListFragment;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.HashMap;

/**
 * The history search by project type of the home pager, limited to the unit chosen on the home
 * screen.
 */
public class NmNewHistoryListFragment extends EPNewHistoryListFragment {
    private String selectedMemberCode;

    public void setSelectedMemberCode(String selectedMemberCode) {
        this.selectedMemberCode = selectedMemberCode;
        // Reloads at once if the view exists. Otherwise the code is sent with the first load.
        if (mListview != null) {
            refreshFromTop();
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.getParams().putAll(super.getparameters());
        // Added after the parent's parameters are copied in. Until setSelectedMemberCode runs, the
        // field is still null.
        params.put("selectedMemberCode", selectedMemberCode);
        return params.getParams();
    }
}
