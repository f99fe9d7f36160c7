package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.Message;

/**
 * Hosts MessageDetailFragment, built from the Message and the query type carried by the launching
 * Intent. The type defaults to 1 when that extra is missing.
 */
public class MessageDetailActivity extends SingleFragmentActivity{
    private Message message;
    @Override
    protected Fragment createFragment(){
        int queryType= getIntent().getIntExtra("com.velvenor.learningsystem.ui.EXTRA_TYPE",1);
        message = (Message) getIntent().getSerializableExtra("com.velvenor.learningsystem.ui.extra_message");
        return MessageDetailFragment.newInstance(message,queryType);
    }
}
