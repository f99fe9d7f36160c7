/*
 * Shows the jpg files from the picture directory as a grid, and opens a tapped one in
 * PictureDetailActivity by its absolute path. initData loads the file list into mPictureFiles.
 * initView fills the grid and sets a tap handler, which reads the tapped file from that same list
 * by position.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.manageproject.adapter.PicsGridViewAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.MyGridView;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 本地照片列表
 */
public class LocalPictureGridFragment extends BaseFragment
{
    private PicsGridViewAdapter mAdapter;
    @BindView(R.id.gv_pics)
    MyGridView gvPics;

    /**
     * Backs the grid; tap positions index into it, so it has to stay in step with what the adapter
     * shows.
     */
    private ArrayList<File> mPictureFiles;

    @Override
    public void initData()
    {
        super.initData();
        mPictureFiles = loadPictureFiles();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_events_pics, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("抓拍管理");
        showPictures(loadPictureFiles());
        gvPics.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                BaseVolleyActivity.newInstance(LocalPictureGridFragment.this, PictureDetailActivity.class,
                        PictureDetailActivity.createParams(mPictureFiles.get(position).getAbsolutePath()), 0);
            }
        });
    }

    private void showPictures(ArrayList<File> pictures)
    {
        // Loads the files here if initData has not filled the list yet.
        if (mPictureFiles == null)
        {
            mPictureFiles = loadPictureFiles();
        }
        // On the first call the adapter is built on mPictureFiles and the pictures argument is not
        // used. Later calls clear mPictureFiles, refill it from pictures and notify the adapter.
        if (mAdapter == null)
        {
            mAdapter = new PicsGridViewAdapter(getActivity(), mPictureFiles);
            gvPics.setAdapter(mAdapter);
        } else
        {
            mPictureFiles.clear();
            mPictureFiles.addAll(pictures);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBack(true);
    }

    /*
    从图片目录中加载jpg图片文件列表
     */
    private ArrayList<File> loadPictureFiles()
    {
        // A null listing is treated as an empty directory, so this returns an empty list, never
        // null.
        ArrayList<File> pictureFiles = new ArrayList<>();
        File[] files = FileUtil.listFiles(FileUtils.getPictureDirPath().getAbsolutePath());
        if (files == null)
        {
            files = new File[0];
        }
        if (files.length > 0)
        {
            for (File file : files)
            {
                // A file is kept when MyStringUtil.containsText finds "jpg" in its absolute path;
                // kept files stay in listing order.
                if (MyStringUtil.containsText(file.getAbsolutePath(), "jpg"))
                {
                    pictureFiles.add(file);
                }
            }
        }
        return pictureFiles;
    }

}
