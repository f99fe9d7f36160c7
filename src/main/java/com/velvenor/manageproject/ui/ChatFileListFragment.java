/*
 * Shows the files attached to a chat group and lets the user upload, download, open and delete
 * them over the websocket inherited from WebsoketChatBaseFragment. Each request builds a protobuf
 * ChatMessage with the token, the Android client type and a message type, frames it with a 4-byte
 * length prefix and sends it. Server replies arrive through the overridden resource callbacks,
 * which turn them into Messages for the handler. The handler updates the list, shows toasts, and
 * reloads the list after a successful upload or delete. initData has to set the group before
 * initView sends the first list request.
 */
package com.velvenor.manageproject.ui;

import com.velvenor.gxjobslearningsystem.ui.ExtraUpLoadDialogFragment;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.velvenor.manageproject.adapter.ChatFileAdapter;
import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.entity.ChatFileItem;
import com.velvenor.manageproject.entity.ChatGroup;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg.ChatMessage;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg.ChatResource;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg.ClientType;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg.FileInfo;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg.MessageType;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ChatFileListFragment extends WebsoketChatBaseFragment
{
    @BindView(com.velvenor.gxjobslearningsystem.R.id.iv_attachFile)
    ImageView mIvAttachFile;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.lv_file)
    MyListView mLvFile;

    private ChatGroup group;
    /**
     * Values for Message.what that tell the handler which kind of reply it has received.
     */
    private int msgFileList = 1, msgUploadResult = 2, msgDeleteResult = 3, msgDownloadResult = 4;
    /**
     * Replaced as a whole by each list reply, and the adapter is rebuilt around the new list.
     */
    private ArrayList<ChatFileItem> fileList;
    private ChatFileAdapter adapter;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // The progress dialog is dismissed for every reply kind, so each request's loading
            // indicator ends when any reply arrives.
            MyUtils.dismissProgress();
            if (msg.what == msgFileList)
            {
                fileList = (ArrayList<ChatFileItem>) msg.obj;

                adapter = new ChatFileAdapter(mActivity, fileList, new ChatFileAdapter.Callback()
                {
                    @Override
                    public void onFileRemove(ChatFileItem chatFile)
                    {
                        // A removal sends the delete request and drops the item from the list at
                        // once without waiting for the reply; a successful reply then reloads the
                        // whole list anyway.
                        if (chatFile == null)
                        {
                            return;
                        }
                        deleteFile(chatFile.getId());
                        fileList.remove(chatFile);
                        adapter.notifyDataSetChanged();
                    }
                });
                mLvFile.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }
            if (msg.what == msgUploadResult)
            {
                // The reply's extradata is the upload result, and "1" after trimming counts as
                // success; any other value is reported as a failure.
                if (MyStringUtil.equalsTrimmed("1", (String) msg.obj))
                {
                    ToastUtil.showToast("文件上传成功！");
                    requestFileList();
                } else
                {
                    ToastUtil.showToast("文件上传失败！");
                }
            }
            if (msg.what == msgDeleteResult)
            {
                if (MyStringUtil.equalsTrimmed("1", (String) msg.obj))
                {
                    ToastUtil.showToast("文件删除成功！");
                    requestFileList();
                } else
                {
                    ToastUtil.showToast("文件删除失败！");
                }
            }
            if (msg.what == msgDownloadResult)
            {
                ToastUtil.showToast((String) msg.obj);
            }
        }
    };

    @Override
    public void initData()
    {
        super.initData();
        // Falls back to an empty ChatGroup when the params item is not a group, so later
        // group.getId() calls have an object to call.
        group = mBaseParams.getItem() instanceof ChatGroup ? (ChatGroup) mBaseParams.getItem() : new ChatGroup();
        fileList = new ArrayList<>();
    }

    @Override
    public void initView(View v, Bundle savedInstanceState)
    {
        super.initView(v, savedInstanceState);
        setTitleCustom("附件");
        // The list request is sent here, after initData has set the group whose id it sends as
        // owner.
        requestFileList();
        mLvFile.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                ChatFileItem fileItem = adapter.getItem(position);
                if (fileItem == null)
                {
                    return;
                }
                // Checks the local cache first: an existing saved copy is opened directly, and
                // only a missing one is requested from the server, which opens it once
                // onDownResource saves it.
                File saveFile = resolveSaveFile(fileItem.getFileName());
                if (!saveFile.exists())
                {
                    downloadFile(fileItem.getId());
                } else
                {
                    Intent intent = FileUtil.getOpenFileIntent(saveFile, getContext());
                    // NEW_TASK is added so the viewer activity opens as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });


        mIvAttachFile.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDialog(ExtraUpLoadDialogFragment.newInstance("", 0)
                        .setCallback(new ExtraUpLoadDialogFragment.Callback()
                        {
                            @Override
                            public void onFileChosen(String fileName, String filePath, int resId)
                            {
                                // An empty path, or one holding a null literal, means nothing was
                                // chosen, so nothing is sent.
                                if (MyStringUtil.isEmptyOrNullLiteral(filePath))
                                {
                                    return;
                                }
                                uploadFile(filePath);
                            }
                        }));
            }
        });
    }

    private void uploadFile(String filePath)
    {
        ChatMessage.Builder reqb = ChatMessage.newBuilder();
        reqb.setToken(token);
        reqb.setCType(ClientType.ANDROID);
        reqb.setMsgType(MessageType.RESOURCE_UPLOAD);
        ChatResource.Builder chatResource = ChatResource.newBuilder();
        chatResource.setOwner(group.getId());
        FileInfo.Builder builder = FileInfo.newBuilder();
        builder.setFileName(FileUtil.getFileName(filePath));
        try
        {
            // The whole file is read into memory as one payload, so the frame grows with the size
            // of the file.
            builder.setFilePayLoad(ByteString.readFrom(new FileInputStream(filePath)));
        } catch (IOException e)
        {
            e.printStackTrace();
            ToastUtil.showToast("文件上传失败！");
            return;
        }
        // Exactly one file is sent per upload, owned by the current group's id.
        chatResource.addFiles(builder.build());
        reqb.setResource(chatResource.build());
        byte[] reqBytes = reqb.build().toByteArray();
        int dataLength = reqBytes.length;

        // length-prefixed frame: 4-byte size followed by the message bytes
        ByteBuffer writeBuffer = ByteBuffer
                .allocate(dataLength + 4);
        // ByteBuffer writes big-endian by default, so a 300-byte message becomes a 304-byte array
        // whose first four bytes hold 300.
        writeBuffer.putInt(dataLength);
        writeBuffer.put(reqBytes);
        // array() returns the whole backing array whatever the position is, and the allocation is
        // exactly length plus 4, so the array sent is the complete frame.
        writeBuffer.flip();

        // The loading dialog stays up until the handler receives a reply.
        MyUtils.showLoading(getActivity());
        webSocket.send(writeBuffer.array());

    }

    private void requestFileList()
    {
        ChatMessage.Builder reqb = ChatMessage.newBuilder();
        reqb.setToken(token);
        reqb.setCType(ClientType.ANDROID);
        reqb.setMsgType(MessageType.GET_RESOURCE);
        Map<String, String> params = new HashMap<>();
        // The owner goes in the extradata JSON, for example {"owner":"42"} for group id 42.
        params.put("owner", group.getId());
        reqb.setExtradata(new Gson().toJson(params));

        byte[] reqBytes = reqb.build().toByteArray();
        int dataLength = reqBytes.length;

        ByteBuffer writeBuffer = ByteBuffer
                .allocate(dataLength + 4);
        writeBuffer.putInt(dataLength);
        writeBuffer.put(reqBytes);
        writeBuffer.flip();

        MyUtils.showLoading(getActivity());
        webSocket.send(writeBuffer.array());
    }

    private void deleteFile(String fileId)
    {
        ChatMessage.Builder reqb = ChatMessage.newBuilder();
        reqb.setToken(token);
        reqb.setCType(ClientType.ANDROID);
        reqb.setMsgType(MessageType.DEL_RESOURCE);
        Map<String, String> params = new HashMap<>();
        // Only one id is sent under fileIds for each delete.
        params.put("fileIds", fileId);
        reqb.setExtradata(new Gson().toJson(params));

        byte[] reqBytes = reqb.build().toByteArray();
        int dataLength = reqBytes.length;

        ByteBuffer writeBuffer = ByteBuffer
                .allocate(dataLength + 4);
        writeBuffer.putInt(dataLength);
        writeBuffer.put(reqBytes);
        writeBuffer.flip();

        MyUtils.showLoading(getActivity());
        webSocket.send(writeBuffer.array());
    }

    private void downloadFile(String fileId)
    {
        ChatMessage.Builder reqb = ChatMessage.newBuilder();
        reqb.setToken(token);
        reqb.setCType(ClientType.ANDROID);
        reqb.setMsgType(MessageType.DOWN_RESOURCE);
        Map<String, String> params = new HashMap<>();
        // Requests a single file; the reply's first FileInfo is what onDownResource saves.
        params.put("fileIds", fileId);
        reqb.setExtradata(new Gson().toJson(params));

        byte[] reqBytes = reqb.build().toByteArray();
        int dataLength = reqBytes.length;

        ByteBuffer writeBuffer = ByteBuffer
                .allocate(dataLength + 4);
        writeBuffer.putInt(dataLength);
        writeBuffer.put(reqBytes);
        writeBuffer.flip();

        MyUtils.showLoading(getActivity());
        webSocket.send(writeBuffer.array());
    }

    /**
     * Passes the upload result string to the handler, so the toast and the list reload run on the
     * handler's thread.
     */
    @Override
    void onUpdateResource(ChatMessage chatMessage)
    {
        super.onUpdateResource(chatMessage);
        String result = chatMessage.getExtradata();
        Message msg = new Message();
        msg.what = msgUploadResult;
        msg.obj = result;
        handler.sendMessage(msg);

    }

    @Override
    void onDownResource(ChatMessage chatMessage)
    {
        super.onDownResource(chatMessage);
        // Only the first FileInfo of the reply is read, so the reply has to carry at least one.
        FileInfo fileInfo = chatMessage.getResource().getFilesList().get(0);
        byte[] saveBytes = fileInfo.getFilePayLoad().toByteArray();
        Message msg = new Message();
        // An empty payload is treated as a file that no longer exists on the server, and nothing
        // is saved.
        if (saveBytes.length == 0)
        {
            msg.obj = "附件不存在！";
        } else
        {
            msg.obj = "附件下载成功！";
            // The file is saved and the viewer is started inside this callback, before the success
            // toast is posted to the handler.
            File saveFile = saveFile(fileInfo.getFileName(), saveBytes);
            Intent intent = FileUtil.getOpenFileIntent(saveFile, getContext());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        msg.what = msgDownloadResult;
        handler.sendMessage(msg);

    }

    private static File resolveSaveFile(String fileName)
    {
        // Keeps only the last path part, so "docs/a/report.pdf" maps to report.pdf in the save
        // directory; the click handler and saveFile resolve the same name to the same path.
        return new File(FileUtil.getSaveDir(), new File(fileName).getName());
    }

    /**
     * Writes the bytes, replacing any existing file with that name. On an IOException the trace is
     * printed and the path is still returned, so the caller tries to open it anyway.
     */
    private File saveFile(String fileName, byte[] saveBytes)
    {
        File saveFile = resolveSaveFile(fileName);
        OutputStream os;
        try
        {
            os = new FileOutputStream(saveFile);
            BufferedOutputStream bos = new BufferedOutputStream(os);
            bos.write(saveBytes);
            bos.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return saveFile;
    }

    @Override
    void onDelResource(ChatMessage chatMessage)
    {
        super.onDelResource(chatMessage);
        String result = chatMessage.getExtradata();
        Message msg = new Message();
        msg.what = msgDeleteResult;
        msg.obj = result;
        handler.sendMessage(msg);

    }

    @Override
    void onGetResource(ChatMessage chatMessage)
    {
        super.onGetResource(chatMessage);
        // Dismisses the progress dialog here as well as in the handler, so the indicator ends as
        // soon as the list reply arrives.
        MyUtils.dismissProgress();
        String fileJson = chatMessage.getExtradata();
        // The extradata is a JSON array of file items. It is copied into an ArrayList because
        // Arrays.asList is fixed-size and the adapter's remove callback removes items from this
        // list.
        ChatFileItem[] arr = new Gson().fromJson(fileJson, ChatFileItem[].class);
        ArrayList<ChatFileItem> list = new ArrayList<>(Arrays.asList(arr));

        Message msg = new Message();
        msg.what = msgFileList;
        msg.obj = list;
        handler.sendMessage(msg);
    }

    @Override
    protected int initLayoutId()
    {
        return R.layout.fragment_chatfile_list;
    }


}
