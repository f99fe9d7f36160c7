/*
 * Builds a screen that creates a chat group through the websocket held by
 * WebsoketChatBaseFragment. initView fills name, description and members from the arguments.
 * Tapping the members field opens a person search for result, and the selection replaces userArrs.
 * The submit menu checks the name and members, then sends a length-prefixed protobuf CREATEGROUP
 * message with JSON extradata. The server's reply arrives in onAddChatGroup, which posts success
 * or failure to resultHandler; the handler finishes the activity or shows a toast.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.ChatGroup;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.entity.UserArr;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class AddChatGroupFragment extends WebsoketChatBaseFragment {
    public static final String EXTRA_USERARR = AddChatGroupFragment.class.getSimpleName() + ".EXTRA_USERARR";
    private ArrayList<UserArr> userArrs;
    private ChatGroup chatGroup;
    @BindView(R.id.tv_roomDesc)
    MultiLinesViewNew tvRoomDesc;
    @BindView(R.id.tv_roomName)
    SingleLineViewNew tvRoomName;
    @BindView(R.id.tv_roomUsers)
    SingleLineViewNew tvRoomUsers;
    /**
     * Request, menu and message codes; searchRequestCode must match the check in onActivityResult,
     * and the two what codes are compared only in resultHandler.
     */
    private int searchRequestCode = 1;
    private int submitMenuId = 2;
    private int createSuccessWhat = 3;
    private int createFailureWhat = 4;
    /**
     * Passed to the person search and replaced by the job code that search returns.
     */
    private String jobCode;

    @Override
    protected int initLayoutId() {
        return R.layout.item_group_header;
    }

    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            MyUtils.dismissProgress();
            if (msg.what == createSuccessWhat) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            if (msg.what == createFailureWhat) {
                ToastUtil.showToast("聊天组创建失败!");
            }
        }
    };

    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.addChatGroup);
        mBaseParams = (BaseParams) getArguments().getSerializable(EXTRA_PARAMS);
        userArrs = (ArrayList<UserArr>) getArguments().getSerializable(EXTRA_USERARR);
        // If the params carry a ChatGroup, its id, name and description fill the form and go into
        // the request; otherwise an empty ChatGroup is used.
        if (mBaseParams.getItem() instanceof ChatGroup) {
            chatGroup = (ChatGroup) mBaseParams.getItem();
        } else {
            chatGroup = new ChatGroup();
        }
        String usersName = mBaseParams.getName();
        jobCode = mBaseParams.getCode();
        tvRoomName.setTextContent(chatGroup.getRoomName());
        tvRoomDesc.setTextContent(chatGroup.getRoomDesc());
        tvRoomUsers.setTextContent(usersName);
        tvRoomUsers.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen's extras use SearchPersonListFragment's literal key strings,
                // and onActivityResult reads back the same keys.
                Intent intent = new Intent(getActivity(), ChatSearchPersonMultipleActicity.class);
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM",
                        "com.velvenor.manageproject.ui.SearchPersonListFragment.COMMON");
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", jobCode);
                startActivityForResult(intent, searchRequestCode);
            }
        });
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuUtil.addMenuItem(menu, submitMenuId, R.string.submit);
    }

    /**
     * Blank name or members shows a toast and consumes the click. Otherwise the request is sent
     * and the item still falls through to super.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (submitMenuId == item.getItemId()) {
            if (MyStringUtil.isBlank(tvRoomName.getTextContent()) || MyStringUtil.isBlank(tvRoomUsers.getTextContent())) {
                ToastUtil.showToast("请填写完整!");
                return true;
            } else {
                sendCreateGroupRequest();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    private void sendCreateGroupRequest() {
        ChatMsg.ChatMessage.Builder builder = ChatMsg.ChatMessage.newBuilder();
        builder.setToken(token);
        builder.setCType(ChatMsg.ClientType.ANDROID);
        builder.setMsgType(ChatMsg.MessageType.CREATEGROUP);
        HashMap<String, Object> param = new HashMap<String, Object>();
        // Example extradata:
        // {"groupId":…,"groupName":"Ops","groupDesc":"…","userArr":[{"fullname":"A-Ops","account":"a1"}]},
        // built with Gson from this map.
        param.put("groupId", chatGroup.getId());
        param.put("groupName", tvRoomName.getTextContent());
        param.put("groupDesc", tvRoomDesc.getTextContent());
        param.put("userArr", this.userArrs);
        builder.setExtradata(new Gson().toJson(param));
        // The frame is a 4-byte big-endian length plus the body, so a 120-byte body gives a
        // 124-byte frame starting 00 00 00 78. array() returns the whole backing array, which is
        // exactly the frame because the buffer was sized to fit.
        byte[] body = builder.build().toByteArray();
        int length = body.length;
        // length-prefixed frame: 4-byte size followed by the message body
        ByteBuffer byteBuffer = ByteBuffer.allocate(4 + body.length);
        byteBuffer.putInt(length);
        byteBuffer.put(body);
        ((Buffer) byteBuffer).flip();
        // The loading indicator shows before the send and is cleared only when resultHandler gets
        // the reply.
        MyUtils.showLoading(getActivity());
        webSocket.send(byteBuffer.array());
    }

    @Override
    void onAddChatGroup(ChatMsg.ChatMessage chat) {
        super.onAddChatGroup(chat);
        String content = chat.getExtradata();
        android.os.Message message = new android.os.Message();
        // Success only when the reply's extradata is "1", trimmed and case-insensitive; any other
        // value, empty included, counts as failure.
        if (MyStringUtil.equalsIgnoreCaseTrimmed("1", content)) {
            message.what = createSuccessWhat;
        } else {
            message.what = createFailureWhat;
        }
        resultHandler.sendMessage(message);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is dropped here, so such results never reach super.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A search result updates the member text, the job code and userArrs together, so the
        // request sends exactly the people the field shows.
        if (requestCode == searchRequestCode && data != null) {
            tvRoomUsers.setTextContent(data.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME"));
            jobCode = data.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB");
            buildUserArrJson((ArrayList) data.getExtras().getSerializable("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_LISTS"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Replaces userArrs with one entry per staff member, where fullname is name, "-", department
     * (e.g. "A" in "Ops" gives "A-Ops") and account is copied. Returns the same list as JSON.
     */
    private String buildUserArrJson(ArrayList<SummaryStaff> lists) {
        userArrs = new ArrayList<>();
        for (SummaryStaff summaryStaff : lists) {
            UserArr userArr = new UserArr();
            userArr.setFullname(MyStringUtil.concatAll(new String[]{summaryStaff.getName(), "-", summaryStaff.getDeptFullName()}));
            userArr.setAccount(summaryStaff.getAccount());
            userArrs.add(userArr);
        }
        return new Gson().toJson(userArrs);
    }

    /**
     * The two arguments are read back in initView under the same keys.
     */
    public static AddChatGroupFragment newInstance(BaseParams params, ArrayList<UserArr> userArrs) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PARAMS, params);
        args.putSerializable(EXTRA_USERARR, userArrs);
        AddChatGroupFragment fragment = new AddChatGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
