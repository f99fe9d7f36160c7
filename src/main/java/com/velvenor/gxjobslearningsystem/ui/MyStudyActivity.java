/*
 * Pager activity with two pages: MystudyFragment first and MyCjbListFragment second, with titles
 * in the same order. It implements MessageSendFragment.Callbacks so that onMessageSent calls
 * setNavigateTo(1). onCreate makes the same call when the launching intent carries the reply extra
 * with its matching value.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;

public class MyStudyActivity extends BasePagerActivity implements MessageSendFragment.Callbacks{
    private MystudyFragment studyFragment;
    private MyCjbListFragment cjbFragment;
    /**
     * The title order has to match createFragmentOne and createFragmentTwo.
     */
    private int[] titles = {R.string.learn_mystdu, R.string.learn_myper};

    @Override
    protected Fragment createFragmentOne() {
        studyFragment= new MystudyFragment();
        return studyFragment;
    }

    @Override
    protected Fragment createFragmentTwo() {
        cjbFragment = new MyCjbListFragment();
        return cjbFragment;
    }

    @Override
    protected int[] createTitle(){return titles;}

    @Override
    public void onMessageSent() {
        setNavigateTo(1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String from = getIntent().getStringExtra("com.velvenor.learningsystem.ui.EXTRA_REPLY");
        // The null check comes first, so an intent without the extra skips this, and only an exact
        // value match navigates.
        if (from != null && from.equals("com.velvenor.learningsystem.ui.VALUE_REPLY"))
            setNavigateTo(1);
    }

}
