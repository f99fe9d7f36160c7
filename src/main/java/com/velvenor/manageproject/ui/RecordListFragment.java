/*
 * Lists recording files returned by a NetClient search for one devIdno and opens a detail screen
 * for the tapped file. initView sets up the adapter and calls startSearch, which opens a search
 * handle, clears records and schedules SearchRunnable. The runnable pulls entries one at a time
 * into records until it gets a finishing result. stopSearch closes the handle, cancels pending
 * runs and resets searchHandle to 0, so searchHandle serves as the shared "search open" flag.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renvonia.gviewer.NetClient;
import com.velvenor.manageproject.adapter.RecordListAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RecordFile;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class RecordListFragment extends BaseFragment {
    private RecordListAdapter adapter;
    private ListView listView;
    private Handler handler=new Handler();
    /**
     * The runnable appends parsed entries to this list, and the adapter and click listener read
     * them by position; startSearch empties it before each new search.
     */
    private ArrayList<RecordFile> records=new ArrayList<>();
    /**
     * Holds 0 when no search is open; startSearch and stopSearch both test it, so a repeated start
     * opens no second handle and a repeated stop skips the close calls.
     */
    private long searchHandle=0;
    private SearchRunnable searchRunnable=new SearchRunnable();
    private String devIdno;

    final class SearchRunnable implements Runnable{
        @Override
        public void run() {
            // Only the 99 and 100 results set this flag, so any other non-zero result ends the
            // current pass but keeps polling.
            boolean isErrorOrFinish=false;
            if(0!=searchHandle){
                // Drains every entry available in one pass: each 0 result adds a record and loops
                // again, and any other result leaves the loop.
                while(true){
                    byte[] bufV=new byte[1024];
                    Arrays.fill(bufV,(byte)0);
                    int result=NetClient.SFGetSearchFile(searchHandle,bufV,1024);
                    // On 99 a new adapter is built over records, the search is closed, and an
                    // empty list is reported with a toast; no further poll is scheduled.
                    if(result==99){
                        adapter=new RecordListAdapter(mActivity,records);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        if (records.size()==0) {
                            stopSearch();
                            ToastUtil.showToast("文件列表为空!");
                        } else {
                            stopSearch();
                        }
                        isErrorOrFinish=true;
                        break;
                    }else if(result==100){
                        // On 100 the existing adapter is refreshed, the search is closed and a
                        // search-ended toast is shown.
                        adapter.notifyDataSetChanged();
                        stopSearch();
                        ToastUtil.showToast( "搜索结束");
                        isErrorOrFinish=true;
                        break;
                    } else if(result == 0){
                        // the file info is a zero-terminated, ';'-separated string
                        int i=0;
                        // A 5-byte entry followed by a 0 gives i = 5; with no 0 in the buffer, i
                        // ends at 1024 and the whole buffer is used.
                        for(;i<bufV.length; i++)
                        {
                            if (bufV[i] == 0)
                                break;
                        }
                        byte[] buf1 = new byte[i];
                        System.arraycopy(bufV, 0, buf1, 0, i);
                        String fileinfo = new String(buf1);
                        // Fields are read by fixed position up to index 11, so the string must
                        // split into at least 12 parts, and each parsed position must hold an
                        // integer.
                        String[] field = fileinfo.split(";");

                        RecordFile recordFile=new RecordFile();
                        // The raw bytes and their length are kept so that the click listener can
                        // pass exactly these to RecordDetailActivity.
                        recordFile.setOrginalFileInfo(bufV,i);
                        recordFile.setFileInfo(fileinfo);
                        recordFile.setDevIdno(devIdno);
                        recordFile.setName(field[0]);
                        recordFile.setYear(Integer.parseInt(field[1]));
                        recordFile.setMonth(Integer.parseInt(field[2]));
                        recordFile.setDay(Integer.parseInt(field[3]));
                        recordFile.setBeginTime(Integer.parseInt(field[4]));
                        recordFile.setEndTime(Integer.parseInt(field[5]));
                        recordFile.setChn(Integer.parseInt(field[7]));
                        recordFile.setFileLength(Integer.parseInt(field[8]));
                        recordFile.setFileType(Integer.parseInt(field[9]));
                        recordFile.setLocation(Integer.parseInt(field[10]));
                        recordFile.setSvrId(Integer.parseInt(field[11]));
                        recordFile.setIsPlaying(false);
                        records.add(recordFile);
                    } else {
                        // Any other result refreshes the view and breaks out, so the runnable is
                        // posted again.
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            // The flag stays false when searchHandle is 0 or the search has not finished yet, and
            // then the runnable re-posts itself every 50 ms.
            if(!isErrorOrFinish){
                handler.postDelayed(searchRunnable,50);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_list,container,false);
    }

    @Override
    public void initData() {
        super.initData();
        devIdno=mBaseParams.getRemark();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("选择录像文件");
        listView=(ListView)view.findViewById(R.id.lv_record);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes records directly, which works because the adapter is built over
                // this same list.
                BaseParams baseParams= RecordDetailActivity.buildParams(records.get(position).getOrginalFile(),records.get(position).getOrginalLen(),0);
                BaseVolleyActivity.newInstance(RecordListFragment.this,RecordDetailActivity.class,baseParams,0);
            }
        });
        // The adapter exists before startSearch, so the runnable's notifyDataSetChanged calls
        // always have one to refresh.
        adapter=new RecordListAdapter(mActivity,records);
        listView.setAdapter(adapter);
        startSearch();
    }

    @Override
    public void onDestroy() {
        // Closes any open search and removes pending posts, so the runnable stops re-posting
        // itself once the fragment is destroyed.
        stopSearch();
        super.onDestroy();
    }

    protected void stopSearch(){
        MyUtils.dismissProgress();
        if(0!=searchHandle){
            // The native search is stopped, then closed, and only after that is the handle zeroed,
            // so later calls skip this block.
            NetClient.SFStopSearchFile(searchHandle);
            NetClient.SFCloseSearchFile(searchHandle);
            handler.removeCallbacks(searchRunnable);
            searchHandle=0;
        }
    }

    protected void startSearch(){
        MyUtils.showProgressMessage(mActivity,"正在搜索文件");
        // With a search already open, only the progress message is shown.
        if(0==searchHandle){
            Calendar now = Calendar.getInstance();
            searchHandle=NetClient.SFOpenSrchFile(devIdno,1,2);
            records.clear();
            // Calendar.MONTH counts from 0, hence the + 1; January gives 1.
            NetClient.SFStartSearchFile(searchHandle,now.get(Calendar.YEAR),now.get(Calendar.MONTH) + 1,now.get(Calendar.DATE),-1,0,30000,24*3600);
            // The first poll comes after 200 ms, and later polls follow every 50 ms from the
            // runnable.
            handler.postDelayed(searchRunnable, 200);
        }
    }
}
