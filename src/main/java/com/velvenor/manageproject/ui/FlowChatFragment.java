/*
 * Shows a task's flow chart image, loaded through Volley's ImageLoader, and opens it in
 * FullScreenActivity when tapped. newInstance stores the Task in the arguments and onCreate reads
 * it back. onCreateView runs after onCreate and builds the chart URL from that task.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.entity.Task;
import com.velvenor.manageproject.neimeng.R;

public class FlowChatFragment extends Fragment {
    private static final String EXTRA_TASK = "com.velvenor.manageproject.ui.FlowChatFragment.EXTRA_TASK";
    private Task task;
    private String flowChatUrl;

    public static FlowChatFragment newInstance(Task task){
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TASK, task);

        FlowChatFragment fragment = new FlowChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow_chart, container, false);
        ImageView ivFlowChat = (ImageView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_flowChat);
        ivFlowChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FullScreenActivity.class);
                // Passes the URL built below; if building it threw, the extra is null.
                intent.putExtra("com.velvenor.manageproject.Fragment.IMAGE_RUL", flowChatUrl);
                startActivity(intent);
            }
        });

        try{
            ImageLoader loader = RequestManager.getImageLoader();
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(ivFlowChat,
                    R.drawable.ic_progress_loading, R.drawable.ic_failure_loading);

            flowChatUrl = ApiConst.getFlowChatUrl(task.isToDo(), task.getMyTaksId());
            // Emptying the bitmap cache means loader.get cannot answer from memory, so the chart
            // is requested again each time the view is created.
            RequestManager.getBitmapLruCache().evictAll();
            RequestManager.getBitmapLruCache().remove(flowChatUrl);

            loader.get(flowChatUrl, imageListener);
        }catch(Exception e){
            // A failure while building the URL or starting the load is only printed, and the view
            // is still returned without a started load.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        task = (Task) getArguments().getSerializable(EXTRA_TASK);
        // The options menu is turned on so the home item reaches onOptionsItemSelected, which
        // finishes the host activity and still defers to super.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
