/*
 * Records offline attendance punches (in, out, keep) stamped with the latest GPS position, keeps
 * them in a list backed by a serialized cache file, and uploads the batch when the user is logged
 * in. onViewCreated restores the cached list, wires the three buttons to recordSign, and registers
 * a location listener and a GPS status listener. Location callbacks store converted coordinates in
 * latitude/longitude, which recordSign reads, and satellite status drives the rating bar and
 * status text. onPause writes the list to the cache when it differs from what was last read. A
 * successful upload clears the list and rewrites the cache empty.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.SignListAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.AttendanceDetail;
import com.velvenor.manageproject.entity.AtttendanceOutline;
import com.velvenor.manageproject.entity.Success;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.GPSToGCJUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;

/**
 * Implements SignListAdapter.Callback so row clicks in the list come back through onViewClick.
 */
public class AttendanceOutlineListFragment extends Fragment implements SignListAdapter.Callback {
    /**
     * Created in onViewCreated over detailList; recordSign, onViewClick and the upload path change
     * rows through it.
     */
    private SignListAdapter adapter;
    private BaseVolleyActivity activity;
    @BindView(R.id.et_remark_attendanceDetail)
    EditText mRemark;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.lv_list_outline)
    ListView mListView;
    @BindView(R.id.bt_sign_in)
    Button mSignIn;
    @BindView(R.id.bt_sign_out)
    Button mSignOut;
    @BindView(R.id.bt_sign_keep)
    Button mSignKeep;
    @BindView(R.id.rb_gps)
    RatingBar mRatingBar;
    @BindView(R.id.tv_gps)
    TextView mTvGPS;
    /**
     * Records not yet uploaded; onPause writes this list to the cache, and buildOutlines converts
     * it for upload.
     */
    private ArrayList<AttendanceDetail> detailList = new ArrayList<>();
    /**
     * Snapshot of what was last read from the cache file; onPause compares against it to skip
     * rewriting an unchanged list.
     */
    private ArrayList savedList = new ArrayList();
    private LocationManager locationManager;
    private boolean isLogin;
    /**
     * Read once in onViewCreated, and written in onPause and after a successful upload.
     */
    private File cacheFile = new File(FileUtil.getCacheDir(), "outline.xinpuda");//将数据缓存在本地的文件
    private GpsStatus.Listener gpsStatusListener;
    private LocationListener locationListener;
    /**
     * A value of 0 means no fix yet: recordSign refuses to record while either coordinate is 0,
     * and updateGpsSignal only changes the status text while latitude is 0.
     */
    private double longitude = 0;
    private double latitude = 0;
    /**
     * Built lazily on first use by checkGpsEnabled and reused afterwards.
     */
    private AlertDialog gpsDialog;
    /**
     * Latest GPS status text; recordSign shows it as a toast when there is no fix, so it holds
     * this initial text until a GPS event replaces it.
     */
    private String locationMessage = "无法获取经纬度信息";

    public AttendanceOutlineListFragment() {
    }

    /**
     * Stores isLogin in the arguments bundle so it survives fragment recreation; onCreate reads it
     * back with the same key.
     */
    public static AttendanceOutlineListFragment newInstance(boolean isLogin) {

        Bundle args = new Bundle();
        args.putBoolean("com.velvenor.manageproject.ui.AttendanceOutlineListFragment.EXTRA_IS_LOGIN", isLogin);
        AttendanceOutlineListFragment fragment = new AttendanceOutlineListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read from the arguments; without them (no newInstance call) getArguments() is null and
        // this line throws.
        isLogin = getArguments().getBoolean("com.velvenor.manageproject.ui.AttendanceOutlineListFragment.EXTRA_IS_LOGIN", false);
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_attendance_outline, container, false);
        // Needed so the framework calls onCreateOptionsMenu for the upload item.
        this.setHasOptionsMenu(true);
        // The host must be a BaseVolleyActivity; uploadOfflineData posts through this reference.
        activity = (BaseVolleyActivity) getActivity();
        ActionBar supportAB = activity.getSupportActionBar();
        if (supportAB != null) {
            supportAB.setDisplayHomeAsUpEnabled(true);
            supportAB.setTitle(R.string.sign_outline);
        }
        // Binds the @BindView fields to this view, which onViewCreated relies on.
        ButterKnife.bind(this, v);

        // The empty view is added to the list's parent so it is in the hierarchy; setEmptyView
        // then shows it whenever the adapter has zero rows.
        View emptyView = View.inflate(getActivity(), R.layout.view_empty, null);
        TextView tvEmptyText = (TextView) emptyView.findViewById(R.id.tv_emptyText_emptyView);
        tvEmptyText.setText("离线打卡数据已全部上传");
        ((ViewGroup) mListView.getParent()).addView(emptyView);
        mListView.setEmptyView(emptyView);

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        checkGpsEnabled();
        // ArrayList.equals compares element by element: if the restored cache has 2 records and
        // the user adds 1, 3 vs 2 differ and the list is written; with no change the write is
        // skipped.
        if (!detailList.equals(savedList)) {//打卡数据没有上传,将数据保存到本地
            FileUtil.writeObject(detailList, cacheFile);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks on return, e.g. from the location settings screen, dismissing the prompt if GPS
        // is now on or showing it again if not.
        checkGpsEnabled();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //上班打卡
        mSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check type 0; checkTypeName later maps 0, 1 and 2 to "in", "out" and "keep".
                recordSign(0);

            }
        });
        //下班打卡
        mSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordSign(1);

            }
        });
        //途中打卡
        mSignKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordSign(2);

            }
        });

        //将本地缓存的信息写到listView

        Object cache = FileUtil.readObject(cacheFile);
        // Only an ArrayList result is accepted; any other value from readObject leaves both lists
        // empty.
        if (cache instanceof ArrayList) {
            savedList = (ArrayList) cache;
            // savedList stays a separate list, so later additions to detailList do not change the
            // snapshot onPause compares against.
            detailList.addAll(savedList);
        }
        adapter = new SignListAdapter(getActivity(), detailList, this, 1);

        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Selecting past the last row scrolls to the end so the newest record is visible.
        mListView.setSelection(adapter.getCount());

        //获取地理位置
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Writes each converted fix into latitude/longitude for recordSign.
        locationListener = new MyLocationListener();
        // With GPS off, the prompt is shown; updates are requested either way and arrive once GPS is on.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkGpsEnabled();
        }
        // Updates arrive at most every 2000 ms and only after a move of at least 1 m.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                2000, 1, locationListener);
        //初始化 GPS状态监听器
        gpsStatusListener = new GpsStatus.Listener() {
            @Override
            public void onGpsStatusChanged(int event) {
                switch (event) {
                    case GpsStatus.GPS_EVENT_FIRST_FIX:
                        //第一次定位
                        break;
                    case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                        //卫星状态改变
                        GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                        // Upper bound for the count loop below.
                        int maxSatellites = gpsStatus.getMaxSatellites();
                        Iterator<GpsSatellite> iter = gpsStatus.getSatellites().iterator();
                        int count = 0;
                        // Stops at the end of the satellite list or once count passes
                        // maxSatellites; only satellites used in the current fix are counted.
                        while (iter.hasNext() && count <= maxSatellites) {
                            if (iter.next().usedInFix()) {
                                count++;
                            }
                        }
                        // Example: 6 visible satellites with 5 used in the fix gives count 5,
                        // which updateGpsSignal shows as 3 stars.
                        updateGpsSignal(count);
                        break;
                    case GpsStatus.GPS_EVENT_STARTED:
                        //只在locationManager.getGpsStatus(status)才能获取到卫星数、信号强度等

                        break;
                    case GpsStatus.GPS_EVENT_STOPPED:
                        // Overwrites the status text even after a successful fix.
                        setGpsText("定位结束");
                        break;
                }
            }

        };

        //添加GPS状态监听
        locationManager.addGpsStatusListener(gpsStatusListener);
    }

    /**
     * Keeps the text in locationMessage so recordSign's toast shows the latest status, and also
     * shows it in the GPS label.
     */
    protected void setGpsText(String message) {
        locationMessage = message;
        mTvGPS.setText(locationMessage);
    }

    /**
     * Builds a record stamped with the current time for both date and check time, with the trimmed
     * remark. It is added only when both coordinates are nonzero; otherwise it is dropped and the
     * status text is toasted.
     */
    private void recordSign(int status) {
        AttendanceDetail detail = new AttendanceDetail();
        detail.setDate(new Date().getTime());
        detail.setCheckTime(new Date().getTime());
        detail.setCheckType(status);
        detail.setRemark(mRemark.getText().toString().trim());
        // A coordinate exactly equal to 0 on either axis is treated as no fix.
        if (latitude != 0 && longitude != 0) {
            // Coordinates are stored as strings by concatenation with "".
            detail.setLatitude(latitude + "");
            detail.setLongitude(longitude + "");
            // Only "keep" records (type 2) get a random UUID as their out id.
            if (status == 2) {
                detail.setOutId(UUID.randomUUID().toString());
            }
            adapter.add(detail);
            adapter.notifyDataSetChanged();
            // The remark is cleared only after a successful add, so a rejected punch keeps the
            // typed text.
            mRemark.setText("");
            mListView.smoothScrollToPosition(adapter.getCount());
        } else {
            ToastUtil.showToast(locationMessage);
        }
    }

    /**
     * A swipe row's tag holds its position; that record is removed in memory only, and the cache
     * catches up on the next onPause because the list now differs.
     */
    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.ll_swipe) {
            // The cast assumes the adapter tagged the row with an Integer position.
            int position = (int) v.getTag();
            AttendanceDetail item = adapter.getItem(position);
            adapter.remove(item);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Upload appears only for logged-in users; the confirm item's title is replaced and its
        // icon removed so it shows as text.
        if (isLogin) {
            inflater.inflate(R.menu.menu_confirm, menu);
            menu.getItem(0).setTitle("上传");
            menu.getItem(0).setIcon(null);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
            case R.id.menu_item_confirm:
                uploadOfflineData();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts every pending record in one request as a JSON array, together with the user's job
     * number and member code; an empty list still posts "[]". The progress indicator stays up
     * until either callback dismisses it.
     */
    private void uploadOfflineData() {
        ArrayList<AtttendanceOutline> outlines = buildOutlines(detailList);

        HashMap<String, String> params = new HashMap<>();
        params.put("regJobNo", CurrentUser.newInstance(getActivity()).getJobNumber());
        params.put("memberCode", CurrentUser.newInstance(getActivity()).getMemberCode());
        params.put("json", new Gson().toJson(outlines));

        MyUtils.showProgressById(getActivity(), R.string.loadingUpload);
        String url = ApiConst.getAbsoluteUrl("/exampleUI/hrManagement/standard/attendanceManage/attendanceCheck/save_offLineAndriod.ht");
        activity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgress();
                ToastUtil.showToast("离线打卡数据上传失败");
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                MyUtils.dismissProgress();
                Success result = new Gson().fromJson(response, Success.class);
                // A null parse result ends the callback without a toast or log.
                if (result == null) {
                    return;
                }
                // A result of 1 means the server accepted the batch; the list is cleared, and if
                // isValid is not 1 the server's message is shown in a dialog.
                if (result.getResult() == 1) {
                    ToastUtil.showToast("离线打卡数据上传成功");

                    clearOfflineData();
                    if (result.getIsValid() != 1) {
                        showAlert(result.getMessage());
                    }
                } else {
                    ToastUtil.showToast("离线打卡数据上传失败");
                }
                LogUtil.logDebug(response);
            }

            // Writing the empty list to the cache keeps uploaded records from being restored on
            // the next launch.
            void clearOfflineData() {
                detailList.clear();
                FileUtil.writeObject(detailList, cacheFile);
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Produces one outline per record, in the same order. Device id and wifi description are read
     * at upload time, so every outline in a batch gets the same values. Check time is formatted as
     * "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    private ArrayList<AtttendanceOutline> buildOutlines(ArrayList<AttendanceDetail> detailList) {
        ArrayList<AtttendanceOutline> outlines = new ArrayList<>();
        for (int i = 0; i < detailList.size(); i++) {
            AtttendanceOutline outline = new AtttendanceOutline();
            outline.setLongitude(detailList.get(i).getLongitude());
            outline.setLatitude(detailList.get(i).getLatitude());
            outline.setAttendIdentifyNumber(MyUtils.getDeviceId(getActivity()));
            outline.setWifiInfo(MyUtils.describeWifi(MyUtils.getWifiInfo(getActivity())));
            outline.setRemark(detailList.get(i).getRemark());
            outline.setCheckType(checkTypeName(detailList.get(i).getCheckType()));
            outline.setOutId(detailList.get(i).getOutId());
            String checkTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", detailList.get(i).getCheckTime()).toString();
            outline.setCheckTime(checkTime);
            outlines.add(outline);
        }
        return outlines;
    }

    /**
     * Maps 0, 1 and 2 to "in", "out" and "keep"; any other value gives an empty string.
     */
    private String checkTypeName(int checkType) {
        String checkTypeName = "";
        switch (checkType) {
            case 0:
                checkTypeName = "in";
                break;
            case 1:
                checkTypeName = "out";
                break;
            case 2:
                checkTypeName = "keep";
                break;
        }
        return checkTypeName;
    }

    /**
     * The OK button's listener does nothing; AlertDialog buttons dismiss the dialog on click.
     */
    protected void showAlert(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setTitle("提示")
                .setPositiveButton("确定", new DOnClicListenerReturn());
        alertDialog.create().show();
    }

    /**
     * When GPS is on, dismisses the prompt if it is showing. Otherwise it shows a non-cancelable
     * prompt whose back key finishes the activity, so the user must enable GPS or leave. Requires
     * locationManager, set in onViewCreated.
     */
    protected void checkGpsEnabled() {
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enabled) {
            if (gpsDialog != null && gpsDialog.isShowing()) {
                gpsDialog.dismiss();
            }
            return;
        }
        if (gpsDialog == null) {
            gpsDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("GPS未启用,请在设置中打开GPS定位")
                    .setOnKeyListener(new MyBackKeyListener())
                    .setTitle("提示")
                    .setPositiveButton("去启用", new GpsEnableListener())// 去设置GPS
                    .setCancelable(false)
                    .create();
        }
        gpsDialog.show();
    }

    /**
     * 设置 卫星的信号
     */
    private void updateGpsSignal(int count) {
        // Bands: 0 satellites shows 0 stars, 1 to 3 shows 1, and 4 or more shows 3. Text changes
        // only while latitude is still 0, so a shown fix message is not overwritten.
        if (count == 0) {
            mRatingBar.setRating(0);
            if (latitude == 0)
                setGpsText("没有GPS信号");
        } else if (count < 4) {
            mRatingBar.setRating(1);
            if (latitude == 0)
                setGpsText("当前GPS信号差");
        } else {
            mRatingBar.setRating(3);
            if (latitude == 0)
                setGpsText("正在定位...");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both listeners registered in onViewCreated.
        locationManager.removeGpsStatusListener(gpsStatusListener);
        locationManager.removeUpdates(locationListener);
    }

    /**
     * Opens the system location settings; onResume rechecks GPS on return.
     */
    private class GpsEnableListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }
    }

    private class DOnClicListenerReturn implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Returns true for every key, so the dialog consumes all keys, including back.
     */
    private class MyBackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Acting only on ACTION_DOWN finishes the activity once per press instead of also on
            // release.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                getActivity().finish();
            }
            return true;
        }
    }

    /**
     * 定位监听器
     *
     */
    private class MyLocationListener implements LocationListener {
        /**
         * provider被用户开启后调用
         */
        @Override
        public void onProviderEnabled(String provider) {
            if (provider.equals(LocationManager.GPS_PROVIDER)) {
                // Dismisses only when the prompt is showing and the fragment is visible.
                if (gpsDialog != null && gpsDialog.isShowing() && isVisible()) {
                    gpsDialog.dismiss();

                }
            }
            LogUtil.logDebug(provider);

        }

        @Override
        public void onProviderDisabled(String provider) {
            // Shows the GPS prompt again as soon as a provider is turned off.
            checkGpsEnabled();
        }

        /**
         * provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onLocationChanged(Location location) {
            if (location == null)
                return;
            setGpsText("定位成功");
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            /**
             * 原始默认坐标服务使用WGS-84坐标
             */

            double[] xyPos = GPSToGCJUtil.transform(lng, lat);//使用高德坐标
            // transform takes longitude first and returns it first: index 0 is longitude, index 1
            // latitude.
            lng = xyPos[0];
            lat = xyPos[1];
            // Once both values are nonzero, recordSign accepts punches.
            longitude = lng;
            latitude = lat;
        }

    }
}
