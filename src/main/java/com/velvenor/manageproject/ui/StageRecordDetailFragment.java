/*
 * Shows one stage progress record and, depending on the type and from values in its parameters,
 * lets the user view it, create or edit it, delete it, evaluate it, or open the star and flag
 * recommendation screens. initData picks the record and both modes. initView then either fetches
 * the record from the server or draws the passed record directly, and fillViews sets values,
 * editability and which evaluation controls appear. Save, delete and evaluate all post through one
 * shared response listener that finishes the activity with RESULT_OK on success. Results from
 * screens this fragment opens are passed back to its own caller the same way.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.StageRecord;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import java.util.ArrayList;
import java.util.Date;

public class StageRecordDetailFragment extends BaseFragment
{
    /**
     * These views are assigned from fragment_stage_recode_detail by the companion binding class;
     * they are null before binding and after unbind.
     */
    @BindView(R.id.et_personNum)
    MultiLinesViewNew etPersonNum;
    @BindView(R.id.et_constructionDes)
    MultiLinesViewNew etConstructionDes;
    @BindView(R.id.tv_regInfo)
    TextView tvRegInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_attachImage)
    ImageView ivAttachImage;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.rb_evaluateScore)
    RatingBar rbEvaluateScore;
    @BindView(R.id.et_evaluateContent)
    EditText etEvaluateContent;
    @BindView(R.id.tv_evaluateStaff)
    TextView tvEvaluateStaff;
    @BindView(R.id.btn_submitEvaluate)
    Button btnSubmitEvaluate;
    @BindView(R.id.ll_evaluateInfo)
    LinearLayout llEvaluateInfo;

    @BindView(R.id.et_workedInfo)
    MultiLinesViewNew etWorkedInfo;

    /**
     * Record being shown; loadDetail replaces it wholesale with the server copy, so later reads by
     * the menu, save and delete see the loaded values.
     */
    private StageRecord record;

    /**
     * Screen mode from the parameters: 1 shows a record read-only, 2 is a record not yet on the
     * server that is drawn without a request, 3 is the editable mode that alter opens.
     */
    protected int type;
    /**
     * Options menu item ids; onOptionsItemSelected matches clicks against them, so they must stay
     * distinct.
     */
    private int saveMenuId = 1, deleteMenuId = 2, alterMenuId = 4, starRecommendMenuId = 5, flagRecommendMenuId = 6;
    /**
     * Request code for the edit screen started from alter; onActivityResult compares incoming
     * codes against it.
     */
    private int requestCode = 1;
    /**
     * Caller context from the parameters: 1 enables the alter, delete and save menus and makes
     * evaluation read-only, 2 shows the evaluation block, 3 swaps the star item for the flag item.
     */
    protected int from;

    @Override
    public void initData()
    {
        super.initData();
        // A missing or non-StageRecord item falls back to an empty record, so the code below
        // starts from a non-null record.
        record = mBaseParams.getItem() instanceof StageRecord ? (StageRecord) mBaseParams.getItem() : new StageRecord();
        from = mBaseParams.getFrom();
        type = mBaseParams.getType();
        LocationUtil.locateOnce(mActivity);
    }

    private void loadDetail()
    {
        String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetData.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", record.getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
                // BaseOriginal holding a StageRecord rather than raw maps.
                BaseOriginal<StageRecord> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<StageRecord>>()
                {
                }.getType());

                // Only result 1 replaces the record; a null parse or any other result leaves the
                // earlier record and views as they were.
                if (original != null && 1 == original.getResult())
                {
                    record = original.getData();
                    // Rebuilds the options menu, because whether a recommendation item appears
                    // depends on the loaded ifRecommended.
                    mActivity.invalidateOptionsMenu();
                    fillViews();
                }
            }

            @Override
            public void onVolleyError(VolleyError error)
            {

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Edit items appear only when from is 1: view mode (type 1) offers alter and delete, while
        // create and edit modes (types 2 and 3) offer save.
        if (from == 1)
        {
            if (type == 1)
            {
                MenuUtil.addMenuItem(menu, alterMenuId, R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                MenuUtil.addMenuItem(menu, deleteMenuId, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
            if (type == 3 || type == 2)
            {
                MenuUtil.addMenuItem(menu, saveMenuId, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        // The recommendation item needs view mode and ifRecommended equal to "T", ignoring case
        // and surrounding spaces; from 3 gets the flag item and every other from gets the star
        // item.
        if (type == 1 && MyStringUtil.equalsIgnoreCaseTrimmed("T", record.getIfRecommended()))
        {
            if (from == 3)
            {
                MenuUtil.addMenuItem(menu, flagRecommendMenuId, R.string.flagRecommend).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            } else
            {
                MenuUtil.addMenuItem(menu, starRecommendMenuId, R.string.starRecommend).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // These are separate ifs, but the ids are distinct, so at most one branch runs per click.
        if (saveMenuId == item.getItemId())
        {
            save();
        }
        if (alterMenuId == item.getItemId())
        {
            // Alter is refused only when canUpdated is explicitly "F", so a null or other value
            // lets it through, whereas delete below needs an explicit "T". The edit screen reopens
            // this activity with type 3 and the same from.
            if (!MyStringUtil.equalsIgnoreCaseTrimmed("F", record.getCanUpdated()))
            {
                BaseVolleyActivity.newInstance(this, StageRecordDetailActivity.class,
                        new BaseParams().setItem(record).setFrom(from).setType(3), requestCode);
            } else
            {
                ToastUtil.showToast(record.getCanUpdatedInfo());
            }
        }
        if (deleteMenuId == item.getItemId())
        {
            if (MyStringUtil.equalsIgnoreCaseTrimmed("T", record.getCanUpdated()))
            {
                delete();
            } else
            {
                ToastUtil.showToast(record.getCanUpdatedInfo());
            }
        }
        if (starRecommendMenuId == item.getItemId())
        {
            String id = record.getId();
            // The current brightspot state is sent as 1 for "T" (trimmed, case-sensitive) and 2
            // otherwise, with kind "1"; the flag branch below does the same for benchmarking with
            // kind "2". Both use request code 2.
            int IsBrightspot = MyStringUtil.equalsTrimmed("T", record.getIsBrightspot()) ? 1 : 2;
            BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class
                    , BusinessRecordStarDetailActivity.newStarParams("1", id, IsBrightspot), 2);
        }
        if (flagRecommendMenuId == item.getItemId())
        {
            String id = record.getId();
            int Benchmarking = MyStringUtil.equalsTrimmed("T", record.getIsBenchmarking()) ? 1 : 2;
            BaseVolleyActivity.newInstance(this, BusinessRecordStarDetailActivity.class,
                    BusinessRecordStarDetailActivity.newStarParams("2", id, Benchmarking), 2);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("阶段进展");
        // A type 2 record exists only locally, so it is drawn at once; every other type fetches
        // the server copy first and is drawn when the reply arrives.
        if (type != 2)
        {
            loadDetail();
        } else
        {
            fillViews();
        }
    }

    private void fillViews()
    {
        etPersonNum.setTextContent(record.getPersonNum());
        etConstructionDes.setTextContent(record.getWorkInfo());

        etWorkedInfo.setTextContent(record.getWorkedInfo());
        tvAddress.setText(record.getWorkAddress());
        // A new record shows the current user's address instead of the record's, and save sends
        // whatever tvAddress then holds.
        if (2 == type)
        {
            tvAddress.setText(mCurrentUser.getAddress());
        }
        tvRegInfo.setText(MyStringUtil.concatAll(record.getRegDate(), "   ", record.getRegStaffName()));
        // stored score is out of 100, the rating bar shows it out of 5
        rbEvaluateScore.setRating((float) MyStringUtil.toDouble(record.getResultScore()) / 20);
        etEvaluateContent.setText(record.getResultDescEvalu());
        tvEvaluateStaff.setText(MyStringUtil.concatAll(record.getResultDate(), "  ", record.getResultStaffName()));

        // Attachments can be removed from the gallery only outside view mode.
        boolean showDelete = type != 1;
        MyViewUtil.renderAttachments(mActivity, record.getImageList(), llGallery, showDelete);

        ivAttachImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (record == null || record.getImageList() == null)
                {
                    record.setImageList(new ArrayList<>());
                }
                MyViewUtil.showUploadDialog(mActivity, record.getId(), "project.project_store_event"
                        , record.getImageList(), llGallery, true, true);
            }
        });

        btnSubmitEvaluate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submitEvaluate();
            }
        });

        // from 2 always shows the evaluation block and leaves its inputs enabled; from 1 shows the
        // block only when an evaluation text exists, and makes it read-only with no submit button.
        if (from == 2)
        {
            llEvaluateInfo.setVisibility(View.VISIBLE);
        }

        if (from == 1)
        {
            llEvaluateInfo.setVisibility(MyStringUtil.isEmptyOrNullLiteral(record.getResultDescEvalu()) ? View.GONE : View.VISIBLE);
            etEvaluateContent.setEnabled(false);
            rbEvaluateScore.setIsIndicator(true);
            btnSubmitEvaluate.setVisibility(View.GONE);
        }
        // View mode locks the three text inputs and hides the add-attachment icon.
        if (type==1)
        {
            etPersonNum.setInputEnabled(false);
            etConstructionDes.setInputEnabled(false);
            etWorkedInfo.setInputEnabled(false);
            ivAttachImage.setVisibility(View.GONE);
        }
    }

    private void save()
    {
        // All three inputs are required; if any is empty, a toast is shown and nothing is sent.
        if (MyStringUtil.isEmptyOrNullLiteral(etPersonNum.getTextContent())
                || MyStringUtil.isEmptyOrNullLiteral(etConstructionDes.getTextContent())
                || MyStringUtil.isEmptyOrNullLiteral(etWorkedInfo.getTextContent()))
        {
            ToastUtil.showToast("请填写完整");
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/projectStoreEvent/appSave.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        // For a new record, id is the UUID that the list screen assigned; mainId links the record
        // to its stage.
        params.put("id", record.getId());
        params.put("mainId", record.getMainId());
        params.put("workAddress", tvAddress.getText().toString());
        params.put("workInfo", etConstructionDes.getTextContent());
        params.put("personNum", etPersonNum.getTextContent());
        params.put("workedInfo", etWorkedInfo.getTextContent());
        MyUtils.showLoading(mActivity);
        mActivity.volleyPost(url, params.getParams(), createResponseListener());

    }

    private void delete()
    {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/projectStoreEvent/appDel.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", record.getId());
        // Posts at once, with no confirmation and no loading dialog; the shared listener handles
        // the reply.
        mActivity.volleyPost(url, params.getParams(), createResponseListener());
    }

    /**
     * Shared by save, delete and submitEvaluate. Result 1 shows the server message and finishes
     * the activity with RESULT_OK so the opener can refresh, result 0 shows a failure toast, and a
     * null parse or any other result does nothing.
     */
    private VolleyResponse createResponseListener()
    {
        return new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                Base base = new Gson().fromJson(response, Base.class);
                if (base == null)
                {
                    return;
                }
                if (base.getResult() == 0)
                {
                    ToastUtil.showToast("操作失败!");
                } else if (base.getResult() == 1)
                {
                    ToastUtil.showToast(base.getMessage());
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError error)
            {

            }
        };
    }

    private void submitEvaluate()
    {
        // A zero rating counts as missing, so the user must pick some stars as well as enter text.
        if (MyStringUtil.isEmptyOrNullLiteral(etEvaluateContent.getText().toString()) || rbEvaluateScore.getRating() == 0)
        {
            ToastUtil.showToast("请填写完整评分和评价内容！");
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/projectStoreEvent/appEvaluate.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("id", record.getId());
        params.put("resultDescEvalu", etEvaluateContent.getText().toString());
        // Scales the rating back to 100: with 5 stars, 100 / 5 = 20, so 3.5 stars sends "70.0".
        params.put("resultScore", String.valueOf((100 / rbEvaluateScore.getNumStars()) * rbEvaluateScore.getRating()));
        params.put("resultDate", MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
        // The evaluation is stamped with the current time and the current user's job number and
        // real name.
        params.put("resultStaffId", mCurrentUser.getJobNumber());
        params.put("resultStaffName", mCurrentUser.getRealName());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), createResponseListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only successful results matter; a cancelled child screen leaves this one open.
        if (Activity.RESULT_OK != resultCode)
        {
            return;
        }
        // Code 1 comes back from the edit screen and code 2 from the star or flag screen; either
        // way this screen also finishes with RESULT_OK so its own opener reloads.
        if (requestCode == this.requestCode)
        {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        if (requestCode == 2)
        {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    @Override
    protected int initLayoutId()
    {
        return R.layout.fragment_stage_recode_detail;
    }
}
