/*
 * Builds and keeps in sync the attachment views of a screen. The upload dialogs let the user pick
 * a file and pass it to an upload dialog. The result is then added to the caller's list as a
 * DdProjectSdefpropData, the layout is redrawn with renderAttachments, and the entry is recorded
 * on the server with saveAttachment. Video and audio go through ALiYunVideoUploadDialogFragment
 * and are kept by the returned vid; any other file goes through FileUploadDialgFragment and is
 * kept by its uploaded path. The caller's list is the shared state: upload callbacks append to it
 * and delete buttons remove from it, each followed by a full redraw and a server call.
 */
package com.velvenor.manageproject.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.velvenor.manageproject.adapter.AttachFileAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.ALiYunVideoUploadDialogFragment;
import com.velvenor.manageproject.ui.AliYunPlayerActivity;
import com.velvenor.manageproject.ui.ExtraDownLoadDialogFragment;
import com.velvenor.manageproject.ui.ExtraUpLoadDialogFragment;
import com.velvenor.manageproject.ui.FileUploadDialgFragment;
import com.velvenor.manageproject.ui.PicturePagerActivity;
import com.velvenor.manageproject.ui.PicturePagerFragment;
import com.velvenor.manageproject.widget.SingleLineView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Static helpers only; the class holds no state, and all state lives in the lists and views the
 * caller passes in.
 */
public class MyViewUtil {
    /**
     * Applies the same enabled flag to each view, skipping a null array and null entries, so
     * optional fields can be passed as they are.
     */
    public static void setInputEnabled(boolean enabled, SingleLineView... views) {
        if (views == null) {
            return;
        }
        for (SingleLineView view : views) {
            if (view != null) {
                view.setInputEnabled(enabled);
            }
        }
    }

    /**
     * Returns true as soon as one view's content is empty by MyStringUtil.isEmpty, and also for a
     * null array; an empty array gives false.
     */
    public static boolean hasEmptyField(SingleLineView... views) {
        if (views == null) {
            return true;
        }
        for (SingleLineView view : views) {
            if (MyStringUtil.isEmpty(view.getTvContent())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Shortcut for the next overload with an empty sdefpropKind.
     */
    public static void showUploadDialog(final BaseVolleyActivity activity, final String relationId,
                                        final String tableName, final List<DdProjectSdefpropData> list, final LinearLayout layout,
                                        final boolean ifHasImage, final boolean ifMultiSelect) {
        showUploadDialog(activity, relationId, tableName, "", list, layout, ifHasImage, ifMultiSelect);
    }

    /**
     * Shortcut with a null stageName, which ParamsNotEmpty later sends as an empty string.
     */
    public static void showUploadDialog(final BaseVolleyActivity activity, final String relationId,
                                        final String tableName, final String sdefpropKind, final List<DdProjectSdefpropData> list,
                                        final LinearLayout layout, final boolean ifHasImage, final boolean ifMultiSelect) {
        showUploadDialog(activity, relationId, tableName, sdefpropKind, list, layout, ifHasImage,
                ifMultiSelect, null);
    }

    /**
     * Opens the picker with 2 when multi-select is wanted and 1 otherwise, then uploads the picked
     * path. When saving, tableName is sent as sdefpropFlag and sdefpropKind as sdefpropEditKind.
     */
    public static void showUploadDialog(final BaseVolleyActivity activity, final String relationId,
                                        final String tableName, final String sdefpropKind, final List<DdProjectSdefpropData> list,
                                        final LinearLayout layout, final boolean ifHasImage, final boolean ifMultiSelect,
                                        final String stageName) {
        DialogUtil.showDialogFragment(activity, ExtraUpLoadDialogFragment.newInstance
                ("", ifMultiSelect ? 2 : 1).setCallback(new ExtraUpLoadDialogFragment.Callback() {
            @Override
            public void onFileSelected(String tag, String path, int fileType) {
                // A blank or null-literal path means nothing usable was picked, so no upload
                // dialog opens.
                if (MyStringUtil.isEmptyOrNullLiteral(path)) {
                    return;
                }

                // The id is made before uploading so the list entry and the saved record share it,
                // which deleteAttachment relies on later; the file branch also hands it to the
                // upload dialog.
                final String id = UUID.randomUUID().toString();

                // Video and audio are uploaded as media and referenced by vid; any other file
                // takes the file upload path.
                if (FileUtil.isVideo(path) || FileUtil.isAudio(path)) {
                    DialogUtil.showDialogFragment(activity, ALiYunVideoUploadDialogFragment.newInstance
                            (path).setCallBack(new ALiYunVideoUploadDialogFragment.CallBack() {
                        @Override
                        public void onUploaded(String vid) {
                            if (MyStringUtil.isEmptyOrNullLiteral(vid)) {
                                return;
                            }

                            // The kind is decided again from the local path: video if
                            // FileUtil.isVideo, otherwise audio, since this branch is only entered
                            // for one of the two.
                            String mediaKind = FileUtil.isVideo(path) ? "video" : "audio";
                            final DdProjectSdefpropData data = new DdProjectSdefpropData(id, "", vid);
                            data.setSdefpropKind(mediaKind);

                            // With a null list the uploaded media is dropped here: nothing is
                            // drawn and no record is saved.
                            if (list == null) {
                                return;
                            }

                            list.add(data);

                            // The layout is redrawn before the save request is sent, so the item
                            // shows on screen even if saving fails later.
                            renderAttachments(activity, list, layout, ifHasImage);
                            // For media the vid is sent both as the path and as vid, and this
                            // eight-argument call sends no stage name.
                            saveAttachment(activity, data.getId(), relationId, vid,
                                    mediaKind, tableName, sdefpropKind, vid);
                        }
                    }), "");
                } else {
                    // The upload dialog receives the local path, the id, tableName and true; its
                    // callback reports the uploaded path, whose parameter shadows the local path
                    // inside it.
                    DialogUtil.showDialogFragment(activity, FileUploadDialgFragment.newInstance
                            (path, id, tableName, true).setCallBack(new FileUploadDialgFragment.CallBack() {
                        @Override
                        public void onUploaded(String path) {
                            if (MyStringUtil.isEmptyOrNullLiteral(path)) {
                                return;
                            }

                            // Non-media uploads are recorded as kind image here, whatever the file
                            // type.
                            final DdProjectSdefpropData data = new DdProjectSdefpropData(id, path);
                            data.setSdefpropKind("image");

                            if (list == null) {
                                return;
                            }

                            list.add(data);

                            renderAttachments(activity, list, layout, ifHasImage);
                            // Unlike the media branch, the stage name is passed through and vid is
                            // empty.
                            saveAttachment(activity, data.getId(), relationId, path, "image"
                                    , tableName, sdefpropKind, "", stageName);
                        }
                    }), "");
                }
            }
        }), "");
    }

    /**
     * Same flow as the overload above, except that redraws use the delete-callback form of
     * renderAttachments. As a result, onDelete also fires for items added later.
     */
    public static void showUploadDialog(final BaseVolleyActivity activity, final String relationId,
                                        final String tableName, final String sdefpropKind, final List<DdProjectSdefpropData> list,
                                        final LinearLayout layout, final boolean ifHasImage, final boolean ifMultiSelect,
                                        final String stageName, final DeleteOnClick onDelete) {
        DialogUtil.showDialogFragment(activity, ExtraUpLoadDialogFragment.newInstance
                ("", ifMultiSelect ? 2 : 1).setCallback(new ExtraUpLoadDialogFragment.Callback() {
            @Override
            public void onFileSelected(String tag, String path, int fileType) {
                if (MyStringUtil.isEmptyOrNullLiteral(path)) {
                    return;
                }

                final String id = UUID.randomUUID().toString();

                if (FileUtil.isVideo(path) || FileUtil.isAudio(path)) {
                    DialogUtil.showDialogFragment(activity, ALiYunVideoUploadDialogFragment.newInstance
                            (path).setCallBack(new ALiYunVideoUploadDialogFragment.CallBack() {
                        @Override
                        public void onUploaded(String vid) {
                            if (MyStringUtil.isEmptyOrNullLiteral(vid)) {
                                return;
                            }

                            String mediaKind = FileUtil.isVideo(path) ? "video" : "audio";
                            final DdProjectSdefpropData data = new DdProjectSdefpropData(id, "", vid);
                            data.setSdefpropKind(mediaKind);

                            if (list == null) {
                                return;
                            }

                            list.add(data);

                            renderAttachments(activity, list, layout, ifHasImage, onDelete);
                            saveAttachment(activity, data.getId(), relationId, vid,
                                    mediaKind, tableName, sdefpropKind, vid);
                        }
                    }), "");
                } else {
                    DialogUtil.showDialogFragment(activity, FileUploadDialgFragment.newInstance(path
                            , id, tableName, true).setCallBack(new FileUploadDialgFragment.CallBack() {
                        @Override
                        public void onUploaded(String path) {
                            if (MyStringUtil.isEmptyOrNullLiteral(path)) {
                                return;
                            }

                            final DdProjectSdefpropData data = new DdProjectSdefpropData(id, path);
                            data.setSdefpropKind("image");

                            if (list == null) {
                                return;
                            }

                            list.add(data);

                            renderAttachments(activity, list, layout, ifHasImage, onDelete);
                            saveAttachment(activity, data.getId(), relationId, path, "image"
                                    , tableName, sdefpropKind, "", stageName);
                        }
                    }), "");
                }
            }
        }), "");
    }

    /**
     * Read-only rendering: passing false for ifHasImage hides every delete icon.
     */
    public static void renderAttachments(final BaseVolleyActivity activity, final List<DdProjectSdefpropData> list,
                                         final LinearLayout layout) {
        renderAttachments(activity, list, layout, false);
    }

    /**
     * Rebuilds the whole layout from list on each call, inflating one item per entry, with a tap
     * action chosen by sdefpropKind. Video and audio get a play overlay and open the player by vid
     * or an outside viewer; any other kind is shown as an image. After a delete, onDelete receives
     * the removed entry once the list and layout are updated.
     */
    public static void renderAttachments(final BaseVolleyActivity activity, final List<DdProjectSdefpropData> list,
                                         final LinearLayout layout, final boolean ifHasImage, final DeleteOnClick onDelete) {
        // Views are cleared before the empty check, so an empty or null list leaves the layout
        // blank rather than showing stale items.
        layout.removeAllViews();
        // Collects only image paths, in list order. Every image click listener shares this one
        // list, which is complete before any click can happen.
        final ArrayList<String> images = new ArrayList<>();

        if (list == null || list.size() <= 0) {
            return;
        }

        int imageCount = 0;

        for (final DdProjectSdefpropData item : list) {
            final String diskFile = item.getSdefpropPath();
            final View itemView = activity.getLayoutInflater().inflate(R.layout.adapter_image
                    , layout, false);
            // The entry is kept on the view so the delete handler removes exactly the entry this
            // view was built for.
            itemView.setTag(item);

            final ImageView iv = (ImageView) itemView.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_item);
            final ImageView ivPlay = (ImageView) itemView.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_video_play);

            // Matching goes through equalsTrimmed, so spaces around the kind do not matter; a kind
            // other than video or audio falls to the image branch.
            if (MyStringUtil.equalsTrimmed("video", item.getSdefpropKind())) {
                ivPlay.setVisibility(View.VISIBLE);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A usable vid opens the in-app player; without one, the file is opened
                        // from the server by URL in an outside viewer.
                        if (!MyStringUtil.isEmptyOrNullLiteral(item.getVid())) {
                            BaseVolleyActivity.newInstance(activity, AliYunPlayerActivity.class
                                    , AliYunPlayerActivity.createParams(item.getVid()), 0);
                        } else {
                            // Keeps the part after "/app/". For "/data/app/a.mp4" the marker is at
                            // index 5, so the name starts at index 10 and is "a.mp4".
                            final String fileName = MyStringUtil.substringSafe(diskFile,
                                    diskFile.indexOf("/app/") + 5, diskFile.length());
                            final String url = ApiConst.getAbsoluteUrl("/userFile/video/" + fileName);
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            final Uri uri = Uri.parse(url);
                            intent.setDataAndType(uri, "video/*");
                            activity.startActivity(intent);
                        }
                    }
                });
            } else if (MyStringUtil.equalsTrimmed("audio", item.getSdefpropKind())) {
                ivPlay.setVisibility(View.VISIBLE);

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!MyStringUtil.isEmptyOrNullLiteral(item.getVid())) {
                            BaseVolleyActivity.newInstance(activity, AliYunPlayerActivity.class
                                    , AliYunPlayerActivity.createParams(item.getVid()), 0);
                        } else {
                            // Audio without a vid uses the same /userFile/video/ folder as video
                            // but is opened with an audio MIME type.
                            final String fileName = MyStringUtil.substringSafe(diskFile,
                                    diskFile.indexOf("/app/") + 5, diskFile.length());
                            final String url = ApiConst.getAbsoluteUrl("/userFile/video/" + fileName);
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            final Uri uri = Uri.parse(url);
                            intent.setDataAndType(uri, "audio/AMR");
                            activity.startActivity(intent);
                        }
                    }
                });
            } else {
                // ic_default_loading is passed as the default image, and error and
                // loading-animation ids of 0 turn those two off; the pager list keeps the raw
                // diskFile, not this converted path.
                final String image = FileUtil.toImagePath(diskFile);

                PictureUtil.loadImage(image, iv, R.drawable.ic_default_loading, 0, 0);
                images.add(diskFile);

                // The tag holds the position within images, not within list. With entries [video,
                // A, B], A gets 0 and B gets 1, so the pager opens on the picture that was tapped.
                iv.setTag(com.velvenor.gxjobslearningsystem.R.id.tag_image_count, imageCount);
                imageCount++;

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent i = new Intent(activity, PicturePagerActivity.class);
                        i.putStringArrayListExtra(PicturePagerFragment.EXTRA_PICS, images);
                        i.putExtra(PicturePagerFragment.EXTRA_POSITION,
                                (int) iv.getTag(com.velvenor.gxjobslearningsystem.R.id.tag_image_count));
                        activity.startActivity(i);
                    }
                });
            }

            final ImageView ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            // ifHasImage only controls the delete icon; tap actions work either way.
            ivDelete.setVisibility(ifHasImage ? View.VISIBLE : View.GONE);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view, then the list entry, then the server record are removed. The full
                    // redraw afterwards renumbers image positions and rebinds every handler to the
                    // shortened list.
                    layout.removeView(itemView);
                    final DdProjectSdefpropData tag = (DdProjectSdefpropData)
                            itemView.getTag();
                    list.remove(tag);
                    // The server delete is not waited on; the item is gone from the screen
                    // whatever the response.
                    deleteAttachment(activity, tag.getId());
                    renderAttachments(activity, list, layout, ifHasImage, onDelete);
                    // The callback runs after the redraw, so it sees the list without the deleted
                    // entry.
                    if (onDelete != null) {
                        onDelete.onDelete(tag);
                    }
                }
            });

            layout.addView(itemView);
        }
    }

    /**
     * Same rendering as the overload above, but without a delete callback. Its delete handler
     * redraws through this overload, so later deletes also run without a callback.
     */
    public static void renderAttachments(final BaseVolleyActivity activity, final List<DdProjectSdefpropData> list,
                                         final LinearLayout layout, final boolean ifHasImage) {
        layout.removeAllViews();
        final ArrayList<String> images = new ArrayList<>();

        if (list == null || list.size() <= 0) {
            return;
        }

        int imageCount = 0;

        for (final DdProjectSdefpropData item : list) {
            final String diskFile = item.getSdefpropPath();
            final View itemView = activity.getLayoutInflater().inflate(R.layout.adapter_image
                    , layout, false);
            itemView.setTag(item);

            final ImageView iv = (ImageView) itemView.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_item);
            final ImageView ivPlay = (ImageView) itemView.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_video_play);

            if (MyStringUtil.equalsTrimmed("video", item.getSdefpropKind())) {
                ivPlay.setVisibility(View.VISIBLE);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!MyStringUtil.isEmptyOrNullLiteral(item.getVid())) {
                            BaseVolleyActivity.newInstance(activity, AliYunPlayerActivity.class
                                    , AliYunPlayerActivity.createParams(item.getVid()), 0);
                        } else {
                            final String fileName = MyStringUtil.substringSafe(diskFile,
                                    diskFile.indexOf("/app/") + 5, diskFile.length());
                            final String url = ApiConst.getAbsoluteUrl("/userFile/video/" + fileName);
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            final Uri uri = Uri.parse(url);
                            intent.setDataAndType(uri, "video/*");
                            activity.startActivity(intent);
                        }
                    }
                });
            } else if (MyStringUtil.equalsTrimmed("audio", item.getSdefpropKind())) {
                ivPlay.setVisibility(View.VISIBLE);

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!MyStringUtil.isEmptyOrNullLiteral(item.getVid())) {
                            BaseVolleyActivity.newInstance(activity, AliYunPlayerActivity.class
                                    , AliYunPlayerActivity.createParams(item.getVid()), 0);
                        } else {
                            final String fileName = MyStringUtil.substringSafe(diskFile,
                                    diskFile.indexOf("/app/") + 5, diskFile.length());
                            final String url = ApiConst.getAbsoluteUrl("/userFile/video/" + fileName);
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            final Uri uri = Uri.parse(url);
                            intent.setDataAndType(uri, "audio/AMR");
                            activity.startActivity(intent);
                        }
                    }
                });
            } else {
                final String image = FileUtil.toImagePath(diskFile);

                PictureUtil.loadImage(image, iv, R.drawable.ic_default_loading, 0, 0);
                images.add(diskFile);

                iv.setTag(com.velvenor.gxjobslearningsystem.R.id.tag_image_count, imageCount);
                imageCount++;

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent i = new Intent(activity, PicturePagerActivity.class);
                        i.putStringArrayListExtra(PicturePagerFragment.EXTRA_PICS, images);
                        i.putExtra(PicturePagerFragment.EXTRA_POSITION,
                                (int) iv.getTag(com.velvenor.gxjobslearningsystem.R.id.tag_image_count));
                        activity.startActivity(i);
                    }
                });
            }

            final ImageView ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            ivDelete.setVisibility(ifHasImage ? View.VISIBLE : View.GONE);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layout.removeView(itemView);
                    final DdProjectSdefpropData tag = (DdProjectSdefpropData)
                            itemView.getTag();
                    // List.remove(Object) matches by equals, so if two entries are equal the first
                    // of them is removed.
                    list.remove(tag);
                    deleteAttachment(activity, tag.getId());
                    renderAttachments(activity, list, layout, ifHasImage);
                }
            });

            layout.addView(itemView);
        }
    }

    /**
     * Upload flow for general files shown in a ListView. The picker opens with 3, the file goes
     * through FileUploadDialgFragment, and the entry is saved with kind file, tableName as flag,
     * and an empty edit kind and vid.
     */
    public static void showFileUploadDialog(final BaseVolleyActivity activity, final String relationId,
                                            final String tableName, final ArrayList<DdProjectSdefpropData> list, final ListView lv) {
        DialogUtil.showDialogFragment(activity, ExtraUpLoadDialogFragment.newInstance
                ("", 3).setCallback(new ExtraUpLoadDialogFragment.Callback() {
            @Override
            public void onFileSelected(String tag, String path, int fileType) {
                if (MyStringUtil.isEmptyOrNullLiteral(path)) {
                    return;
                }

                final String id = UUID.randomUUID().toString();

                DialogUtil.showDialogFragment(activity, FileUploadDialgFragment.newInstance
                        (path, id, tableName, true).setCallBack(new FileUploadDialgFragment.CallBack() {
                    @Override
                    public void onUploaded(String path) {
                        if (MyStringUtil.isEmptyOrNullLiteral(path)) {
                            return;
                        }

                        // The entry gets no sdefpropKind here, though the server record is saved
                        // with kind file.
                        list.add(new DdProjectSdefpropData(id, path));

                        // Each upload rebinds the ListView in edit mode, creating a fresh adapter
                        // over the same list.
                        bindAttachmentList(activity, list, lv, true);
                        saveAttachment(activity, id, relationId, path, "file", tableName
                                , "", "");
                    }
                }), "");
            }
        }), "");
    }

    /**
     * Puts list into a new AttachFileAdapter on lv. The adapter and its callbacks share list, so
     * deletes made through the adapter change the caller's list directly; ifEditMode is handed to
     * the adapter unchanged.
     */
    public static void bindAttachmentList(final BaseVolleyActivity activity, final ArrayList<DdProjectSdefpropData>
            list, final ListView lv, boolean ifEditMode) {
        final AttachFileAdapter adapter = new AttachFileAdapter(activity, list, ifEditMode);
        adapter.setCallback(new AttachFileAdapter.Callback() {
            @Override
            public void onFileDelete(DdProjectSdefpropData item) {
                if (item == null) {
                    return;
                }

                // The list is changed and the adapter notified before the server delete is sent,
                // so the row disappears regardless of the server result.
                list.remove(item);
                adapter.notifyDataSetChanged();

                deleteAttachment(activity, item.getId());
            }
        });
        lv.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row offers a download of its stored path; a null item is ignored.
                DdProjectSdefpropData item = adapter.getItem(position);

                if (item == null) {
                    return;
                }

                String path = item.getSdefpropPath();

                DialogUtil.showDialogFragment(activity, ExtraDownLoadDialogFragment.newInstance
                        ("", path), "");

            }
        });
    }

    /**
     * Posts only the id to the delete endpoint. ifToastError returns false and both handlers are
     * empty, so neither success nor failure is acted on here.
     */
    public static void deleteAttachment(final BaseVolleyActivity activity, final String id) {
        final String url = ApiConst.getAbsoluteUrl(
                "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/del.ht");

        // ParamsNotEmpty sends a null id as an empty string rather than leaving the key out.
        final ParamsNotEmpty builder = new ParamsNotEmpty();
        builder.put("id", id);

        activity.volleyPost(url, builder.getParams(), new VolleyResponse() {
            @Override
            public boolean ifToastError() {
                return false;
            }

            @Override
            public void onVolleyResponse(String response) {

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Overload without a stage name; it passes null, which ParamsNotEmpty sends as an empty
     * string.
     */
    public static void saveAttachment(final BaseVolleyActivity activity, final String id, final String clientId,
                                      final String diskFile, final String sdefpropKind, final String flag,
                                      final String sdefpropEditKind, final String vid) {
        saveAttachment(activity, id, clientId, diskFile, sdefpropKind, flag, sdefpropEditKind, vid, null);
    }

    /**
     * Records one attachment on the server. The arguments clientId, flag and sdefpropEditKind are
     * sent under the keys relationId, sdefpropFlag and sdefpropEditKind; sdefpropValue and
     * sdefpropName are both derived from diskFile by FileUtil.
     */
    public static void saveAttachment(final BaseVolleyActivity activity, final String id, final String clientId,
                                      final String diskFile, final String sdefpropKind, final String flag,
                                      final String sdefpropEditKind, final String vid, final String stageName) {
        final String url = ApiConst.getAbsoluteUrl(
                "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht");

        final ParamsNotEmpty builder = new ParamsNotEmpty();
        builder.put("id", id);
        builder.put("relationId", clientId);
        // stageId comes from whatever project CurrentProject holds when the request is built, not
        // from any argument.
        builder.put("stageId", CurrentProject.getInstance().getProject().getId());
        builder.put("sdefpropKind", sdefpropKind);
        builder.put("sdefpropPath", diskFile);
        builder.put("sdefpropFlag", flag);
        builder.put("stageName", stageName);
        builder.put("sdefpropValue", FileUtil.getFileValue(diskFile));
        builder.put("sdefpropName", FileUtil.getFileName(diskFile));
        builder.put("sdefpropEditKind", sdefpropEditKind);
        builder.put("vid", vid);

        // A failed save does not remove the item from the screen; the user is told instead.
        activity.volleyPost(url, builder.getParams(), new VolleyResponse() {
            @Override
            public boolean ifToastError() {
                return false;
            }

            @Override
            public void onVolleyResponse(String response) {

            }

            @Override
            public void onVolleyError(VolleyError error) {
                ToastUtil.show("文件信息保存失败!");
            }
        });
    }

    /**
     * Callback for the delete-aware renderAttachments and showUploadDialog overloads; it receives
     * the entry already removed from the list.
     */
    public interface DeleteOnClick {

        void onDelete(DdProjectSdefpropData data);
    }
}
