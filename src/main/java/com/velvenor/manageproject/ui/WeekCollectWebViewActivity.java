/*
 * Hosts the weekly report summary web page in a single WeekCollectWebViewFragment. Its static
 * helpers build the page URL and the SimpleWebViewParams, which this activity's launcher uses.
 * WeekCollectWebViewFragment also calls them again after a template is picked.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SimpleWebViewParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.Date;

public class WeekCollectWebViewActivity extends SingleFragmentActivity {

    /**
     * With needReLoadUrl true, from becomes 1 and loadUrl false, so the fragment asks for a
     * template instead of loading the URL first. With false, from is 0 and the URL loads directly.
     */
    public static SimpleWebViewParams buildParams(boolean needReLoadUrl, String beginDate, String endDate, String dimension, String modeId,String projectKindCode) {
        String url = buildUrl(beginDate, endDate, dimension, modeId,projectKindCode);
        SimpleWebViewParams webViewParams = new SimpleWebViewParams();
        webViewParams.setTitle(MyApplication.getAppContext().getString(R.string.weekReportCollect));
        webViewParams.setUrl(url);
        webViewParams.setFrom(needReLoadUrl ? 1 : 0);
        webViewParams.setLoadUrl(!needReLoadUrl);
        webViewParams.setShowLoadingDialog(true);
        return webViewParams;
    }

    /**
     * An empty or "null" begin date defaults to Monday of the current week, and an empty or "null"
     * end date defaults to Sunday, both formatted yyyy-MM-dd. The other three values are passed to
     * ParamsNotEmpty unchanged and then appended to the URL as query parameters.
     */
    public static String buildUrl(String beginDate, String endDate, String dimension, String modeId,String projectKindCode) {
        String url = ApiConst.getAbsoluteUrl("/mobileview/projectManagement/projectWeeklyReportSummary.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        String defaultBegin = MyStringUtil.isEmptyOrNullLiteral(beginDate) ? MyDateUtil.formatDateSafe(MyDateUtil.mondayOfWeek(new Date()), "yyyy-MM-dd") : beginDate;
        String defaultEnd = MyStringUtil.isEmptyOrNullLiteral(endDate) ? MyDateUtil.formatDateSafe(MyDateUtil.sundayOfWeek(new Date()), "yyyy-MM-dd") : endDate;
        params.put("beginDate", defaultBegin);
        params.put("endDate", defaultEnd);
        params.put("dimension", dimension);
        params.put("modeId", modeId);
        params.put("projectKindCode",projectKindCode);
        url = MyStringUtil.appendQueryParams(url, params.getParams());
        return url;
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new WeekCollectWebViewFragment());
    }
}
