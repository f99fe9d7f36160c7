/*
 * Shows the learning home screen: a list header holds a rotating banner, a scrolling line of
 * important-notice titles, search controls and three tabs, above a paged course list. The selected
 * tab's index in tabPosition picks both the endpoint in getUrl and the parameters in
 * getparameters. resolveResponse parses GuideMenuNewList rows into the shared rows list behind
 * GuideMenuListAdaspter. Automatic loading is off, so the list loads only through refreshFromTop,
 * which is called from onResume, on a tab change and from the new-search text. Index and type
 * codes chosen in SeachActivity come back through onActivityResult and feed both the third tab's
 * query and the GuideSearchActivity launch.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.GuideMenuListAdaspter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseOriginal;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.GlideImageLoader;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.GuideMenuNewList;
import com.velvenor.gxjobslearningsystem.entity.ImportantNotice;
import com.velvenor.gxjobslearningsystem.entity.ImportantNoticeList;
import com.velvenor.gxjobslearningsystem.entity.RowsBean;
import com.velvenor.gxjobslearningsystem.entity.trTestConfig;
import com.velvenor.gxjobslearningsystem.utils.AliTokenUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.widget.AlwaysMarqueeTextView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;

public class GuideMenuHeaderFragment extends BaseListFragment{
    /**
     * Request code whose result sets the search text and queryType in onActivityResult.
     */
    private final int REQUEST_QUERY = 123;
    private Banner banner;
    private TabLayout tabLayout;
    /**
     * Holds 0, 1 or 2 from the selected tab; any other value makes getUrl return null.
     */
    private int tabPosition;
    private final int pageSize = 10;
    private GuideMenuListAdaspter listAdapter;
    private TextView searchText;
    private TextView newSearchText;
    ArrayList<Integer> bannerImages = new ArrayList<>();
    private boolean firstLoad = true;
    /**
     * Index and type codes returned by SeachActivity, empty until a result arrives, and sent as
     * bookIndex and bookType for tab 2.
     */
    private String bookIndexCode = "";
    private String bookTypeCode = "";
    private int queryType = 0;
    /**
     * Holds every page loaded so far. It is cleared on page 1 and handed to the adapter once, so
     * after the adapter exists it must be changed in place, never reassigned.
     */
    private ArrayList<RowsBean> rows = new ArrayList<>();
    private ImageView indexImage;
    private AlwaysMarqueeTextView marqueeText;
    private LinearLayout importantNoticeLayout;
    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        // With automatic requests off, this fragment starts each load itself through
        // refreshFromTop.
        setAutoRequestData(false);
    }

    @Override
    public String getUrl() {
        if (tabPosition==0){
            return "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getRequiredCourseList.ht";
        }else if (tabPosition==1){
            return "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getRecommendCourseList.ht";
        }else if (tabPosition==2){
            return "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getRetrievalListForApp.ht";
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen. This also applies codes set in onActivityResult,
        // since that callback runs before onResume.
        refreshFromTop();

    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Tabs 0 and 1 send the same user fields and differ only in the endpoint chosen by getUrl.
        if (tabPosition==0){
            params.put("memberCode", mCurrentUser.getMemberCode());
            params.put("posCode", mCurrentUser.getKeypositionCode());
            params.put("deptCode", mCurrentUser.getDeptCode());
        }else if (tabPosition==1){
            params.put("memberCode", mCurrentUser.getMemberCode());
            params.put("posCode", mCurrentUser.getKeypositionCode());
            params.put("deptCode", mCurrentUser.getDeptCode());
        }else if (tabPosition==2){
            String bookContent = "";
            // searchText stays null until onViewCreated has inflated the header.
            if (searchText!=null){
                bookContent = searchText.getText().toString().trim();

            }
            bookContent = TextUtils.isEmpty(bookContent) ? "" : bookContent;
            String deptCode = mCurrentUser.getDeptCode();
            String jobNo = mCurrentUser.getJobNumber();
            String memberCode = mCurrentUser.getMemberCode();

            params.put("bookContent", bookContent);
            // Sends a fixed bookTypeOrder value of publicDate for every tab-2 request.
            params.put("bookTypeOrder", "publicDate");
            params.put("deptCode", deptCode);
            params.put("jobNo", jobNo);
            params.put("memberCode", memberCode);

            // Filled from SeachActivity's result in onActivityResult; both are empty strings
            // before then.
            params.put("bookIndex", bookIndexCode);
            params.put("bookType", bookTypeCode);
        }
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        GuideMenuNewList result = gson.fromJson(response,GuideMenuNewList.class);
        ArrayList<RowsBean> listTemp = result.getRows();

        // A first-page response replaces the list and later pages append to it; e.g., page 1 with
        // 10 rows leaves 10, then page 2 with 10 more leaves 20.
        if (isPaging() && getCurrentPage() == 1) {
            rows.clear();
        }
        rows.addAll(listTemp);
        // The adapter is created on the first response and reused afterwards, always over the same
        // rows list.
        if (listAdapter == null) {
            listAdapter = new GuideMenuListAdaspter(mActivity, rows);
            mListview.setAdapter(listAdapter);
        }
        listAdapter.notifyDataSetChanged();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both lists are set before super.onCreate so they exist before the base class's own
        // creation steps run.
        rows = new ArrayList<>();
        bannerImages = buildBannerImages();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated against mListview for its layout params but not attached;
        // addHeaderView at the end of this method adds it.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        View headView = inflater.inflate(R.layout.learn_fragment_guidenew_header, mListview, false);
        // The header's back arrow closes the host activity.
        headView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        banner = (Banner) headView.findViewById(R.id.roll_banner);
        searchText = (TextView) headView.findViewById(R.id.tv_search);
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens GuideSearchActivity, passing the current index code as id and the type
                // code as code.
                BaseVolleyActivity.newInstance(mActivity,
                        GuideSearchActivity.class, new BaseParams().setId(bookIndexCode).setCode(bookTypeCode)
                        , 0);
            }
        });
        marqueeText = (AlwaysMarqueeTextView) headView.findViewById(R.id.tv_marquee);
        importantNoticeLayout = (LinearLayout) headView.findViewById(R.id.ll_improtant);
        String aqCode = SharedPreferencesUtil.getString(mActivity,"aq_code","");
        // An aq_code of 01 in shared preferences hides the important-notice strip, though the
        // notice request below still runs.
        if (MyStringUtil.isEqual(aqCode,"01")){
            importantNoticeLayout.setVisibility(View.GONE);

        }
        tabLayout = (TabLayout) headView.findViewById(R.id.tab_frist);
        newSearchText = (TextView) headView.findViewById(R.id.tv_newsearch);
        indexImage = (ImageView) headView.findViewById(R.id.iv_index);
        indexImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity,SeachActivity.class);
                // Request code 33 is matched in onActivityResult to read back the chosen index and
                // type codes.
                startActivityForResult(i,33);
            }
        });
        setupBanner();
        TabLayout.Tab tab;
        tab = tabLayout.newTab().setText(R.string.learn_tab_one);
        tabLayout.addTab(tab);
        tab = tabLayout.newTab().setText(R.string.learn_tab_two);
        tabLayout.addTab(tab);
        tab = tabLayout.newTab().setText(R.string.learn_tab_three);
        tabLayout.addTab(tab);
        // Maps the tab index straight to tabPosition and reloads, so the next request uses that
        // tab's URL and parameters.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab layout) {
                if (layout.getPosition()==0){
                    tabPosition = 0;
                }else if(layout.getPosition()==1){
                    tabPosition=1;
                }else if(layout.getPosition()==2){
                    tabPosition=2;
                }
                refreshFromTop();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        newSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-runs the current tab's query; for tab 2 this picks up the latest searchText.
                refreshFromTop();
            }
        });
        // loadImportantNotices writes to marqueeText and importantNoticeLayout, so it must run
        // after their lookups above.
        loadImportantNotices();
        loadSafetyTestConfig();
        // Added once setup is done, the header then sits at list position 0 ahead of the adapter
        // rows.
        mListview.addHeaderView(headView);
        mListview.setDividerHeight(0);

    }

    private void loadSafetyTestConfig() {

        // Posts the member and org codes and stores the returned safety-test permission in shared
        // preferences.
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTestConfig/getSafetytestConfig.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("orgCode", mCurrentUser.getManageOrgCode());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                // Parses the BaseOriginal wrapper and takes its data; a missing data object leaves
                // the stored flag unchanged.
                trTestConfig config = ((BaseOriginal<trTestConfig>) gson.fromJson(response, new TypeToken<BaseOriginal<trTestConfig>>() {
                }.getType())).getData();

                if (config == null) {
                    return;
                }
                // Only T, in any letter case, counts as allowed, and any other value stores false;
                // e.g., t gives true and F gives false.
                boolean isAllowed = MyStringUtil.isEqualIgnoreCase("T", config.getAllowSafetytest());
                SharedPreferencesUtil.putBoolean(mActivity, "learn_KEY_ALLOWSAFETYTEST", isAllowed);
            }

            @Override
            public void onVolleyError(VolleyError voleyError) {

            }
        });

    }

    private void loadImportantNotices() {
        String url = ApiConst.buildUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/appgetList.ht");
        HashMap<String,String> params = new HashMap<>();
        // Requests only the first page of three notices for the scrolling line.
        params.put("curPage", "1");
        params.put("pageSize","3");
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson =new Gson();
                ImportantNoticeList list = gson.fromJson(response,ImportantNoticeList.class);
                String text="";
                ArrayList<ImportantNotice> rows = list.getRows();
                // With fewer than three rows every title is joined; with three or more, the second
                // loop takes exactly the first three. Each title is followed by ten spaces. E.g.,
                // two rows A and B give "A          B          ", and five rows give only the
                // first three titles.
                if (rows.size()<3){
                    for (int i=0;i<rows.size();i++){
                        text = text.concat(rows.get(i).getNoticeTitle()).concat("          ");
                        marqueeText.setText(text);
                        marqueeText.setHorizontallyScrolling(true);
                        marqueeText.setSingleLine(true);
                        marqueeText.setFocusable(true);
                    }
                }
                for (int i=0;i<3;i++){
                    if (rows.size()>=3){
                        text = text.concat(rows.get(i).getNoticeTitle()).concat("          ");
                    }
                    }
                // Single-line, horizontally scrolling and focusable settings keep the joined
                // titles on one scrolling line.
                marqueeText.setText(text);
                marqueeText.setHorizontallyScrolling(true);
                marqueeText.setSingleLine(true);
                marqueeText.setFocusable(true);
            }

            @Override
            public void onVolleyError(VolleyError voleyError) {

            }
        });
        // The click handler is set right away, whether or not the notice request succeeds.
        importantNoticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, ImprotantNociceActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * One drawable and three mipmap images, which the banner shows in this order.
     */
    private ArrayList<Integer> buildBannerImages() {
        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.drawable.learn_banner_one);
        images.add(R.mipmap.learn_banner_two);
        images.add(R.mipmap.learn_banner_three);
        images.add(R.mipmap.learn_banner_four);

        return images;
    }

    private void setupBanner() {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.isAutoPlay(true);
        // Each image stays for 3000 ms before the banner moves on.
        banner.setDelayTime(3000);
        //设置图片资源
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.Default);
        banner.setImageLoader(new GlideImageLoader());
        //开始调用的方法，启动轮播图。
        banner.start();
    }

    @Override
    public void onStart() {
        // Fetches the token before super.onStart, each time the fragment starts.
        AliTokenUtil.fetchAliToken(mActivity);
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancel, leaves every code as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if(requestCode == 33){
            // Each extra replaces the previous code, and the refresh in the following onResume
            // sends the new values.
            bookIndexCode = MyStringUtil.defaultIfEmpty(data.getStringExtra("myindexcode"), "");
            bookTypeCode = MyStringUtil.defaultIfEmpty(data.getStringExtra("mytypecode"), "");


        }
        if(requestCode == REQUEST_QUERY){
            // Sets the visible search text, which tab 2 reads as bookContent on the next load.
            searchText.setText(MyStringUtil.defaultIfEmpty(data.getStringExtra("queryname"), ""));
            queryType = data.getIntExtra("querytype", 0);
        }

    }

}
