/*
 * Pages through a list of pictures, one PictureFragment per page, starting at a given index and
 * showing a current/total counter. newInstance packs the list and index into arguments, and
 * onCreate reads them back. initView builds the pager adapter over the list and wires the counter
 * to page changes.
 */
package com.velvenor.gxjobslearningsystem.ui;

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

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;

import java.util.ArrayList;

public class PicturePagerFragment extends BaseFragment {

    /**
     * Keys are prefixed with the class's simple name. EXTRA_PATHS and EXTRA_POSITION below are the
     * same two strings under other names, so callers may use either.
     */
    public static final String picsExtraKey = PicturePagerFragment.class.getSimpleName() + "EXTRA_PICS";
    public static final String positionExtraKey = PicturePagerFragment.class.getSimpleName() + "EXTRA_POSITION";
    public static final String EXTRA_PATHS = picsExtraKey;
    public static final String EXTRA_POSITION = positionExtraKey;
    @BindView(R.id.vp_pics)
    ViewPager vpPics;
    @BindView(R.id.tv_current_page)
    TextView tvCurrentPage;
    @BindView(R.id.tv_sum_page)
    TextView tvSumPage;
    private ArrayList<String> pictures;
    private int position;

    public static PicturePagerFragment newInstance(ArrayList<String> pics, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(picsExtraKey, pics);
        bundle.putInt(positionExtraKey, position);
        PicturePagerFragment fragment = new PicturePagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom("图片查看");
        // The list must be non-null, since initView calls size() on it.
        pictures = getArguments().getStringArrayList(picsExtraKey);
        position = getArguments().getInt(positionExtraKey);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_pic_pager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills vpPics, tvCurrentPage and tvSumPage from the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        // The counter is 1-based: start index 0 displays 1, and with five pictures the screen
        // reads 1 of 5.
        tvCurrentPage.setText(position + 1 + "");
        tvSumPage.setText(pictures.size() + "");
        // An offscreen limit equal to the list size keeps every page's fragment alive instead of
        // rebuilding pages on swipe.
        vpPics.setOffscreenPageLimit(pictures.size());
        FragmentManager fm = getChildFragmentManager();
        // Built on the child fragment manager, so the page fragments belong to this fragment.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return PictureFragment.newInstance(pictures.get(position));
            }

            @Override
            public int getCount() {
                return pictures.size();
            }
        };
        vpPics.setAdapter(adapter);
        vpPics.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step on every swipe, so moving to index 2 shows 3.
                tvCurrentPage.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpPics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Jumps to the start page last, once the adapter and listener are in place.
        vpPics.setCurrentItem(position);
    }
}
