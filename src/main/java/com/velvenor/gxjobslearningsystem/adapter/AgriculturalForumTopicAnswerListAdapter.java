/*
 * Turns a list of forum answers into rows built from the learn_adapter_forum_answer layout.
 * getView reuses a recycled row's ViewHolder, which is kept as the row's tag, and fills it with
 * the author name, the text, an avatar and the time since posting. When an answer has a pid, the
 * row quotes the answer with that id, found by scanning the same list. The adopt icon shows only
 * when the adapter's source is "self" and the answer's remark is "T". isEmpty always reports
 * false.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;
import com.velvenor.gxjobslearningsystem.utils.DateUtil;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.widget.RoundImageView;

import java.util.Date;
import java.util.List;

/**
 * Description: 讨论帖回复列表页面的listView的adapter
 */
public class AgriculturalForumTopicAnswerListAdapter extends ArrayAdapter<CompanyForumAnswer.actualObject> {

  private final LayoutInflater inflater;
  private final ImageLoader imageLoader;
  /**
   * The same list the constructor passed to the superclass, so getView looks up parent answers
   * among the items this adapter shows.
   */
  private List<CompanyForumAnswer.actualObject> answers;
  private Context context;
  private String source;

  public AgriculturalForumTopicAnswerListAdapter(Context context,
      List<CompanyForumAnswer.actualObject> answers, String source) {
    super(context, 0, answers);
    inflater = LayoutInflater.from(context);
    this.answers = answers;
    this.context = context;
    this.source = source;
    // The Volley image loader comes from RequestManager, so avatar requests share that loader's
    // queue and cache.
    imageLoader = RequestManager.getImageLoader();
  }

  /**
   * Reporting false even with zero items keeps an AdapterView that checks isEmpty from switching
   * to its empty view.
   */
  @Override public boolean isEmpty() {
    return false;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    final ViewHolder viewHolder;
    // Inflates and looks up the child views only for a new row; a recycled row gets its holder
    // back from the tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.learn_adapter_forum_answer, parent, false);
      viewHolder = ViewHolder.create((RelativeLayout) convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    CompanyForumAnswer.actualObject questionObj = getItem(position);

    viewHolder.name.setText(questionObj.getRegStaffName());

    String pid = questionObj.getPid();

    // The loop does not stop at the first match, so if several answers have the parent's id, the
    // last one supplies the quoted text.
    if (pid != null) {
      viewHolder.replyPerson.setVisibility(View.VISIBLE);
      for (int i = 0; i < answers.size(); i++) {
        String idParent = answers.get(i).getId();
        if (pid.equals(idParent)) {
          String name = answers.get(i).getRegStaffName();
          String content = answers.get(i).getDiscussContents();
          // For a parent named "A" with text "hi", the line reads "@ A  :  hi".
          viewHolder.replyPerson.setText("@ " + name + "  :  " + content);
        }
      }
    } else {
      viewHolder.replyPerson.setVisibility(View.GONE);//没有pid就设已回复人的姓名TextView隐藏

    }

    viewHolder.content.setText(questionObj.getDiscussContents());
    String picture = questionObj.getPicture();
    // A non-empty picture path is formatted and turned into a download URL; learn_photo serves as
    // both the placeholder and the error image.
    if (!TextUtils.isEmpty(picture)) {
      String fileDownloadUrl = ApiConst.getFileDownloadUrl(FileUtil.formatFilePath(picture));
      ImageLoader.ImageListener listener = ImageLoader.getImageListener(viewHolder.avatar, R.drawable.learn_photo,
          R.drawable.learn_photo);
      imageLoader.get(fileDownloadUrl, listener);
    } else {
      // Setting the default image here keeps a recycled row from showing the previous answer's
      // avatar.
      viewHolder.avatar.setImageResource(R.drawable.learn_photo);
    }
    String realDate = questionObj.getRegDate();

    // The registration date is measured against the current time, so the same answer can read
    // differently each time the row is bound.
    String timeAgo = DateUtil.getTimeAgo(context, realDate, new Date());
    viewHolder.time.setText(timeAgo);
    // The match is case-insensitive, so "SELF" and "T" or "t" also count; every other combination
    // hides the icon, which clears it from recycled rows.
    if (source != null && "self".equalsIgnoreCase(source)) {
      if ("T".equalsIgnoreCase(questionObj.getRemark())) {
        viewHolder.adoptIcon.setVisibility(View.VISIBLE);
      } else {
        viewHolder.adoptIcon.setVisibility(View.GONE);
      }
    } else {
      viewHolder.adoptIcon.setVisibility(View.GONE);
    }

    // root is the inflated convertView itself, so the row that was reused or created is returned.
    return viewHolder.root;
  }

  private static class ViewHolder {

    private final TextView name;
    private final TextView replyPerson;
    private final TextView content;
    private final RoundImageView avatar;
    private final TextView time;
    public final RelativeLayout root;
    private final RelativeLayout forumLayout;
    private final ImageView adoptIcon;

    private ViewHolder(RelativeLayout root, RelativeLayout forumLayout, RoundImageView avatar,
        TextView name, TextView replyPerson, TextView content,
        TextView time, ImageView adoptIcon) {
      this.root = root;
      this.forumLayout = forumLayout;
      this.avatar = avatar;
      this.name = name;
      this.replyPerson = replyPerson;
      this.content = content;
      this.time = time;
      this.adoptIcon = adoptIcon;
    }

    /**
     * Looks up each child view once per inflated row; root must be a RelativeLayout because
     * getView casts the inflated view to it.
     */
    public static ViewHolder create(RelativeLayout root) {
      RelativeLayout forumLayout = (RelativeLayout) root.findViewById(R.id.rl_forum_answer);
      RoundImageView avatar = (RoundImageView) root.findViewById(R.id.iv_image_answer_detail);
      TextView name = (TextView) root.findViewById(R.id.tv_name_answer_detail);
      TextView replyPerson = (TextView) root.findViewById(R.id.tv_reply_person);
      TextView content = (TextView) root.findViewById(R.id.tv_content_answer_detail);
      TextView time = (TextView) root.findViewById(R.id.tv_time_answer_detail);
      ImageView adoptIcon = (ImageView) root.findViewById(R.id.iv_adopt);

      return new ViewHolder(root, forumLayout, avatar, name, replyPerson, content, time, adoptIcon);
    }
  }
}
