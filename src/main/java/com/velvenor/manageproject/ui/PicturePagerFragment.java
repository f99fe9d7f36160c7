/*
 * Pages through a list of picture paths, one PictureFragment per page, with a page counter.
 * onCreate reads the list and start index from the arguments, onCreateView binds the views, and
 * initView fills the counter, installs the adapter and jumps to the start page. The counter shown
 * to the user is one-based, and the total is the list size.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class PicturePagerFragment extends BaseFragment {

    @BindView(R.id.vp_pics)
    ViewPager vpPics;
    @BindView(R.id.tv_current_page)
    TextView tvCurrentPage;
    @BindView(R.id.tv_sum_page)
    TextView tvSumPage;
    private ArrayList<String> pics;
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom("图片查看");
        // Both values come from newInstance's bundle; if the list is missing, the size calls in
        // initView fail.
        pics = getArguments().getStringArrayList(EXTRA_PICS);
        position = getArguments().getInt(EXTRA_POSITION);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_pic_pager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds onto the view built by the base class so the bound fields are set before initView
        // uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // One-based display: start index 2 shows "3".
        tvCurrentPage.setText(position + 1 + "");
        tvSumPage.setText(pics.size() + "");
        // ViewPager raises any value below 1 to 1, so one neighbour page on each side stays
        // loaded.
        vpPics.setOffscreenPageLimit(0);
        FragmentManager fm = getChildFragmentManager();
        // The state adapter keeps only the saved state of off-screen pages, so each page's picture
        // is rebuilt from its path when it returns.
        vpPics.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int item) {
                String filename = pics.get(item);
                return PictureFragment.newInstance(filename);
            }

            @Override
            public int getCount() {
                return pics.size();
            }
        });
        vpPics.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates the counter on every swipe, using the same one-based rule as above.
                tvCurrentPage.setText(position + 1 + "");
            }
        });
        vpPics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Called after the adapter is set, so the pager can move to the start page; ViewPager
        // limits an index outside the list to the valid range.
        vpPics.setCurrentItem(position);
    }


    public static final String EXTRA_PICS = PicturePagerFragment.class.getSimpleName() +
            "EXTRA_PICS";
    public static final String EXTRA_POSITION = PicturePagerFragment.class.getSimpleName() +
            "EXTRA_POSITION";

    public static PicturePagerFragment newInstance(ArrayList<String> pics, int pos) {

        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTRA_PICS, pics);
        bundle.putInt(EXTRA_POSITION, pos);
        PicturePagerFragment fragment = new PicturePagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
